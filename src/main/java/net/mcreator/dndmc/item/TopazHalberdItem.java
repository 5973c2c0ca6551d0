/*
 * Registers a topaz halberd as an AxeItem built by a queued supplier from an inline IItemTier,
 * with the registered item injected into the static field by id.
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
public class TopazHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_halberd")
	public static final Item block = null;

	public TopazHalberdItem(DndmcModElements instance) {
		super(instance, 1162);
	}

	@Override
	public void initElements() {
		// This is an AxeItem like the battleaxe, with the same 1f after the tier. Its tier (455,
		// 4f, 6.1f) and -3.25f fall between the longsword and the battleaxe values.
		elements.items.add(()
			-> new AxeItem(new IItemTier() {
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
			}.setRegistryName("topaz_halberd"));
	}
}
