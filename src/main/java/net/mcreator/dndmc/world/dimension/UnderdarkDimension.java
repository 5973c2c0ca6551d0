/*
 * Adds two suppliers to the mod element lists, one for the portal block and one for the item named
 * underdark. Registering the block makes Forge fill the static portal field.
 */
package net.mcreator.dndmc.world.dimension;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.LimestoneBricksBlock;
import net.mcreator.dndmc.item.UnderdarkItem;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The dndmc:underdark dimension: registers its igniter item and its portal, whose frame is limestone bricks.
 * The dimension itself comes from data/dndmc/dimension/underdark.json.
 */
@DndmcModElements.ModElement.Tag
public class UnderdarkDimension extends DndmcModElements.ModElement {
	/**
	 * Forge puts the registered portal into this field once registries load; until then it stays
	 * null.
	 */
	@ObjectHolder("dndmc:underdark_portal")
	public static final CustomPortalBlock portal = null;
	public UnderdarkDimension(DndmcModElements instance) {
		super(instance, 3503);
	}

	@Override
	public void initElements() {
		// The key given here is the portal's destination, and an entity that is already in that
		// dimension goes back to the overworld.
		elements.blocks.add(() -> new CustomPortalBlock("underdark_portal", () -> LimestoneBricksBlock.block,
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:underdark"))));
		elements.items.add(() -> new UnderdarkItem().setRegistryName("underdark"));
	}
}
