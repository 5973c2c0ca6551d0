/*
 * Registers a second AxeItem, amethyst_battleaxe, built by a supplier with its own fixed tier and
 * the extra arguments 1 and -2.8. Compared with the amethyst axe, its first three tier methods
 * return 655, 6 and 7.6 where the axe's return 455, 7 and 6; the other tier values are the same.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AmethystBattleaxeItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this with the registered battleaxe after registration; it is null before then.
	 */
	@ObjectHolder("dndmc:amethyst_battleaxe")
	public static final Item block = null;
	public AmethystBattleaxeItem(DndmcModElements instance) {
		super(instance, 1146);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 655;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 7.6f;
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
		}, 1, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_battleaxe"));
	}
}
