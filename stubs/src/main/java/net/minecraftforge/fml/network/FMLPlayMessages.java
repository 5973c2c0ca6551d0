// Stand-in for the host class net.minecraftforge.fml.network.FMLPlayMessages: Forge's play messages; SpawnEntity tells a client to spawn an entity.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		/** Writes the entity's type name and position. */
		@Override
		public void func_148840_b(PacketBuffer buf) {
			buf.func_180714_a(String.valueOf(entity.func_200600_R().getRegistryName()));
			buf.writeDouble(entity.func_226277_ct_());
			buf.writeDouble(entity.func_226278_cu_());
			buf.writeDouble(entity.func_226281_cx_());
		}
	}
}
