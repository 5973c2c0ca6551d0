// Stand-in for the host class net.minecraft.world.gen.feature.StructureFeature: a configured structure a biome can hold, known by name (the stand-in builds no structures).
package net.minecraft.world.gen.feature;

public class StructureFeature<FC, S> {
	private final String name;

	public StructureFeature(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
