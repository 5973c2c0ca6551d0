/*
 * Shows a burst of 12 particles at the entity's own position, with the same particle type and 0.5
 * spread as the illusion-removal procedures.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class FakeCloakerOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public FakeCloakerOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		super(instance, 3312);
	}

	/**
	 * The illusion appears in a puff of smoke.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure FakeCloakerOnInitialEntitySpawn!");
			return;
		}
		// Only entity is required. The position comes from three calls on the entity rather than
		// from coordinate dependencies, and nothing happens unless the entity's world is a
		// ServerWorld.
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.field_70170_p instanceof ServerWorld)
			((ServerWorld) entity.field_70170_p).func_195598_a(ParticleTypes.field_197601_L, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 12, 0.5, 0.5, 0.5, 0.1);
	}
}
