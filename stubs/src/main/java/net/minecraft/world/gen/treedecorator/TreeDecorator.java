// Stand-in for the host class net.minecraft.world.gen.treedecorator.TreeDecorator: adds blocks around a tree that was just placed, keeping what it placed in a set and a box.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;

public abstract class TreeDecorator {
	/** getType */
	protected abstract TreeDecoratorType<?> func_230380_a_();

	/** decorate: logPositions lowest first, leafPositions, and the set and box what is placed goes into */
	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
			Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox);

	/** placeBlock: sets the state, keeps the position and grows the box over it. */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
		world.func_180501_a(pos, state, 19);
		positions.add(pos);
		boundingBox.func_78888_b(new MutableBoundingBox(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n(),
				pos.func_177956_o(), pos.func_177952_p()));
	}

	/** placeVine: a vine attached on the side the property names (the plain vine when the vine has no such property). */
	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
		BlockState vine = Blocks.field_150395_bd.func_176223_P();
		if (property != null && vine.func_235901_b_(property))
			vine = vine.func_206870_a(property, Boolean.TRUE);
		func_227423_a_(world, pos, vine, positions, boundingBox);
	}

	/** the vine's side property named after the direction (north, east, south, west), or null if the vine has none */
	protected static BooleanProperty sideProperty(Direction direction) {
		for (Property<?> property : Blocks.field_150395_bd.func_176223_P().func_206871_b().keySet())
			if (property instanceof BooleanProperty && property.func_177701_a().equals(direction.func_176610_l()))
				return (BooleanProperty) property;
		return null;
	}

	/** Vines on air beside each given position with chance 1 in chance (each of the four sides apart). */
	void vinesBeside(ISeedReader world, Random random, List<BlockPos> from, int chance, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
		for (BlockPos at : from)
			for (Direction direction : Direction.Plane.HORIZONTAL)
				if (random.nextInt(chance) == 0) {
					BlockPos p = at.func_177982_a(direction.func_82601_c(), 0, direction.func_82599_e());
					if (world.func_175623_d(p))
						func_227424_a_(world, p, sideProperty(direction.func_176734_d()), positions, boundingBox);
				}
	}
}
