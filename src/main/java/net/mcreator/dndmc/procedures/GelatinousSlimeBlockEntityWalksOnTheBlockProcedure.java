/*
 * Applies six short effects, one of them the mod's RustPotion effect, to any living entity the
 * caller passes. Each lasts 10 ticks, half a second, at amplifier 1 (level II), is not ambient and
 * shows no particles. The effects therefore wear off soon after the calls stop.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.RustPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class GelatinousSlimeBlockEntityWalksOnTheBlockProcedure extends DndmcModElements.ModElement {
	public GelatinousSlimeBlockEntityWalksOnTheBlockProcedure(DndmcModElements instance) {
		super(instance, 2276);
	}

	/**
	 * A null or missing entity returns early, with a warning only when the key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure GelatinousSlimeBlockEntityWalksOnTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each block declares its own amplifier and duration in its own scope, so changing one
			// block changes only that effect.
			final int _amplifier = 1;
			final int _duration = 10;
			// Non-living entities are skipped in every block, and the blocks do not depend on each
			// other.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(RustPotion.potion, _duration, _amplifier, (false), (false)));
		}
		{
			final int _amplifier = 1;
			final int _duration = 10;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, _duration, _amplifier, (false), (false)));
		}
		{
			final int _amplifier = 1;
			final int _duration = 10;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, _duration, _amplifier, (false), (false)));
		}
		{
			final int _amplifier = 1;
			final int _duration = 10;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76438_s, _duration, _amplifier, (false), (false)));
		}
		{
			final int _amplifier = 1;
			final int _duration = 10;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, _duration, _amplifier, (false), (false)));
		}
		{
			final int _amplifier = 1;
			final int _duration = 10;
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, _duration, _amplifier, (false), (false)));
		}
	}
}
