package net.mcreator.dndmc.world.dimension;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FaerunItem;
import net.minecraft.block.Blocks;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The dndmc:faerun dimension: registers its igniter item and its portal, whose frame is oak leaves.
 * The dimension itself comes from data/dndmc/dimension/faerun.json.
 */
@DndmcModElements.ModElement.Tag
public class FaerunDimension extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:faerun_portal")
	public static final CustomPortalBlock portal = null;
	public FaerunDimension(DndmcModElements instance) {
		super(instance, 3500);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock("faerun_portal", () -> Blocks.field_196642_W,
				RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:faerun"))));
		elements.items.add(() -> new FaerunItem().setRegistryName("faerun"));
	}
}
