// Stand-in for the host class net.minecraft.util.math.shapes.VoxelShapes: builds VoxelShapes from boxes.
package net.minecraft.util.math.shapes;

import java.util.Collections;
import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes {
	/** create(AxisAlignedBB) */
	public static VoxelShape func_197881_a(AxisAlignedBB box) {
		return new VoxelShape(Collections.singletonList(box));
	}
}
