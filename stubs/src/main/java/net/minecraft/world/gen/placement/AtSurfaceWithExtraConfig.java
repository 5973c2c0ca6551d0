// Stand-in for the host class net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig: count, plus extraCount more with chance extraChance.
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig implements IPlacementConfig {
	/** count */
	public final int field_202484_a;
	/** extraChance */
	public final float field_202485_b;
	/** extraCount */
	public final int field_202486_c;

	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
		this.field_202484_a = count;
		this.field_202485_b = extraChance;
		this.field_202486_c = extraCount;
	}
}
