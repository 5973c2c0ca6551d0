/*
 * Gives the newly spawned entity a hidden invisibility effect at amplifier 0 for 999999 ticks.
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
public class AnimatedArmorOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public AnimatedArmorOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		super(instance, 3311);
	}

	/**
	 * It is an empty suit: the body goes invisible for good, so only the armour it wears shows.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure AnimatedArmorOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// At 20 ticks per second, 999999 ticks is about 13.9 hours of game time, and the two false
		// flags keep the effect from being ambient or showing particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 999999, 0, (false), (false)));
	}
}
