/*
 * When a player touches the entity, two effect-give commands run from it: nausea for 10 seconds
 * and mining fatigue for 30 seconds, both at amplifier 1, which is level II. Each targets the
 * player nearest the entity, who is not necessarily the one who touched it.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class AbolethPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public AbolethPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 3200);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity stops the procedure before any command runs; a warning is logged only when
		// the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure AbolethPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Commands need the server instance, so on the client nothing happens.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p nausea 10 1");
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p mining_fatigue 30 1");
			}
		}
	}
}
