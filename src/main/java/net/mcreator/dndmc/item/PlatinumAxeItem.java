/*
 * Registers "platinum_axe" as an AxeItem with an inline tier returning 1400, 6f, 6f, 2 and 14,
 * passing 1f and -3f to the constructor. The anonymous subclass adds nothing, so behaviour is the
 * library's.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class PlatinumAxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_axe")
	public static final Item block = null;

	public PlatinumAxeItem(DndmcModElements instance) {
		super(instance, 1977);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1400;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 6f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// Unlike the peridot tiers, this ingredient is rebuilt on each call from
				// PlatinumIngotItem.block, so it reflects that field's value at call time.
				return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("platinum_axe"));
	}
}
