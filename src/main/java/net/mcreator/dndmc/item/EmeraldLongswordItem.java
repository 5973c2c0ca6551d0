/*
 * Registers an emerald sword from an inline tier with 455 uses, efficiency 4, harvest level 1,
 * enchantability 22 and no repair ingredient.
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
public class EmeraldLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:emerald_longsword")
	public static final Item block = null;

	public EmeraldLongswordItem(DndmcModElements instance) {
		super(instance, 1246);
	}

	@Override
	public void initElements() {
		// SwordItem adds the constructor's 3 to the tier's 5.6 for 8.6 bonus damage, 9.6 with the
		// player's base 1; speed -2.75 from base 4 leaves 1.25.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5.6f;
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
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("emerald_longsword"));
	}
}
