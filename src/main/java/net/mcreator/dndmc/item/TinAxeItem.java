/*
 * Registers a tin axe as an AxeItem with an inline tier: 250 uses, efficiency 7, harvest level 1,
 * enchantability 12 and the empty repair ingredient.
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
public class TinAxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_axe")
	public static final Item block = null;
	public TinAxeItem(DndmcModElements instance) {
		super(instance, 1302);
	}

	@Override
	public void initElements() {
		// The damage added to the wielder is the constructor's 1 plus the tier's 6, which gives 7.
		// A speed modifier of -3.1 on the player's base of 4 leaves 0.9 attacks per second.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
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
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("tin_axe"));
	}
}
