// Stand-in for the host class net.minecraft.world.gen.placement.IPlacementConfig: the configuration of a placement.
package net.minecraft.world.gen.placement;

public interface IPlacementConfig {
	/** NO_PLACEMENT_CONFIG */
	NoPlacementConfig field_202468_e = NoPlacementConfig.field_236556_b_;
}
