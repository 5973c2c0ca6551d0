// Stand-in for the host class net.minecraft.world.gen.feature.TreeFeature: a straight trunk with a square crown of leaves at its top, then the config's decorators.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
	public TreeFeature(Codec<BaseTreeFeatureConfig> codec) {
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig featureConfig) {
		BaseTreeFeatureConfig config = (BaseTreeFeatureConfig) featureConfig;
		int height = config.field_236678_g_.func_236917_a_(random);
		// The host class also needs dirt or grass below and checks room against the config's
		// minimum size; here only height + 1 air blocks up the column are needed.
		for (int i = 0; i <= height; i++)
			if (!func_236297_b_(reader, pos.func_177981_b(i)))
				return false;
		List<BlockPos> logs = new ArrayList<>();
		List<BlockPos> leaves = new ArrayList<>();
		for (int i = 0; i < height; i++) {
			BlockPos p = pos.func_177981_b(i);
			reader.func_180501_a(p, config.field_227368_m_.func_225574_a_(random, p), 19);
			logs.add(p);
		}
		int radius = config.field_236677_f_.getRadius().func_242259_a(random);
		BlockPos top = pos.func_177981_b(height + config.field_236677_f_.getOffset().func_242259_a(random));
		for (int layer = 0; layer < 2; layer++) {
			int r = radius - layer;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = top.func_177982_a(dx, layer - 1, dz);
					if (func_236297_b_(reader, p)) {
						reader.func_180501_a(p, config.field_227369_n_.func_225574_a_(random, p), 19);
						leaves.add(p);
					}
				}
		}
		Set<BlockPos> decorations = new HashSet<>();
		MutableBoundingBox box = new MutableBoundingBox(pos.func_177958_n() - radius, pos.func_177956_o(), pos.func_177952_p() - radius,
				pos.func_177958_n() + radius, top.func_177956_o(), pos.func_177952_p() + radius);
		for (TreeDecorator decorator : config.field_227370_o_)
			decorator.func_225576_a_(reader, random, logs, leaves, decorations, box);
		return true;
	}
}
