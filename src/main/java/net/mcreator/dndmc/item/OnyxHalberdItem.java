/*
 * Registers one AxeItem, onyx_halberd, with an anonymous tier returning 455, 4f, 6.1f, 1, 22 and
 * Ingredient.field_193370_a. Its constructor arguments are 1 and -3.25f, and it goes in group
 * field_78040_i. A new tier is built on each supplier call. The block field reads null until Forge
 * injects the registered item.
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
public class OnyxHalberdItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_halberd")
	public static final Item block = null;

	public OnyxHalberdItem(DndmcModElements instance) {
		super(instance, 1196);
	}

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
		}, 1, -3.25f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("onyx_halberd"));
	}
}
