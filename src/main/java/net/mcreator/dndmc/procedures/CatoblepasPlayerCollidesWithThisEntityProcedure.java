/*
 * When a player collides with the entity, runs three effect commands through the server's command
 * manager, giving nausea, poison and hunger with the same duration and level. Nothing runs when
 * the entity is missing or when the world check before each command fails.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class CatoblepasPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public CatoblepasPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 514);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure CatoblepasPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The command source comes from the entity, so @p selects the player nearest the entity
		// rather than a player passed in. The same check is repeated before each command, and each
		// command runs on its own. In each command, 10 and 1 are the duration and amplifier
		// arguments of effect give.
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("effect give @p nausea 10 1"));
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("effect give @p poison 10 1"));
		if (!entity.field_70170_p.field_72995_K && entity.field_70170_p.func_73046_m() != null)
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
					entity.func_195051_bN().func_197031_a().func_197033_a(4),
					("effect give @p hunger 10 1"));
	}
}
