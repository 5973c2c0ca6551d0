// Stand-in for the host class net.minecraft.entity.ai.goal.SwimGoal: holds its mob; runs while the mob is in water.
package net.minecraft.entity.ai.goal;

public class SwimGoal extends Goal {
	public final net.minecraft.entity.MobEntity entity;

	public SwimGoal(net.minecraft.entity.MobEntity entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70090_H();
	}
}
