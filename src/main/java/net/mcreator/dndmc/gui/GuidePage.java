package net.mcreator.dndmc.gui;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the mod's screens share: a container that knows where its screen was opened, and opening
 * another page for a player at the same position.
 */
public class GuidePage {
	/**
	 * Built on both sides from the window id, the player's inventory and a buffer carrying the block
	 * position the screen was opened at.
	 */
	public static class PositionedContainer extends Container {
		public World world;
		public PlayerEntity entity;
		public int x, y, z;

		protected PositionedContainer(ContainerType<?> type, int id, PlayerInventory inv, PacketBuffer extraData) {
			super(type, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}

		/**
		 * A shift-click: a stack in the container's own slots (the first ones, before the player's inventory) goes into
		 * the player's slots from the end, one in the player's slots into the own slots that take it. Gives a copy of the
		 * stack as it was, or the empty stack when nothing moved.
		 */
		@Override
		public ItemStack func_82846_b(PlayerEntity player, int index) {
			Slot slot = this.field_75151_b.get(index);
			if (slot == null || !slot.func_75216_d())
				return ItemStack.field_190927_a;
			int own = 0;
			while (own < this.field_75151_b.size() && !(this.field_75151_b.get(own).field_75224_c instanceof PlayerInventory))
				own++;
			ItemStack stack = slot.func_75211_c();
			ItemStack before = stack.func_77946_l();
			if (index < own ? !this.func_75135_a(stack, own, this.field_75151_b.size(), true) : !this.func_75135_a(stack, 0, own, false))
				return ItemStack.field_190927_a;
			if (stack.func_190926_b())
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			return before;
		}
	}

	/**
	 * Opens the page that page builds, titled title, for the player at pos. Pages open on the server
	 * only; a client player opens nothing.
	 */
	static void open(PlayerEntity entity, String title, BlockPos pos, IContainerFactory<?> page) {
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(title);
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return page.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
				}
			}, buf -> buf.func_179255_a(pos));
		}
	}
}
