// Stand-in for the host class net.minecraftforge.registries.ObjectHolder: names the registry entry that the host puts into a static final field after its registry event.
package net.minecraftforge.registries;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
@java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE, java.lang.annotation.ElementType.FIELD})
public @interface ObjectHolder {
	String value();
}
