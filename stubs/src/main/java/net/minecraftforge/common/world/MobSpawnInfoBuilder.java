// Stand-in for the host class net.minecraftforge.common.world.MobSpawnInfoBuilder: the spawn lists of a biome being loaded, changed in place.
package net.minecraftforge.common.world;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.MobSpawnInfo;

public class MobSpawnInfoBuilder {
	private final MobSpawnInfo spawnInfo;

	public MobSpawnInfoBuilder(MobSpawnInfo spawnInfo) {
		this.spawnInfo = spawnInfo;
	}

	public List<MobSpawnInfo.Spawners> getSpawner(EntityClassification type) {
		return spawnInfo.func_242559_a(type);
	}
}
