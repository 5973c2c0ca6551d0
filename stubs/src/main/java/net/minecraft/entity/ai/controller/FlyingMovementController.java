// Stand-in for the host class net.minecraft.entity.ai.controller.FlyingMovementController: only the members this mod calls, doing plain work.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.vector.Vector3d;

/** Flies straight at the move target (no gravity while moving), turning its yaw by at most 90 degrees a tick. */
public class FlyingMovementController extends MovementController {
	private final boolean hoversInPlace;

	public FlyingMovementController(MobEntity mob, int maxTurn, boolean hoversInPlace) {
		super(mob);
		this.hoversInPlace = hoversInPlace;
	}

	@Override
	public void func_75641_c() {
		if (field_188491_h == Action.MOVE_TO) {
			field_188491_h = Action.WAIT;
			field_75648_a.func_189654_d(true);
			double dx = field_75646_b - field_75648_a.func_226277_ct_();
			double dy = field_75647_c - field_75648_a.func_226278_cu_();
			double dz = field_75644_d - field_75648_a.func_226281_cx_();
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			if (dist < 2.5E-4D) {
				field_75648_a.func_213317_d(Vector3d.field_186680_a);
				return;
			}
			field_75648_a.field_70177_z = func_75639_a(field_75648_a.field_70177_z, (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0D), 90.0F);
			double speed = field_75645_e * field_75648_a.func_233637_b_(field_75648_a.field_70122_E ? Attributes.field_233821_d_ : Attributes.field_233822_e_);
			field_75648_a.func_70659_e((float) speed);
			field_75648_a.func_213317_d(new Vector3d(dx / dist * speed, dy / dist * speed, dz / dist * speed));
		} else {
			if (!hoversInPlace)
				field_75648_a.func_189654_d(false);
			field_75648_a.func_70659_e(0.0F);
		}
	}
}
