// Stand-in for the host class net.minecraft.entity.player.ServerPlayerEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;

/** The server's player, made with its world and name (the launcher and tests build it with these). */
public class ServerPlayerEntity extends PlayerEntity {
	private final String name;

	public ServerPlayerEntity(ServerWorld world) {
		this(world, "Player");
	}

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	/** The open container is closed server side first. */
	@Override
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}
}
