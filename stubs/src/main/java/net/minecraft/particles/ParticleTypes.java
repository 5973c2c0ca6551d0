// Stand-in for the host class net.minecraft.particles.ParticleTypes: the vanilla particle kinds the mod spawns.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197617_j = make("dripping_lava");
	public static final BasicParticleType field_197631_x = make("flame");
	public static final BasicParticleType field_197601_L = make("smoke");
	public static final BasicParticleType field_197602_M = make("sneeze");
	public static final BasicParticleType field_197607_R = make("witch");
	public static final BasicParticleType field_203219_V = make("bubble_column_up");
	public static final BasicParticleType field_218420_D = make("campfire_cosy_smoke");
	public static final BasicParticleType field_218421_R = make("falling_water");
	public static final BasicParticleType field_218425_n = make("dripping_water");
	public static final BasicParticleType field_239813_am_ = make("ash");

	/**
	 * The kinds are only named here and never put in the particle registry, as Minecraft's
	 * ParticleTypes does.
	 */
	private static BasicParticleType make(String id) {
		return new BasicParticleType("minecraft:" + id);
	}
}
