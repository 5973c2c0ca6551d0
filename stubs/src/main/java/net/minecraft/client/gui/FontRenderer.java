// Stand-in for the host class net.minecraft.client.gui.FontRenderer: records each string drawn, where and in what colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	/** One drawn string: x and y as given, screenX and screenY after the matrix translation. */
	public static class Drawn {
		public final String text;
		public final float x, y, screenX, screenY;
		public final int color;

		Drawn(String text, float x, float y, float screenX, float screenY, int color) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.screenX = screenX;
			this.screenY = screenY;
			this.color = color;
		}

		@Override
		public String toString() {
			return "\"" + text + "\" at " + x + "," + y;
		}
	}

	public final List<Drawn> drawn = new ArrayList<>();

	/** Plain width: six pixels a character. */
	public int func_78256_a(String text) {
		return text.length() * 6;
	}

	/** drawString: records the string and returns the x where the next one would start. */
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		double[] t = ms.translation();
		drawn.add(new Drawn(text, x, y, (float) (x + t[0]), (float) (y + t[1]), color));
		return (int) x + func_78256_a(text);
	}
}
