package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class GiantStriderOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public GiantStriderOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 494);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure GiantStriderOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both effects are applied only while this check holds.
		if (entity.func_70027_ad()) {
			{
				final int _amplifier = 1;
				// 140 ticks is 7 seconds, so the effects outlast the check by up to 7 seconds.
				// Regeneration is given anew only once it has run out, so that its timer reaches
				// the ticks where it heals. The final true shows particles.
				final int _duration = 140;
				if (entity instanceof LivingEntity && !((LivingEntity) entity).func_70644_a(Effects.field_76428_l))
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, _duration, _amplifier, (false), (true)));
			}
			{
				final int _amplifier = 1;
				final int _duration = 140;
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, _duration, _amplifier, (false), (true)));
			}
		}
	}
}
