// Stand-in for the host class net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer: a trunk of baseHeight plus 0..heightRandA plus 0..heightRandB logs.
package net.minecraft.world.gen.trunkplacer;

import java.util.Random;

public abstract class AbstractTrunkPlacer {
	/** baseHeight */
	protected final int field_236906_d_;
	/** heightRandA */
	protected final int field_236907_e_;
	/** heightRandB */
	protected final int field_236908_f_;

	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
		this.field_236906_d_ = baseHeight;
		this.field_236907_e_ = heightRandA;
		this.field_236908_f_ = heightRandB;
	}

	/** getHeight */
	public int func_236917_a_(Random random) {
		return field_236906_d_ + random.nextInt(field_236907_e_ + 1) + random.nextInt(field_236908_f_ + 1);
	}
}
