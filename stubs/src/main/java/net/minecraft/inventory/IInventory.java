// Stand-in for the host class net.minecraft.inventory.IInventory: numbered item stacks that slots read and write.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int index);

	/** decrStackSize: takes up to count items out of the slot and returns them. */
	ItemStack func_70298_a(int index, int count);

	void func_70299_a(int index, ItemStack stack);

	/** removeStackFromSlot: takes the whole stack out. */
	default ItemStack func_70304_b(int index) {
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	default int func_70297_j_() {
		return 64;
	}

	default void func_70296_d() {
	}
}
