/*
 * Registers a tomato food item whose Food settings (4 and 0.3f) are set once in its
 * Item.Properties. Its use animation is EAT.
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
public class TomatoItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tomato")
	public static final Item block = null;

	public TomatoItem(DndmcModElements instance) {
		super(instance, 900);
	}

	@Override
	public void initElements() {
		// Queued as a supplier, so the item and its Food are built when the element list calls it.
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// Stack size is 64 with COMMON rarity. The Food builder gets 4, 0.3f and func_221453_d
			// before being built.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("tomato");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// EAT is returned for every stack.
			return UseAction.EAT;
		}
	}
}
