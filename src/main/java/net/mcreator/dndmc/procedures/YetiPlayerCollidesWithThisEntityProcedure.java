/*
 * Runs two effect commands on the server from the entity in the dependency map: @p picks the
 * player nearest that entity, who gets dndmc:frozen for 5 seconds and slowness for 10 seconds,
 * both at amplifier 1 (level II).
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class YetiPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public YetiPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 3217);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure YetiPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Commands run only on the logical server and only when the world has a server to take
			// them; on the client this block does nothing.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The command source is built from the entity and raised to permission level 4, so
				// @p is resolved from the entity's position and the effect command is permitted.
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p dndmc:frozen 5 1");
			}
		}
		{
			// A separate second command with the same side and server checks; if the first command
			// fails, this one still runs.
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p slowness 10 1");
			}
		}
	}
}
