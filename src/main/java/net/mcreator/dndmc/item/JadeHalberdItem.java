/*
 * Registers a jade halberd as an AxeItem over an inline IItemTier. The supplier added to
 * elements.items builds the item only when it is called, and Forge then fills the static block
 * field from its @ObjectHolder name.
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
public class JadeHalberdItem extends DndmcModElements.ModElement {
	/**
	 * The holder path jade_halberd must match the setRegistryName call below, or block stays null.
	 */
	@ObjectHolder("dndmc:jade_halberd")
	public static final Item block = null;
	public JadeHalberdItem(DndmcModElements instance) {
		super(instance, 1213);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6.1f;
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
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("jade_halberd"));
	}
}
