/*
 * Registers the lead greatsword as a SwordItem built lazily from a supplier on elements.items;
 * Forge injects block through the matching "dndmc:lead_greatsword" holder id.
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
public class LeadGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_greatsword")
	public static final Item block = null;

	public LeadGreatswordItem(DndmcModElements instance) {
		super(instance, 1268);
	}

	@Override
	public void initElements() {
		// The tier matches the dagger's except that func_200929_c returns 8 instead of 0.5, and
		// -3.5 replaces -1.9 after the 3, so renaming or retuning one does not affect the other.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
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
		}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("lead_greatsword"));
	}
}
