/*
 * Registers a tin hoe built on vanilla HoeItem with an inline tier: 250 uses, mining speed 7,
 * harvest level 1, enchantability 12 and an empty repair ingredient. The hoe's damage and speed
 * come from the tier's −1 together with the 0 and −1f passed to the constructor.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TinHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_hoe")
	public static final Item block = null;
	public TinHoeItem(DndmcModElements instance) {
		super(instance, 1304);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous class inside the supplier, so a new one is built each time the
		// supplier runs.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("tin_hoe"));
	}
}
