// Stand-in for the host class net.minecraft.inventory.container.ClickType: the kind of click on a container's slot.
package net.minecraft.inventory.container;

public enum ClickType {
	QUICK_MOVE
}
