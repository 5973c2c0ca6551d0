/*
 * Client-side info page about the Shadowfell: a 300 by 200 textured panel with a title and five
 * lines of fixed text, plus "Next" and "Previous" buttons. The block position and player come from
 * the ShadowfellexGui.GuiContainerMod passed to the constructor. Each button sends a
 * ButtonPressedMessage to the server and also calls ShadowfellexGui.handleButtonAction locally,
 * using id 0 for "Next" and 1 for "Previous". The flag set true in func_231158_b_ is cleared in
 * func_231164_f_.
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
public class ShadowfellexGuiWindow extends ContainerScreen<ShadowfellexGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;

	public ShadowfellexGuiWindow(ShadowfellexGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height for the centring in func_230450_a_. The button positions assume
		// these sizes.
		this.field_146999_f = 300;
		this.field_147000_g = 200;
	}

	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/shadowfellex.png");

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
		// Centres the panel. With field_230709_l_ of 240, l is (240 - 200) / 2 = 20.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and not passed to super. Returning true reports the key as
		// consumed.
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
		this.field_230712_o_.func_238421_b_(ms, "Shadowfell", 122, 15, -12829636);
		// Each line has its own x offset so the lines look roughly centred by eye, since no text
		// width is measured. Editing a line's text means adjusting its x by hand. Lines are 9
		// apart vertically, from 33 to 69.
		this.field_230712_o_.func_238421_b_(ms, "The Shadowfell is the complete opposite of", 32, 33, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Faerun. It is a world full of nothing but shadow", 14, 42, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "and complete darkness. The Portal can only", 32, 51, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "be build out of Onyx blocks and you'll need", 23, 60, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "a Totem of Shadow to go through.", 59, 69, -12829636);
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
		// "Next" is 45 wide at offset 248, ending at 293 inside the 300-wide panel. "Previous"
		// needs 65 because of its longer label.
		this.func_230480_a_(new Button(this.field_147003_i + 248, this.field_147009_r + 177, 45, 20, new StringTextComponent("Next"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new ShadowfellexGui.ButtonPressedMessage(0, x, y, z));
			// Runs the same id and position locally as in the packet just sent, so both sides act
			// on button 0.
			ShadowfellexGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 5, this.field_147009_r + 177, 65, 20, new StringTextComponent("Previous"), e -> {
			DndmcMod.PACKET_HANDLER.sendToServer(new ShadowfellexGui.ButtonPressedMessage(1, x, y, z));
			ShadowfellexGui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
