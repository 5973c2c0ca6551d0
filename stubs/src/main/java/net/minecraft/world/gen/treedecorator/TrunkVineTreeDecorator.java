// Stand-in for the host class net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator: vines on air beside logs, one side in three.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

public class TrunkVineTreeDecorator extends TreeDecorator {
	/** INSTANCE */
	public static final TrunkVineTreeDecorator field_236879_b_ = new TrunkVineTreeDecorator();
	/** TYPE */
	public static final TreeDecoratorType<TrunkVineTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> field_236879_b_));

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
			Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox) {
		// Each side gets a vine with chance 1 in 3 here, while Minecraft's trunk decorator places
		// one with chance 2 in 3.
		vinesBeside(world, random, logPositions, 3, decorationPositions, boundingBox);
	}
}
