// Stand-in for the host class net.minecraft.world.gen.Heightmap: the kinds of column height a world answers (the stand-in counts every non-air block for each).
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES
	}
}
