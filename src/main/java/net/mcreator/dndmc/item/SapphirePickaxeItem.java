/*
 * Registers a sapphire pickaxe by handing PickaxeItem an anonymous IItemTier whose six methods
 * return fixed values. These are 455, 7f, 1f, 2, 22 and Ingredient.field_193370_a. The int 1 and
 * float 0.8f after the tier go to the PickaxeItem constructor. The item is queued as a supplier
 * and later injected into block through @ObjectHolder.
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
public class SapphirePickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sapphire_pickaxe")
	public static final Item block = null;
	public SapphirePickaxeItem(DndmcModElements instance) {
		super(instance, 1100);
	}

	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// 455 matches the number the mace and warhammer pass to func_200918_c, keeping
				// this value equal across the sapphire set.
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 1f;
			}

			public int func_200925_d() {
				// 2 here, while every other sapphire tier returns 1.
				return 2;
			}

			public int func_200927_e() {
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("sapphire_pickaxe"));
	}
}
