/*
 * Registers one gold halberd item: an AxeItem built from an anonymous IItemTier that returns fixed
 * numbers, with the constructor values 1f and -3.25f; the supplier goes into elements.items, and
 * Forge then fills the static holder.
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
public class GoldHalberdItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this final field from the registry entry dndmc:gold_halberd, so it stays null
	 * until registration and needs setRegistryName below to use the same name.
	 */
	@ObjectHolder("dndmc:gold_halberd")
	public static final Item block = null;
	public GoldHalberdItem(DndmcModElements instance) {
		super(instance, 1726);
	}

	@Override
	public void initElements() {
		// The tier values here (32, 4f, 6f, 1, 22 and the field_193370_a ingredient) are fixed per
		// item; GoldLongswordItem uses the same set.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 32;
			}

			public float func_200928_b() {
				return 4f;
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
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("gold_halberd"));
	}
}
