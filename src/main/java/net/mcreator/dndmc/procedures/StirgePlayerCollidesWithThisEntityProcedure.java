/*
 * Weakens the nearest player with an effect command and, in the same call, applies an
 * Effects.field_76428_l instance to the entity itself.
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
public class StirgePlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public StirgePlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 3213);
	}

	/**
	 * Blood drain: the player is weakened and the stirge regenerates.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure StirgePlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command runs only when field_72995_K is false and func_73046_m is non-null. "10
			// 1" is 10 seconds at amplifier 1 (level II), and @p is resolved from this entity's
			// source.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p weakness 10 1");
			}
		}
		// This step runs whatever the command check decided. It gives 60 ticks (3 seconds) at
		// amplifier 1 to the entity when it is living.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, (false), (false)));
	}
}
