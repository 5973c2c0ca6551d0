/*
 * Registers a plain food item named "ginger" that restores 2 hunger with a saturation modifier of
 * 0.3. It stacks to 64, has common rarity and sits in a creative tab. It is eaten with the normal
 * eating animation.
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
public class GingerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ginger")
	public static final Item block = null;
	public GingerItem(DndmcModElements instance) {
		super(instance, 903);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The food builder chain sets hunger, then saturation, then builds the Food that the
			// properties keep.
			super(new Item.Properties().func_200916_a(ItemGroup.field_78039_h).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.3F).func_221453_d()));
			setRegistryName("ginger");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}
	}
}
