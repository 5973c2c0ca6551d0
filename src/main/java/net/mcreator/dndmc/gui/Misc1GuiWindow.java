/*
 * Client-only container screen for a 400 by 235 reference page. It draws sixteen item pictures in
 * a four-by-four grid, plus one more below it, and writes a name over each one, followed by a
 * short note about potions. The constructor copies the block position and the player from the
 * container. The two buttons send those values with id 0 (Back) or id 1 (<) to the server through
 * Misc1Gui.ButtonPressedMessage, and also call Misc1Gui.handleButtonAction on the client.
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
public class Misc1GuiWindow extends ContainerScreen<Misc1Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public Misc1GuiWindow(Misc1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 400 by 235. The image grid, the labels and the button offsets are all laid
		// out inside these bounds.
		this.field_146999_f = 400;
		this.field_147000_g = 235;
	}
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/misc_1.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the GL current color to opaque white so no earlier tint carries into any of the
		// blits below.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the background by halving the spare space. With field_230708_k_ = 500, k = (500
		// - 400) / 2 = 50.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

		// The grid images are placed from field_147003_i and field_147009_r, not from k and l.
		// Columns sit at offsets 10, 109, 208 and 307, which are 99 apart. Rows sit at 14, 59, 104
		// and 149, which are 45 apart. Each image is 75 wide, so the last column ends at 307 + 75
		// = 382, inside the 400 width.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/backpack.png"));
		// Texture origin 0,0 and a texture size equal to the drawn size, 75 by 38 here, so the
		// whole image is drawn once at 1:1. The other entries use 37 or 38 to match their files.
		this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + 14, 0, 0, 75, 38, 75, 38);

		// Each picture rebinds its own texture right before its blit. Swapping the order of a bind
		// and its blit would draw the wrong image.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/bacon.png"));
		this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 14, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/cheese.png"));
		this.func_238463_a_(ms, this.field_147003_i + 208, this.field_147009_r + 14, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/cog.png"));
		this.func_238463_a_(ms, this.field_147003_i + 307, this.field_147009_r + 14, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/coin.png"));
		this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + 59, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/flyingswordconstruct.png"));
		this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 59, 0, 0, 75, 38, 75, 38);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/goldcog.png"));
		this.func_238463_a_(ms, this.field_147003_i + 208, this.field_147009_r + 59, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/mimicchest.png"));
		this.func_238463_a_(ms, this.field_147003_i + 307, this.field_147009_r + 59, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/pouch.png"));
		this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + 104, 0, 0, 75, 38, 75, 38);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/quiver.png"));
		this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 104, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/recallpotion.png"));
		this.func_238463_a_(ms, this.field_147003_i + 208, this.field_147009_r + 104, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/sausage.png"));
		this.func_238463_a_(ms, this.field_147003_i + 307, this.field_147009_r + 104, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/soul.png"));
		this.func_238463_a_(ms, this.field_147003_i + 10, this.field_147009_r + 149, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/staff.png"));
		this.func_238463_a_(ms, this.field_147003_i + 109, this.field_147009_r + 149, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/star.png"));
		this.func_238463_a_(ms, this.field_147003_i + 208, this.field_147009_r + 149, 0, 0, 75, 37, 75, 37);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/throwingdagger.png"));
		this.func_238463_a_(ms, this.field_147003_i + 307, this.field_147009_r + 149, 0, 0, 75, 37, 75, 37);

		// This image lies outside the grid, at offsets 154, 194, right below the Water Weird label
		// at 163, 185. It ends at 194 + 37 = 231, within the 235 height.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("dndmc:textures/waterweirdconstruct.png"));
		this.func_238463_a_(ms, this.field_147003_i + 154, this.field_147009_r + 194, 0, 0, 75, 37, 75, 37);

	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed here and the method returns true, so super never receives it;
		// any other key falls through to super.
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
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Label rows at y 5, 50, 95 and 140 sit 9 above the image rows 14, 59, 104 and 149. The
		// label x values sit inside the matching image columns, for example Backpack at 28 over
		// the column at 10 and Cog at 334 over the column at 307. Moving an image means moving its
		// label too.
		this.field_230712_o_.func_238421_b_(ms, "Backpack", (float) (28), (float) (5), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Cog", (float) (334), (float) (5), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Cheese", (float) (235), (float) (5), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Bacon", (float) (136), (float) (5), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Coins", (float) (37), (float) (50), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Flying Sword", (float) (118), (float) (50), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Golden Cog", (float) (217), (float) (50), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Mimic Chest", (float) (316), (float) (50), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Pouch", (float) (37), (float) (95), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Quiver", (float) (136), (float) (95), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Recall Potion", (float) (217), (float) (95), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sausage", (float) (325), (float) (95), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Soul", (float) (37), (float) (140), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Staff", (float) (136), (float) (140), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Star", (float) (235), (float) (140), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Throwing Dagger", (float) (307), (float) (140), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Water Weird", (float) (163), (float) (185), -12829636);
		// The potion note is a hand-wrapped block in the lower left. Its lines are 9 apart, from y
		// 185 to 221, with x values chosen per line.
		this.field_230712_o_.func_238421_b_(ms, "Some recipes require", (float) (46), (float) (185), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Uncraftable Potions. You CAN", (float) (10), (float) (194), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "craft them by combining", (float) (37), (float) (203), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "a water bucket and", (float) (55), (float) (212), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "a glass bottle", (float) (55), (float) (221), -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Pairs with the true passed in func_231158_b_, so the setting switched on when the screen
		// opens is switched off again when it closes.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Back uses id 0 at panel offset 361 and is 30 wide, so its right edge is at 391, inside
		// the 400 width. The row at 203 with a height of 20 ends at 223, inside the 235 height.
		// The click sends the id to the server and runs the same handler locally.
		this.func_230480_a_(new Button(this.field_147003_i + 361, this.field_147009_r + 203, 30, 20, new StringTextComponent("Back"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new Misc1Gui.ButtonPressedMessage(0, x, y, z));
			Misc1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		// The "<" button uses id 1 at the left edge, offset 10, on the same 203 row as Back.
		this.func_230480_a_(new Button(this.field_147003_i + 10, this.field_147009_r + 203, 30, 20, new StringTextComponent("<"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new Misc1Gui.ButtonPressedMessage(1, x, y, z));
			Misc1Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
