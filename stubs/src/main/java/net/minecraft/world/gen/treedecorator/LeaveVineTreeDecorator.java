// Stand-in for the host class net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator: vines on air beside leaves, one side in four.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;

public class LeaveVineTreeDecorator extends TreeDecorator {
	/** INSTANCE */
	public static final LeaveVineTreeDecorator field_236870_b_ = new LeaveVineTreeDecorator();
	/** TYPE */
	public static final TreeDecoratorType<LeaveVineTreeDecorator> TYPE = new TreeDecoratorType<>(Codec.unit(() -> field_236870_b_));

	@Override
	protected TreeDecoratorType<?> func_230380_a_() {
		return TYPE;
	}

	@Override
	public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
			Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox) {
		// Puts one vine beside each chosen leaf side and stops, while Minecraft also hangs up to
		// four more vines below it.
		vinesBeside(world, random, leafPositions, 4, decorationPositions, boundingBox);
	}
}
