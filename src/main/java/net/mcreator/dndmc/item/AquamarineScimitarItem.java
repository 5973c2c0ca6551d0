/*
 * Registers aquamarine_scimitar as an anonymous SwordItem subclass in ItemGroup.field_78040_i,
 * built from an inline IItemTier of constants together with the arguments 3 and -2.15f.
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
public class AquamarineScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_scimitar")
	public static final Item block = null;

	public AquamarineScimitarItem(DndmcModElements instance) {
		super(instance, 1177);
	}

	@Override
	public void initElements() {
		// The tier equals the longsword's except func_200929_c returns 2.6f instead of 5.6f, and
		// the sword argument is -2.15f rather than -2.75f.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2.6f;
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
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("aquamarine_scimitar"));
	}
}
