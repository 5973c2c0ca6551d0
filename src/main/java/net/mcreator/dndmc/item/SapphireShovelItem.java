/*
 * Registers a sapphire shovel as a ShovelItem on an anonymous IItemTier returning 455, 7f, 2.1f,
 * 1, 22 and Ingredient.field_193370_a. Unlike the pickaxe and sword constructors, ShovelItem takes
 * two floats after the tier, here 1f and -3f. The item is queued as a supplier in elements.items
 * and later injected into block through @ObjectHolder.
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
public class SapphireShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:sapphire_shovel")
	public static final Item block = null;
	public SapphireShovelItem(DndmcModElements instance) {
		super(instance, 1102);
	}

	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7f;
			}

			public float func_200929_c() {
				// 2.1f, while the pickaxe sharing the 7f value returns 1f here.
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
		}.setRegistryName("sapphire_shovel"));
	}
}
