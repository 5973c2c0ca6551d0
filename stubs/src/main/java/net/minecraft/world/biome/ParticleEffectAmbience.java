// Stand-in for the host class net.minecraft.world.biome.ParticleEffectAmbience: a particle a biome shows, with its probability (taken for the client's display, which the stand-in does not draw).
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
	public ParticleEffectAmbience(IParticleData particle, float probability) {
	}
}
