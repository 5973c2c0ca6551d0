/*
 * Registers an emerald scimitar as a SwordItem built lazily from a queued supplier, using an
 * anonymous IItemTier with fixed numbers plus the extra arguments 3 and -2.15f. The empty
 * anonymous subclass adds no behaviour beyond SwordItem, and the ObjectHolder field receives the
 * registered item.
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
public class EmeraldScimitarItem extends DndmcModElements.ModElement {
	/**
	 * Injected from the registry by "dndmc:emerald_scimitar"; it pairs with the setRegistryName
	 * call below.
	 */
	@ObjectHolder("dndmc:emerald_scimitar")
	public static final Item block = null;
	public EmeraldScimitarItem(DndmcModElements instance) {
		// 1245 goes to the parent element and differs from the value in every other emerald
		// element here.
		super(instance, 1245);
	}

	@Override
	public void initElements() {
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
			
			
		}.setRegistryName("emerald_scimitar"));
	}
}
