/*
 * Registers a jade longsword as a SwordItem over an inline IItemTier. The supplier in
 * elements.items builds it lazily, and Forge injects it into block through its @ObjectHolder name.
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
public class JadeLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:jade_longsword")
	public static final Item block = null;
	public JadeLongswordItem(DndmcModElements instance) {
		super(instance, 1212);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			// func_200929_c is 5.6f here against 2.6f in the scimitar, which passes the same 3 to
			// SwordItem but -2.15f instead of -2.75f.
			public float func_200929_c() {
				return 5.6f;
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
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("jade_longsword"));
	}
}
