// Stand-in for the host class net.minecraft.util.CooldownTracker: per item, the ticks left before it may be used again.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
	private final Map<Item, int[]> cooldowns = new HashMap<>();
	private int ticks;

	/** [start tick, end tick] per item. */
	public void func_185145_a(Item item, int duration) {
		cooldowns.put(item, new int[] {ticks, ticks + duration});
	}

	public boolean func_185141_a(Item item) {
		return func_185143_a(item, 0.0F) > 0.0F;
	}

	/** The share (1..0) of the cooldown still left. */
	public float func_185143_a(Item item, float partialTicks) {
		int[] c = cooldowns.get(item);
		if (c == null)
			return 0.0F;
		float total = c[1] - c[0];
		float left = c[1] - (ticks + partialTicks);
		return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
	}

	public void func_185144_a() {
		ticks++;
		Iterator<int[]> it = cooldowns.values().iterator();
		while (it.hasNext())
			if (it.next()[1] <= ticks)
				it.remove();
	}
}
