/*
 * Registers the lead axe as a mod element: initElements queues a supplier on elements.items that
 * builds an AxeItem from an inline IItemTier, and Forge later fills the static block field from
 * the registry.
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
public class LeadAxeItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this only after registration, and the id "dndmc:lead_axe" must stay in step with
	 * setRegistryName("lead_axe") below, or the field stays null.
	 */
	@ObjectHolder("dndmc:lead_axe")
	public static final Item block = null;

	public LeadAxeItem(DndmcModElements instance) {
		super(instance, 1280);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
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
				return 12;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1f, -3.1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_axe"));
	}
}
