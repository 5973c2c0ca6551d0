/*
 * Registers a SwordItem named platinum_dagger: initElements queues a supplier that builds it from
 * an inline IItemTier, and Forge fills the static holder only once dndmc:platinum_dagger is
 * registered.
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
public class PlatinumDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:platinum_dagger")
	public static final Item block = null;
	public PlatinumDaggerItem(DndmcModElements instance) {
		super(instance, 1986);
	}

	@Override
	public void initElements() {
		// SwordItem receives the tier, then integer attack damage 3 and attack speed -1.9, the
		// quickest of these swords; the tier's sums resolve to 1000 + 400 = 1400 and 0 + 0.2 =
		// 0.2.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1000 + 400;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 0f + 0.2f;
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
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

		}.setRegistryName("platinum_dagger"));
	}
}
