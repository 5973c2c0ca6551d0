/*
 * Registers one sword item, dndmc:amethyst_dagger, built from an inline tier, and exposes the
 * registered instance through the static holder field.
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
public class AmethystDaggerItem extends DndmcModElements.ModElement {
	/**
	 * Starts null and is filled by Forge's object-holder injection once the item is registered, so
	 * reading it earlier gives null.
	 */
	@ObjectHolder("dndmc:amethyst_dagger")
	public static final Item block = null;
	public AmethystDaggerItem(DndmcModElements instance) {
		super(instance, 1131);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so each call builds a fresh SwordItem; the empty
		// braces after the arguments make it an anonymous subclass, and setRegistryName returns
		// that item.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0.1f;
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
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_dagger"));
	}
}
