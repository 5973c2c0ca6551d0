// Stand-in for the host class net.minecraft.util.IItemProvider: anything that stands for an item.
package net.minecraft.util;

public interface IItemProvider {
	/** asItem */
	net.minecraft.item.Item func_199767_j();
}
