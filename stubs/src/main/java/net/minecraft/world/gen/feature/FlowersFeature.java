// Stand-in for the host class net.minecraft.world.gen.feature.FlowersFeature: places the flower state on air with ground below at nearby random spots.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public abstract class FlowersFeature<U extends IFeatureConfig> extends Feature<U> {
	public FlowersFeature(Codec<U> codec) {
		super(codec);
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig featureConfig) {
		U config = (U) featureConfig;
		BlockState state = func_225562_b_(random, pos, config);
		int placed = 0;
		for (int i = 0; i < tries(config); i++) {
			BlockPos p = nearby(random, pos, config);
			if (reader.func_175623_d(p) && !reader.func_175623_d(p.func_177977_b())) {
				reader.func_180501_a(p, state, 2);
				placed++;
			}
		}
		return placed > 0;
	}

	/** how many spots are tried */
	protected abstract int tries(U config);

	/** a random spot near pos */
	protected abstract BlockPos nearby(Random random, BlockPos pos, U config);

	/** getFlowerToPlace */
	public abstract BlockState func_225562_b_(Random random, BlockPos pos, U config);
}
