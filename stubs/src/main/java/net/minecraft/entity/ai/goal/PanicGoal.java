// Stand-in for the host class net.minecraft.entity.ai.goal.PanicGoal: holds its creature; runs while the creature was hurt by something or burns.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class PanicGoal extends Goal {
	protected final CreatureEntity field_190863_f;

	public PanicGoal(CreatureEntity creature, double speed) {
		this.field_190863_f = creature;
	}

	@Override
	public boolean func_75250_a() {
		return field_190863_f.func_70643_av() != null || field_190863_f.func_70027_ad();
	}
}
