// Stand-in for the host class net.minecraft.world.gen.placement.NoiseDependant: belowNoise runs where the noise is under noiseLevel, else aboveNoise.
package net.minecraft.world.gen.placement;

public class NoiseDependant implements IPlacementConfig {
	/** noiseLevel */
	public final double field_236550_b_;
	/** belowNoise */
	public final int field_236551_c_;
	/** aboveNoise */
	public final int field_236552_d_;

	public NoiseDependant(double noiseLevel, int belowNoise, int aboveNoise) {
		this.field_236550_b_ = noiseLevel;
		this.field_236551_c_ = belowNoise;
		this.field_236552_d_ = aboveNoise;
	}
}
