/*
 * Registers a copper pickaxe built on the game's pickaxe class with an inline tier: 165
 * durability, mining speed 7 on blocks a pickaxe suits, harvest level 2, enchantability 12 and an
 * empty repair ingredient.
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
public class CopperPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:copper_pickaxe")
	public static final Item block = null;

	public CopperPickaxeItem(DndmcModElements instance) {
		super(instance, 1252);
	}

	@Override
	public void initElements() {
		// Damage is the constructor's 1 plus the tier's 1. With the player's base of 1 it deals 3.
		// A speed of 0.8 raises the base of 4 to 4.8 attacks a second.
		elements.items.add(()
				-> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 165;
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
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("copper_pickaxe"));
	}
}
