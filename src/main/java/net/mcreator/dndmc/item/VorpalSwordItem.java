/*
 * Registers a sword as dndmc:vorpal_sword with the same layout as the turquoise sword. A supplier
 * builds a SwordItem from an inline tier of constant values, passing 3 and -2.4f and group
 * field_78037_j.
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
public class VorpalSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:vorpal_sword")
	public static final Item block = null;
	public VorpalSwordItem(DndmcModElements instance) {
		super(instance, 878);
	}

	@Override
	public void initElements() {
		// The tier differs from the turquoise sword's in three values: 1500 instead of 455, 6f
		// instead of 1.1f, and 17 instead of 22.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1500;
			}

			public float func_200928_b() {
				return 4F;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 17;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("vorpal_sword"));
	}
}
