/*
 * Calls func_195061_cb on a living entity handed in through the dependency map and does nothing
 * for other entity types.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@DndmcModElements.ModElement.Tag
public class SacredStatueImmunitiesProcedure extends DndmcModElements.ModElement {
	public SacredStatueImmunitiesProcedure(DndmcModElements instance) {
		super(instance, 3297);
	}

	/**
	 * No effect holds on the statue.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure SacredStatueImmunities!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A missing or null entity stops at the check above, so this call never receives null. A
		// non-living entity falls through with no change.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195061_cb();
	}
}
