/*
 * Registers a blueberries food item. The supplier added in initElements constructs it, and its
 * constructor sets the food tab, stacks of 64, common rarity, food values and registry name.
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
public class BlueberriesItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:blueberries")
	public static final Item block = null;
	public BlueberriesItem(DndmcModElements instance) {
		super(instance, 925);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives 1 hunger point and 0.6 saturation, from 1 × 0.3 × 2.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a(new Food.Builder().func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("blueberries");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
