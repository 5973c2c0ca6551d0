/*
 * Registers an axe named ruby_battleaxe that is more durable and hits harder than ruby_axe but
 * mines more slowly.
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
public class RubyBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_battleaxe")
	public static final Item block = null;
	public RubyBattleaxeItem(DndmcModElements instance) {
		super(instance, 1057);
	}

	@Override
	public void initElements() {
		// The tier gives 655 uses, mining speed 6 and damage 7.6; with 1f and -2.8f, the damage
		// modifier is 8.6 and the attack speed is 4 − 2.8 = 1.2.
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

			// Harvest level 1 and enchantability 22 match the other ruby weapons.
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
		}.setRegistryName("ruby_battleaxe"));
	}
}
