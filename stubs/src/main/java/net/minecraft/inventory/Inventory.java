// Stand-in for the host class net.minecraft.inventory.Inventory: a fixed number of item stacks, empty at start.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

import java.util.Arrays;

public class Inventory implements IInventory {
	private final ItemStack[] stacks;

	public Inventory(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		int n = Math.min(count, stack.func_190916_E());
		taken.func_190920_e(n);
		stack.func_190918_g(n);
		if (stack.func_190926_b())
			stacks[index] = ItemStack.field_190927_a;
		return taken;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Minecraft's Inventory also calls markDirty after setting a slot and after taking items;
		// this stub never calls func_70296_d, here or in func_70298_a.
		stacks[index] = stack;
		if (!stack.func_190926_b() && stack.func_190916_E() > func_70297_j_())
			stack.func_190920_e(func_70297_j_());
	}
}
