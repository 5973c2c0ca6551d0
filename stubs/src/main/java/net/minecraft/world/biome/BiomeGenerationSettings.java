// Stand-in for the host class net.minecraft.world.biome.BiomeGenerationSettings: a biome's surface builder and features per generation stage (carvers and structures are taken and not kept).
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;

public class BiomeGenerationSettings {
	private final Supplier<ConfiguredSurfaceBuilder<?>> surfaceBuilder;
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

	BiomeGenerationSettings(Builder b) {
		this.surfaceBuilder = b.field_242510_a;
		List<List<Supplier<ConfiguredFeature<?, ?>>>> stages = new ArrayList<>();
		for (List<Supplier<ConfiguredFeature<?, ?>>> stage : b.field_242512_c)
			stages.add(new ArrayList<>(stage));
		this.features = Collections.unmodifiableList(stages);
	}

	/** getSurfaceBuilder */
	public Supplier<ConfiguredSurfaceBuilder<?>> func_242500_d() {
		return surfaceBuilder;
	}

	/** getFeatures: one list per GenerationStage.Decoration, in its order (BiomeLoadingEvent handlers add to them in place) */
	public List<List<Supplier<ConfiguredFeature<?, ?>>>> func_242498_c() {
		return features;
	}

	/** the features of one stage */
	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		return features.get(stage.ordinal());
	}

	public static class Builder {
		/** surfaceBuilder */
		protected Supplier<ConfiguredSurfaceBuilder<?>> field_242510_a;
		/** features, one list per GenerationStage.Decoration */
		protected final List<List<Supplier<ConfiguredFeature<?, ?>>>> field_242512_c = new ArrayList<>();
		/** structures */
		protected final List<Supplier<StructureFeature<?, ?>>> field_242513_d = new ArrayList<>();
		/** the carvers, by name */
		protected final List<String> carvers = new ArrayList<>();

		public Builder() {
			for (int i = 0; i < GenerationStage.Decoration.values().length; i++)
				field_242512_c.add(new ArrayList<>());
		}

		/** withSurfaceBuilder */
		public Builder func_242517_a(ConfiguredSurfaceBuilder<?> surfaceBuilder) {
			this.field_242510_a = () -> surfaceBuilder;
			return this;
		}

		/** withStructure */
		public Builder func_242516_a(StructureFeature<?, ?> structure) {
			field_242513_d.add(() -> structure);
			return this;
		}

		/** withFeature */
		public Builder func_242513_a(GenerationStage.Decoration stage, ConfiguredFeature<?, ?> feature) {
			field_242512_c.get(stage.ordinal()).add(() -> feature);
			return this;
		}

		/** build: the surface builder must have been set */
		public BiomeGenerationSettings func_242508_a() {
			if (field_242510_a == null)
				throw new IllegalStateException("Missing surface builder");
			return new BiomeGenerationSettings(this);
		}
	}
}
