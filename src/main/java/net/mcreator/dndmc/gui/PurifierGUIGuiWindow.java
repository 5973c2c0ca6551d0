/*
 * Client-side screen for a purifier block: it draws a 176 by 166 background and labels, including
 * a live fuel reading. The constructor copies the block position, world and player from the
 * PurifierGUIGui.GuiContainerMod it is opened with. Each frame, func_230451_b_ looks up the tile
 * entity at that position and reads its "fuelRemaining" tag. Unlike the other screens, this one
 * adds no buttons.
 */
package net.mcreator.dndmc.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.opengl.GL11;

@OnlyIn(Dist.CLIENT)
public class PurifierGUIGuiWindow extends ContainerScreen<PurifierGUIGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public PurifierGUIGuiWindow(PurifierGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Used as the panel width and height when centring the background in func_230450_a_.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("dndmc:textures/purifier_gui.png");
	@Override
	public void func_230430_a_(MatrixStack ms,int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms,mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms,mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms,float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1, 1, 1, 1);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230708_k_ of 300, k is (300 - 176) / 2 = 62.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms,k, l, 0, 0, this.field_146999_f, this.field_147000_g,this.field_146999_f, this.field_147000_g);
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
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
	protected void func_230451_b_(MatrixStack ms,int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms,"Purifier", 70, 3, -12829636);
		// The fuel value is fetched again on every foreground draw, so the label follows the
		// block's data without any caching. The (int) cast truncates, so 42.9 shows as "Fuel:42%".
		this.field_230712_o_.func_238421_b_(ms,""+"Fuel:" +(int)new Object(){
			public double getValue(BlockPos pos,String tag){
				// The position is the one copied from the container. If no tile entity is there,
				// for example after the block is broken, getValue returns 0 and the label shows
				// "Fuel:0%".
				TileEntity tileEntity = world.func_175625_s(pos);
				if(tileEntity != null)
					return tileEntity.getTileData().func_74769_h(tag);
				return 0;
			}
		}.getValue(new BlockPos(x,y,z),"fuelRemaining") + "%",
				114, 7, -12829636);
				
		this.field_230712_o_.func_238421_b_(ms,"Result", 70, 48, -12829636);
		this.field_230712_o_.func_238421_b_(ms,"Item", 16, 12, -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The flag set true here is set back to false in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
