// Stand-in for the host class net.minecraftforge.fml.loading.moddiscovery.ModFile: a mod's classes directory or jar and the annotation scan of it.
package net.minecraftforge.fml.loading.moddiscovery;

import java.nio.file.Path;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModFile {
	private final Path filePath;
	private ModFileScanData scanResult;

	public ModFile(Path filePath) {
		this.filePath = filePath;
	}

	public Path getFilePath() {
		return filePath;
	}

	public synchronized ModFileScanData getScanResult() {
		if (scanResult == null)
			scanResult = ModFileScanData.scan(filePath);
		return scanResult;
	}
}
