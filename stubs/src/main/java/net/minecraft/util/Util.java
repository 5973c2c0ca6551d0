// Stand-in for the host class net.minecraft.util.Util: shared constants.
package net.minecraft.util;

import java.util.UUID;

public class Util {
	/** DUMMY_UUID: the all-zero UUID used as "no sender". */
	public static final UUID field_240973_b_ = new UUID(0L, 0L);
}
