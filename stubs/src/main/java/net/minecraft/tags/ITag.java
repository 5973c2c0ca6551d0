// Stand-in for the host class net.minecraft.tags.ITag: a named set of entries.
package net.minecraft.tags;

import java.util.List;

public interface ITag<T> {
	/** contains */
	boolean func_230235_a_(T element);

	/** getAllElements */
	List<T> func_230236_b_();

	interface INamedTag<T> extends ITag<T> {
		/** getName */
		net.minecraft.util.ResourceLocation func_230234_a_();
	}
}
