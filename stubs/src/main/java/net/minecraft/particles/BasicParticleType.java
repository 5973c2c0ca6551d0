// Stand-in for the host class net.minecraft.particles.BasicParticleType: a particle kind without parameters.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
	private final String name;

	public BasicParticleType(String name) {
		this.name = name;
	}

	@Override
	public String func_197555_a() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
