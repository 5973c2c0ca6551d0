/*
 * Registers a PickaxeItem named turquoise_pickaxe, built lazily by a supplier on elements.items
 * from an anonymous IItemTier that returns constants. The ObjectHolder field holds the registered
 * item once filled.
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
public class TurquoisePickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:turquoise_pickaxe")
	public static final Item block = null;
	public TurquoisePickaxeItem(DndmcModElements instance) {
		super(instance, 1219);
	}

	@Override
	public void initElements() {
		// This tier returns 7f and 2 where the swords return 4f and 1, and 1f in the third slot.
		// The constructor takes 1 and 0.8f after the tier. 455, 22 and the ingredient match the
		// rest of the set.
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
		}.setRegistryName("turquoise_pickaxe"));
	}
}
