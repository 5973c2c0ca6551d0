// Stand-in for the host class net.minecraft.client.renderer.ItemRenderer: records the item stacks it is asked to render.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class ItemRenderer {
	public final List<ItemStack> rendered = new ArrayList<>();

	/** Plain render call of the stand-in (used by SpriteRenderer). */
	public void renderItem(ItemStack stack, MatrixStack ms, IRenderTypeBuffer buffer, int packedLight) {
		rendered.add(stack);
	}
}
