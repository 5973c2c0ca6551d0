/*
 * Registers an iron longsword as a SwordItem built on an inline IItemTier whose six methods return
 * fixed constants, followed by 3 and -2.75f as the SwordItem's int and float arguments. The
 * registry name on the empty anonymous subclass must match the @ObjectHolder path so Forge fills
 * block.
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
public class IronLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:iron_longsword")
	public static final Item block = null;
	public IronLongswordItem(DndmcModElements instance) {
		super(instance, 647);
	}

	@Override
	public void initElements() {
		// A new tier object is built on each supplier call; nothing is shared between instances.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}
			public float func_200928_b() {
				return 4f;
			}
			public float func_200929_c() {
				return 6f;
			}
			public int func_200925_d() {
				return 1;
			}
			public int func_200927_e() {
				return 14;
			}
			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("iron_longsword"));
	}
}
