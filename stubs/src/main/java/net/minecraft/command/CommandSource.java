// Stand-in for the host class net.minecraft.command.CommandSource: who runs a command, at what permission level and whether silently.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public class CommandSource {
	private final Entity entity;
	private final int permissionLevel;
	private final boolean silent;

	/** A source speaking for the entity, at permission level 0, not silent. */
	public CommandSource(Entity entity) {
		this(entity, 0, false);
	}

	private CommandSource(Entity entity, int permissionLevel, boolean silent) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.silent = silent;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return silent ? this : new CommandSource(entity, permissionLevel, true);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return level == permissionLevel ? this : new CommandSource(entity, level, silent);
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** whether feedback is disabled */
	public boolean isSilent() {
		return silent;
	}

	/** the permission level */
	public int getPermissionLevel() {
		return permissionLevel;
	}
}
