// Stand-in for the host class net.minecraft.loot.LootContext: what a loot roll is made in; getDrops is handed a Builder holding the world.
package net.minecraft.loot;

import net.minecraft.world.server.ServerWorld;

public class LootContext {
	public static class Builder {
		private final ServerWorld world;

		public Builder(ServerWorld world) {
			this.world = world;
		}
	}
}
