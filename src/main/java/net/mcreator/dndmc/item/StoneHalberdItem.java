/*
 * Registers one stone axe-type weapon, stone_halberd, in the ItemGroup field_78040_i tab. It is
 * built from an anonymous IItemTier and AxeItem and added as a supplier in initElements. Forge
 * fills the block field from the matching dndmc id once registration completes.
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
public class StoneHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:stone_halberd")
	public static final Item block = null;

	public StoneHalberdItem(DndmcModElements instance) {
		super(instance, 1749);
	}

	@Override
	public void initElements() {
		// The AxeItem constructor's floats 1 and -3.25 are its attack damage and attack speed
		// modifiers. The tier returns 131, 4, 4, 1 and 5.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 131;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 5;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("stone_halberd"));
	}
}
