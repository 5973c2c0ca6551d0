/*
 * Registers a gold dagger as a sword made from an inline tier with 32 uses, mining speed 4,
 * harvest level 1 and enchantability 22, with no repair material. The tier adds 0 to attack, so
 * the dagger's attack is just the constructor's 3. Its speed is the base 4 minus 1.9, so 2.1.
 */
package net.mcreator.dndmc.item;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GoldDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gold_dagger")
	public static final Item block = null;
	public GoldDaggerItem(DndmcModElements instance) {
		super(instance, 1717);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 32;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				// An empty ingredient, so nothing repairs the dagger.
				return Ingredient.field_193370_a;
			}
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("gold_dagger"));
	}
}
