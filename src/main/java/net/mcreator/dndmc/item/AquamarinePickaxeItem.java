/*
 * Registers aquamarine_pickaxe as an anonymous PickaxeItem subclass in ItemGroup.field_78040_i,
 * using an inline IItemTier of constants and the arguments 1 and 0.8f, the only positive second
 * argument among these Aquamarine tools.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AquamarinePickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_pickaxe")
	public static final Item block = null;

	public AquamarinePickaxeItem(DndmcModElements instance) {
		super(instance, 1168);
	}

	@Override
	public void initElements() {
		// Compared with the sword tiers, func_200928_b is 7f, func_200929_c 1f and func_200925_d
		// 2; 455 and 22 match the other items.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("aquamarine_pickaxe"));
	}
}
