// Stand-in for the host class net.minecraft.block.Blocks: the vanilla blocks the mod names, plain blocks with minecraft: ids, registered into ForgeRegistries.BLOCKS.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	private static final List<Block> ALL = new ArrayList<>();
	/** every block made here, in order (the Items holder makes their items) */
	public static final List<Block> VANILLA = Collections.unmodifiableList(ALL);
	/**
	 * Only these blocks exist here. Each is a plain Block, or a FluidBlock for water and lava. The
	 * game uses its own subclasses, such as ChestBlock or TNTBlock, along with their state
	 * properties, such as a log's axis.
	 */
	public static final Block field_150350_a = register("air", props(Material.field_151579_a).func_200942_a());
	public static final Block field_150348_b = register("stone", props(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
	public static final Block field_196650_c = register("granite", props(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
	public static final Block field_196658_i = register("grass_block", props(Material.field_151577_b).func_200943_b(0.6F).func_200944_c().func_200947_a(SoundType.field_185850_c));
	public static final Block field_150347_e = register("cobblestone", props(Material.field_151576_e).func_200948_a(2.0F, 6.0F));
	public static final Block field_150355_j = register("water", new FluidBlock(Fluid.WATER, props(Material.field_151586_h).func_200942_a().func_200943_b(100.0F)));
	public static final Block field_150480_ab = register("fire", props(Material.field_151581_o).func_200942_a().func_200946_b().func_235838_a_(s -> 15).func_200947_a(SoundType.field_185854_g));
	public static final Block field_150353_l = register("lava", new FluidBlock(Fluid.LAVA, props(Material.field_151587_i).func_200942_a().func_200943_b(100.0F).func_235838_a_(s -> 15)));
	public static final Block field_150354_m = register("sand", props(Material.field_151595_p).func_200943_b(0.5F).func_200947_a(SoundType.field_185855_h));
	public static final Block field_196617_K = register("oak_log", props(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a));
	public static final Block field_196621_O = register("acacia_log", props(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a));
	public static final Block field_196623_P = register("dark_oak_log", props(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a));
	public static final Block field_196642_W = register("oak_leaves", props(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_());
	public static final Block field_196572_aa = register("acacia_leaves", props(Material.field_151584_j).func_200943_b(0.2F).func_200944_c().func_200947_a(SoundType.field_185850_c).func_226896_b_());
	public static final Block field_196580_bH = register("smooth_sandstone", props(Material.field_151576_e).func_200948_a(2.0F, 6.0F));
	public static final Block field_196553_aF = register("cobweb", props(Material.field_151569_G).func_200942_a().func_200943_b(4.0F));
	public static final Block field_150329_H = register("grass", props(Material.field_151582_l).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c));
	public static final Block field_150375_by = register("cocoa", props(Material.field_151585_k).func_200944_c().func_200948_a(0.2F, 3.0F).func_200947_a(SoundType.field_185848_a).func_226896_b_());
	public static final Block field_150339_S = register("iron_block", props(Material.field_151573_f).func_200948_a(5.0F, 6.0F).func_200947_a(SoundType.field_185852_e));
	public static final Block field_150338_P = register("brown_mushroom", props(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c));
	public static final Block field_150337_Q = register("red_mushroom", props(Material.field_151585_k).func_200942_a().func_200946_b().func_200947_a(SoundType.field_185850_c));
	public static final Block field_150335_W = register("tnt", props(Material.field_151590_u).func_200946_b().func_200947_a(SoundType.field_185850_c));
	public static final Block field_150486_ae = register("chest", props(Material.field_151575_d).func_200943_b(2.5F).func_200947_a(SoundType.field_185848_a));
	public static final Block field_150434_aF = register("cactus", props(Material.field_151570_A).func_200944_c().func_200943_b(0.4F).func_200947_a(SoundType.field_185854_g));
	public static final Block field_196628_cT = register("jack_o_lantern", props(Material.field_151572_C).func_200943_b(1.0F).func_200947_a(SoundType.field_185848_a).func_235838_a_(s -> 15));
	public static final Block field_150395_bd = register("vine", props(Material.field_151582_l).func_200942_a().func_200944_c().func_200943_b(0.2F).func_200947_a(SoundType.field_185850_c));
	public static final Block field_150391_bh = register("mycelium", props(Material.field_151577_b).func_200944_c().func_200943_b(0.6F).func_200947_a(SoundType.field_185850_c));
	public static final Block field_196651_dG = register("lily_pad", props(Material.field_151585_k).func_200946_b().func_200947_a(SoundType.field_185850_c).func_226896_b_());
	public static final Block field_196703_eM = register("skeleton_skull", props(Material.field_151594_q).func_200943_b(1.0F));
	public static final Block field_196778_fp = register("chiseled_stone_bricks", props(Material.field_151576_e).func_200948_a(1.5F, 6.0F));
	public static final Block field_150403_cj = register("packed_ice", props(Material.field_151598_x).func_200941_a(0.98F).func_200943_b(0.5F).func_200947_a(SoundType.field_185853_f));
	public static final Block field_189881_dj = register("structure_void", props(Material.field_189963_J).func_200942_a().func_200946_b());
	public static final Block field_196814_hQ = register("magma_block", props(Material.field_151576_e).func_200943_b(0.5F).func_235838_a_(s -> 3));

	private static AbstractBlock.Properties props(Material material) {
		return AbstractBlock.Properties.func_200945_a(material);
	}

	private static Block register(String id, AbstractBlock.Properties properties) {
		return register(id, new Block(properties));
	}

	private static Block register(String id, Block block) {
		block.setRegistryName("minecraft", id);
		ForgeRegistries.BLOCKS.register(block);
		ALL.add(block);
		return block;
	}

	/** a block whose state holds a fluid (water, lava) */
	private static class FluidBlock extends Block {
		private final Fluid fluid;

		FluidBlock(Fluid fluid, AbstractBlock.Properties properties) {
			super(properties);
			this.fluid = fluid;
		}

		/**
		 * In the game, water and lava are FlowingFluidBlock, whose fluid state follows the block's
		 * level property; this method ignores the state it is given.
		 */
		@Override
		public FluidState func_204507_t(BlockState state) {
			return fluid.func_207188_f();
		}
	}
}
