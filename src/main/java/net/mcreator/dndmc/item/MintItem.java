/*
 * Registers a common mint food that stacks to 64 and restores 1 hunger with a 0.3 saturation
 * modifier.
 */
package net.mcreator.dndmc.item;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class MintItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:mint")
	public static final Item block = null;
	public MintItem(DndmcModElements instance) {
		super(instance, 904);
	}

	@Override
	public void initElements() {
		elements.items.add((Supplier<Item>) () -> new FoodItemCustom());
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food values are built here, once for each item instance, while the override
			// below picks the eating animation.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("mint");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// EAT gives the eating animation and sounds rather than the drinking ones.
			return UseAction.EAT;
		}
	}
}
