/*
 * Registers amber_halberd as an AxeItem over an inline tier in ItemGroup.field_78040_i; Forge
 * injects the registered item into the ObjectHolder field.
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
public class AmberHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_halberd")
	public static final Item block = null;
	public AmberHalberdItem(DndmcModElements instance) {
		super(instance, 1067);
	}

	@Override
	public void initElements() {
		// The tier and the item are made only when the supplier runs. AxeItem's modifiers after
		// the tier are 1f for damage and -3.25f for speed. The tier values match amber_axe except
		// for 4f and 6.1f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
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
		}.setRegistryName("amber_halberd"));
	}
}
