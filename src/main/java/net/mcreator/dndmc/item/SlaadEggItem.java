/*
 * Registers one plain item with no behaviour of its own. It is placed in an item group, stacks to
 * 64 and has common rarity.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SlaadEggItem extends DndmcModElements.ModElement {
	/**
	 * Forge sets this from the registry name once items register. It is null until then, so read
	 * it only afterwards.
	 */
	@ObjectHolder("dndmc:slaad_egg")
	public static final Item block = null;
	public SlaadEggItem(DndmcModElements instance) {
		super(instance, 3021);
	}

	@Override
	public void initElements() {
		// Adds a supplier, not an item; the item is built only when the supplier runs.
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("slaad_egg");
		}
	}
}
