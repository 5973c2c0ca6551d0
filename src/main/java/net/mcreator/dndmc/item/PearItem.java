/*
 * Registers a pear food item by queuing a supplier that constructs FoodItemCustom. Its constructor
 * chains group field_78039_h, 64, Rarity.COMMON and a Food built from 5 and 0.3f, then sets the
 * registry name pear that dndmc:pear resolves to.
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
public class PearItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:pear")
	public static final Item block = null;
	public PearItem(DndmcModElements instance) {
		super(instance, 922);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221453_d()));
			// The name is set inside the constructor, so each instance the supplier builds is
			// named pear.
			setRegistryName("pear");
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
