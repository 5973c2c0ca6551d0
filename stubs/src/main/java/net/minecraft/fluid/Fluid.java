// Stand-in for the host class net.minecraft.fluid.Fluid: a named fluid (water, lava or none).
package net.minecraft.fluid;

public class Fluid {
	/** EMPTY, WATER, LAVA (the Fluids holder's entries) */
	public static final Fluid EMPTY = new Fluid("minecraft:empty");
	public static final Fluid WATER = new Fluid("minecraft:water");
	public static final Fluid LAVA = new Fluid("minecraft:lava");
	private final String name;

	public Fluid(String name) {
		this.name = name;
	}

	/** getDefaultState */
	public FluidState func_207188_f() {
		return new FluidState(this);
	}

	@Override
	public String toString() {
		return name;
	}
}
