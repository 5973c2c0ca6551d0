// Stand-in for the host class net.minecraft.util.text.StringTextComponent: literal text.
package net.minecraft.util.text;

/**
 * Unlike Minecraft's class, this keeps no style or siblings.
 */
public class StringTextComponent implements ITextComponent {
	private final String field_150267_b;

	public StringTextComponent(String text) {
		this.field_150267_b = text;
	}

	@Override
	public String getString() {
		return field_150267_b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof StringTextComponent && ((StringTextComponent) o).field_150267_b.equals(field_150267_b);
	}

	@Override
	public int hashCode() {
		return field_150267_b.hashCode();
	}

	@Override
	public String toString() {
		return "TextComponent{text='" + field_150267_b + "'}";
	}
}
