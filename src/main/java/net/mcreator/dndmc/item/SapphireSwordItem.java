/*
 * Registers a sapphire sword as a SwordItem on an anonymous IItemTier returning 455, 4f, 1.1f, 1,
 * 22 and Ingredient.field_193370_a. The item is built with int 3 and float -2.4f. It sits in
 * ItemGroup.field_78037_j, the group the spear uses, while the scimitar with the same 4f and 3
 * sits in field_78040_i. The supplier is queued in elements.items and the result injected into
 * block.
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
public class SapphireSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sapphire_sword")
	public static final Item block = null;
	public SapphireSwordItem(DndmcModElements instance) {
		super(instance, 1098);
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
				// 1.1f against the scimitar's 2.6f; the int 3 passed below is the same for both
				// items.
				return 1.1f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("sapphire_sword"));
	}
}
