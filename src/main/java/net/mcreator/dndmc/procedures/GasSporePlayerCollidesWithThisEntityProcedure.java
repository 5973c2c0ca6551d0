/*
 * On the server side, runs an effect command from a source built on the passed entity. The command
 * gives the player nearest that source poison for 6 seconds at amplifier 2, and the trailing true
 * hides the particles.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class GasSporePlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public GasSporePlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 365);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure GasSporePlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// The command runs only when the world's field_72995_K flag is false and
			// func_73046_m() returns a non-null object. @p resolves from the entity-based source's
			// position.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p poison 6 2 true");
			}
		}
	}
}
