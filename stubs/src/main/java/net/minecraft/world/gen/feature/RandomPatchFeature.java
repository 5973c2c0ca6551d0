// Stand-in for the host class net.minecraft.world.gen.feature.RandomPatchFeature: places its state on air with ground below at tries random spots around the position.
package net.minecraft.world.gen.feature;

import java.util.Random;

import com.mojang.serialization.Codec;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;

public class RandomPatchFeature extends Feature<BlockClusterFeatureConfig> {
	public RandomPatchFeature(Codec<BlockClusterFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig featureConfig) {
		BlockClusterFeatureConfig config = (BlockClusterFeatureConfig) featureConfig;
		BlockState state = config.field_227289_a_.func_225574_a_(random, pos);
		BlockPos base = config.field_227298_k_ ? new BlockPos(pos.func_177958_n(),
				reader.func_201676_a(Heightmap.Type.WORLD_SURFACE_WG, pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()) : pos;
		int placed = 0;
		for (int i = 0; i < config.field_227293_f_; i++) {
			BlockPos p = base.func_177982_a(random.nextInt(config.field_227294_g_ + 1) - random.nextInt(config.field_227294_g_ + 1),
					random.nextInt(config.field_227295_h_ + 1) - random.nextInt(config.field_227295_h_ + 1),
					random.nextInt(config.field_227296_i_ + 1) - random.nextInt(config.field_227296_i_ + 1));
			// The host class also needs the state to survive at the spot and applies the config's
			// whitelist, blacklist, replaceable and water rules; here any non-air block below is
			// enough.
			if (reader.func_175623_d(p) && !reader.func_175623_d(p.func_177977_b())) {
				config.field_227290_b_.func_225567_a_(reader, p, state, random);
				placed++;
			}
		}
		return placed > 0;
	}
}
