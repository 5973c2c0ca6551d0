// Stand-in for the host class net.minecraft.world.gen.ChunkGenerator: handed to features as the host does; the stand-in generates no chunks.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
