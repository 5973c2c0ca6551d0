/*
 * Registers a sword named platinum_scimitar, built from a fixed-value anonymous tier and the
 * arguments 3 and -2.15f. It is queued as a supplier, so the item is built later.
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
public class PlatinumScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_scimitar")
	public static final Item block = null;

	public PlatinumScimitarItem(DndmcModElements instance) {
		super(instance, 1994);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1400;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4.6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 12;
			}

			// Unlike the pickaxe, shovel and sword tiers, this one returns the shared
			// Ingredient.field_193370_a constant instead of a stack of PlatinumIngotItem.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("platinum_scimitar"));
	}
}
