// Stand-in for the host class org.lwjgl.opengl.GL11: keeps the current colour instead of sending it to OpenGL.
package org.lwjgl.opengl;

public class GL11 {
	/** Current colour: red, green, blue, alpha. */
	private static final float[] color = {1, 1, 1, 1};

	public static void glColor4f(float red, float green, float blue, float alpha) {
		color[0] = red;
		color[1] = green;
		color[2] = blue;
		color[3] = alpha;
	}
}
