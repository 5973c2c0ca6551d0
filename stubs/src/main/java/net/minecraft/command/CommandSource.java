// Stand-in for the host class net.minecraft.command.CommandSource: who runs a command, from where, at what permission level and whether silently.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	private final Entity entity;
	private final Vector3d pos;
	private final ServerWorld world;
	private final int permissionLevel;
	private final boolean silent;

	/** A source speaking for the entity, at its position and in its world (null off the server), permission level 0, not silent. */
	public CommandSource(Entity entity) {
		this(entity, entity.func_213303_ch(), entity.field_70170_p instanceof ServerWorld ? (ServerWorld) entity.field_70170_p : null, 0, false);
	}

	private CommandSource(Entity entity, Vector3d pos, ServerWorld world, int permissionLevel, boolean silent) {
		this.entity = entity;
		this.pos = pos;
		this.world = world;
		this.permissionLevel = permissionLevel;
		this.silent = silent;
	}

	/** withFeedbackDisabled */
	public CommandSource func_197031_a() {
		return silent ? this : new CommandSource(entity, pos, world, permissionLevel, true);
	}

	/** withPermissionLevel */
	public CommandSource func_197033_a(int level) {
		return level == permissionLevel ? this : new CommandSource(entity, pos, world, level, silent);
	}

	/** getEntity */
	public Entity func_197022_f() {
		return entity;
	}

	/** getPos */
	public Vector3d func_197036_d() {
		return pos;
	}

	/** getWorld */
	public ServerWorld func_197023_e() {
		return world;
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
