// Stand-in for the host class net.minecraft.entity.ai.goal.RangedAttackGoal: holds its mob; runs while the mob has a living target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class RangedAttackGoal extends Goal {
	private final MobEntity entityHost;

	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int interval, float maxAttackDistance) {
		this(attacker, speed, interval, interval, maxAttackDistance);
	}

	/**
	 * Speed, both intervals and the distance are ignored here, and this stub never shoots; in the
	 * game they set chase speed, ticks between shots and firing range.
	 */
	public RangedAttackGoal(IRangedAttackMob attacker, double speed, int intervalMin, int intervalMax, float maxAttackDistance) {
		if (!(attacker instanceof LivingEntity))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.entityHost = (MobEntity) attacker;
		func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean func_75250_a() {
		LivingEntity target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}
}
