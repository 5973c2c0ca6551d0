package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AmethystLongswordItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this field with the registered item once registration runs; it reads null before
	 * then.
	 */
	@ObjectHolder("dndmc:amethyst_longsword")
	public static final Item block = null;
	public AmethystLongswordItem(DndmcModElements instance) {
		super(instance, 1144);
	}

	@Override
	public void initElements() {
		// SwordItem adds the tier's 5.6 to the 3 below, for an 8.6 bonus and 9.6 shown with the
		// player's base 1. Speed is 4 - 2.75 = 1.25.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5.6f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 22;
			}

			// An empty repair ingredient means no material repairs it in an anvil.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("amethyst_longsword"));
	}
}
