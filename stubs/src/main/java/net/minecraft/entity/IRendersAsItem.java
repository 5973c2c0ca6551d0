// Stand-in for the host class net.minecraft.entity.IRendersAsItem: only the members this mod calls, doing plain work.
package net.minecraft.entity;

public interface IRendersAsItem {
	net.minecraft.item.ItemStack func_184543_l();
}
