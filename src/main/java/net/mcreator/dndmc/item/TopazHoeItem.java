package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TopazHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_hoe")
	public static final Item block = null;

	public TopazHoeItem(DndmcModElements instance) {
		super(instance, 1152);
	}

	@Override
	public void initElements() {
		elements.items.add(()
			-> new HoeItem(new IItemTier() {
				// HoeItem adds its 0 to the tier's -1 for a bonus of -1, so the total shows 0 with
				// the player's base of 1. Speed -1 from the base of 4 gives 3.
				public int func_200926_a() {
					return 455;
				}

				public float func_200928_b() {
					return 7f;
				}

				public float func_200929_c() {
					return -1f;
				}

				public int func_200925_d() {
					return 1;
				}

				public int func_200927_e() {
					return 22;
				}

				public Ingredient func_200924_f() {
					return Ingredient.field_193370_a;
				}
			}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			}.setRegistryName("topaz_hoe"));
	}
}
