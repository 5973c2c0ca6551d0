/*
 * Applies one of two status effects at random to a living entity. A single Math.random draw picks
 * Effects.field_76421_d above 0.5 and FrozenPotion.potion otherwise, each for 1200 ticks at
 * amplifier 2 with no ambient flag and hidden particles. Entities that are not LivingEntity are
 * left unchanged.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.FrozenPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class EotdeffectsProcedure extends DndmcModElements.ModElement {
	public EotdeffectsProcedure(DndmcModElements instance) {
		super(instance, 454);
	}

	/**
	 * Only the entity key is required, and a missing or null entry returns before any effect is
	 * applied.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure Eotdeffects!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double Random = 0;
		Random = Math.random();
		// The split is slightly uneven, because a draw of exactly 0.5 falls into the FrozenPotion
		// branch.
		if (Random > 0.5) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 1200, 2, (false), (false)));
		} else {
			if (Random <= 0.5) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(FrozenPotion.potion, 1200, 2, (false), (false)));
			}
		}
	}
}
