/*
 * Registers an AxeItem named iron_battleaxe with an anonymous tier and no added behaviour. The
 * tier returns 450, 6f, 8f, 1 and 14 with repair ingredient field_193370_a, and the constructor
 * receives 1f and -2.8f.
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
public class IronBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:iron_battleaxe")
	public static final Item block = null;

	public IronBattleaxeItem(DndmcModElements instance) {
		super(instance, 649);
	}

	@Override
	public void initElements() {
		// Same tier shape as the halberd, but with 450 in place of 250 and 8f in place of 6.5f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 450;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 8f;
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
		}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("iron_battleaxe"));
	}
}
