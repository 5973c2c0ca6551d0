/*
 * Gives the entity an effect for 100 ticks at amplifier 1 with particles shown. Then, on the
 * server, it issues two commands against the player nearest that entity: wither for 5 seconds at
 * amplifier 2, and slowness for 5 seconds at amplifier 1.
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
public class DeathKissPlayerCollidesWithThisEntityProcedure extends DndmcModElements.ModElement {
	public DeathKissPlayerCollidesWithThisEntityProcedure(DndmcModElements instance) {
		super(instance, 375);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DeathKissPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 1, (false), (true)));
		{
			Entity _ent = entity;
			// Both command blocks repeat this server-only guard. The source runs with feedback off
			// at permission level 4 and resolves @p from the entity's position, so when the entity
			// is a player it is the target.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p wither 5 2"));
			}
		}
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
						_ent.func_195051_bN().func_197031_a().func_197033_a(4), ("effect give @p slowness 5 1"));
			}
		}
	}
}
