// Stand-in for the host class net.minecraft.inventory.CraftingInventory: the width x height crafting grid of a container.
package net.minecraft.inventory;

public class CraftingInventory extends Inventory {
	private final int width, height;

	public CraftingInventory(net.minecraft.inventory.container.Container container, int width, int height) {
		super(width * height);
		this.width = width;
		this.height = height;
	}
}
