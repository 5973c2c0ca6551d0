// Stand-in for the host class net.minecraft.entity.IRangedAttackMob: only the members this mod calls, doing plain work.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(LivingEntity target, float distanceFactor);
}
