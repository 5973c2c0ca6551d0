/*
 * Registers a sword named ruby_dagger, built on an inline tier, that trades damage for attack
 * speed.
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
public class RubyDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_dagger")
	public static final Item block = null;
	public RubyDaggerItem(DndmcModElements instance) {
		super(instance, 600);
	}

	@Override
	public void initElements() {
		// SwordItem adds its int damage of 3 to the tier's 0.1 for a 3.1 modifier, and -1.9f gives
		// 4 − 1.9 = 2.1 attacks per second, the fastest of these weapons.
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

			// With an empty repair ingredient, no anvil material repairs it.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("ruby_dagger"));
	}
}
