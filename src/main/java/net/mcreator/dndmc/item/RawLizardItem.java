/*
 * Defines a raw lizard food item registered as dndmc:raw_lizard, the least filling of these raw
 * meats at 2 hunger.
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
public class RawLizardItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered item after registration, so reading it earlier yields null.
	 */
	@ObjectHolder("dndmc:raw_lizard")
	public static final Item block = null;
	public RawLizardItem(DndmcModElements instance) {
		super(instance, 941);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives 2 hunger with a 0.3 saturation modifier and the meat flag; vanilla food stats
			// turn that into up to 2 × 0.3 × 2 = 1.2 saturation.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_lizard");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}

}
