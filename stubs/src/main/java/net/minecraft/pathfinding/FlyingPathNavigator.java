// Stand-in for the host class net.minecraft.pathfinding.FlyingPathNavigator: only the members this mod calls, doing plain work.
package net.minecraft.pathfinding;

public class FlyingPathNavigator extends PathNavigator {
	public FlyingPathNavigator(net.minecraft.entity.MobEntity mob, net.minecraft.world.World world) {
		super(mob, world);
	}
}
