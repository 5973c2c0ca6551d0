/*
 * Registers a halberd with the id "emerald_halberd" as an AxeItem. Its damage and speed fall
 * between those of the emerald axe and the battleaxe. The anonymous tier holds durability, damage
 * and enchantability, and the constructor adds a damage bonus and a speed offset. Forge fills the
 * static holder once the item is registered.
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
public class EmeraldHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:emerald_halberd")
	public static final Item block = null;

	public EmeraldHalberdItem(DndmcModElements instance) {
		super(instance, 1247);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new AxeItem(new IItemTier() {
			// 455 uses, mining speed 4, tier damage 6.1, harvest level 1 and enchantability 22,
			// with an empty repair ingredient.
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
		}.setRegistryName("emerald_halberd"));
	}
}
