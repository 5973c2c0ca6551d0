/*
 * Client-side info page about staffs: a 300 by 200 panel with a 120 by 60 recipe image, a title
 * and explanatory text, plus two buttons. The block position and player come from the
 * StaffexGui.GuiContainerMod passed to the constructor. The recipe image is drawn in
 * func_230450_a_ and the text in func_230451_b_. Each button both sends a
 * StaffexGui.ButtonPressedMessage and calls StaffexGui.handleButtonAction locally, with "Back" as
 * id 0 and "<" as id 1.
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
public class StaffexGuiWindow extends ContainerScreen<StaffexGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public StaffexGuiWindow(StaffexGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height for the centring math. The recipe image, text and buttons are all
		// placed to fit within 300 by 200.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/staffex.png");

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
		// With field_230708_k_ of 500, k is (500 - 300) / 2 = 100.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/staffrecipe.png"));
		// The image covers x offsets 97 to 217 and y offsets 33 to 93. The text block starts at y
		// 96, just below it, so enlarging the image means moving the text down.
		this.func_238463_a_(ms, this.field_147003_i + 97, this.field_147009_r + 33, 0, 0, 120, 60, 120, 60);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here. Other keys go to super.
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
		this.field_230712_o_.func_238421_b_(ms, "Staffs", 140, 15, -12829636);
		// Line spacing is uneven (96, 106, 114, 121, 129, 136), then jumps to 157 for the example.
		// Each x is set by hand to roughly centre its line, because no text width is measured.
		this.field_230712_o_.func_238421_b_(ms, "You can craft spell books into staffs", 60, 96, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "for increased durability. To do so", 63, 106, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "you can combine the books with different", 55, 114, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "types of crystals. Different spells require", 42, 121, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "different crystal shards based on the", 55, 129, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "type of element the spellbook is,", 66, 136, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Example: A staff of Fireball requires red", 53, 157, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "crystal shards and fire powder to be", 60, 167, -12829636);
		// At y 176, this last line overlaps the buttons' vertical band, which starts at 177
		// offset, but sits at x 127, between the two buttons.
		this.field_230712_o_.func_238421_b_(ms, "crafted...", 127, 176, -12829636);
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
		// "Back" is 30 wide at x offset 266, ending at 296. It carries id 0, the id that ">" uses
		// in the powder screen, so handleButtonAction decides what id 0 means for this page.
		this.func_230480_a_(new Button(this.field_147003_i + 266, this.field_147009_r + 177, 30, 20, new StringTextComponent("Back"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new StaffexGui.ButtonPressedMessage(0, x, y, z));
			StaffexGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// "<" uses id 1. The packet and the local call share the id and position so both sides act
		// alike.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 30, 20, new StringTextComponent("<"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new StaffexGui.ButtonPressedMessage(1, x, y, z));
			StaffexGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
