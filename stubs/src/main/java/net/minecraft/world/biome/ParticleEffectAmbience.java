// Stand-in for the host class net.minecraft.world.biome.ParticleEffectAmbience: a particle a biome shows, with its probability.
package net.minecraft.world.biome;

import net.minecraft.particles.IParticleData;

public class ParticleEffectAmbience {
	private final IParticleData particle;
	private final float probability;

	public ParticleEffectAmbience(IParticleData particle, float probability) {
		this.particle = particle;
		this.probability = probability;
	}

	/** getParticleOptions */
	public IParticleData func_235232_a_() {
		return particle;
	}

	/** the probability the biome shows the particle with */
	public float getProbability() {
		return probability;
	}
}
