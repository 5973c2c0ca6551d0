// Stand-in for the host class net.minecraft.pathfinding.SwimmerPathNavigator: only the members this mod calls, doing plain work.
package net.minecraft.pathfinding;

public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(net.minecraft.entity.MobEntity mob, net.minecraft.world.World world) {
		super(mob, world);
	}
}
