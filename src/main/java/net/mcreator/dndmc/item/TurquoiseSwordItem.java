/*
 * Registers a sword built from an inline tier whose methods each return a fixed number. The sword
 * is placed in group field_78037_j, and 3 and -2.4f are passed to SwordItem alongside the tier.
 * Forge fills the null holder field once an item with the id dndmc:turquoise_sword is registered.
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
public class TurquoiseSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:turquoise_sword")
	public static final Item block = null;
	public TurquoiseSwordItem(DndmcModElements instance) {
		super(instance, 1217);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so the sword is only constructed when the
		// supplier is called. Under the dndmc namespace, the registry name gives the id that the
		// holder field above waits for.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4F;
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
		}.setRegistryName("turquoise_sword"));
	}
}
