/*
 * Registers the topaz scimitar as a SwordItem built from a constant anonymous tier. It matches the
 * topaz sword except for a higher third tier value (2.6f instead of 1.1f), a faster second
 * constructor argument (-2.15f instead of -2.4f) and a different item group.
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
public class TopazScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_scimitar")
	public static final Item block = null;
	public TopazScimitarItem(DndmcModElements instance) {
		super(instance, 1160);
	}

	@Override
	public void initElements() {
		// The supplier defers construction. Tier values 455 and 22 are shared with every topaz
		// tool. The constructor arguments are 3 and -2.15f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.6f;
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
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("topaz_scimitar"));
	}
}
