// Stand-in for the host class net.minecraft.block.PortalInfo: where an entity arrives in another dimension, with its motion and rotation.
package net.minecraft.block;

import net.minecraft.util.math.vector.Vector3d;

public class PortalInfo {
	/** pos */
	public final Vector3d field_222505_a;
	/** motion */
	public final Vector3d field_222506_b;
	/** rotationYaw */
	public final float field_242960_c;
	/** rotationPitch */
	public final float field_242961_d;

	public PortalInfo(Vector3d pos, Vector3d motion, float rotationYaw, float rotationPitch) {
		this.field_222505_a = pos;
		this.field_222506_b = motion;
		this.field_242960_c = rotationYaw;
		this.field_242961_d = rotationPitch;
	}
}
