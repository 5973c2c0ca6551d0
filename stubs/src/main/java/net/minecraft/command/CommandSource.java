// Stand-in for the host class net.minecraft.command.CommandSource: who runs a command, in which world, at what permission level and whether silently.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class CommandSource {
	private final Entity entity;
	private final World world;
	private final int permissionLevel;
	private final boolean silent;

	/** A source speaking for the entity, in its world, at permission level 0, not silent. */
	public CommandSource(Entity entity) {
		this(entity, entity.field_70170_p, 0, false);
	}

	public CommandSource(Entity entity, World world, int permissionLevel, boolean silent) {
		this.entity = entity;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.silent = silent;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return silent ? this : new CommandSource(entity, world, permissionLevel, true);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return level == permissionLevel ? this : new CommandSource(entity, world, level, silent);
	}

	/** hasPermissionLevel */
	public boolean func_197034_c(int level) {
		return permissionLevel >= level;
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** getWorld */
	public World func_197023_e() {
		return world;
	}

	/** getServer */
	public MinecraftServer func_197028_i() {
		return world == null ? null : world.func_73046_m();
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
