// Stand-in for the host class net.minecraft.util.Direction: the six faces with their offsets.
package net.minecraft.util;

import java.util.Iterator;

public enum Direction {
	DOWN(0, -1, 0, 1), UP(0, 1, 0, 0), NORTH(0, 0, -1, 3), SOUTH(0, 0, 1, 2), WEST(-1, 0, 0, 5), EAST(1, 0, 0, 4);

	private final int x, y, z, opposite;

	Direction(int x, int y, int z, int opposite) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.opposite = opposite;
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

	/** getString */
	public String func_176610_l() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	/**
	 * The Plane here only iterates its faces; the host's Plane is also a Predicate of Direction,
	 * which this stub leaves out.
	 */
	public enum Plane implements Iterable<Direction> {
		HORIZONTAL(NORTH, EAST, SOUTH, WEST), VERTICAL(UP, DOWN);

		private final Direction[] facings;

		Plane(Direction... facings) {
			this.facings = facings;
		}

		@Override
		public Iterator<Direction> iterator() {
			return java.util.Arrays.asList(facings).iterator();
		}
	}
}
