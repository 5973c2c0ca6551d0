/*
 * Hands a living entity 20 ticks, one second, of Effects.field_188424_y at amplifier 0 with both
 * EffectInstance flags false. A missing or null entity ends the method, and a non-living entity is
 * ignored.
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
public class BootsofLevitationBootsTickEventProcedure extends DndmcModElements.ModElement {
	public BootsofLevitationBootsTickEventProcedure(DndmcModElements instance) {
		super(instance, 3220);
	}

	/**
	 * Each tick the boots are worn the effect is renewed; it lapses a second after they come off.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure BootsofLevitationBootsTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The one-second duration is what lets the effect lapse shortly after the calls stop.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188424_y, 20, 0, (false), (false)));
	}
}
