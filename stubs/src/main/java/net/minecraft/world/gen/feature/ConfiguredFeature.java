// Stand-in for the host class net.minecraft.world.gen.feature.ConfiguredFeature: a feature with its configuration; each placement added wraps it, and generating runs the feature at every position the placements give.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.placement.ConfiguredPlacement;
import net.minecraft.world.gen.placement.Placement;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
	/** feature */
	public final F field_222737_a;
	/** config */
	public final FC field_222738_b;
	/** the feature this one decorates (null for an undecorated one) and the placement it adds */
	private final ConfiguredFeature<?, ?> inner;
	private final ConfiguredPlacement<?> placement;

	public ConfiguredFeature(F feature, FC config) {
		this(feature, config, null, null);
	}

	private ConfiguredFeature(F feature, FC config, ConfiguredFeature<?, ?> inner, ConfiguredPlacement<?> placement) {
		this.field_222737_a = feature;
		this.field_222738_b = config;
		this.inner = inner;
		this.placement = placement;
	}

	/** withPlacement: this feature run at each position the placement gives. */
	public ConfiguredFeature<?, ?> func_227228_a_(ConfiguredPlacement<?> placement) {
		return new ConfiguredFeature<>(field_222737_a, field_222738_b, this, placement);
	}

	/** func_242731_b (count): this feature run count times at the position. */
	public ConfiguredFeature<?, ?> func_242731_b(int count) {
		return func_227228_a_(Placement.field_242899_b.func_227446_a_(new FeatureSpreadConfig(count)));
	}

	/** The placement this one adds, or null for an undecorated feature. */
	public ConfiguredPlacement<?> getPlacement() {
		return placement;
	}

	/** The feature this one decorates, or null for an undecorated feature. */
	public ConfiguredFeature<?, ?> getDecorated() {
		return inner;
	}

	/** generate: true when any run placed something. */
	public boolean func_242765_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos) {
		if (inner == null)
			return field_222737_a.func_241855_a(reader, generator, random, pos, field_222738_b);
		boolean[] placed = { false };
		placement.positions(reader, random, pos).forEach(p -> {
			if (inner.func_242765_a(reader, generator, random, p))
				placed[0] = true;
		});
		return placed[0];
	}
}
