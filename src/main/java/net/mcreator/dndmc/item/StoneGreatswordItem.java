/*
 * Registers one stone sword-type weapon, stone_greatsword, in the ItemGroup field_78037_j tab. It
 * is built from an anonymous IItemTier and SwordItem and added as a supplier in initElements.
 * Forge fills the block field from the matching dndmc id after registration runs.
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
public class StoneGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_greatsword")
	public static final Item block = null;

	public StoneGreatswordItem(DndmcModElements instance) {
		super(instance, 1741);
	}

	@Override
	public void initElements() {
		// SwordItem takes 3 as its attack damage modifier and -3.5 as its attack speed modifier.
		// The tier returns 131, 4, 5, 1 and 5.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 131;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("stone_greatsword"));
	}
}
