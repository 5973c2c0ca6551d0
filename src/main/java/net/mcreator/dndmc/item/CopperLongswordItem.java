/*
 * Registers a copper longsword built on the game's sword class with an inline tier: 165
 * durability, harvest level 1, enchantability 12 and an empty repair ingredient.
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
public class CopperLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:copper_longsword")
	public static final Item block = null;

	public CopperLongswordItem(DndmcModElements instance) {
		super(instance, 1263);
	}

	@Override
	public void initElements() {
		// The sword's damage is the constructor's 3 plus the tier's 6. Added to the player's base
		// of 1, that gives 10. A speed of -2.75 on the base of 4 leaves 1.25 attacks a second.
		elements.items.add(()
				-> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 165;
			}

			public float func_200928_b() {
				return 4f;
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
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("copper_longsword"));
	}
}
