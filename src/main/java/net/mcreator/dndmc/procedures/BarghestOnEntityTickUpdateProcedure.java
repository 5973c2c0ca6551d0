/*
 * Gives the entity fire resistance at amplifier 0 for 140 ticks, which is 7 seconds, with no
 * particles. If the procedure runs again before 140 ticks pass, the effect never lapses.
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
public class BarghestOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public BarghestOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3290);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value for any of the five keys ends the call; a warning is logged only when the
		// key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure BarghestOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each coordinate is unboxed when it arrives as an Integer and cast when it arrives as a
		// Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// A non-living entity cannot hold effects, so it gets nothing.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 140, 0, (false), (false)));
	}
}
