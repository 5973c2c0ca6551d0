/*
 * Registers the onyx shovel as a ShovelItem on an anonymous tier, queued under "onyx_shovel" and
 * read back through the injected static field. The tier returns 455, 7.0F, 2.1, 1, 22 and
 * Ingredient.field_193370_a.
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
public class OnyxShovelItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_shovel")
	public static final Item block = null;

	public OnyxShovelItem(DndmcModElements instance) {
		super(instance, 1187);
	}

	@Override
	public void initElements() {
		// Both numbers after the tier are double literals, 1.0 and -3.0, cast to float to fit
		// ShovelItem's constructor.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 455;
			}

			public float func_200928_b() {
				return 7.0F;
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
		}, (float) 1.0, (float) -3.0, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("onyx_shovel"));
	}
}
