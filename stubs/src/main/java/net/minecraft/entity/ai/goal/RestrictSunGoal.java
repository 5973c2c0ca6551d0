// Stand-in for the host class net.minecraft.entity.ai.goal.RestrictSunGoal: holds its mob; runs in daytime.
package net.minecraft.entity.ai.goal;

public class RestrictSunGoal extends Goal {
	public final net.minecraft.entity.CreatureEntity creature;

	public RestrictSunGoal(net.minecraft.entity.CreatureEntity creature) {
		this.creature = creature;
	}

	@Override
	public boolean func_75250_a() {
		return creature.field_70170_p != null && creature.field_70170_p.func_72935_r();
	}
}
