/*
 * Registers the halberd as an AxeItem rather than a SwordItem, reusing the same tier values except
 * for func_200929_c, and places it in ItemGroup.field_78040_i.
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
public class AmethystHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amethyst_halberd")
	public static final Item block = null;
	public AmethystHalberdItem(DndmcModElements instance) {
		super(instance, 1145);
	}

	@Override
	public void initElements() {
		// AxeItem takes a float where SwordItem takes an int, so the value after the tier is 1f
		// here, followed by -3.25f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				// 6.1 sits between the longsword's 5.6 and the greatsword's 7.6.
				return 6.1f;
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
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_halberd"));
	}
}
