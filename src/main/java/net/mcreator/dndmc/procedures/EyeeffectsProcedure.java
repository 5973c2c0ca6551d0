/*
 * Gives a living entity one of eight status effects picked at random, each with a chance of one in
 * eight. The caller passes the entity in a dependency map. The method reads it, draws up to three
 * random numbers and applies the effect at the leaf it reaches.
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
public class EyeeffectsProcedure extends DndmcModElements.ModElement {
	public EyeeffectsProcedure(DndmcModElements instance) {
		super(instance, 217);
	}

	/**
	 * A missing or null entity ends the call. The warning is logged only when the key is absent,
	 * so a key mapped to null returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure Eyeeffects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Three coin flips pick one of eight effects
		Random = Math.random();
		// Math.random() returns values in [0, 1), so exactly 0.5 takes the lower branch, and each
		// else-if test below is always true when reached. Example: draws of 0.7, 0.3 and 0.9 end
		// at the field_76436_u effect.
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					// A non-living entity still uses up the draws but gets no effect. 1200 ticks
					// is 60 seconds at 20 ticks per second, amplifier 2 is level III, and the two
					// false flags make the effect not ambient and hide its particles.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 1200, 2, (false), (false)));
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 1200, 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					// This leaf differs from the other seven: it lasts 2400 ticks (120 seconds) at
					// amplifier 255.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76433_i, 2400, 255, (false), (false)));
				}
			}
		}
	}
}
