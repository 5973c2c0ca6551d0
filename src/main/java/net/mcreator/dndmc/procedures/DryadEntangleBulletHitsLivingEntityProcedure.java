/*
 * Wraps blocks around a hit position in one block type. After checking x, y, z and world, it
 * floors x and z and tests nine fixed neighbour positions: both sides on x and z at y and y+1,
 * plus the block at y+3 directly above. Each position whose current state reports true from
 * func_200132_m is replaced by the default state of Blocks.field_196642_W with flag 3. The
 * positions are distinct, so the order of the checks does not change the result.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@DndmcModElements.ModElement.Tag
public class DryadEntangleBulletHitsLivingEntityProcedure extends DndmcModElements.ModElement {
	/**
	 * Passes 529 to the ModElement constructor.
	 */
	public DryadEntangleBulletHitsLivingEntityProcedure(DndmcModElements instance) {
		super(instance, 529);
	}

	/**
	 * It needs only coordinates and a world, and a missing or null key returns before any block is
	 * read or changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present null value returns without a log line; only an absent key warns.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DryadEntangleBulletHitsLivingEntity!");
			return;
		}
		// Integer values are widened and Double values unboxed, while other boxed types throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		x = Math.floor(x);
		// y is not floored, so its (int) casts truncate toward zero: y = 63.7 gives 63 but y =
		// -0.5 gives 0.
		z = Math.floor(z);
		// x and z are floored first, so x = -2.7 gives block -3, while x + 1 gives block
		// -2.
		if (world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z)).func_200132_m()) {
			// Each replacement is guarded by its own test on the state currently at that position,
			// so blocks that fail func_200132_m are left as they are.
			world.func_180501_a(new BlockPos((int) (x + 1), (int) y, (int) z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) (x + 1), (int) (y + 1), (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) (x + 1), (int) (y + 1), (int) z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y + 1), (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) (x - 1), (int) (y + 1), (int) z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) (x - 1), (int) y, (int) z), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 1)), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z - 1))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z - 1)), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 1)), Blocks.field_196642_W.func_176223_P(), 3);
		}
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) (z + 1))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 1), (int) (z + 1)), Blocks.field_196642_W.func_176223_P(), 3);
		}
		// This is the only position not beside the base column: it is three blocks straight above,
		// e.g. (10, 67, -4) in the example.
		if (world.func_180495_p(new BlockPos((int) x, (int) (y + 3), (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 3), (int) z), Blocks.field_196642_W.func_176223_P(), 3);
		}
	}
}
