// Stand-in for the host class net.minecraft.entity.ai.goal.RandomWalkingGoal: holds its creature; runs when func_190864_f() gives a position to walk to.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.util.math.vector.Vector3d;

public class RandomWalkingGoal extends Goal {
	protected final CreatureEntity field_75457_a;

	public RandomWalkingGoal(CreatureEntity creature, double speed) {
		this(creature, speed, 120);
	}

	public RandomWalkingGoal(CreatureEntity creature, double speed, int executionChance) {
		this.field_75457_a = creature;
		func_220684_a(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean func_75250_a() {
		return func_190864_f() != null;
	}

	/** A random spot up to 10 blocks away horizontally and 7 vertically. */
	protected Vector3d func_190864_f() {
		java.util.Random r = field_75457_a.func_70681_au();
		return new Vector3d(field_75457_a.func_226277_ct_() + r.nextInt(21) - 10, field_75457_a.func_226278_cu_() + r.nextInt(15) - 7,
				field_75457_a.func_226281_cx_() + r.nextInt(21) - 10);
	}
}
