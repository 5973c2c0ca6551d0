// Stand-in for the host class net.minecraft.server.management.PlayerList: keeps the messages broadcast to all players.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;

public class PlayerList {
	private final List<ITextComponent> messages = new ArrayList<>();

	/** broadcastMessage: kept in the list of broadcasts. */
	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		messages.add(message);
	}

	/** The messages broadcast so far, oldest first. */
	public List<ITextComponent> getBroadcasts() {
		return Collections.unmodifiableList(messages);
	}
}
