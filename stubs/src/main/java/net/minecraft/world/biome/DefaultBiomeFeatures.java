// Stand-in for the host class net.minecraft.world.biome.DefaultBiomeFeatures: adds the vanilla carvers and features by name; the stand-in's vanilla features place nothing (no world generation is rebuilt).
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class DefaultBiomeFeatures {
	/** withCavesAndCanyons */
	public static void func_243738_d(BiomeGenerationSettings.Builder builder) {
		builder.carvers.add("minecraft:cave");
		builder.carvers.add("minecraft:canyon");
	}

	/** withLavaAndWaterLakes */
	public static void func_243742_f(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.LAKES, vanilla("lake_water"));
		builder.func_242513_a(GenerationStage.Decoration.LAKES, vanilla("lake_lava"));
	}

	/** withMonsterRoom */
	public static void func_243746_h(BiomeGenerationSettings.Builder builder) {
		builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_STRUCTURES, vanilla("monster_room"));
	}

	/** withOverworldOres */
	public static void func_243750_j(BiomeGenerationSettings.Builder builder) {
		for (String ore : new String[] { "ore_coal", "ore_iron", "ore_gold", "ore_redstone", "ore_diamond", "ore_lapis" })
			builder.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, vanilla(ore));
	}

	/** The vanilla configured feature of that name, registered in the configured-feature registry the first time it is asked for. */
	private static ConfiguredFeature<?, ?> vanilla(String name) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(id);
		if (feature == null)
			feature = Registry.func_218322_a(WorldGenRegistries.field_243653_e, id, Feature.field_202290_aj.func_225566_b_(IFeatureConfig.field_202429_e));
		return feature;
	}
}
