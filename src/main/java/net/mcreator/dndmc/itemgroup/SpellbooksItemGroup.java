/*
 * Creates the creative tab tabspellbooks with FireballSpellItem's item as its icon and a search
 * bar. It chains func_78025_a with item_search.png before storing the result in the static tab
 * field.
 */
package net.mcreator.dndmc.itemgroup;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireballSpellItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@DndmcModElements.ModElement.Tag
public class SpellbooksItemGroup extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. The chained call's return value is what gets stored, so
	 * func_78025_a returns an ItemGroup.
	 */
	public static ItemGroup tab;
	public SpellbooksItemGroup(DndmcModElements instance) {
		super(instance, 341);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabspellbooks") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built anew on each call and reads FireballSpellItem.block at
				// that moment.
				return new ItemStack(FireballSpellItem.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png");
	}
}
