// Stand-in for the host class net.minecraftforge.registries.ForgeRegistry: a plain map registry; vanilla entries come from their holder class, loaded on the first lookup.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> superType;
	private final String vanillaHolder;
	private final Function<ResourceLocation, V> missing;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
	private boolean vanillaLoaded;

	/**
	 * vanillaHolder names the class whose static init registers the vanilla entries (null for none); missing makes
	 * an entry for an unknown "minecraft:" name (null for none).
	 */
	ForgeRegistry(Class<V> superType, String vanillaHolder, Function<ResourceLocation, V> missing) {
		this.superType = superType;
		this.vanillaHolder = vanillaHolder;
		this.missing = missing;
	}

	private void loadVanilla() {
		if (vanillaLoaded || vanillaHolder == null)
			return;
		vanillaLoaded = true;
		try {
			Class.forName(vanillaHolder, true, ForgeRegistry.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("vanilla holder " + vanillaHolder + " is missing", e);
		}
	}

	@Override
	public Class<V> getRegistrySuperType() {
		return superType;
	}

	@Override
	public void register(V value) {
		ResourceLocation name = value.getRegistryName();
		if (name == null)
			throw new IllegalArgumentException("Can't register an object without a registry name: " + value);
		entries.put(name, value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		loadVanilla();
		return entries.containsKey(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		loadVanilla();
		// An unknown key gives null here. In Forge, a registry with a default key, such as blocks
		// or items, returns that default entry instead.
		V value = entries.get(key);
		if (value == null && missing != null && "minecraft".equals(key.func_110624_b()) && !key.func_110623_a().isEmpty()) {
			value = missing.apply(key);
			register(value);
		}
		return value;
	}

	@Override
	public ResourceLocation getKey(V value) {
		loadVanilla();
		return value.getRegistryName() != null && entries.get(value.getRegistryName()) == value ? value.getRegistryName() : null;
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		loadVanilla();
		return Collections.unmodifiableSet(entries.keySet());
	}

	@Override
	public Collection<V> getValues() {
		loadVanilla();
		return Collections.unmodifiableCollection(entries.values());
	}
}
