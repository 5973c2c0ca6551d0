/*
 * Registers a silver scimitar as a SwordItem over an anonymous IItemTier, passing 3 and -2.15f as
 * the extra constructor arguments; the name silver_scimitar must match the @ObjectHolder id for
 * the block field to be injected.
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
public class SilverScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:silver_scimitar")
	public static final Item block = null;

	public SilverScimitarItem(DndmcModElements instance) {
		super(instance, 1296);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// This is the only tier value that differs from the longsword's (3f against 6f);
				// the constructor's -2.15f also differs from the longsword's -2.75f.
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("silver_scimitar"));
	}
}
