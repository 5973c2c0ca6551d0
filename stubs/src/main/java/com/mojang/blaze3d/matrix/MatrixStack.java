// Stand-in for the host class com.mojang.blaze3d.matrix.MatrixStack: a stack of translations (rotations are not kept).
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

public class MatrixStack {
	// Each entry: translate x, y, z.
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[]{0, 0, 0});
	}

	public void func_227860_a_() {
		stack.push(stack.peek().clone());
	}

	public void func_227865_b_() {
		stack.pop();
	}

	public void func_227861_a_(double x, double y, double z) {
		double[] m = stack.peek();
		m[0] += x;
		m[1] += y;
		m[2] += z;
	}

	/** Rotation is not tracked by the stand-in. */
	public void func_227863_a_(net.minecraft.util.math.vector.Quaternion rotation) {
	}

	/** The current translation {x, y, z} (plain accessor of the stand-in). */
	public double[] translation() {
		return stack.peek().clone();
	}
}
