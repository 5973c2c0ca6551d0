/*
 * Registers a ruby pickaxe from the stock pickaxe class with an inline tier: 455 uses, efficiency
 * 7, enchantability 22 and no repair ingredient.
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
public class RubyPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_pickaxe")
	public static final Item block = null;
	public RubyPickaxeItem(DndmcModElements instance) {
		super(instance, 602);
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

			// The constructor damage of 1 plus this 1 gives a +2 bonus, 3 total with the player's
			// base 1; speed 0.8 raises the base 4 to 4.8 attacks per second.
			public float func_200929_c() {
				return 1f;
			}

			// Harvest level 2, one above the other ruby tiers, which decides which ores the
			// pickaxe may collect.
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
		}.setRegistryName("ruby_pickaxe"));
	}
}
