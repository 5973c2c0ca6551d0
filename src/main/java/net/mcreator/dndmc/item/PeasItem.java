/*
 * Registers a peas food item by queuing a supplier that constructs FoodItemCustom. Its Food is
 * built from 1 and 0.3f, where the orange and pear pass 5, and the registry name peas matches the
 * dndmc:peas holder.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class PeasItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:peas")
	public static final Item block = null;
	public PeasItem(DndmcModElements instance) {
		super(instance, 918);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The only difference from the orange and pear builders is the 1 passed to
			// func_221456_a.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("peas");
		}

		/**
		 * Returns EAT for every stack, whatever the stack holds.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
