/*
 * Registers lead_pickaxe as a vanilla PickaxeItem whose tier is an anonymous IItemTier returning
 * fixed constants, with 1 and 0.8f as the constructor's damage and speed arguments. The item is
 * built only when the supplier queued in elements.items is invoked, and Forge's ObjectHolder fills
 * block after registration.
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
public class LeadPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:lead_pickaxe")
	public static final Item block = null;
	public LeadPickaxeItem(DndmcModElements instance) {
		super(instance, 1281);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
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
				return 12;
			}

			// The tier is created inside the supplier, so no tier instance is shared with other
			// items.
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("lead_pickaxe"));
	}
}
