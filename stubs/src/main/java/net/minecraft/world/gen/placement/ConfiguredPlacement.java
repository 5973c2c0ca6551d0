// Stand-in for the host class net.minecraft.world.gen.placement.ConfiguredPlacement: a placement with its configuration, turning one position into the positions a feature runs at.
package net.minecraft.world.gen.placement;

import java.util.Random;
import java.util.stream.Stream;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;

public class ConfiguredPlacement<DC extends IPlacementConfig> {
	private final Placement<DC> placement;
	private final DC config;

	public ConfiguredPlacement(Placement<DC> placement, DC config) {
		this.placement = placement;
		this.config = config;
	}

	/** the placement */
	public Placement<DC> getPlacement() {
		return placement;
	}

	/** func_242877_b (config) */
	public DC func_242877_b() {
		return config;
	}

	/** The positions the placement gives for pos in the world. */
	public Stream<BlockPos> positions(ISeedReader world, Random random, BlockPos pos) {
		return placement.positions(world, random, config, pos);
	}

	/** square: first a random x and z in the 16x16 square, then this placement there. */
	public ConfiguredPlacement<?> func_242728_a() {
		ConfiguredPlacement<DC> self = this;
		return new ConfiguredPlacement<>(new Placement<NoPlacementConfig>(
				(w, r, c, p) -> Placement.field_242897_C.positions(w, r, c, p).flatMap(q -> self.positions(w, r, q))), NoPlacementConfig.field_236556_b_);
	}
}
