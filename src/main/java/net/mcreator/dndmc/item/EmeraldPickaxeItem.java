/*
 * Registers an emerald pickaxe. initElements queues a supplier that builds a PickaxeItem from an
 * anonymous IItemTier with fixed numbers, and the pickaxe is only constructed when that queued
 * supplier is called. The ObjectHolder field below later receives the registered item under the
 * matching registry name.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class EmeraldPickaxeItem extends DndmcModElements.ModElement {
	/**
	 * Declared null and final; its value comes from registry injection keyed by
	 * "dndmc:emerald_pickaxe", which pairs with the name set in initElements.
	 */
	@ObjectHolder("dndmc:emerald_pickaxe")
	public static final Item block = null;
	public EmeraldPickaxeItem(DndmcModElements instance) {
		// 1236 is handed to the parent element; each emerald element in this package passes its
		// own distinct value, from 1234 to 1245.
		super(instance, 1236);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("emerald_pickaxe"));
	}
}
