// Stand-in for the host class net.minecraftforge.api.distmarker.Dist: the two sides a class or member can be kept on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
