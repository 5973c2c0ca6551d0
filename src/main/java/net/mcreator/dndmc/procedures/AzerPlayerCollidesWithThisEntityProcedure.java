/*
 * Runs one effect-give command from the touched entity, which gives instant_damage for 1 second at
 * amplifier 0 to the nearest player.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class AzerPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public AzerPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 3202);
	}

	/**
	 * Shared by the fire mobs: touching one harms the nearest player.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure AzerPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			// Skipped on clients and when the world has no server; the command runs at permission
			// level 4 from the entity's own source.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p instant_damage 1 0");
			}
		}
	}
}
