/*
 * Registers a tin scimitar on vanilla SwordItem with an inline tier of 250 uses, speed 4, tier
 * damage 3, harvest level 1, enchantability 14 and an empty repair ingredient. The constructor's 3
 * plus the tier's 3 gives 6 bonus damage, and −2.15 from a base attack speed of 4 gives 1.85,
 * faster than the longsword's 1.25.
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
public class TinScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_scimitar")
	public static final Item block = null;
	public TinScimitarItem(DndmcModElements instance) {
		super(instance, 1313);
	}

	@Override
	public void initElements() {
		// A new tier and sword are created per supplier call.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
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
		}.setRegistryName("tin_scimitar"));
	}
}
