/*
 * Registers a SwordItem named amber_sword, built when its supplier is called, from an anonymous
 * tier of fixed numbers plus the extra constructor arguments 3 and -2.4. The anonymous subclass
 * body is empty, so all behaviour comes from SwordItem.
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
public class AmberSwordItem extends DndmcModElements.ModElement {
	/**
	 * Forge fills this with the registered sword after registration; it is null before then.
	 */
	@ObjectHolder("dndmc:amber_sword")
	public static final Item block = null;
	public AmberSwordItem(DndmcModElements instance) {
		super(instance, 1042);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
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
		}.setRegistryName("amber_sword"));
	}
}
