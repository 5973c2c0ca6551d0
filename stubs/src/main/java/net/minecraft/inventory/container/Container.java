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

	/** mergeItemStack: tops up matching stacks in [start, end), then fills the first empty valid slot. */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
				ItemStack there = slot.func_75211_c();
				if (pass == 0 && stack.func_77985_e() && !there.func_190926_b() && func_195929_a(stack, there)) {
					int add = Math.min(stack.func_190916_E(), Math.max(0, Math.min(slot.func_178170_b(there), there.func_77976_d()) - there.func_190916_E()));
					if (add > 0) {
						there.func_190917_f(add);
						stack.func_190918_g(add);
						slot.func_75218_e();
						moved = true;
					}
				} else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
					int put = Math.min(stack.func_190916_E(), slot.func_178170_b(stack));
					ItemStack part = stack.func_77946_l();
					part.func_190920_e(put);
					stack.func_190918_g(put);
					slot.func_75215_d(part);
					moved = true;
					break;
				}
			}
		}
		return moved;
	}

	/** areItemsAndTagsEqual */
	public static boolean func_195929_a(ItemStack a, ItemStack b) {
		return a.func_77973_b() == b.func_77973_b() && ItemStack.func_77970_a(a, b);
	}
}
