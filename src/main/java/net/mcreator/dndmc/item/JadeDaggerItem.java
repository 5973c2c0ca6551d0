/*
 * Registers a jade dagger as a SwordItem on a constant anonymous tier of 455, 4f, 0.1f, 1 and 22,
 * with 3 and -1.9f passed to the SwordItem constructor. It goes in the same creative tab field as
 * the two jade axes.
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
public class JadeDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:jade_dagger")
	public static final Item block = null;
	public JadeDaggerItem(DndmcModElements instance) {
		super(instance, 1199);
	}

	@Override
	public void initElements() {
		// Each supplier call creates a new tier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			// 0.1f here against 7.6f in the greatsword tier; the two jade sword tiers share every
			// other value.
			public float func_200929_c() {
				return 0.1f;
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
		}, 3, -1.9f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("jade_dagger"));
	}
}
