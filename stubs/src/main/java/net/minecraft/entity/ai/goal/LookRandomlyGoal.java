// Stand-in for the host class net.minecraft.entity.ai.goal.LookRandomlyGoal: holds its mob; runs on 2% of checks.
package net.minecraft.entity.ai.goal;

public class LookRandomlyGoal extends Goal {
	public final net.minecraft.entity.MobEntity entity;

	public LookRandomlyGoal(net.minecraft.entity.MobEntity entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70681_au().nextFloat() < 0.02F;
	}
}
