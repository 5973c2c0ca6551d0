/*
 * Leaves a small puff of ParticleTypes.field_239813_am_ at the bullet's current coordinates on
 * each call. Only x, y, z and world are read from the dependency map, and no entity is needed.
 * Nothing happens unless the world is a ServerWorld.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class SporeSpellWhileBulletFlyingTickProcedure extends DndmcModElements.ModElement {
	public SporeSpellWhileBulletFlyingTickProcedure(DndmcModElements instance) {
		super(instance, 3230);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure SporeSpellWhileBulletFlyingTick!");
			return;
		}
		// A coordinate must be an Integer or a Double. An Integer is widened, and any other type
		// fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The call passes 3 particles with a spread of 0.2 on each axis and a speed of 0, so they
		// stay close to the flight path instead of scattering.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 3, 0.2, 0.2, 0.2, 0);
	}
}
