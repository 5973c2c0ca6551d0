// Stand-in for the host class net.minecraft.util.Direction: the six faces with their offsets.
package net.minecraft.util;

import java.util.Iterator;
import java.util.Random;

public enum Direction {
	DOWN(0, -1, 0, 1, -1), UP(0, 1, 0, 0, -1), NORTH(0, 0, -1, 3, 2), SOUTH(0, 0, 1, 2, 0), WEST(-1, 0, 0, 5, 1), EAST(1, 0, 0, 4, 3);

	private final int x, y, z, opposite, horizontalIndex;

	Direction(int x, int y, int z, int opposite, int horizontalIndex) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
	}

	/** getXOffset */
	public int func_82601_c() {
		return x;
	}

	/** getYOffset */
	public int func_96559_d() {
		return y;
	}

	/** getZOffset */
	public int func_82599_e() {
		return z;
	}

	/** getOpposite */
	public Direction func_176734_d() {
		return values()[opposite];
	}

	/** getHorizontalIndex (-1 for up and down) */
	public int func_176736_b() {
		return horizontalIndex;
	}

	/** rotateY: clockwise seen from above */
	public Direction func_176746_e() {
		switch (this) {
			case NORTH : return EAST;
			case EAST : return SOUTH;
			case SOUTH : return WEST;
			case WEST : return NORTH;
			default : throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
		}
	}

	/** rotateYCCW */
	public Direction func_176735_f() {
		return func_176746_e().func_176734_d();
	}

	/** getString */
	public String func_176610_l() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	/** byHorizontalIndex */
	public static Direction func_176731_b(int index) {
		Direction[] h = {SOUTH, WEST, NORTH, EAST};
		return h[Math.abs(index % 4)];
	}

	/** getRandomDirection */
	public static Direction func_239631_a_(Random random) {
		return values()[random.nextInt(values().length)];
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final Direction[] facings;

		Plane(Direction... facings) {
			this.facings = facings;
		}

		/** random */
		public Direction func_179518_a(Random random) {
			return facings[random.nextInt(facings.length)];
		}

		@Override
		public Iterator<Direction> iterator() {
			return java.util.Arrays.asList(facings).iterator();
		}
	}
}
