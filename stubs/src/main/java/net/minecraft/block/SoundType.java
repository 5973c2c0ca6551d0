// Stand-in for the host class net.minecraft.block.SoundType: the sounds of a block (break, step, place, hit, fall) with volume and pitch.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
	public static final SoundType field_185848_a = vanilla("wood");
	public static final SoundType field_185850_c = vanilla("grass");
	public static final SoundType field_185851_d = vanilla("stone");
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, "metal");
	public static final SoundType field_185853_f = vanilla("glass");
	public static final SoundType field_185854_g = vanilla("wool");
	public static final SoundType field_185855_h = vanilla("sand");
	public static final SoundType field_185859_l = vanilla("slime_block");
	/**
	 * Volume, pitch and the five sounds have no getters here, unlike the game's SoundType, so
	 * nothing outside the class can read them.
	 */
	private final float field_185860_m;
	private final float field_185861_n;
	private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

	public SoundType(float volumeIn, float pitchIn, SoundEvent breakSoundIn, SoundEvent stepSoundIn, SoundEvent placeSoundIn, SoundEvent hitSoundIn, SoundEvent fallSoundIn) {
		this.field_185860_m = volumeIn;
		this.field_185861_n = pitchIn;
		this.breakSound = breakSoundIn;
		this.stepSound = stepSoundIn;
		this.placeSound = placeSoundIn;
		this.hitSound = hitSoundIn;
		this.fallSound = fallSoundIn;
	}

	private SoundType(float volume, float pitch, String name) {
		this(volume, pitch, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
	}

	private static SoundType vanilla(String name) {
		return new SoundType(1.0F, 1.0F, name);
	}

	private static SoundEvent sound(String name, String what) {
		return new SoundEvent(new ResourceLocation("minecraft", "block." + name + "." + what));
	}
}
