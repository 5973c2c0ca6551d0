/*
 * Registers a nickel scimitar as a SwordItem over an inline IItemTier returning constants. It
 * matches the longsword's tier except that func_200929_c returns 3f, and it passes -2.15f instead
 * of -2.75f to the SwordItem constructor. Forge injects the registered item into block through the
 * dndmc:nickel_scimitar holder.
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
public class NickelScimitarItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:nickel_scimitar")
	public static final Item block = null;
	public NickelScimitarItem(DndmcModElements instance) {
		super(instance, 1330);
	}

	@Override
	public void initElements() {
		// The trailing {} produces an anonymous SwordItem subclass with no overrides.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 250;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 3f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.field_193370_a;
			}
		}, 3, -2.15f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
		}.setRegistryName("nickel_scimitar"));
	}
}
