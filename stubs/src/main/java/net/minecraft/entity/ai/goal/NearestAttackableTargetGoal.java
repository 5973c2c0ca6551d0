// Stand-in for the host class net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: holds its mob and target class; runs when a living entity of the target class is within follow range.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final MobEntity field_75299_d;
	public final Class<T> field_75307_b;

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight) {
		this(mob, targetClass, checkSight, false);
	}

	public NearestAttackableTargetGoal(MobEntity mob, Class<T> targetClass, boolean checkSight, boolean nearbyOnly) {
		this.field_75299_d = mob;
		this.field_75307_b = targetClass;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean func_75250_a() {
		if (field_75299_d.field_70170_p == null)
			return false;
		double range = field_75299_d.func_233637_b_(Attributes.field_233819_b_);
		List<T> found = field_75299_d.field_70170_p.func_217357_a(field_75307_b, field_75299_d.func_174813_aQ().func_186662_g(range));
		for (T candidate : found)
			if (candidate != field_75299_d && candidate.func_70089_S())
				return true;
		return false;
	}
}
