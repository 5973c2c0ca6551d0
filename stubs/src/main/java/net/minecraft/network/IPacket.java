// Stand-in for the host class net.minecraft.network.IPacket: a packet sent between server and client.
package net.minecraft.network;

public interface IPacket<T> {
}
