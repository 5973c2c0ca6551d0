/*
 * Applies two status effects, Effects.field_76421_d and Effects.field_76437_t, to the entity when
 * it is a LivingEntity. Each lasts 200 ticks, which is 10 seconds at 20 ticks per second.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class FroghemothItIsStruckByLightningProcedure extends DndmcModElements.ModElement {
	public FroghemothItIsStruckByLightningProcedure(DndmcModElements instance) {
		super(instance, 3273);
	}

	/**
	 * Lightning leaves it sluggish.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure FroghemothItIsStruckByLightning!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Amplifier 1 is level II. The two false flags mark the effect as not ambient and hide its
		// particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 200, 1, (false), (false)));
		// A non-living entity gets neither effect and no warning.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 1, (false), (false)));
	}
}
