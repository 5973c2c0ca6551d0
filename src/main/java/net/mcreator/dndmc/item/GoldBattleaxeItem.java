/*
 * Registers a gold battleaxe as an axe made from an inline tool tier. The tier gives 62 uses,
 * mining speed 6, harvest level 1 and enchantability 22, and it has no repair material. The axe's
 * attack is the tier's 7.5 plus the constructor's 1, so 8.5. Its speed is the base 4 minus 2.8, so
 * 1.2 attacks per second.
 */
package net.mcreator.dndmc.item;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GoldBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gold_battleaxe")
	public static final Item block = null;
	public GoldBattleaxeItem(DndmcModElements instance) {
		super(instance, 1727);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 62;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 7.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				// An empty ingredient, so nothing repairs this axe in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("gold_battleaxe"));
	}
}
