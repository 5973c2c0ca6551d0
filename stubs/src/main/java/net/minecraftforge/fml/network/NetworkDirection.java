// Stand-in for the host class net.minecraftforge.fml.network.NetworkDirection: which way a message travels.
package net.minecraftforge.fml.network;

public enum NetworkDirection {
	PLAY_TO_SERVER, PLAY_TO_CLIENT;
}
