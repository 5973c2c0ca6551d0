/*
 * Draws a client-only container screen with a centred 300 by 200 background image, a 150 by 75
 * greatsword picture, a caption and two arrow buttons. The constructor copies the world, the x, y,
 * z position and the player from the container, and the button callbacks reuse that position and
 * player. Building the screen sets a client keyboard option to true and adds the buttons, and
 * closing the screen sets the same option back to false. Each press goes to both sides with the
 * same id.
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
public class Weapons2GuiWindow extends ContainerScreen<Weapons2Gui.GuiContainerMod> {
	private World world;
	/**
	 * Taken from the container; both button callbacks send these to the server and also pass them,
	 * with entity, to the local handler.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	public Weapons2GuiWindow(Weapons2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 300 by 200, used below both to centre the background and as its texture
		// extent, so the whole image is stretched over exactly this area.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/weapons_2.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the GL colour to opaque white so the texture is not tinted by a colour that
		// earlier drawing left set.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: on a 427 by 240 screen, k = (427 - 300) / 2 = 63 and l = (240 - 200)
		// / 2 = 20.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/greatsword.png"));
		// Drawn after the background, so it sits on top of it; the texture size equals the 150 by
		// 75 draw size, so the whole image is mapped once.
		this.func_238463_a_(ms, this.field_147003_i + 77, this.field_147009_r + 60, 0, 0, 150, 75, 150 ,75);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 closes the screen through the client player and reports the key as handled;
		// every other key goes to the superclass.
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
		this.field_230712_o_.func_238421_b_(ms, "Greatsword", 131, 15, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Set to true here and back to false in func_231164_f_, so the two calls must stay paired.
		minecraft.field_195559_v.func_197967_a(true);
		// The > button uses id 0 and the < button uses id 1; each callback sends the message first
		// and then runs the same action locally, so client and server both handle the press.
		this.func_230480_a_(new Button(this.field_147003_i + 266, this.field_147009_r + 177, 30, 20, new StringTextComponent(">"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new Weapons2Gui.ButtonPressedMessage(0, x, y, z));
			Weapons2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 30, 20, new StringTextComponent("<"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new Weapons2Gui.ButtonPressedMessage(1, x, y, z));
			Weapons2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
