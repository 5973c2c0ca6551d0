/*
 * Registers the onyx scimitar as a SwordItem on an anonymous tier, queued under "onyx_scimitar"
 * and read back through the injected field. It matches the longsword except for 2.6 from
 * func_200929_c and -2.15 as the float constructor argument.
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
public class OnyxScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_scimitar")
	public static final Item block = null;

	public OnyxScimitarItem(DndmcModElements instance) {
		super(instance, 1194);
	}

	@Override
	public void initElements() {
		// SwordItem takes the int 3 and then -2.15; as a double literal it must be cast to float.
		// The longsword passes -2.75 in the same position.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 4;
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
		}, 3, (float) -2.15, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("onyx_scimitar"));
	}
}
