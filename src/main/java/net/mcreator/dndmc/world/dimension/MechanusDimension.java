package net.mcreator.dndmc.world.dimension;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MechanusItem;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The dndmc:mechanus dimension: registers its igniter item and its portal, whose frame is iron blocks.
 * The dimension itself comes from data/dndmc/dimension/mechanus.json.
 */
@DndmcModElements.ModElement.Tag
public class MechanusDimension extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:mechanus_portal")
	public static final CustomPortalBlock portal = null;
	public MechanusDimension(DndmcModElements instance) {
		super(instance, 3501);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock("mechanus_portal", () -> Blocks.field_150339_S,
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:mechanus"))));
		elements.items.add(() -> new MechanusItem().setRegistryName("mechanus"));
	}
}
