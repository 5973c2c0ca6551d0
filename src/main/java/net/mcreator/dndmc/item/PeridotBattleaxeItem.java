/*
 * Registers a peridot battleaxe by queuing a supplier that builds an AxeItem from an inline tier
 * of constants, 1f, -2.8f and group field_78040_i. The block field is filled from
 * dndmc:peridot_battleaxe after registration.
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
public class PeridotBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:peridot_battleaxe")
	public static final Item block = null;
	public PeridotBattleaxeItem(DndmcModElements instance) {
		super(instance, 1129);
	}

	@Override
	public void initElements() {
		// Unlike the peridot axe, this tier returns 655 instead of 455 and uses the floats 6f and
		// 7.6f. The attack speed argument is -2.8f, not -3.1f.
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
		}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("peridot_battleaxe"));
	}
}
