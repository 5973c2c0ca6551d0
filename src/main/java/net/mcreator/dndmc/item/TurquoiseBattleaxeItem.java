/*
 * Registers the turquoise_battleaxe supplier, an AxeItem on an inline tier of constant values, and
 * exposes the registered item through the block holder field once Forge fills it.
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
public class TurquoiseBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:turquoise_battleaxe")
	public static final Item block = null;
	public TurquoiseBattleaxeItem(DndmcModElements instance) {
		super(instance, 1231);
	}

	@Override
	public void initElements() {
		// Compared with the turquoise axe, only the first three tier values (655, 6f, 7.6f) and
		// the -2.8f constructor argument differ.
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
		}.setRegistryName("turquoise_battleaxe"));
	}
}
