/*
 * Registers an onyx sword by queuing a supplier that builds a SwordItem from an inline IItemTier
 * of constants plus 3 and -2.4f. Forge fills the @ObjectHolder field with the item registered as
 * dndmc:onyx_sword, and it stays null until that happens.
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
public class OnyxSwordItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:onyx_sword")
	public static final Item block = null;
	public OnyxSwordItem(DndmcModElements instance) {
		super(instance, 1183);
	}

	@Override
	public void initElements() {
		// Each tier method returns a fixed constant. The values 3 and -2.4f go to the SwordItem
		// constructor as its attack damage and attack speed arguments.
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
		}.setRegistryName("onyx_sword"));
	}
}
