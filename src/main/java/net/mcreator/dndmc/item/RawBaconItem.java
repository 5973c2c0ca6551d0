/*
 * Defines a raw bacon food item registered as dndmc:raw_bacon, built from a queued supplier and
 * reachable through the injected block field.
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
public class RawBaconItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:raw_bacon")
	public static final Item block = null;
	public RawBaconItem(DndmcModElements instance) {
		super(instance, 937);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an instance, so the item is created only when the list
		// is drained.
		elements.items.add(() -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Gives 4 hunger with a 0.3 saturation modifier, and func_221451_a marks it as meat.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("raw_bacon");
		}

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}

}
