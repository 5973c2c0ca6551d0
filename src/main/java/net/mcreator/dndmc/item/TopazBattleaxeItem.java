/*
 * Registers a topaz battleaxe. initElements queues a supplier that builds an AxeItem from an
 * inline IItemTier, and Forge later writes the registered item into the static field by its id.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class TopazBattleaxeItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:topaz_battleaxe")
	public static final Item block = null;

	public TopazBattleaxeItem(DndmcModElements instance) {
		super(instance, 1163);
	}

	@Override
	public void initElements() {
		elements.items.add(()
			-> new AxeItem(new IItemTier() {
				// This tier has 655 and 6f where the topaz halberd has 455 and 4f. It also has the
				// highest third value, 7.6f, shared only with the greatsword.
				public int func_200926_a() {
					return 655;
				}

				public float func_200928_b() {
					return 6f;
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
			}, 1f, -2.8f, new Item.Properties().func_200916_a(ItemGroup.field_78040_i)) {
			}.setRegistryName("topaz_battleaxe"));
	}
}
