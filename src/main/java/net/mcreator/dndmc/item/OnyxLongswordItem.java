/*
 * Registers the onyx longsword as a SwordItem built on an anonymous tier, queued as a supplier
 * under "onyx_longsword" and read back through the injected static field. The tier's six methods
 * return 455, 4, 5.6, 1, 22 and Ingredient.field_193370_a.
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
public class OnyxLongswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_longsword")
	public static final Item block = null;

	public OnyxLongswordItem(DndmcModElements instance) {
		super(instance, 1195);
	}

	@Override
	public void initElements() {
		// After the tier, SwordItem gets the int 3 and the float -2.75; -2.75 is a double literal,
		// so it needs the float cast.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4;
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
		}, 3, (float) -2.75, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("onyx_longsword"));
	}
}
