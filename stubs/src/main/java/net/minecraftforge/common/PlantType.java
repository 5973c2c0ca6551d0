// Stand-in for the host class net.minecraftforge.common.PlantType: a named kind of plant, one instance per name.
package net.minecraftforge.common;

import java.util.concurrent.ConcurrentHashMap;

public class PlantType {
	private static final ConcurrentHashMap<String, PlantType> VALUES = new ConcurrentHashMap<>();
	public static final PlantType PLAINS = get("plains");
	public static final PlantType CAVE = get("cave");
	private final String name;

	private PlantType(String name) {
		this.name = name;
	}

	public static PlantType get(String name) {
		return VALUES.computeIfAbsent(name, PlantType::new);
	}
}
