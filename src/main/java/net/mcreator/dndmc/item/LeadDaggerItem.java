/*
 * Registers the lead dagger as a SwordItem built lazily from a supplier on elements.items and
 * placed in ItemGroup.field_78037_j, not the field_78040_i group the axes use.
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
public class LeadDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_dagger")
	public static final Item block = null;

	public LeadDaggerItem(DndmcModElements instance) {
		super(instance, 1267);
	}

	@Override
	public void initElements() {
		// The empty braces after the constructor make an anonymous subclass with no overrides, and
		// the name "lead_dagger" must match the @ObjectHolder id above for block to be filled.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0.5f;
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
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("lead_dagger"));
	}
}
