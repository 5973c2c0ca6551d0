/*
 * Shows a tight burst of particles at the given point and then removes the entity, provided the
 * entity's world is on the server side. All five dependencies, including the coordinates, must be
 * present and non-null. A present-but-null key stops the procedure silently, while a missing key
 * also logs a warning. The particle step and the removal are guarded independently, so either one
 * can happen without the other.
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
public class FakeCloakerEntityIsHurtProcedure extends DndmcModElements.ModElement {
	public FakeCloakerEntityIsHurtProcedure(DndmcModElements instance) {
		super(instance, 3262);
	}

	/**
	 * Shared by the fake cloaker and the fake rakshasa: an illusion that is hit vanishes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure FakeCloakerEntityIsHurt!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure FakeCloakerEntityIsHurt!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure FakeCloakerEntityIsHurt!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure FakeCloakerEntityIsHurt!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure FakeCloakerEntityIsHurt!");
			return;
		}
		// The entity is needed only for removal. The particles take their place from x, y and z
		// rather than from the entity.
		Entity entity = (Entity) dependencies.get("entity");
		// Only Integer and Double coordinates are handled. An Integer 7 becomes 7.0, and any other
		// type fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Particles appear only when the passed world is a ServerWorld; on any other world this
		// step is skipped.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 12, 0.5, 0.5, 0.5, 0.1);
		// Removal checks the entity's own world flag rather than the passed world, so the two
		// guards can disagree if the dependencies point at different worlds.
		if (!entity.field_70170_p.field_72995_K)
			entity.func_70106_y();
	}
}
