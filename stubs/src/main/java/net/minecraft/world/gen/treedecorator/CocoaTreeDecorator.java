// Stand-in for the host class net.minecraft.world.gen.treedecorator.CocoaTreeDecorator: with the given chance per tree, cocoa on air beside the lowest logs, one side in four.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.Feature;

/**
 * Gives a tree cocoa pods beside the lowest three layers of its logs.
 */
public class CocoaTreeDecorator extends TreeDecorator {
	/** TYPE */
	public static final TreeDecoratorType<CocoaTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> new CocoaTreeDecorator(0.2F)));
	private final float probability;

	public CocoaTreeDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
			Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox) {
		if (logPositions.isEmpty() || random.nextFloat() >= probability)
			return;
		int lowest = logPositions.get(0).func_177956_o();
		for (BlockPos log : logPositions) {
			if (log.func_177956_o() - lowest > 2)
				continue;
			for (Direction direction : Direction.Plane.HORIZONTAL)
				if (random.nextFloat() <= 0.25F) {
					BlockPos p = log.func_177982_a(direction.func_82601_c(), 0, direction.func_82599_e());
					// Places cocoa's default state, whereas the game gives each pod a random age
					// and faces it toward its log.
					if (Feature.func_236297_b_(world, p))
						func_227423_a_(world, p, Blocks.field_150375_by.func_176223_P(), decorationPositions, boundingBox);
				}
		}
	}
}
