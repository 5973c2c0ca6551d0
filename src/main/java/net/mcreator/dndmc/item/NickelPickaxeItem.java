/*
 * Registers a nickel pickaxe as a PickaxeItem built from an inline IItemTier whose six methods
 * return constants: 250, 7f, 1f, 2, 12 and the Ingredient.field_193370_a ingredient. 1 and 0.8f go
 * to the PickaxeItem constructor with the item group, and the supplier defers construction until
 * elements.items is consumed.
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
public class NickelPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:nickel_pickaxe")
	public static final Item block = null;
	public NickelPickaxeItem(DndmcModElements instance) {
		super(instance, 1320);
	}

	@Override
	public void initElements() {
		// The tier is an anonymous class, so each method returns its constant on every call. The
		// empty {} after the constructor call makes a PickaxeItem subclass that overrides nothing.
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

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("nickel_pickaxe"));
	}
}
