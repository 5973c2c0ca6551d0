/*
 * Registers an edible item with the id "eggplant". initElements adds a supplier for the custom
 * food item, which sets its stack size, rarity and food values and eats like food. Forge injects
 * the registered instance into the static holder.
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
public class EggplantItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this null final field by reflection after the item is registered under this id.
	 */
	@ObjectHolder("dndmc:eggplant")
	public static final Item block = null;

	public EggplantItem(DndmcModElements instance) {
		super(instance, 913);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {

		public FoodItemCustom() {
			// Restores 3 hunger at 0.3 saturation and, unlike the egg, is not marked as meat.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a(new Food.Builder().func_221456_a(3).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("eggplant");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
