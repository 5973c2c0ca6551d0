/*
 * Registers a stone longsword as a plain SwordItem whose tier is an anonymous IItemTier that
 * returns constants, with no behaviour beyond those numbers.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class StoneLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_longsword")
	public static final Item block = null;

	public StoneLongswordItem(DndmcModElements instance) {
		super(instance, 1748);
	}

	@Override
	public void initElements() {
		// Each tier method returns a fixed value, so every stack shares them. The SwordItem
		// constructor also receives 3 and -2.75 alongside the tier, plus properties in group
		// field_78040_i.
		elements.items.add(
				() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 131;
					}

					public float func_200928_b() {
						return 4f;
					}

					public float func_200929_c() {
						return 4f;
					}

					public int func_200925_d() {
						return 1;
					}

					public int func_200927_e() {
						return 5;
					}

					public Ingredient func_200924_f() {
						return Ingredient.field_193370_a;
					}
				}, 3, (float) -2.75, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("stone_longsword"));
	}
}
