// Stand-in for the host class net.minecraft.item.UseAction: the animation of a held use.
package net.minecraft.item;

public enum UseAction {
	NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW;
}
