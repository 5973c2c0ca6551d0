/*
 * Registers a ruby shovel from the stock shovel class with an inline tier of 455 uses, efficiency
 * 7, harvest level 1 and enchantability 22.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RubyShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_shovel")
	public static final Item block = null;
	public RubyShovelItem(DndmcModElements instance) {
		super(instance, 604);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				// The constructor damage of 1.0 plus this 2.1 gives a 3.1 bonus, 4.1 total with
				// the player's base 1. Speed -3 leaves 1 attack per second.
				return 2.1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				// With an empty ingredient, no item can repair the shovel in an anvil.
				return Ingredient.field_193370_a;
			}
		}, 1.0f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("ruby_shovel"));
	}
}
