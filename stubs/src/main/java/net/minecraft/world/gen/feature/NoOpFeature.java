// Stand-in for the host class net.minecraft.world.gen.feature.NoOpFeature: places nothing.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

/**
 * Places nothing yet reports success, like the game's no-op feature.
 */
public class NoOpFeature extends Feature<NoFeatureConfig> {
	public NoOpFeature(Codec<NoFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
		return true;
	}
}
