// Stand-in for the host class net.minecraft.entity.ai.goal.Goal: a goal's hooks; goals are kept by GoalSelector, not run.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
	public abstract boolean func_75250_a();

	public boolean func_75253_b() {
		return func_75250_a();
	}

	public void func_75249_e() {
	}

	public void func_75246_d() {
	}

	/** setMutexFlags: only a running selector would use them, and the stand-in's does not run goals. */
	public void func_220684_a(EnumSet<Flag> flags) {
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET;
	}
}
