/*
 * On the server side, runs a command from a source built on the entity. It gives the nearest
 * player the mod's dndmc:petrification effect for 60 seconds at amplifier 1. No hide flag is
 * given, so the particles show.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class GorgonPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public GorgonPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 528);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure GorgonPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Skipped when the world's field_72995_K flag is set or func_73046_m() returns null.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p dndmc:petrification 60 1");
			}
		}
	}
}
