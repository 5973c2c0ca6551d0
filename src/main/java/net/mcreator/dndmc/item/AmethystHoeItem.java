/*
 * Registers a HoeItem from an inline tier that differs from the weapon tiers in two of its values,
 * with 0 and -1f passed after it.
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
public class AmethystHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amethyst_hoe")
	public static final Item block = null;
	public AmethystHoeItem(DndmcModElements instance) {
		super(instance, 1135);
	}

	@Override
	public void initElements() {
		// HoeItem takes an int then a float after the tier, here 0 and -1f, and the item goes into
		// ItemGroup.field_78040_i.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				// 7f replaces the 4f that the sword and axe tiers return here.
				return 7f;
			}

			public float func_200929_c() {
				// -1 is the only negative func_200929_c value among these tiers.
				return -1f;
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
		}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_hoe"));
	}
}
