// Stand-in for the host class net.minecraft.world.IServerWorld: a server-side world that hands out its ServerWorld.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
	/** getWorld */
	net.minecraft.world.server.ServerWorld func_201672_e();
}
