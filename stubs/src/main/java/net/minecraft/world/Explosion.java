// Stand-in for the host class net.minecraft.world.Explosion: where an explosion happened, how strong, caused by whom and whether it breaks blocks.
package net.minecraft.world;

import net.minecraft.entity.Entity;

public class Explosion {
	public enum Mode {
		NONE, BREAK, DESTROY
	}

	public final World world;
	public final Entity source;
	public final double x, y, z;
	public final float strength;
	public final Mode mode;

	public Explosion(World world, Entity source, double x, double y, double z, float strength, Mode mode) {
		this.world = world;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		this.mode = mode;
	}

	/** getExploder */
	public Entity func_234615_d_() {
		return source;
	}
}
