package net.mcreator.dndmc.world.dimension;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.OnyxBlock;
import net.mcreator.dndmc.item.ShadowfellItem;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The dndmc:shadowfell dimension: registers its igniter item and its portal, whose frame is onyx blocks.
 * The dimension itself comes from data/dndmc/dimension/shadowfell.json.
 */
@DndmcModElements.ModElement.Tag
public class ShadowfellDimension extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:shadowfell_portal")
	public static final CustomPortalBlock portal = null;
	public ShadowfellDimension(DndmcModElements instance) {
		super(instance, 3502);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock("shadowfell_portal", () -> OnyxBlock.block,
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:shadowfell"))));
		elements.items.add(() -> new ShadowfellItem().setRegistryName("shadowfell"));
	}
}
