// Stand-in for the host class net.minecraft.world.gen.feature.Features: the vanilla placements and configurations the mod names.
package net.minecraft.world.gen.feature;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;

public class Features {
	public static class Placements {
		/** VEGETATION_PLACEMENT: a random y under 32 above the position */
		public static final ConfiguredPlacement<?> field_244000_k = Placement.field_242880_I.func_227446_a_(IPlacementConfig.field_202468_e);
		/** HEIGHTMAP_PLACEMENT: a random x, z in the square, on top of its column */
		public static final ConfiguredPlacement<?> field_244001_l = Placement.field_242875_D.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
		/** PATCH_PLACEMENT: a random x, z in the square, a random y under twice its column's top */
		public static final ConfiguredPlacement<?> field_244002_m = Placement.field_242877_F.func_227446_a_(IPlacementConfig.field_202468_e).func_242728_a();
	}

	public static class Configs {
		/** GRASS_PATCH_CONFIG: grass, 32 tries */
		public static final BlockClusterFeatureConfig field_243977_a = new BlockClusterFeatureConfig.Builder(
				new SimpleBlockStateProvider(Blocks.field_150329_H.func_176223_P()), SimpleBlockPlacer.field_236447_c_).func_227315_a_(32).func_227322_d_();
	}
}
