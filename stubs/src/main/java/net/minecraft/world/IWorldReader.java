// Stand-in for the host class net.minecraft.world.IWorldReader: side, air, height, light and entity-collision queries.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
	/** isRemote: true on the client side. */
	boolean func_201670_d();

	/** isAirBlock */
	default boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	/** getHeight: the y above the highest block of the column that the type counts. */
	int func_201676_a(Heightmap.Type type, int x, int z);

	/** getLightSubtracted: the light at pos with amount taken off the sky light. */
	int func_226659_b_(BlockPos pos, int amount);

	/** checkNoEntityCollision: true when no other entity's box meets the shape. */
	boolean func_195585_a(Entity entity, VoxelShape shape);
}
