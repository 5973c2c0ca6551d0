// Stand-in for the host class net.minecraftforge.api.distmarker.OnlyIn: marks what exists only on one side; the stand-in keeps both sides in one process.
package net.minecraftforge.api.distmarker;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.CLASS)
public @interface OnlyIn {
	Dist value();

	Class<?> _interface() default Object.class;
}
