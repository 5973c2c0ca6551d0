// Stand-in for the host class net.minecraft.server.MinecraftServer: the overworld and one ServerWorld per dimension file of its loaded packs, a command manager and a player list that record what they are given.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.command.Commands;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class MinecraftServer {
	private static final Logger LOGGER = LogManager.getLogger();
	private static final Pattern PACK_SECTION = Pattern.compile("\"pack\"\\s*:\\s*\\{");
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();

	/** Makes the overworld, then a world for each data/<namespace>/dimension/<name>.json of each pack (a directory or jar); a pack without pack.mcmeta is skipped with a warning, as the host does. */
	public MinecraftServer(List<Path> packs) {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		for (Path pack : packs)
			try (FileSystem jar = Files.isDirectory(pack) ? null : FileSystems.newFileSystem(pack)) {
				Path root = jar == null ? pack : jar.getPath("/");
				if (!PACK_SECTION.matcher(Files.readString(root.resolve("pack.mcmeta"))).find()) {
					LOGGER.warn("Couldn't find pack meta for pack {}", pack);
					continue;
				}
				Path data = root.resolve("data");
				if (!Files.isDirectory(data))
					continue;
				try (Stream<Path> files = Files.find(data, 3, (file, attributes) -> data.relativize(file).getNameCount() == 3
						&& data.relativize(file).getName(1).toString().equals("dimension") && file.getFileName().toString().endsWith(".json"))) {
					files.map(data::relativize).sorted().forEach(file -> {
						String name = file.getFileName().toString();
						RegistryKey<World> key = RegistryKey.func_240903_a_(Registry.field_239699_ae_,
								new ResourceLocation(file.getName(0).toString(), name.substring(0, name.length() - ".json".length())));
						worlds.put(key, new ServerWorld(this, key));
					});
				}
			} catch (IOException e) {
				LOGGER.warn("Couldn't get pack info for: {} ({})", pack, e.toString());
			}
	}

	/** getWorld: the world of that dimension, or null where the server has none. */
	public ServerWorld func_71218_a(RegistryKey<World> dimension) {
		return worlds.get(dimension);
	}

	/** getCommandManager */
	public Commands func_195571_aL() {
		return commands;
	}

	/** getPlayerList */
	public PlayerList func_184103_al() {
		return playerList;
	}
}
