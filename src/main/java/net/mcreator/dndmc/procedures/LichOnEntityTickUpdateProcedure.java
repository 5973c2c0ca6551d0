/*
 * Passes two entries from Effects, one after the other, to func_195063_d on the entity given under
 * "entity", the same call GorgonOnEntityTickUpdateProcedure makes with the petrification potion; a
 * missing, null or non-living entity is skipped.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class LichOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public LichOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3294);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure LichOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
		// Each call has its own instanceof guard, so the second does not depend on the first.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_82731_v);
	}
}
