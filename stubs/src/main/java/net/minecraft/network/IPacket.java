// Stand-in for the host class net.minecraft.network.IPacket: a packet that writes itself into a PacketBuffer.
package net.minecraft.network;

public interface IPacket<T> {
	/** writePacketData */
	void func_148840_b(PacketBuffer buf);
}
