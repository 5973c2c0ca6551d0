/*
 * Runs for one entity and, when it is a LivingEntity, passes PetrificationPotion.potion to
 * func_195063_d; the entity comes from the "entity" key of the dependency map, and a non-living
 * entity is left untouched.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

@DndmcModElements.ModElement.Tag
public class GorgonOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public GorgonOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3293);
	}

	/**
	 * A gorgon cannot be petrified.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present but mapped to null returns
		// without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure GorgonOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(PetrificationPotion.potion);
	}
}
