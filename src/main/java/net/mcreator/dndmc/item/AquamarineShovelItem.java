/*
 * Registers aquamarine_shovel as an anonymous ShovelItem subclass in ItemGroup.field_78040_i,
 * built from an inline IItemTier of constants together with the float arguments 1f and -3f.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class AquamarineShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:aquamarine_shovel")
	public static final Item block = null;

	public AquamarineShovelItem(DndmcModElements instance) {
		super(instance, 1170);
	}

	@Override
	public void initElements() {
		// The tier shares 455 and 22 with the other items; func_200928_b returns 7f like the
		// pickaxe's, and func_200929_c returns 2.1f.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				return 2.1f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("aquamarine_shovel"));
	}
}
