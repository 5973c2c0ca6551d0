/*
 * Registers a pickaxe named platinum_pickaxe, built from an anonymous tier whose six methods
 * return fixed numbers, plus the extra arguments 1 and 1.7f. The item is built only when the
 * queued supplier is called, and ObjectHolder injection fills block afterwards.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class PlatinumPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_pickaxe")
	public static final Item block = null;

	public PlatinumPickaxeItem(DndmcModElements instance) {
		super(instance, 1976);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1400;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 12;
			}

			// Reads PlatinumIngotItem.block on every call, so the ingredient reflects whatever
			// injection has put in that field by call time, not its value when the supplier was
			// created.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block, 1));
			}
		}, 1, 1.7f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("platinum_pickaxe"));
	}
}
