/*
 * Registers the gold scimitar as a SwordItem built from an anonymous IItemTier of fixed numbers,
 * with 3 and -2.15f as the constructor values; Forge fills the static holder from the registry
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
public class GoldScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gold_scimitar")
	public static final Item block = null;
	public GoldScimitarItem(DndmcModElements instance) {
		super(instance, 1724);
	}

	@Override
	public void initElements() {
		// The tier matches the longsword's except for the third value, which is 2.5f here instead
		// of 6f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 32;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.5f;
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
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("gold_scimitar"));
	}
}
