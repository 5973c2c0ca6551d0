/*
 * Registers a plain worg_hide item with no behaviour of its own, in the ItemGroup.field_78026_f
 * tab, stacking to 64 and of common rarity. Forge fills the holder field once the queued supplier
 * has built the item.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class WorgHideItem extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:worg_hide")
	public static final Item block = null;
	public WorgHideItem(DndmcModElements instance) {
		super(instance, 3025);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(ItemGroup.field_78026_f).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("worg_hide");
		}
	}
}
