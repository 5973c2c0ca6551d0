// Stand-in for the host class net.minecraft.world.gen.feature.FeatureSpreadConfig: a count given as a FeatureSpread.
package net.minecraft.world.gen.feature;

import net.minecraft.world.gen.placement.IPlacementConfig;

public class FeatureSpreadConfig implements IPlacementConfig, IFeatureConfig {
	private final FeatureSpread spread;

	public FeatureSpreadConfig(int count) {
		this.spread = FeatureSpread.func_242252_a(count);
	}

	public FeatureSpreadConfig(FeatureSpread spread) {
		this.spread = spread;
	}

	/** getSpread */
	public FeatureSpread func_242799_a() {
		return spread;
	}
}
