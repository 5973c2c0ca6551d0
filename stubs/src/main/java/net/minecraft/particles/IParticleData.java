// Stand-in for the host class net.minecraft.particles.IParticleData: a particle kind that can be spawned.
package net.minecraft.particles;

public interface IParticleData {
	/** getParameters: the particle's name */
	String func_197555_a();
}
