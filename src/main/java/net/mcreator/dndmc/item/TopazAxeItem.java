/*
 * Registers a topaz axe as an AxeItem whose tier is a fixed anonymous IItemTier. The extra 1f and
 * -3.1f are passed to the AxeItem constructor.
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
public class TopazAxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_axe")
	public static final Item block = null;

	public TopazAxeItem(DndmcModElements instance) {
		super(instance, 1150);
	}

	@Override
	public void initElements() {
		// Built lazily through the supplier. The tier's numbers (455, 7f, 6f, 1, 22) are
		// constants, and repair uses the shared field_193370_a Ingredient.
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
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("topaz_axe"));
	}
}
