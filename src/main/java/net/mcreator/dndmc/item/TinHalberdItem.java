/*
 * Registers a tin halberd as an AxeItem with an inline tier: 250 uses, efficiency 4, harvest level
 * 1, enchantability 14 and the empty repair ingredient.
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
public class TinHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_halberd")
	public static final Item block = null;
	public TinHalberdItem(DndmcModElements instance) {
		super(instance, 1315);
	}

	@Override
	public void initElements() {
		// The damage added to the wielder is the constructor's 1 plus the tier's 6.5, which gives
		// 7.5. A speed modifier of -3.25 on the player's base of 4 leaves 0.75 attacks per second.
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
		}.setRegistryName("tin_halberd"));
	}
}
