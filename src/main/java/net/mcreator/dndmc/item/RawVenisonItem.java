/*
 * Defines a raw venison food item registered as dndmc:raw_venison, the most filling raw meat here
 * at 5 hunger.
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
public class RawVenisonItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered item here, and it is null until registration.
	 */
	@ObjectHolder("dndmc:raw_venison")
	public static final Item block = null;
	public RawVenisonItem(DndmcModElements instance) {
		super(instance, 935);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives 5 hunger with a 0.3 saturation modifier, which restores up to 5 × 0.3 × 2 = 3
			// saturation; the meat flag is set.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(5).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_venison");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}

}
