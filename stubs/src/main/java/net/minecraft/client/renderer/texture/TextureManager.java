// Stand-in for the host class net.minecraft.client.renderer.texture.TextureManager: records each bound texture and what is blitted from it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
	/** One blitted rectangle of the texture bound at the time. */
	public static class Blit {
		public final ResourceLocation texture;
		public final int x, y, width, height;

		Blit(ResourceLocation texture, int x, int y, int width, int height) {
			this.texture = texture;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}
	}

	public final List<ResourceLocation> bound = new ArrayList<>();
	public final List<Blit> blits = new ArrayList<>();

	public void func_110577_a(ResourceLocation texture) {
		bound.add(texture);
	}

	/** Records a rectangle drawn from the last bound texture (called by AbstractGui's blit). */
	public void blit(int x, int y, int width, int height) {
		blits.add(new Blit(bound.isEmpty() ? null : bound.get(bound.size() - 1), x, y, width, height));
	}
}
