// Stand-in for the host class net.minecraft.world.gen.feature.FeatureSpread: a base value plus a random spread of 0..spread.
package net.minecraft.world.gen.feature;

import java.util.Random;

public class FeatureSpread {
	private final int base;
	private final int spread;

	public FeatureSpread(int base, int spread) {
		this.base = base;
		this.spread = spread;
	}

	/** create: a fixed value */
	public static FeatureSpread func_242252_a(int value) {
		return new FeatureSpread(value, 0);
	}

	/** getBase */
	public int func_242259_a() {
		return base;
	}

	/** get: base plus 0..spread */
	public int func_242259_a(Random random) {
		return spread == 0 ? base : base + random.nextInt(spread + 1);
	}
}
