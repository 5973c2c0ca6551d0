/*
 * Registers a copper scimitar built on the game's sword class with an inline tier: 165 durability,
 * harvest level 1, enchantability 12 and an empty repair ingredient.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class CopperScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:copper_scimitar")
	public static final Item block = null;

	public CopperScimitarItem(DndmcModElements instance) {
		super(instance, 1262);
	}

	@Override
	public void initElements() {
		// Damage is the constructor's 3 plus the tier's 3. With the player's base of 1 it deals 7.
		// A speed of -2.15 on the base of 4 leaves 1.85 attacks a second.
		elements.items.add(()
				-> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 165;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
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
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("copper_scimitar"));
	}
}
