/*
 * Registers a tin greatsword as a SwordItem with an inline tier: 250 uses, efficiency 4, harvest
 * level 1, enchantability 14 and the empty repair ingredient.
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
public class TinGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_greatsword")
	public static final Item block = null;
	public TinGreatswordItem(DndmcModElements instance) {
		super(instance, 1307);
	}

	@Override
	public void initElements() {
		// The damage added to the wielder is the constructor's 3 plus the tier's 8, which gives
		// 11. A speed modifier of -3.5 on the player's base of 4 leaves 0.5 attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 8f;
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
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("tin_greatsword"));
	}
}
