// Stand-in for the host class net.minecraft.util.registry.Registry: name -> entry, in the order registered; the registry keys the mod reads.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class Registry<T> implements Iterable<T> {
	/** WORLD_KEY: the registry of dimensions (worlds) */
	public static final RegistryKey<Registry<World>> field_239699_ae_ = RegistryKey.func_240904_a_(new ResourceLocation("dimension"));
	private final RegistryKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	protected Registry(RegistryKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/** register: puts value under name into the registry and returns it. */
	public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
		registry.entries.put(name, value);
		return value;
	}

	/** getOrDefault: the entry under name, or null */
	public T func_82594_a(ResourceLocation name) {
		return entries.get(name);
	}

	@Override
	public java.util.Iterator<T> iterator() {
		return Collections.unmodifiableCollection(entries.values()).iterator();
	}
}
