// Stand-in for the host class net.minecraft.tags.FluidTags: the water and lava fluid tags.
package net.minecraft.tags;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
	/** WATER */
	public static final ITag.INamedTag<Fluid> field_206959_a = tag("water", Fluid.WATER);

	private static ITag.INamedTag<Fluid> tag(String name, Fluid... fluids) {
		ResourceLocation id = new ResourceLocation("minecraft", name);
		// The tag's members are fixed here; Minecraft loads fluid tags from data packs.
		List<Fluid> list = Collections.unmodifiableList(Arrays.asList(fluids));
		return new ITag.INamedTag<Fluid>() {
			public boolean func_230235_a_(Fluid f) {
				return list.contains(f);
			}

			public List<Fluid> func_230236_b_() {
				return list;
			}

			public ResourceLocation func_230234_a_() {
				return id;
			}
		};
	}
}
