/*
 * Registers aquamarine_longsword as an anonymous SwordItem subclass in ItemGroup.field_78040_i,
 * built from an inline IItemTier whose six getters each return a constant, plus the extra
 * constructor arguments 3 and -2.75f.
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
public class AquamarineLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_longsword")
	public static final Item block = null;

	public AquamarineLongswordItem(DndmcModElements instance) {
		super(instance, 1178);
	}

	@Override
	public void initElements() {
		// The tier is created inside the supplier, so each call yields a separate SwordItem with
		// its own tier object, though the values never change between calls.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 5.6f;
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
		}, 3, -2.75f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("aquamarine_longsword"));
	}
}
