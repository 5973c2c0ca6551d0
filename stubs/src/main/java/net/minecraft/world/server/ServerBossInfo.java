// Stand-in for the host class net.minecraft.world.server.ServerBossInfo: only the members this mod calls, doing plain work.
package net.minecraft.world.server;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.text.ITextComponent;

/** A boss bar with the set of players who see it. */
public class ServerBossInfo extends net.minecraft.world.BossInfo {
	private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();

	public ServerBossInfo(ITextComponent name, Color color, Overlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	public void func_186760_a(ServerPlayerEntity player) {
		players.add(player);
	}

	public void func_186761_b(ServerPlayerEntity player) {
		players.remove(player);
	}

	/** setVisible: the stand-in draws no boss bar. */
	public void func_186758_d(boolean visible) {
	}
}
