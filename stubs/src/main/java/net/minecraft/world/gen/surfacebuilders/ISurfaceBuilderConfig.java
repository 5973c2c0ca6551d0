// Stand-in for the host class net.minecraft.world.gen.surfacebuilders.ISurfaceBuilderConfig: the top and under materials of a surface.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.BlockState;

public interface ISurfaceBuilderConfig {
	/** getTop */
	BlockState func_204108_a();

	/** getUnder */
	BlockState func_204109_b();
}
