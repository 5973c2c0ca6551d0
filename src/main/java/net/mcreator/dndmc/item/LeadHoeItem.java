/*
 * Registers the lead hoe as a HoeItem built lazily from a supplier on elements.items; Forge
 * injects block through the matching "dndmc:lead_hoe" holder id.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class LeadHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_hoe")
	public static final Item block = null;

	public LeadHoeItem(DndmcModElements instance) {
		super(instance, 1282);
	}

	@Override
	public void initElements() {
		// Unlike the swords and axes, the tier returns -1 from func_200929_c and the constructor
		// gets 0 and -1 after it; the name "lead_hoe" must match the holder id above.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return -1f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_hoe"));
	}
}
