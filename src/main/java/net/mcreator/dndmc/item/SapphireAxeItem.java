/*
 * Registers an axe whose tier numbers come from an anonymous IItemTier, with 1f and -3.1f passed
 * to the AxeItem constructor. It adds no behavior of its own.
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
public class SapphireAxeItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the item registered as sapphire_axe, so it reads null
	 * until registration completes.
	 */
	@ObjectHolder("dndmc:sapphire_axe")
	public static final Item block = null;
	public SapphireAxeItem(DndmcModElements instance) {
		super(instance, 1099);
	}

	@Override
	public void initElements() {
		// The cast to Item lets the supplier return the anonymous AxeItem subclass. Construction
		// is put off until the supplier is called.
		elements.items.add(() -> (Item) new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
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
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("sapphire_axe"));
	}
}
