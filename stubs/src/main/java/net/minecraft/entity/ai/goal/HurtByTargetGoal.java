// Stand-in for the host class net.minecraft.entity.ai.goal.HurtByTargetGoal: holds its mob; runs while the mob has a revenge target.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends Goal {
	protected final CreatureEntity field_75299_d;

	public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
		this.field_75299_d = creature;
		func_220684_a(EnumSet.of(Flag.TARGET));
	}

	/** setCallsForHelp: no goal runs in the stand-in, so no one is called. */
	public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
		return this;
	}

	@Override
	public boolean func_75250_a() {
		return field_75299_d.func_70643_av() != null && field_75299_d.func_70643_av().func_70089_S();
	}
}
