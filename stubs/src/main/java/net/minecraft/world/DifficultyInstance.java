// Stand-in for the host class net.minecraft.world.DifficultyInstance: the local difficulty a mob is handed when it first spawns; the mod only passes it on.
package net.minecraft.world;

public class DifficultyInstance {
}
