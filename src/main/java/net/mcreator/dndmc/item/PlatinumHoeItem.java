/*
 * Registers a HoeItem named platinum_hoe from an inline IItemTier whose values resolve to 1400, 4
 * + 2 = 6, -1, 3 and 12.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class PlatinumHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_hoe")
	public static final Item block = null;
	public PlatinumHoeItem(DndmcModElements instance) {
		super(instance, 1980);
	}

	@Override
	public void initElements() {
		// HoeItem receives the tier, then attack damage 0 and attack speed -3.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200 + 200;
			}

			public float func_200928_b() {
				return 4f + 2f;
			}

			public float func_200929_c() {
				return -1;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 12;
			}

			// Unlike the other platinum tiers, this builds its Ingredient from
			// PlatinumIngotItem.block on each call, so it reflects that holder only after Forge
			// has injected it.
			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(PlatinumIngotItem.block, 1));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {

		}.setRegistryName("platinum_hoe"));
	}
}
