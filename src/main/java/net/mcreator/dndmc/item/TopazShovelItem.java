/*
 * Registers the topaz shovel as a ShovelItem built from a constant anonymous tier, queued lazily
 * on the mod's item list.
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
public class TopazShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_shovel")
	public static final Item block = null;
	public TopazShovelItem(DndmcModElements instance) {
		super(instance, 1153);
	}

	@Override
	public void initElements() {
		// The tier returns 455, 7f, 2.1f, 1 and 22. 455 and 22 are shared with the other topaz
		// items. The ShovelItem constructor then receives 1f and -3f.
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
		}.setRegistryName("topaz_shovel"));
	}
}
