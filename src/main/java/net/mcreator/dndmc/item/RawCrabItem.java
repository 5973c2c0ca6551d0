/*
 * Defines a raw crab food item registered as dndmc:raw_crab; apart from its name and element
 * number, its settings match the raw bacon item.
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
public class RawCrabItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:raw_crab")
	public static final Item block = null;
	public RawCrabItem(DndmcModElements instance) {
		super(instance, 1888);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// 4 hunger, 0.3 saturation modifier, meat flag set, stacks to 64, common rarity.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_crab");
		}

		/**
		 * Returning EAT makes use play the eating animation and sound rather than drinking or
		 * blocking.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}

}
