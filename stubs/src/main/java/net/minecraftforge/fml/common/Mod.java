// Stand-in for the host class net.minecraftforge.fml.common.Mod: marks a mod's main class; value is its mod id from mods.toml.
package net.minecraftforge.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target(java.lang.annotation.ElementType.TYPE)
public @interface Mod {
	String value();
}
