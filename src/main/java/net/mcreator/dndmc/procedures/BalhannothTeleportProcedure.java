/*
 * Spawns particles at the given coordinates and then moves the entity to a random spot around
 * them.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class BalhannothTeleportProcedure extends DndmcModElements.ModElement {
	public BalhannothTeleportProcedure(DndmcModElements instance) {
		super(instance, 3256);
	}

	/**
	 * The coordinates set both where the particles appear and the centre of the jump; the entity's
	 * own position is not read.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure BalhannothTeleport!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure BalhannothTeleport!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate is unboxed from an Integer or cast from a Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Particles appear only on a server world: 12 of them, spread 1 block on each axis, at
		// speed 0.1. The move below runs on either side. Each offset is Math.random() * 16 - 8,
		// which lies in [-8, 8); for example, a draw of 0.75 moves the entity 4 blocks.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 12, 1, 1, 1, 0.1);
		// A random spot up to 8 blocks away on x and z, at the same height.
		entity.func_70634_a(x + (Math.random() * 16 - 8), y, z + (Math.random() * 16 - 8));
	}
}
