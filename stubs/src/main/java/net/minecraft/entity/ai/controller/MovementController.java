// Stand-in for the host class net.minecraft.entity.ai.controller.MovementController: only the members this mod calls, doing plain work.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;

/** Keeps a move target and speed; each tick turns the mob toward the target and sets its move speed and forward input. */
public class MovementController {
	protected final MobEntity field_75648_a;
	protected double field_75646_b, field_75647_c, field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
		this.field_75648_a = mob;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			double dx = field_75646_b - field_75648_a.func_226277_ct_();
			double dz = field_75644_d - field_75648_a.func_226281_cx_();
			double dy = field_75647_c - field_75648_a.func_226278_cu_();
			if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
				field_75648_a.func_191989_p(0.0F);
				return;
			}
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D), 90.0F);
			field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_233637_b_(Attributes.field_233821_d_)));
			field_75648_a.func_191989_p(1.0F);
		} else {
			field_75648_a.func_191989_p(0.0F);
		}
	}

	/** Turns from one angle toward another by at most the given step (degrees). */
	protected float func_75639_a(float from, float to, float maxStep) {
		float delta = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		delta = Math.max(-maxStep, Math.min(maxStep, delta));
		float result = from + delta;
		if (result < 0.0F)
			result += 360.0F;
		else if (result > 360.0F)
			result -= 360.0F;
		return result;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING;
	}
}
