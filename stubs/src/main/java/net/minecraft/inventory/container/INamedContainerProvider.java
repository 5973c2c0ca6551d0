// Stand-in for the host class net.minecraft.inventory.container.INamedContainerProvider: a container provider with the title of its screen.
package net.minecraft.inventory.container;

import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider extends IContainerProvider {
	ITextComponent func_145748_c_();
}
