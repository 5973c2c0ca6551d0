// Stand-in for the host class net.minecraftforge.fml.ModList: the one mod on the classpath, found by its META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static ModList instance;
	private final ModFileInfo modFile;

	private ModList(ModFileInfo modFile) {
		this.modFile = modFile;
	}

	public static synchronized ModList get() {
		if (instance == null)
			instance = new ModList(discover());
		return instance;
	}

	/** Reads modId from META-INF/mods.toml; the mod file is the directory or jar that holds it. */
	private static ModFileInfo discover() {
		URL toml = ModList.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		try (InputStream in = toml.openStream()) {
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// Takes the first modId line by regex rather than parsing the TOML, so only one mod is
			// ever read.
			Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
			if (!m.find())
				throw new IllegalStateException("No modId in " + toml);
			Path root = "jar".equals(toml.getProtocol())
					? Path.of(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI())
					: Path.of(toml.toURI()).getParent().getParent();
			return new ModFileInfo(new ModFile(root), m.group(1));
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Can't read " + toml, e);
		}
	}

	public ModFileInfo getModFileById(String modId) {
		// Only the single mod found on the classpath can match, while Forge's ModList knows every
		// loaded mod.
		return modFile.getModId().equals(modId) ? modFile : null;
	}

	ModFileInfo modFile() {
		return modFile;
	}
}
