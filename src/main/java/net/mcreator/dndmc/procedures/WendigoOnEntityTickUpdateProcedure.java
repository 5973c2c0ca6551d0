/*
 * Each call first removes the FrozenPotion effect from the entity, then gives it a 140-tick status
 * effect at amplifier 0 with no particles. When this runs every tick, that effect is cleared as
 * soon as it appears and the second effect stays refreshed.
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
public class WendigoOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public WendigoOnEntityTickUpdateProcedure(DndmcModElements instance) {
		// Passes the elements instance and a fixed number to ModElement.
		super(instance, 3299);
	}

	/**
	 * Cold does not slow it, and it runs fast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged, and null values return quietly.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure WendigoOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Removal comes before the new effect, and both steps are skipped for non-living entities.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(FrozenPotion.potion);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 140, 0, (false), (false)));
	}
}
