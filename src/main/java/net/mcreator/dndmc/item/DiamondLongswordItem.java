package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class DiamondLongswordItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this field from the registry after registration. It reads null before then.
	 */
	@ObjectHolder("dndmc:diamond_longsword")
	public static final Item block = null;
	public DiamondLongswordItem(DndmcModElements instance) {
		super(instance, 1771);
	}

	@Override
	public void initElements() {
		// 3 and -2.75f are the SwordItem damage and speed arguments. From a base attack speed of
		// 4, that gives 1.25 attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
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
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("diamond_longsword"));
	}
}
