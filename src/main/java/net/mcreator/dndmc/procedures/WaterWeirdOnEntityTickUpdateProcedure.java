/*
 * Gives the entity a 140-tick status effect at amplifier 0 with no particles, but only while
 * entity.func_70090_H() returns true. When this runs every tick, the effect is reapplied on each
 * qualifying tick, so it stays refreshed and runs out up to 140 ticks (seven seconds) after the
 * last one. All five dependencies must be present and non-null, or the call ends before the check.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;

@DndmcModElements.ModElement.Tag
public class WaterWeirdOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WaterWeirdOnEntityTickUpdateProcedure(DndmcModElements instance) {
		// Passes the shared elements instance and a fixed number to ModElement.
		super(instance, 3298);
	}

	/**
	 * Unseen while in water.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value for any key ends the call, and a warning is logged only for a key that is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure WaterWeirdOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Integer coordinates widen to double, and any other type must be a Double or the cast
		// throws.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Non-living entities are skipped even when this check holds. Ambient and particles are
		// both off.
		if (entity.func_70090_H()) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 140, 0, (false), (false)));
		}
	}
}
