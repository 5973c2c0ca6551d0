// Stand-in for the host class net.minecraft.entity.ai.attributes.Attribute: only the members this mod calls, doing plain work.
package net.minecraft.entity.ai.attributes;

/** An attribute: its translation key and default value. */
public class Attribute {
	private final String translationKey;
	private final double defaultValue;

	protected Attribute(String translationKey, double defaultValue) {
		this.translationKey = translationKey;
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() {
		return defaultValue;
	}

	public double func_111109_a(double value) {
		return value;
	}

	@Override
	public String toString() {
		return translationKey;
	}
}
