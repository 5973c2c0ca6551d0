/*
 * Registers the gold longsword as a SwordItem built from an anonymous IItemTier of fixed numbers,
 * with 3 and -2.75f as the constructor values; Forge fills the static holder from the registry
 * name set here.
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
public class GoldLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gold_longsword")
	public static final Item block = null;
	public GoldLongswordItem(DndmcModElements instance) {
		super(instance, 1725);
	}

	@Override
	public void initElements() {
		// This tier matches the halberd's value for value; only the SwordItem constructor numbers
		// and the item class differ between the two.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 32;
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
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("gold_longsword"));
	}
}
