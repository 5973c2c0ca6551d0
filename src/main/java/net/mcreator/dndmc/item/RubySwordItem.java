/*
 * Registers a plain sword whose tier numbers come from an anonymous IItemTier. It passes 3 and
 * -2.4f to the SwordItem constructor and adds no behavior of its own: the anonymous subclass body
 * is empty.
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
public class RubySwordItem extends DndmcModElements.ModElement {
	/**
	 * Forge's ObjectHolder fills this with the item registered as ruby_sword, so it reads null
	 * until registration completes.
	 */
	@ObjectHolder("dndmc:ruby_sword")
	public static final Item block = null;
	public RubySwordItem(DndmcModElements instance) {
		super(instance, 600);
	}

	@Override
	public void initElements() {
		// The supplier builds the sword only when the list's consumer calls it.
		elements.items.add(
				() -> (Item) new SwordItem(new IItemTier() {
					public int func_200926_a() {
						return 455;
					}

					public float func_200928_b() {
						return 4f;
					}

					public float func_200929_c() {
						return 1.1f;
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
				}, 3, -2.4f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
				}

						.setRegistryName("ruby_sword"));
	}
}
