// Stand-in for the host class net.minecraft.util.text.ChatType: where a chat message is shown.
package net.minecraft.util.text;

public enum ChatType {
	CHAT, SYSTEM, GAME_INFO;
}
