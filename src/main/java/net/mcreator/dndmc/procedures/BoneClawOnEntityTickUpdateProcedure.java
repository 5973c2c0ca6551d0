/*
 * Reads the time of the entity's world and, only inside the night window, hands a living entity
 * 140 ticks of Effects.field_76441_p with both EffectInstance flags off.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

@DndmcModElements.ModElement.Tag
public class BoneClawOnEntityTickUpdateProcedure extends DndmcModElements.ModElement {
	public BoneClawOnEntityTickUpdateProcedure(DndmcModElements instance) {
		super(instance, 3291);
	}

	/**
	 * Shadow stealth: unseen at night.
	 * A day is 24000 ticks of world time; from 13000 to 23000 it is night.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure BoneClawOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Java's % keeps a negative value negative, so a negative time never falls in the window;
		// 37000 gives 13000, which does.
		long time = entity.field_70170_p.func_72820_D() % 24000;
		// 23000 itself is excluded; 140 ticks is 7 seconds, so an effect granted near the end of
		// the window can outlast it by up to that long.
		if (time >= 13000 && time < 23000) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76441_p, 140, 0, (false), (false)));
		}
	}
}
