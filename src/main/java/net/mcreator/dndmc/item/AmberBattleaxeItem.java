/*
 * Registers amber_battleaxe as an AxeItem over its own inline tier in ItemGroup.field_78040_i;
 * Forge injects the registered item into the ObjectHolder field.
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
public class AmberBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_battleaxe")
	public static final Item block = null;
	public AmberBattleaxeItem(DndmcModElements instance) {
		super(instance, 1068);
	}

	@Override
	public void initElements() {
		// Built only when the supplier runs. The 1f and -2.8f after the tier are AxeItem's damage
		// and speed modifiers. The tier's first value, 655, is higher than the 455 that the other
		// amber weapons use.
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
		}.setRegistryName("amber_battleaxe"));
	}
}
