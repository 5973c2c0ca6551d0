/*
 * Registers a hoe whose anonymous IItemTier returns the fixed values 455, 7f, -1f, 1 and 22, with
 * Ingredient.field_193370_a as its ingredient, and HoeItem also receives 0 and -1f. The item is
 * built only when its supplier is consumed and is named amber_hoe. The static block field holds it
 * once Forge injects dndmc:amber_hoe.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AmberHoeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:amber_hoe")
	public static final Item block = null;

	public AmberHoeItem(DndmcModElements instance) {
		super(instance, 1045);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new HoeItem(new IItemTier() {
					public int func_200926_a() {
						return 455;
					}

					public float func_200928_b() {
						return 7f;
					}

					public float func_200929_c() {
						return -1f;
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
				}, 0, -1f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
				}.setRegistryName("amber_hoe"));
	}
}
