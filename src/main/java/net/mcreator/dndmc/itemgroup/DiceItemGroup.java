/*
 * Creates the creative tab tabdice with D20Item's item as its icon and no search bar, storing it
 * in the static tab field when initElements runs.
 */
package net.mcreator.dndmc.itemgroup;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.D20Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DndmcModElements.ModElement.Tag
public class DiceItemGroup extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it.
	 */
	public static ItemGroup tab;
	public DiceItemGroup(DndmcModElements instance) {
		super(instance, 379);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdice") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(D20Item.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				// Unlike the spawns and spellbook tabs, this one turns the search bar off and is
				// not chained through func_78025_a.
				return false;
			}
		};
	}
}
