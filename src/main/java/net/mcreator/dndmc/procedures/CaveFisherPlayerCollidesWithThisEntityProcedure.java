/*
 * On collision, tests five blocks two steps from the given position, at +x, -x, +z, -z and +y, and
 * replaces each one whose state passes func_200132_m with the default state of
 * Blocks.field_196553_aF. The position two below is not checked. Each position is tested and
 * replaced on its own. The procedure does nothing when x, y, z or world is missing.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

@DndmcModElements.ModElement.Tag
public class CaveFisherPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public CaveFisherPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 452);
	}

	/**
	 * A missing key logs a warning, and a key mapped to null returns silently. x, y and z must be
	 * Integer or Double.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure CaveFisherPlayerCollidesWithThisEntity!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only x and z are floored; y stays fractional and is truncated toward zero in each
		// BlockPos. For x = 3.8, y = 64.9, z = -1.2 the checked spots are (5,64,-2), (1,64,-2),
		// (3,64,0), (3,66,-2) and (3,64,-4).
		x = Math.floor(x);
		z = Math.floor(z);
		// The five positions are distinct, so a replacement never changes what a later check sees.
		// Flag 3 is used for each placement.
		if (true == world.func_180495_p(new BlockPos((int) (x + 2), (int) y, (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) (x + 2), (int) y, (int) z), Blocks.field_196553_aF.func_176223_P(), 3);
		}
		if (true == world.func_180495_p(new BlockPos((int) (x - 2), (int) y, (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) (x - 2), (int) y, (int) z), Blocks.field_196553_aF.func_176223_P(), 3);
		}
		if (true == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 2))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z + 2)), Blocks.field_196553_aF.func_176223_P(), 3);
		}
		if (true == world.func_180495_p(new BlockPos((int) x, (int) (y + 2), (int) z)).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) (y + 2), (int) z), Blocks.field_196553_aF.func_176223_P(), 3);
		}
		if (true == world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 2))).func_200132_m()) {
			world.func_180501_a(new BlockPos((int) x, (int) y, (int) (z - 2)), Blocks.field_196553_aF.func_176223_P(), 3);
		}
	}
}
