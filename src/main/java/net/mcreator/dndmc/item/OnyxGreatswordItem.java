/*
 * Registers one SwordItem, onyx_greatsword, with a tier returning 455, 4f, 7.6f, 1, 22 and
 * Ingredient.field_193370_a. Its constructor arguments are 3 and -3.5f. Unlike the dagger, it is
 * placed in group field_78037_j, the armor's group. The block field holds it after Forge injection
 * and reads null before that.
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
public class OnyxGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_greatsword")
	public static final Item block = null;

	public OnyxGreatswordItem(DndmcModElements instance) {
		super(instance, 1188);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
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
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("onyx_greatsword"));
	}
}
