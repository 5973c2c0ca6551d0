/*
 * Registers a tin shovel on vanilla ShovelItem with an inline tier of 250 uses, mining speed 7,
 * tier damage 2.1, harvest level 1, enchantability 12 and an empty repair ingredient. The 1.0
 * passed in is added to the tier's 2.1 for 3.1 bonus damage, and −3.0 leaves a base attack speed
 * of 4 at 1.0.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TinShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:tin_shovel")
	public static final Item block = null;
	public TinShovelItem(DndmcModElements instance) {
		super(instance, 1305);
	}

	@Override
	public void initElements() {
		// The supplier is kept until registration, and each call builds a new tier and shovel.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 2.1f;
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
		}, 1.0f, -3.0f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("tin_shovel"));
	}
}
