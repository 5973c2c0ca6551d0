/*
 * Registers the topaz sword as a SwordItem built from a constant anonymous tier, queued lazily on
 * the mod's item list.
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
public class TopazSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_sword")
	public static final Item block = null;
	public TopazSwordItem(DndmcModElements instance) {
		super(instance, 1149);
	}

	@Override
	public void initElements() {
		// Same tier as the scimitar except 1.1f in place of 2.6f. The constructor gets 3 and
		// -2.4f, and the item sits in ItemGroup.field_78037_j rather than field_78040_i.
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
		}.setRegistryName("topaz_sword"));
	}
}
