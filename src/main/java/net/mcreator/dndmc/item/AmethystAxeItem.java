/*
 * Registers an AxeItem named amethyst_axe, built when its supplier is called, from an anonymous
 * tier of fixed values plus the extra constructor arguments 1 and -3.1. The anonymous subclass
 * body is empty and adds no behaviour.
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
public class AmethystAxeItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this with the registered axe after registration; it is null before then.
	 */
	@ObjectHolder("dndmc:amethyst_axe")
	public static final Item block = null;
	public AmethystAxeItem(DndmcModElements instance) {
		super(instance, 1133);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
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
		}, 1, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_axe"));
	}
}
