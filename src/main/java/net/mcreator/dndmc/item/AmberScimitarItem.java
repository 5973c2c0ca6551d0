/*
 * Registers a sword named amber_scimitar, built like the longsword but with 2.6f here and -2.15f
 * instead of -2.75f. Forge fills the static block field once dndmc:amber_scimitar exists.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Melee item Amber Scimitar
 */
@DndmcModElements.ModElement.Tag
public class AmberScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_scimitar")
	public static final Item block = null;

	public AmberScimitarItem(DndmcModElements instance) {
		super(instance, 1065);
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

			// SwordItem adds this to the 3 passed below, so 3 + 2.6 = 5.6, three less than the
			// longsword's 8.6.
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
		}.setRegistryName("amber_scimitar"));
	}
}
