/*
 * Registers a tin sword as a SwordItem whose tier is a fixed anonymous IItemTier.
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
public class TinSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_sword")
	public static final Item block = null;

	public TinSwordItem(DndmcModElements instance) {
		super(instance, 1301);
	}

	@Override
	public void initElements() {
		// Built lazily through the supplier. Tier values are constants, and the repair Ingredient
		// is the shared field_193370_a constant.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 1.5f;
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
		}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
		}.setRegistryName("tin_sword"));
	}
}
