/*
 * Defines an edible item registered as "sausage". The element queues a supplier that builds the
 * item later, and Forge fills the static holder once the registry entry exists.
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
public class SausageItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sausage")
	public static final Item block = null;

	public SausageItem(DndmcModElements instance) {
		super(instance, 939);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stacks to 64. The food restores 4 hunger with a 0.3 saturation modifier, giving 4 ×
			// 0.3 × 2 = 2.4 saturation, and it is flagged as meat.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221451_a().func_221453_d()));
			setRegistryName("sausage");
		}

		/**
		 * Returning EAT gives the eating animation and sound while the item is in use.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
