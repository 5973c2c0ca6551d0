// Stand-in for the host class net.minecraft.util.text.ITextComponent: a piece of chat/GUI text.
package net.minecraft.util.text;

public interface ITextComponent {
	/** getString: the plain text */
	String getString();

	/** getUnformattedComponentText */
	default String func_150261_e() {
		return getString();
	}
}
