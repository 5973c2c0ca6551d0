// Stand-in for the host class net.minecraft.entity.player.PlayerInventory: only the members this mod calls, doing plain work.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The player's 36 main slots (0-8 hotbar), 4 armour slots (36-39, feet first) and the off hand (40). */
public class PlayerInventory implements IInventory {
	public final List<ItemStack> field_70462_a = Arrays.asList(empty(36));
	public final List<ItemStack> field_70460_b = Arrays.asList(empty(4));
	public final List<ItemStack> field_184439_c = Arrays.asList(empty(1));
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}

	private static ItemStack[] empty(int size) {
		ItemStack[] stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
		return stacks;
	}

	private List<ItemStack> listFor(int[] index) {
		if (index[0] < 36)
			return field_70462_a;
		index[0] -= 36;
		if (index[0] < 4)
			return field_70460_b;
		index[0] -= 4;
		return index[0] < 1 ? field_184439_c : null;
	}

	public ItemStack func_70448_g() {
		return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
	}

	/** Each tick: every main item gets its inventory tick, every worn armour piece its armour tick. */
	public void func_70429_k() {
		for (int i = 0; i < field_70462_a.size(); i++)
			if (!field_70462_a.get(i).func_190926_b())
				field_70462_a.get(i).func_77973_b().func_77663_a(field_70462_a.get(i), field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
		for (ItemStack stack : field_70460_b)
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(stack, field_70458_d.field_70170_p, field_70458_d);
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		int[] i = {index};
		List<ItemStack> list = index < 0 ? null : listFor(i);
		return list == null ? ItemStack.field_190927_a : list.get(i[0]);
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		int[] i = {index};
		List<ItemStack> list = index < 0 ? null : listFor(i);
		if (list != null)
			list.set(i[0], stack == null ? ItemStack.field_190927_a : stack);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack stack = func_70301_a(index);
		if (stack.func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stack.func_77946_l();
		taken.func_190920_e(Math.min(count, stack.func_190916_E()));
		stack.func_190918_g(taken.func_190916_E());
		if (stack.func_190926_b())
			func_70299_a(index, ItemStack.field_190927_a);
		return taken;
	}

	/** Merges the stack into main slots holding the same item, then into empty ones; what is placed leaves the given stack. */
	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			ItemStack slot = field_70462_a.get(i);
			if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && slot.func_77985_e()) {
				int move = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
				if (move > 0) {
					slot.func_190917_f(move);
					stack.func_190918_g(move);
				}
			}
		}
		for (int i = 0; i < 36 && !stack.func_190926_b(); i++) {
			if (field_70462_a.get(i).func_190926_b()) {
				field_70462_a.set(i, stack.func_77946_l());
				stack.func_190920_e(0);
			}
		}
		return stack.func_190926_b();
	}

	/** Adds the stack; what does not fit is dropped by the player. */
	public void func_191975_a(World world, ItemStack stack) {
		if (!world.field_72995_K && !func_70441_a(stack))
			field_70458_d.func_71019_a(stack, false);
	}

	/** Removes up to count items matching the test (here and in the crafting grid; count 0 only counts, -1 removes all); returns how many. */
	public int func_234564_a_(Predicate<ItemStack> test, int count, IInventory craftInventory) {
		int found = 0;
		for (IInventory inv : new IInventory[] {this, craftInventory}) {
			if (inv == null)
				continue;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70301_a(i);
				if (stack.func_190926_b() || !test.test(stack))
					continue;
				int take = count < 0 ? stack.func_190916_E() : Math.min(count - found, stack.func_190916_E());
				found += count == 0 ? stack.func_190916_E() : take;
				if (count != 0 && take > 0) {
					stack.func_190918_g(take);
					if (stack.func_190926_b())
						inv.func_70299_a(i, ItemStack.field_190927_a);
				}
				if (count > 0 && found >= count)
					return found;
			}
		}
		return found;
	}
}
