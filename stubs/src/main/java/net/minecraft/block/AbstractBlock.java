// Stand-in for the host class net.minecraft.block.AbstractBlock: what a block was built with (material, hardness, resistance, sound, light, harvest tool and level).
package net.minecraft.block;

import java.util.Collections;
import java.util.List;
import java.util.function.ToIntFunction;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;

public abstract class AbstractBlock extends net.minecraftforge.registries.ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;
	protected final boolean field_149784_t;
	protected final float field_235689_au_;
	protected final boolean field_149789_z;
	protected final SoundType field_149762_H;
	protected final float field_149765_K;
	protected final AbstractBlock.Properties field_235684_aB_;

	/**
	 * Unlike the game's AbstractBlock, this constructor takes no loot table, speed or jump factor
	 * from the properties.
	 */
	public AbstractBlock(AbstractBlock.Properties properties) {
		this.field_149764_J = properties.field_200953_a;
		this.field_149784_t = properties.field_200955_c;
		this.field_235689_au_ = properties.field_200961_i;
		this.field_149789_z = properties.field_200958_f;
		this.field_149762_H = properties.field_200956_d;
		this.field_149765_K = properties.field_200959_g;
		this.field_235684_aB_ = properties;
	}

	/** getDrops: what the block's loot table gives; the stand-in host loads no loot tables, so nothing */
	@Deprecated
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	/** onEntityCollision: an entity is inside this block's space (nothing by default) */
	@Deprecated
	public void func_196262_a(BlockState state, net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.Entity entityIn) {
	}

	/** getFluidState */
	@Deprecated
	public FluidState func_204507_t(BlockState state) {
		return Fluid.EMPTY.func_207188_f();
	}

	/** Forge: getHarvestTool (null: any) */
	public ToolType getHarvestTool(BlockState state) {
		return field_235684_aB_.harvestTool;
	}

	/** Forge: getHarvestLevel */
	public int getHarvestLevel(BlockState state) {
		return field_235684_aB_.harvestLevel;
	}

	/**
	 * Keeps fewer settings than the game's Properties: there is no map colour, loot table, or
	 * speed or jump factor.
	 */
	public static class Properties {
		Material field_200953_a;
		boolean field_200955_c = true;
		SoundType field_200956_d = SoundType.field_185851_d;
		ToIntFunction<BlockState> field_235800_f_ = s -> 0;
		float field_200960_h;
		float field_200961_i;
		boolean field_235806_h_;
		boolean field_200958_f;
		float field_200959_g = 0.6F;
		boolean field_226895_m_ = true;
		int harvestLevel = -1;
		ToolType harvestTool;

		/**
		 * Only the material is kept. The game's Properties also takes a map colour with it.
		 */
		private Properties(Material material) {
			this.field_200953_a = material;
		}

		/** create */
		public static AbstractBlock.Properties func_200945_a(Material materialIn) {
			return new AbstractBlock.Properties(materialIn);
		}

		/** doesNotBlockMovement */
		public AbstractBlock.Properties func_200942_a() {
			this.field_200955_c = false;
			this.field_226895_m_ = false;
			return this;
		}

		/** notSolid */
		public AbstractBlock.Properties func_226896_b_() {
			this.field_226895_m_ = false;
			return this;
		}

		/** slipperiness */
		public AbstractBlock.Properties func_200941_a(float slipperinessIn) {
			this.field_200959_g = slipperinessIn;
			return this;
		}

		/** sound */
		public AbstractBlock.Properties func_200947_a(SoundType soundTypeIn) {
			this.field_200956_d = soundTypeIn;
			return this;
		}

		/** setLightLevel */
		public AbstractBlock.Properties func_235838_a_(ToIntFunction<BlockState> stateLightFunction) {
			this.field_235800_f_ = stateLightFunction;
			return this;
		}

		/** hardnessAndResistance */
		public AbstractBlock.Properties func_200948_a(float hardnessIn, float resistanceIn) {
			this.field_200960_h = hardnessIn;
			this.field_200961_i = Math.max(0.0F, resistanceIn);
			return this;
		}

		/** zeroHardnessAndResistance */
		public AbstractBlock.Properties func_200946_b() {
			return func_200943_b(0.0F);
		}

		/** hardnessAndResistance(one value) */
		public AbstractBlock.Properties func_200943_b(float hardnessAndResistance) {
			return func_200948_a(hardnessAndResistance, hardnessAndResistance);
		}

		/** tickRandomly */
		public AbstractBlock.Properties func_200944_c() {
			this.field_200958_f = true;
			return this;
		}

		/** setRequiresTool */
		public AbstractBlock.Properties func_235861_h_() {
			this.field_235806_h_ = true;
			return this;
		}

		/** Forge: harvestLevel */
		public AbstractBlock.Properties harvestLevel(int harvestLevel) {
			this.harvestLevel = harvestLevel;
			return this;
		}

		/** Forge: harvestTool */
		public AbstractBlock.Properties harvestTool(ToolType harvestTool) {
			this.harvestTool = harvestTool;
			return this;
		}
	}

	/** the block's hardness, light level, solidity and tool need as built (read by BlockState) */
	float hardness() {
		return field_235684_aB_.field_200960_h;
	}

	int lightLevel(BlockState state) {
		return field_235684_aB_.field_235800_f_.applyAsInt(state);
	}

	boolean solid() {
		return field_235684_aB_.field_226895_m_ && field_149764_J.func_76220_a() && field_149764_J.func_76230_c();
	}

	boolean requiresTool() {
		return field_235684_aB_.field_235806_h_;
	}
}
