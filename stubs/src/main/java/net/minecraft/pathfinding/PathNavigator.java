// Stand-in for the host class net.minecraft.pathfinding.PathNavigator: only the members this mod calls, doing plain work.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/** No path finding: a target point is handed straight to the mob's movement controller until reached. */
public abstract class PathNavigator {
	protected final MobEntity field_75515_a;
	protected final World field_75513_b;
	private double targetX, targetY, targetZ, speed;
	private boolean hasTarget;

	public PathNavigator(MobEntity mob, World world) {
		this.field_75515_a = mob;
		this.field_75513_b = world;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetY = y;
		this.targetZ = z;
		this.speed = speed;
		this.hasTarget = true;
		field_75515_a.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	public boolean func_75500_f() {
		return !hasTarget;
	}

	/** Clears the target once the mob is within a block of it, else keeps steering toward it. */
	public void func_75501_e() {
		if (!hasTarget)
			return;
		double dx = targetX - field_75515_a.func_226277_ct_(), dy = targetY - field_75515_a.func_226278_cu_(), dz = targetZ - field_75515_a.func_226281_cx_();
		if (dx * dx + dy * dy + dz * dz < 1.0D)
			hasTarget = false;
		else
			field_75515_a.func_70605_aq().func_75642_a(targetX, targetY, targetZ, speed);
	}
}
