// Stand-in for the host class net.minecraft.loot.LootContext: what a loot roll is made in (the world and its random).
package net.minecraft.loot;

import java.util.Random;
import net.minecraft.world.server.ServerWorld;

public class LootContext {
	private final ServerWorld world;
	private final Random random;

	private LootContext(ServerWorld world, Random random) {
		this.world = world;
		this.random = random;
	}

	/** getWorld */
	public ServerWorld func_202879_g() {
		return world;
	}

	/** getRandom */
	public Random func_216032_b() {
		return random;
	}

	public static class Builder {
		private final ServerWorld world;
		private Random random = new Random();

		public Builder(ServerWorld world) {
			this.world = world;
		}

		/** withRandom */
		public Builder func_216023_a(Random random) {
			this.random = random;
			return this;
		}

		/** getWorld */
		public ServerWorld func_216018_a() {
			return world;
		}

		/** build */
		public LootContext build() {
			return new LootContext(world, random);
		}
	}
}
