/*
 * Registers one scimitar as a SwordItem with a fixed anonymous IItemTier, built lazily by the
 * supplier added in initElements. Forge fills block with it because dndmc:amethyst_scimitar
 * matches the registry name amethyst_scimitar.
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
public class AmethystScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amethyst_scimitar")
	public static final Item block = null;
	public AmethystScimitarItem(DndmcModElements instance) {
		super(instance, 1143);
	}

	@Override
	public void initElements() {
		// Compared with AmethystSwordItem, only func_200929_c (2.6f against 1.1f), the second
		// constructor number (-2.15f against -2.4f) and the item group differ.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.6f;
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
		}.setRegistryName("amethyst_scimitar"));
	}
}
