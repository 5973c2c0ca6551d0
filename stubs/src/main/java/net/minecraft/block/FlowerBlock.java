// Stand-in for the host class net.minecraft.block.FlowerBlock: a plant block that keeps its suspicious-stew effect and duration.
package net.minecraft.block;

import net.minecraft.potion.Effect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.PlantType;

public class FlowerBlock extends Block {
	private final Effect field_220096_a;
	private final int field_220097_b;

	public FlowerBlock(Effect effect, int effectDuration, AbstractBlock.Properties properties) {
		super(properties);
		this.field_220096_a = effect;
		this.field_220097_b = effectDuration;
	}

	/** Forge (IPlantable): getPlantType */
	public PlantType getPlantType(IBlockReader world, BlockPos pos) {
		return PlantType.PLAINS;
	}
}
