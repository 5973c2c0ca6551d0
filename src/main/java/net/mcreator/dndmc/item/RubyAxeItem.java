/*
 * Registers an axe named ruby_axe whose stats come from an anonymous tier defined inline.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class RubyAxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:ruby_axe")
	public static final Item block = null;
	public RubyAxeItem(DndmcModElements instance) {
		super(instance, 601);
	}

	@Override
	public void initElements() {
		// The tier gives 455 uses, mining speed 7 and damage 6; the 1f and -3.1f passed after it
		// make the damage modifier 1 + 6 = 7 and the attack speed 4 − 3.1 = 0.9.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			// An empty ingredient means no material repairs it in an anvil.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("ruby_axe"));
	}
}
