// Stand-in for the host class net.minecraft.inventory.container.Container: the slots a player works with while a screen is open.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	private final ContainerType<?> containerType;
	public final List<Slot> field_75151_b = new ArrayList<>();

	protected Container(ContainerType<?> type, int id) {
		this.containerType = type;
	}

	/** getType */
	public ContainerType<?> func_216957_a() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	/** addSlot: numbers the slot by its place in the list. */
	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	/** canInteractWith */
	public abstract boolean func_75145_c(PlayerEntity player);

	/** onContainerClosed: the stand-in holds no item on the cursor, so nothing is left to give back. */
	public void func_75134_a(PlayerEntity player) {
	}

	/** clearContainer: gives each stack of the inventory back to the player, or drops it when the player is dead. */
	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); ++i) {
			if (!player.func_70089_S())
				player.func_71019_a(inventory.func_70304_b(i), false);
			else
				player.field_71071_by.func_191975_a(world, inventory.func_70304_b(i));
		}
	}

	/** transferStackInSlot (a shift-click): by default the slot's own stack, which a container with slots overrides. */
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		Slot slot = field_75151_b.get(index);
		return slot != null ? slot.func_75211_c() : ItemStack.field_190927_a;
	}

	/**
	 * slotClick, the quick-move (shift-click) kind only: moves the slot's stack again and again, for as long as the move
	 * gives back a stack of the item the slot still holds; returns a copy of the last such stack (empty when the first move
	 * took the whole stack).
	 */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
		ItemStack result = ItemStack.field_190927_a;
		if (clickType != ClickType.QUICK_MOVE || dragType != 0 && dragType != 1 || slotId < 0)
			return result;
		Slot slot = field_75151_b.get(slotId);
		if (slot == null)
			return result;
		for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved);
				moved = func_82846_b(player, slotId))
			result = moved.func_77946_l();
		return result;
	}

	/**
	 * mergeItemStack: first tops up the stacks of the same item and tag in [start, end), in order (from the end when
	 * reverse), each up to the lesser of the slot's limit and the stack's maximum; then puts what is left, as much as the
	 * slot's limit allows, into the first empty slot that accepts it. True when anything moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int n = 0; n < end - start && stack.func_77985_e() && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
			ItemStack there = slot.func_75211_c();
			int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
			if (!there.func_190926_b() && func_195929_a(stack, there) && there.func_190916_E() < max) {
				int add = Math.min(stack.func_190916_E(), max - there.func_190916_E());
				there.func_190917_f(add);
				stack.func_190918_g(add);
				slot.func_75218_e();
				moved = true;
			}
		}
		for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
				ItemStack part = stack.func_77946_l();
				part.func_190920_e(Math.min(stack.func_190916_E(), slot.func_75219_a()));
				stack.func_190918_g(part.func_190916_E());
				slot.func_75215_d(part);
				return true;
			}
		}
		return moved;
	}

	/** areItemsAndTagsEqual */
	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}
}
