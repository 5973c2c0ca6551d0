// Stand-in for the host class net.minecraft.command.Commands: keeps each command it is handed (with its source); none is executed.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Commands {
	private final List<String> commands = new ArrayList<>();
	private final List<CommandSource> sources = new ArrayList<>();

	/** handleCommand: recorded, not run; returns 1 as a command taken. */
	public int func_197059_a(CommandSource source, String command) {
		commands.add(command.startsWith("/") ? command.substring(1) : command);
		sources.add(source);
		return 1;
	}

	/** The commands handed over so far, without a leading slash, oldest first. */
	public List<String> getCommands() {
		return Collections.unmodifiableList(commands);
	}

	/** The source of each command, in the same order. */
	public List<CommandSource> getSources() {
		return Collections.unmodifiableList(sources);
	}
}
