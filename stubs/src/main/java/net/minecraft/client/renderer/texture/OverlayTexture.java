// Stand-in for the host class net.minecraft.client.renderer.texture.OverlayTexture: the packed "no overlay" coordinates.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** u = 0, v = 10 packed as u | v << 16. */
	public static final int field_229196_a_ = 10 << 16;
}
