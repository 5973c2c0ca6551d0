/*
 * Registers a copper hoe built on the game's hoe class with an inline tier: 165 durability, mining
 * speed 7, harvest level 1 and enchantability 12. The repair ingredient is empty, so no item
 * matches it for repair.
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
public class CopperHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:copper_hoe")
	public static final Item block = null;

	public CopperHoeItem(DndmcModElements instance) {
		super(instance, 1253);
	}

	@Override
	public void initElements() {
		// The damage passed here is 0 and the tier's bonus is -1, so the hoe adds -1 to the
		// player's base damage of 1 and deals 0. The speed of -1 leaves 3 attacks a second.
		elements.items.add(()
				-> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 165;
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

		}.setRegistryName("copper_hoe"));
	}
}
