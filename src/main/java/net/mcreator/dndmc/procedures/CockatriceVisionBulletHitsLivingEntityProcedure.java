/*
 * When a hit is reported, applies to the struck entity either a long PetrificationPotion effect or
 * the Effects.field_76421_d effect, chosen by three random draws. Entities that are not a
 * LivingEntity get nothing, though the draws still happen. Nothing happens if the entity is
 * missing.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class CockatriceVisionBulletHitsLivingEntityProcedure extends DndmcModElements.ModElement {
	public CockatriceVisionBulletHitsLivingEntityProcedure(DndmcModElements instance) {
		super(instance, 178);
	}

	/**
	 * An entity key mapped to null returns without a warning. Only an absent key is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure CockatriceVisionBulletHitsLivingEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Three coin flips: only the all-low outcome petrifies, every other outcome slows
		Random = Math.random();
		// Each draw is above 0.5 with probability about one half, so petrification comes out about
		// once in eight hits. The other seven branches all give the same result.
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				}
			}
		} else if (Random <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				}
			} else if (Random2 <= 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
				} else if (Random3 <= 0.5) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(PetrificationPotion.potion, 2400, 255, (false), (false)));
				}
			}
		}
	}
}
