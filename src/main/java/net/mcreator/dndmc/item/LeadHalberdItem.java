/*
 * Registers the lead halberd as an AxeItem built lazily from a supplier on elements.items; Forge
 * injects block through the matching "dndmc:lead_halberd" holder id.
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
public class LeadHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_halberd")
	public static final Item block = null;

	public LeadHalberdItem(DndmcModElements instance) {
		super(instance, 1276);
	}

	@Override
	public void initElements() {
		// Compared with the lead axe, this tier returns 4 instead of 7, 6.5 instead of 6 and 14
		// instead of 12, and -3.25 replaces -3.1 after the tier.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6.5f;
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
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_halberd"));
	}
}
