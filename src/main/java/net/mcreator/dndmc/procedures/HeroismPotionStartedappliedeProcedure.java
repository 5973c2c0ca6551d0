/*
 * On the server side, gives the player nearest the passed entity health_boost for 150 seconds at
 * amplifier 5 (level VI), with particles hidden by the trailing true.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;

@DndmcModElements.ModElement.Tag
public class HeroismPotionStartedappliedeProcedure extends DndmcModElements.ModElement {
	public HeroismPotionStartedappliedeProcedure(DndmcModElements instance) {
		super(instance, 579);
	}

	/**
	 * A missing entity key logs a warning, while a key mapped to null returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure HeroismPotionStartedappliede!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL()
						.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "effect give @p health_boost 150 5 true");
			}
		}
	}
}
