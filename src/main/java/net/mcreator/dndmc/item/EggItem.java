/*
 * Registers an edible item with the id "egg". The constructor sets its properties and food values,
 * and the overridden use action gives it the eating animation. initElements hands the mod's
 * element list a supplier that builds the item, and Forge fills the static holder once the item is
 * registered.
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
public class EggItem extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered item into this final field, so it stays null until registration
	 * has run.
	 */
	@ObjectHolder("dndmc:egg")
	public static final Item block = null;

	public EggItem(DndmcModElements instance) {
		super(instance, 933);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// Stacks to 64 and restores 6 hunger with a 0.3 saturation modifier; the extra builder
			// call marks it as meat.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(6).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("egg");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
