/*
 * Registers a sapphire scimitar as a SwordItem built on an anonymous IItemTier with fixed returns.
 * It shares the 455 and 22 values of the other sapphire tiers. Compared with the sapphire sword it
 * passes the same int 3 but a tier value of 2.6f instead of 1.1f, and -2.15f instead of -2.4f. It
 * is also placed in ItemGroup.field_78040_i rather than field_78037_j.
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
public class SapphireScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sapphire_scimitar")
	public static final Item block = null;
	public SapphireScimitarItem(DndmcModElements instance) {
		super(instance, 1109);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// 2.6f, against 1.1f in the sapphire sword's tier; both items pass the same int 3
				// to SwordItem.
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
		}.setRegistryName("sapphire_scimitar"));
	}
}
