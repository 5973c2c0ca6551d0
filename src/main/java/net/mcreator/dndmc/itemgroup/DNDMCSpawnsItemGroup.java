/*
 * Creates the creative tab tabdndmc_spawns during initElements and stores it in the static tab
 * field. The tab uses SilverSwordItem's item as its icon, enables a search bar, and is chained
 * through func_78025_a with item_search.png.
 */
package net.mcreator.dndmc.itemgroup;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SilverSwordItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DndmcModElements.ModElement.Tag
public class DNDMCSpawnsItemGroup extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything reading tab earlier gets null.
	 */
	public static ItemGroup tab;
	public DNDMCSpawnsItemGroup(DndmcModElements instance) {
		super(instance, 301);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabdndmc_spawns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// A new single-item stack is built on each call, reading the holder field at that
				// moment rather than when the tab was created.
				return new ItemStack(SilverSwordItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
