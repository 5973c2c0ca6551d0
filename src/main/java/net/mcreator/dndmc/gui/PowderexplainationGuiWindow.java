/*
 * Client-side screen that shows a 300 by 200 panel of powder recipes: a background texture plus
 * eight 80 by 40 recipe images laid out in rows of three, two and three, under a "Powders" title.
 * It reads the block position and player from the PowderexplainationGui.GuiContainerMod it is
 * opened with, and both buttons use that position. Each button sends a ButtonPressedMessage to the
 * server and also runs PowderexplainationGui.handleButtonAction locally with the same id, 0 for
 * ">" and 1 for "<". The flag set true on the minecraft object in func_231158_b_ is set back to
 * false in func_231164_f_, so those two overrides must stay paired.
 */
package net.mcreator.dndmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.dndmc.DndmcMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

@OnlyIn(Dist.CLIENT)
public class PowderexplainationGuiWindow extends ContainerScreen<PowderexplainationGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor, so later changes to the container's
	 * fields are not seen here.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public PowderexplainationGuiWindow(PowderexplainationGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values act as the panel width and height in the centering math of
		// func_230450_a_, and the right-hand recipe column and buttons are placed to fit inside
		// 300 by 200.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}

	/**
	 * Background image, stretched over the whole panel because the region and texture sizes passed
	 * to func_238463_a_ are both the panel size.
	 */
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/powderexplaination.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the background. With field_230708_k_ of 400, k is (400 - 300) / 2 = 50; integer
		// division drops any odd pixel.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/firepowderrecipe.png"));
		// Recipe images are placed from field_147003_i and field_147009_r rather than from k and
		// l. The top row sits at x offsets 5, 104 and 203 (step 99), and the rightmost ends at 203
		// + 80 = 283 inside the 300-wide panel.
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 24, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/arcanepowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 24, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/lightningpowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 203, this.field_147009_r + 24, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/icepowderrecipe.png"));
		// The middle row holds two images at x offsets 50 and 158. Each row is 45 below the last:
		// 40 of image height plus a 5-pixel gap (24, 69, 114).
		this.func_238463_a_(ms, this.field_147003_i + 50, this.field_147009_r + 69, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/poisonpowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 158, this.field_147009_r + 69, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/holypowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 5, this.field_147009_r + 114, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/necroticpowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 104, this.field_147009_r + 114, 0, 0, 80, 40, 80, 40);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/earthpowderrecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 203, this.field_147009_r + 114, 0, 0, 80, 40, 80, 40);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here and returns true, so super never receives it. All other
		// keys fall through to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Only a title is drawn, at fixed coordinates, using the same colour int as the other
		// screens.
		this.field_230712_o_.func_238421_b_(ms, "Powders", 133, 6, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// ">" spans x offsets 266 to 296 and y offsets 177 to 197, inside the 300 by 200 panel.
		// Sending the packet and calling handleButtonAction locally both use id 0 and the same x,
		// y and z, so the client and server see the same action.
		this.func_230480_a_(new Button(this.field_147003_i + 266, this.field_147009_r + 177, 30, 20, new StringTextComponent(">"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new PowderexplainationGui.ButtonPressedMessage(0, x, y, z));
			PowderexplainationGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 30, 20, new StringTextComponent("<"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new PowderexplainationGui.ButtonPressedMessage(1, x, y, z));
			PowderexplainationGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
