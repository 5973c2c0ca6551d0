/*
 * Passes Effects.field_76436_u to func_195063_d on a living entity. A missing or null entity
 * dependency ends the method, and non-living entities are skipped.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class DemilichOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public DemilichOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3292);
	}

	/**
	 * Shared by the undead mobs: poison does not hold on them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DemilichOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
	}
}
