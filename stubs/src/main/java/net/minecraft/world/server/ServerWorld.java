// Stand-in for the host class net.minecraft.world.server.ServerWorld: the server's world of one dimension key, made by its MinecraftServer.
package net.minecraft.world.server;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	private final MinecraftServer server;

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	/** setDayTime */
	public void func_241114_a_(long time) {
		this.dayTime = time;
	}

	/** spawnParticle: recorded with its count and spread; returns how many players in this world it reaches. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		addParticle(type, x, y, z, dx, dy, dz, speed, count);
		int players = 0;
		for (Entity e : getEntities())
			if (e instanceof ServerPlayerEntity)
				players++;
		return players;
	}
}
