// Stand-in for the host class net.minecraft.world.gen.feature.BaseTreeFeatureConfig: the trunk and leaves states, placers, size and decorators of a tree.
package net.minecraft.world.gen.feature;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.blockstateprovider.BlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

/**
 * This lacks the water depth, heightmap and forced placement settings that Minecraft's tree config
 * has.
 */
public class BaseTreeFeatureConfig implements IFeatureConfig {
	/** CODEC: the stand-in keeps no serialization; it yields no configuration */
	public static final Codec<BaseTreeFeatureConfig> field_236676_a_ = Codec.unit(() -> null);
	/** trunkProvider */
	public final BlockStateProvider field_227368_m_;
	/** leavesProvider */
	public final BlockStateProvider field_227369_n_;
	/** decorators */
	public final List<TreeDecorator> field_227370_o_;
	/** ignoreVines */
	public final boolean field_227371_p_;
	/** foliagePlacer */
	public final FoliagePlacer field_236677_f_;
	/** trunkPlacer */
	public final AbstractTrunkPlacer field_236678_g_;
	/** minimumSize */
	public final AbstractFeatureSizeType field_236679_h_;

	private BaseTreeFeatureConfig(Builder b) {
		this.field_227368_m_ = b.trunkProvider;
		this.field_227369_n_ = b.leavesProvider;
		this.field_227370_o_ = Collections.unmodifiableList(new ArrayList<>(b.decorators));
		this.field_227371_p_ = b.ignoreVines;
		this.field_236677_f_ = b.foliagePlacer;
		this.field_236678_g_ = b.trunkPlacer;
		this.field_236679_h_ = b.minimumSize;
	}

	public static class Builder {
		private final BlockStateProvider trunkProvider;
		private final BlockStateProvider leavesProvider;
		private final FoliagePlacer foliagePlacer;
		private final AbstractTrunkPlacer trunkPlacer;
		private final AbstractFeatureSizeType minimumSize;
		/**
		 * There is no setter for this list here, unlike Minecraft's builder, so the decorator list
		 * always stays empty.
		 */
		private List<TreeDecorator> decorators = new ArrayList<>();
		private boolean ignoreVines;

		public Builder(BlockStateProvider trunkProvider, BlockStateProvider leavesProvider, FoliagePlacer foliagePlacer, AbstractTrunkPlacer trunkPlacer,
				AbstractFeatureSizeType minimumSize) {
			this.trunkProvider = trunkProvider;
			this.leavesProvider = leavesProvider;
			this.foliagePlacer = foliagePlacer;
			this.trunkPlacer = trunkPlacer;
			this.minimumSize = minimumSize;
		}

		/** setIgnoreVines */
		public Builder func_236700_a_() {
			this.ignoreVines = true;
			return this;
		}

		/** build */
		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(this);
		}
	}
}
