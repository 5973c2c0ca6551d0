/*
 * Reacts to a position in a world: with x, y, z and world all non-null it sends a particle burst
 * through func_195598_a when the world is a ServerWorld, then sets the block at the floored
 * coordinates to the default state of Blocks.field_150480_ab.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class MephitEntityDiesProcedure extends DndmcModElements.ModElement {
	public MephitEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 3253);
	}

	/**
	 * Death burst: fire where the mephit died.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key absent from the map logs a warning; one present but null returns silently, leaving
		// no particles and no block.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure MephitEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure MephitEntityDies!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The particle call is the only step gated on ServerWorld.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197617_j, x, y, z, 20, 1, 1, 1, 0.2);
		// This line runs for any IWorld; flooring before the int cast matters for negatives, e.g.
		// x = -0.5 gives block -1 where a plain cast would give 0.
		world.func_180501_a(new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)), Blocks.field_150480_ab.func_176223_P(), 3);
	}
}
