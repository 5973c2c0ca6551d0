// Stand-in for the host class net.minecraft.world.gen.foliageplacer.FoliagePlacer: the leaves radius and offset a tree's crown is built with.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	/** radius */
	protected final FeatureSpread field_236749_g_;
	/** offset */
	protected final FeatureSpread field_236750_h_;

	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
		this.field_236749_g_ = radius;
		this.field_236750_h_ = offset;
	}

	/** the radius spread */
	public FeatureSpread getRadius() {
		return field_236749_g_;
	}

	/** the offset spread */
	public FeatureSpread getOffset() {
		return field_236750_h_;
	}
}
