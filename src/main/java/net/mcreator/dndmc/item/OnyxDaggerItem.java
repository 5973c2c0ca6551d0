/*
 * Registers one SwordItem, onyx_dagger, with an anonymous tier returning 455, 4f, 0.1f, 1, 22 and
 * Ingredient.field_193370_a. The sword's own constructor arguments are 3 and -1.9f, and it goes in
 * group field_78040_i. The block field receives the registered item from Forge and reads null
 * before registration.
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
public class OnyxDaggerItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_dagger")
	public static final Item block = null;

	public OnyxDaggerItem(DndmcModElements instance) {
		super(instance, 1182);
	}

	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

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
		}.setRegistryName("onyx_dagger"));
	}
}
