/*
 * Client-only container screen that shows a fixed page of text about Mechanus over a 300 by 200
 * background image, with two buttons. The constructor copies the block position and the player
 * from the container. Each button handler later sends those values to the server in a
 * MechanusexGui.ButtonPressedMessage and also passes them to MechanusexGui.handleButtonAction on
 * the client, with id 0 for Next and id 1 for Previous.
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
public class MechanusexGuiWindow extends ContainerScreen<MechanusexGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public MechanusexGuiWindow(MechanusexGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size of 300 by 200. The centering in func_230450_a_ and the button offsets in
		// func_231158_b_ both assume these numbers, so change them together.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/mechanusex.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Draw order matters here: anything drawn later lands on top. This call runs before super,
		// so super's output covers it, and func_230459_a_ runs last so it sits above everything
		// else.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the GL current color to opaque white so a tint left by earlier drawing does not
		// carry into the background blit.
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centers the panel by halving the spare space, using integer division. With
		// field_230708_k_ = 427, k = (427 - 300) / 2 = 63. If the window is narrower than 300, k
		// goes negative and the panel is clipped on the left.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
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
		// Text positions are fixed offsets with no wrapping, so each sentence is split across
		// lines by hand. The body lines are spaced 9 apart, from y 42 to 96.
		this.field_230712_o_.func_238421_b_(ms, "Mechanus", (float) (122), (float) (15), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "A simple dimension without much purpose yet, Mechanus", (float) (14), (float) (42), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "is a world high about the world, consisting of", (float) (32), (float) (51), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "nothing but endless floating gears that", (float) (50), (float) (60), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "serve as platforms. Here you will find the", (float) (41), (float) (69), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "robotic modrons which are generally peaceful", (float) (41), (float) (78), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "The portal is made of iron blocks and is activated", (float) (23), (float) (87), -12829636);
		this.field_230712_o_.func_238421_b_(ms, "with a golden cog.", (float) (95), (float) (96), -12829636);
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
		// The button sits at panel offset 248 and is 45 wide, so its right edge is at 293, inside
		// the 300-wide panel. Its y of 177 plus a height of 20 ends at 197, within the 200 height.
		// The click both sends the id to the server and runs the same handler locally.
		this.func_230480_a_(new Button(this.field_147003_i + 248, this.field_147009_r + 177, 45, 20, new StringTextComponent("Next"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new MechanusexGui.ButtonPressedMessage(0, x, y, z));
			MechanusexGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Previous uses id 1 at panel offset 5 and is 65 wide. It shares the 177 row with Next.
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 65, 20, new StringTextComponent("Previous"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new MechanusexGui.ButtonPressedMessage(1, x, y, z));
			MechanusexGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
