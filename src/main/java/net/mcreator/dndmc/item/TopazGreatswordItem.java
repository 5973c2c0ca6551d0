/*
 * Registers a topaz greatsword as a SwordItem built lazily from an inline IItemTier; Forge injects
 * the registered item into the static field by its id.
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
public class TopazGreatswordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_greatsword")
	public static final Item block = null;

	public TopazGreatswordItem(DndmcModElements instance) {
		super(instance, 1154);
	}

	@Override
	public void initElements() {
		// Unlike the dagger and longsword, this is placed in ItemGroup.field_78037_j, the group
		// the hand axe uses. It takes the slowest float, -3.5f, with the tier's 7.6f.
		elements.items.add(()
			-> new SwordItem(new IItemTier() {
				public int func_200926_a() {
					return 455;
				}

				public float func_200928_b() {
					return 4f;
				}

				public float func_200929_c() {
					return 7.6f;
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
			}, 3, -3.5f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			}.setRegistryName("topaz_greatsword"));
	}
}
