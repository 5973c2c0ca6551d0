/*
 * Registers a diamond greatsword as a plain SwordItem built from an inline tier with 1561
 * durability and a tier damage of 10. The sword adds its own 3 to that damage, giving 13, and
 * applies an attack speed modifier of -3.5.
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
public class DiamondGreatswordItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder injection sets this to the item registered under this name once
	 * registration has run.
	 */
	@ObjectHolder("dndmc:diamond_greatsword")
	public static final Item block = null;
	public DiamondGreatswordItem(DndmcModElements instance) {
		super(instance, 1764);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("diamond_greatsword"));
	}
}
