/*
 * Registers a stone scimitar as a SwordItem built from an anonymous IItemTier of constant values,
 * and differs from the longsword only in its numbers.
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
public class StoneScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_scimitar")
	public static final Item block = null;

	public StoneScimitarItem(DndmcModElements instance) {
		super(instance, 1747);
	}

	@Override
	public void initElements() {
		// The tier returns 0.5f where the longsword's returns 4f, and the constructor passes 3 and
		// -2.15 instead of -2.75. All values are fixed for every stack.
		elements.items.add(
				() -> new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 131;
					}

					public float func_200928_b() {
						return 4f;
					}

					public float func_200929_c() {
						return 0.5f;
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
				}, 3, (float) -2.15, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("stone_scimitar"));
	}
}
