// Stand-in for the host class net.minecraft.world.gen.feature.structure.StructureFeatures: the vanilla configured structures the mod names.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

public class StructureFeatures {
	/** PILLAGER_OUTPOST */
	public static final StructureFeature<?, ?> field_244135_a = new StructureFeature<>("minecraft:pillager_outpost");
	/** MINESHAFT */
	public static final StructureFeature<?, ?> field_244136_b = new StructureFeature<>("minecraft:mineshaft");
	/** STRONGHOLD */
	public static final StructureFeature<?, ?> field_244145_k = new StructureFeature<>("minecraft:stronghold");
}
