// Stand-in for the host class net.minecraft.item.Rarity: how rare an item is shown.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC;
}
