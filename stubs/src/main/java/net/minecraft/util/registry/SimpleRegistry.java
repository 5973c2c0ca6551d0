// Stand-in for the host class net.minecraft.util.registry.SimpleRegistry: a plain registry under its own key.
package net.minecraft.util.registry;

import net.minecraft.util.RegistryKey;

public class SimpleRegistry<T> extends Registry<T> {
	public SimpleRegistry(RegistryKey<? extends Registry<T>> key) {
		super(key);
	}
}
