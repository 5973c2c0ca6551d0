// Stand-in for the host class net.minecraft.command.Commands: keeps each command it is handed (with its source) and runs the effect commands.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every command is recorded. {@code effect give <targets> <effect> [seconds] [amplifier] [hideParticles]} and
 * {@code effect clear <targets> [effect]} with the target {@code @p} run as Minecraft's: input its dispatcher
 * refuses changes nothing, returns 0 and is logged with the server's message.
 */
public class Commands {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final String INCOMPLETE = "Unknown or incomplete command, see below for error";
	private static final String INCORRECT = "Incorrect argument for command";
	private final List<String> commands = new ArrayList<>();
	private final List<CommandSource> sources = new ArrayList<>();

	/** A command the dispatcher refuses, with the server's message. */
	private static class Refused extends Exception {
		Refused(String message) {
			super(message, null, false, false);
		}
	}

	/** handleCommand: an effect command returns the number of targets affected (0 when refused); any other is only recorded and returns 1. */
	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		commands.add(line);
		sources.add(source);
		String[] args = line.split(" ", -1);
		if (args.length < 2 || !args[0].equals("effect") || !args[1].equals("give") && !args[1].equals("clear"))
			return 1;
		try {
			return effect(source, args);
		} catch (Refused e) {
			LOGGER.error("{} (/{})", e.getMessage(), line);
			return 0;
		}
	}

	private static int effect(CommandSource source, String[] args) throws Refused {
		if (source.getPermissionLevel() < 2)
			throw new Refused(INCOMPLETE);
		boolean give = args[1].equals("give");
		String targets = arg(args, 2);
		if (targets == null && give)
			throw new Refused(INCOMPLETE);
		// other targets, and clear with none (the source itself), are outside what the stand-in runs: only recorded
		if (!"@p".equals(targets))
			return 0;
		String id = arg(args, 3);
		if (id == null && give)
			throw new Refused(INCOMPLETE);
		Effect effect = id == null ? null : ForgeRegistries.POTIONS.getValue(new ResourceLocation(id));
		if (id != null && effect == null)
			throw new Refused("Unknown effect: " + new ResourceLocation(id));
		int seconds = give && arg(args, 4) != null ? integer(args[4], 1, 1000000) : 0;
		int amplifier = give && arg(args, 5) != null ? integer(args[5], 0, 255) : 0;
		boolean hideParticles = give && arg(args, 6) != null && bool(args[6]);
		if (args.length > (give ? 7 : 4))
			throw new Refused(INCORRECT);
		PlayerEntity player = nearestPlayer(source);
		if (player == null)
			throw new Refused("No player was found");
		if (give) {
			// the seconds, taken as ticks by an instant effect; 30 seconds, or 1 tick, when not given
			boolean instant = effect.func_76403_b();
			int duration = seconds == 0 ? (instant ? 1 : 600) : instant ? seconds : seconds * 20;
			if (!player.func_195064_c(new EffectInstance(effect, duration, amplifier, false, !hideParticles)))
				throw new Refused("Unable to apply this effect (target is either immune to effects, or has something stronger)");
		} else if (effect == null ? !player.func_195061_cb() : !player.func_195063_d(effect)) {
			throw new Refused(effect == null ? "Target has no effects to remove" : "Target doesn't have the requested effect");
		}
		return 1;
	}

	/** The argument at i, null past the last; an empty one (a trailing or doubled space) is refused. */
	private static String arg(String[] args, int i) throws Refused {
		if (i >= args.length)
			return null;
		if (args[i].isEmpty())
			throw new Refused(INCORRECT);
		return args[i];
	}

	private static int integer(String arg, int min, int max) throws Refused {
		int n;
		try {
			n = Integer.parseInt(arg);
		} catch (NumberFormatException e) {
			throw new Refused(INCORRECT);
		}
		if (arg.startsWith("+")) // a number is written with digits and an optional minus
			throw new Refused(INCORRECT);
		if (n < min)
			throw new Refused("Integer must not be less than " + min + ", found " + n);
		if (n > max)
			throw new Refused("Integer must not be more than " + max + ", found " + n);
		return n;
	}

	private static boolean bool(String arg) throws Refused {
		if (!arg.equals("true") && !arg.equals("false"))
			throw new Refused(INCORRECT);
		return arg.equals("true");
	}

	/** @p: the living player nearest the source's position in the source's world, the first found of equals. */
	private static PlayerEntity nearestPlayer(CommandSource source) {
		PlayerEntity nearest = null;
		double best = Double.MAX_VALUE;
		if (source.func_197023_e() == null)
			return null;
		Vector3d at = source.func_197036_d();
		for (Entity e : source.func_197023_e().getEntities()) {
			if (!(e instanceof PlayerEntity) || !e.func_70089_S())
				continue;
			double dx = e.func_226277_ct_() - at.field_72450_a, dy = e.func_226278_cu_() - at.field_72448_b, dz = e.func_226281_cx_() - at.field_72449_c;
			if (dx * dx + dy * dy + dz * dz < best) {
				best = dx * dx + dy * dy + dz * dz;
				nearest = (PlayerEntity) e;
			}
		}
		return nearest;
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
