/*
 * Registers the topaz pickaxe as a PickaxeItem whose anonymous tier returns only fixed constants,
 * queued lazily on the mod's item list.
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
public class TopazPickaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_pickaxe")
	public static final Item block = null;
	public TopazPickaxeItem(DndmcModElements instance) {
		super(instance, 1151);
	}

	@Override
	public void initElements() {
		// Construction waits until the element system calls the supplier. The numbers 1 and 0.8f
		// after the tier go to the PickaxeItem constructor. The tier's 455 and 22 are the same
		// values the other topaz items hardcode.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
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
				return 22;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 1, 0.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("topaz_pickaxe"));
	}
}
