// Stand-in for the host class net.minecraft.world.gen.feature.TwoLayerFeature: the room a tree needs, lowerSize below limit and upperSize above.
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
	/** limit */
	public final int field_236632_b_;
	/** lowerSize */
	public final int field_236633_c_;
	/** upperSize */
	public final int field_236634_d_;

	public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
		this.field_236632_b_ = limit;
		this.field_236633_c_ = lowerSize;
		this.field_236634_d_ = upperSize;
	}
}
