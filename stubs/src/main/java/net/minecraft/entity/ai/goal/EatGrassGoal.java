// Stand-in for the host class net.minecraft.entity.ai.goal.EatGrassGoal: holds its mob; runs on one check in a thousand.
package net.minecraft.entity.ai.goal;

public class EatGrassGoal extends Goal {
	public final net.minecraft.entity.MobEntity entity;

	public EatGrassGoal(net.minecraft.entity.MobEntity entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		return entity.func_70681_au().nextInt(1000) == 0;
	}
}
