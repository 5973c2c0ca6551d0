// Stand-in for the host class net.minecraft.pathfinding.GroundPathNavigator: the navigator of land mobs (a plain PathNavigator).
package net.minecraft.pathfinding;

public class GroundPathNavigator extends PathNavigator {
	public GroundPathNavigator(net.minecraft.entity.MobEntity mob, net.minecraft.world.World world) {
		super(mob, world);
	}
}
