// Stand-in for the host class net.minecraft.world.IBlockReader: reads block states and tile entities by position.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader {
	/** getTileEntity: the tile entity kept at pos, or null. */
	TileEntity func_175625_s(BlockPos pos);

	/** getBlockState: the state kept at pos (air where none was set). */
	BlockState func_180495_p(BlockPos pos);
}
