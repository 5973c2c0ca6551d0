// Stand-in for the host class net.minecraft.util.math.BlockRayTraceResult: a hit on a block face.
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Unlike Minecraft's class, this one does not extend RayTraceResult.
 */
public class BlockRayTraceResult {
	private final Vector3d field_216355_b;
	private final Direction field_216352_b;
	private final BlockPos field_216353_c;
	private final boolean field_216356_e;

	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) {
		this.field_216355_b = hitVec;
		this.field_216352_b = face;
		this.field_216353_c = pos;
		this.field_216356_e = inside;
	}

	/** getPos */
	public BlockPos func_216350_a() {
		return field_216353_c;
	}

	/** getFace */
	public Direction func_216354_b() {
		return field_216352_b;
	}
}
