/*
 * Registers an AxeItem named iron_halberd with an anonymous tier and no added behaviour. The tier
 * returns 250, 4f, 6.5f, 1 and 14 with repair ingredient field_193370_a, and the constructor
 * receives 1f and -3.25f.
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
public class IronHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:iron_halberd")
	public static final Item block = null;

	public IronHalberdItem(DndmcModElements instance) {
		super(instance, 648);
	}

	@Override
	public void initElements() {
		// Differs from the battleaxe tier only in 250 for 450 and 6.5f for 8f, and it passes
		// -3.25f instead of -2.8f.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6.5f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("iron_halberd"));
	}
}
