/*
 * Registers an AxeItem named platinum_halberd: initElements queues a supplier that builds it from
 * an inline IItemTier, and Forge fills the static holder only once dndmc:platinum_halberd is
 * registered.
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
public class PlatinumHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_halberd")
	public static final Item block = null;
	public PlatinumHalberdItem(DndmcModElements instance) {
		super(instance, 1996);
	}

	@Override
	public void initElements() {
		// AxeItem receives the tier, then extra attack damage 1 and attack speed -3.25, slower
		// than the battleaxe's -2.8; the tier's sums resolve to 1200 + 200 = 1400 and 6 + 2.2 =
		// 8.2.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1200 + 200;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 6f + 2.2f;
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
		}, 1f, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("platinum_halberd"));
	}
}
