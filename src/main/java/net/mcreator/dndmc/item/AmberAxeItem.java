/*
 * Registers amber_axe, an AxeItem over an inline tier, in ItemGroup.field_78040_i; Forge fills the
 * ObjectHolder field once the item is registered.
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
public class AmberAxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_axe")
	public static final Item block = null;
	public AmberAxeItem(DndmcModElements instance) {
		super(instance, 1043);
	}

	@Override
	public void initElements() {
		// The tier and the item are both built inside the supplier, so neither exists until the
		// element system calls it. The 1f and -3.1f after the tier are AxeItem's attack damage and
		// attack speed modifiers.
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
		}.setRegistryName("amber_axe"));
	}
}
