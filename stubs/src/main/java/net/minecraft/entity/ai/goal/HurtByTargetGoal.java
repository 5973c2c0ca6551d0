// Stand-in for the host class net.minecraft.entity.ai.goal.HurtByTargetGoal: holds its arguments; runs while the mob has a revenge target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	protected final CreatureEntity field_75299_d;
	public final Class<?>[] excludeReinforcementTypes;
	private Class<?>[] reinforcementTypes;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.field_75299_d = creature;
		this.excludeReinforcementTypes = excludeReinforcementTypes;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		this.reinforcementTypes = reinforcementTypes;
		return this;
	}

	public Class<?>[] getReinforcementTypes() {
		return reinforcementTypes;
	}

	@Override
	public boolean func_75250_a() {
		return field_75299_d.func_70643_av() != null && field_75299_d.func_70643_av().func_70089_S();
	}
}
