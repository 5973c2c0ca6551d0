/*
 * Registers the lead battleaxe as an AxeItem built lazily from a supplier on elements.items; Forge
 * then injects the block field through the matching "dndmc:lead_battleaxe" holder id.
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
public class LeadBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_battleaxe")
	public static final Item block = null;

	public LeadBattleaxeItem(DndmcModElements instance) {
		super(instance, 1277);
	}

	@Override
	public void initElements() {
		// Compared with the lead axe, this tier returns 450 instead of 250, 6 and 8 instead of 7
		// and 6, and 14 instead of 12, and -2.8 replaces -3.1 after the tier.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 450;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 8f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_battleaxe"));
	}
}
