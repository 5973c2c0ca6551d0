/*
 * Registers a jade hoe from an inline IItemTier. The supplier in elements.items builds it lazily,
 * and Forge injects it into block by its @ObjectHolder name.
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
public class JadeHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:jade_hoe")
	public static final Item block = null;
	public JadeHoeItem(DndmcModElements instance) {
		super(instance, 1203);
	}

	@Override
	public void initElements() {
		// HoeItem takes an int here, and gets 0. The tier's 455 and 22 stay in step with
		// the other jade items.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				// func_200928_b returns 7f, as in the pickaxe, while the weapon tiers use 4f.
				return 7f;
			}

			public float func_200929_c() {
				// func_200929_c is -1f here, unlike the positive values in the axe, sword and
				// pickaxe tiers.
				return -1f;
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
		}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("jade_hoe"));
	}
}
