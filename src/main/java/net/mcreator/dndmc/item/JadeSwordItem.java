/*
 * Registers a jade sword as a SwordItem built on an anonymous tier of fixed constants, placed in a
 * different creative tab from the jade shovel and sickle. The supplier defers construction until
 * the elements list is processed, and the static field is injected once "jade_sword" is
 * registered.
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
public class JadeSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:jade_sword")
	public static final Item block = null;
	public JadeSwordItem(DndmcModElements instance) {
		super(instance, 1200);
	}

	@Override
	public void initElements() {
		// The int 3 and float -2.4f after the tier are SwordItem's own attack-damage and
		// attack-speed arguments, applied on top of the tier.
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
		}.setRegistryName("jade_sword"));
	}
}
