/*
 * Defines an edible lemon item. The element only adds a supplier for FoodItemCustom to the shared
 * item list, and the built item is reached afterwards through the annotated static field.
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
public class LemonItem extends DndmcModElements.ModElement {
	/**
	 * Filled by Forge from the registry entry named dndmc:lemon. It stays null if no entry with
	 * that name exists.
	 */
	@ObjectHolder("dndmc:lemon")
	public static final Item block = null;
	public LemonItem(DndmcModElements instance) {
		super(instance, 930);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> (new FoodItemCustom()));
	}
	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3f).func_221453_d()));
			// The path must match the one in the holder annotation above, or block is never
			// filled.
			setRegistryName("lemon");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
