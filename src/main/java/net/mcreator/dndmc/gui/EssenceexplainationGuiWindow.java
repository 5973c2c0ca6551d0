/*
 * Draws a client-side 300 by 200 guide page about essence, made of a centred background image, a
 * recipe image laid over it and fixed lines of text, plus two arrow buttons for paging. The
 * constructor copies the world, the x, y, z position and the player from the container, and the
 * button handlers reuse those values. Each press is sent to the server as a message and is also
 * run locally with the same id. The init method switches a client setting on, and the close method
 * switches it back off.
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
public class EssenceexplainationGuiWindow extends ContainerScreen<EssenceexplainationGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public EssenceexplainationGuiWindow(EssenceexplainationGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is set here, before any layout or drawing reads it. The button offsets
		// fit inside it: the furthest button reaches 266 + 30 = 296 across and 177 + 20 = 197
		// down.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/essenceexplaination.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// This centres the panel using integer division. A value of 400 in field_230708_k_ gives k
		// = (400 - 300) / 2 = 50, a value of 301 rounds down to 0, and any value under 300 makes k
		// negative.
		int k = (this.field_230708_k_ - field_146999_f) / 2;
		int l = (this.field_230709_l_ - field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, field_146999_f, field_147000_g, field_146999_f, field_147000_g);
		// Binding the recipe image replaces the background binding, so the background has to be
		// drawn first. The recipe is placed from field_147003_i and field_147009_r rather than
		// from k and l, so it lines up only while those fields hold the same origin.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/essencerecipe.png"));
		this.func_238463_a_(ms, this.field_147003_i + 86, this.field_147009_r + 105, 0, 0, 120, 60, 120, 60);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the Escape key
		if (key == 256) {
			// Returning true consumes Escape, so the parent handler never sees it; every other key
			// falls through to super.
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
		// Every line uses the same colour value and a hand-set position, so a changed string keeps
		// its old x and y.
		this.field_230712_o_.func_238421_b_(ms, "Essence", 131, 15, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Essence is also very important", 77, 42, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "to create spells. it can be ", 77, 60, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "crafted with mana, gunpowder, and glowstone dust", 41, 78, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Necrotic Essence can be crafted with", 53, 164, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "one essence and a rotten flesh on", 64, 172, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "either side", 116, 179, -12829636);


	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This undoes the true set in init; the two calls have to stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 is the right-hand '>' button and id 1 is the left-hand '<' button. Each press sends
		// its id and the stored position to the server, then runs the same action on the client.
		this.func_230480_a_(new Button(this.field_147003_i + 266, this.field_147009_r + 177, 30, 20, new StringTextComponent(">"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new EssenceexplainationGui.ButtonPressedMessage(0, x, y, z));
			EssenceexplainationGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 30, 20, new StringTextComponent("<"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new EssenceexplainationGui.ButtonPressedMessage(1, x, y, z));
			EssenceexplainationGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
