// Stand-in for the host class net.minecraft.client.gui.AbstractGui: blit records the drawn rectangle of the bound texture.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		double[] t = ms.translation();
		Minecraft.func_71410_x().func_110434_K().blit((int) (x + t[0]), (int) (y + t[1]), width, height);
	}

	public static void drawCenteredString(MatrixStack ms, FontRenderer font, String text, int centerX, int y, int color) {
		font.func_238421_b_(ms, text, centerX - font.func_78256_a(text) / 2, y, color);
	}
}
