/*
 * Emits ParticleTypes.field_197601_L particles at the given point and hands the source entity, not
 * the clicked one, 100 ticks of Effects.field_82731_v at amplifier 1. sourceentity, x, y, z and
 * world must all be present and non-null, checked in that order, and the first failure ends the
 * method. The particle step is skipped on a world that is not a ServerWorld, and the effect step
 * when the source is not a LivingEntity; the two checks are independent.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class CatoblepasRightClickedProcedure extends DndmcModElements.ModElement {
	public CatoblepasRightClickedProcedure(DndmcModElements instance) {
		super(instance, 3310);
	}

	/**
	 * Its gaze withers the player who right-clicks it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DndmcMod.LOGGER.warn("Failed to load dependency sourceentity for procedure CatoblepasRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure CatoblepasRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure CatoblepasRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure CatoblepasRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure CatoblepasRightClicked!");
			return;
		}
		// The effect targets sourceentity, so the caller's map must carry that key rather than
		// entity.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// An Integer such as 4 becomes 4.0; any type other than Integer or Double throws
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 12, 1, 1, 1, 0.1);
		// 100 ticks is 5 seconds, and amplifier 1 is level II, with both EffectInstance flags
		// false.
		if (sourceentity instanceof LivingEntity)
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_82731_v, 100, 1, (false), (false)));
	}
}
