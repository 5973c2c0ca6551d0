/*
 * On each call, gives a living entity a 140-tick Effects.field_76420_g instance at amplifier 1
 * once func_110143_aJ is at most half of func_110138_aP.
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
public class QuaggothOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public QuaggothOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3295);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure QuaggothOnEntityTickUpdate!");
			return;
		}
		// The halving is float division, so a value of 25 from func_110138_aP gives 12.5, and the
		// check still holds at exactly 12.5. Each qualifying call applies 7 seconds at level II.
		Entity entity = (Entity) dependencies.get("entity");
		// Wounded fury: stronger at half health or less.
		if (entity instanceof LivingEntity && ((LivingEntity) entity).func_110143_aJ() <= ((LivingEntity) entity).func_110138_aP() / 2)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 140, 1, (false), (false)));
	}
}
