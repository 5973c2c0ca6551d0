package net.mcreator.dndmc.world.dimension;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PortalInfo;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

/**
 * The portal block of one of the mod's dimensions. It fills a frame of its frame block, and an
 * entity standing in it goes to the dimension, or from the dimension back to the overworld.
 */
public class CustomPortalBlock extends Block {
	/** Largest inner width and height of a frame, as for a nether portal. */
	private static final int MAX = 21;
	private final Supplier<Block> frame;
	private final RegistryKey<World> dimension;

	/** The frame is a supplier because mod blocks are read from their holders only after registration. */
	public CustomPortalBlock(String name, Supplier<Block> frame, RegistryKey<World> dimension) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151567_E).func_200942_a().func_200943_b(-1f)
				.func_200947_a(SoundType.field_185853_f).func_235838_a_(s -> 11));
		this.frame = frame;
		this.dimension = dimension;
		setRegistryName(name);
	}

	/** Fills the frame around pos, along X or else along Z, with portal blocks; without a complete frame it does nothing. */
	public void portalSpawn(World world, BlockPos pos) {
		if (!fill(world, pos, Direction.EAST))
			fill(world, pos, Direction.SOUTH);
	}

	/**
	 * A frame is a vertical rectangle of frame blocks (corners not needed) around air 2 to 21 wide
	 * and 3 to 21 high, lying along the given direction. Returns whether it was found and filled.
	 */
	private boolean fill(World world, BlockPos pos, Direction along) {
		Direction back = along.func_176734_d();
		BlockPos bottom = pos;
		for (int i = 0; i < MAX && world.func_175623_d(bottom.func_177977_b()); i++)
			bottom = bottom.func_177977_b();
		int left = 0, right = 0, height = 1;
		while (left < MAX && world.func_175623_d(bottom.func_177967_a(back, left + 1)))
			left++;
		while (right < MAX && world.func_175623_d(bottom.func_177967_a(along, right + 1)))
			right++;
		BlockPos corner = bottom.func_177967_a(back, left);
		while (height <= MAX && world.func_175623_d(corner.func_177981_b(height)))
			height++;
		int width = left + right + 1;
		if (width < 2 || width > MAX || height < 3 || height > MAX)
			return false;
		Block frameBlock = frame.get();
		for (int i = -1; i <= width; i++) {
			for (int j = -1; j <= height; j++) {
				boolean side = i == -1 || i == width, end = j == -1 || j == height;
				BlockPos at = corner.func_177967_a(along, i).func_177981_b(j);
				if (side && end)
					continue;
				if (side || end ? world.func_180495_p(at).func_177230_c() != frameBlock : !world.func_175623_d(at))
					return false;
			}
		}
		for (int i = 0; i < width; i++)
			for (int j = 0; j < height; j++)
				world.func_180501_a(corner.func_177967_a(along, i).func_177981_b(j), func_176223_P(), 2);
		return true;
	}

	/**
	 * Takes the entity to the dimension, or from the dimension to the overworld, through this
	 * portal's teleporter. The cooldown keeps an entity that arrives in a portal from going straight back.
	 */
	@Override
	public void func_196262_a(BlockState state, World world, BlockPos pos, Entity entity) {
		if (world.field_72995_K)
			return;
		if (entity.func_242280_ah()) {
			entity.func_242279_ag();
			return;
		}
		entity.func_242279_ag();
		ServerWorld destination = world.func_73046_m().func_71218_a(world.func_234923_W_() == dimension ? World.field_234918_g_ : dimension);
		if (destination != null)
			entity.changeDimension(destination, new Teleporter());
	}

	/**
	 * Both dimension types have coordinate scale 1, so the entity arrives at its own x, y and z: in
	 * the nearest portal block of this dimension within two blocks of there, or else in a portal
	 * built there. It lands in the bottom portal block, standing on the frame.
	 */
	private class Teleporter implements ITeleporter {
		@Override
		public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo) {
			BlockPos pos = entity.func_233580_cy_(), at = null;
			int nearest = Integer.MAX_VALUE;
			for (int dx = -2; dx <= 2; dx++)
				for (int dy = -2; dy <= 2; dy++)
					for (int dz = -2; dz <= 2; dz++) {
						int distance = dx * dx + dy * dy + dz * dz;
						if (distance < nearest && destWorld.func_180495_p(pos.func_177982_a(dx, dy, dz)).func_177230_c() == CustomPortalBlock.this) {
							nearest = distance;
							at = pos.func_177982_a(dx, dy, dz);
						}
					}
			if (at == null)
				at = build(destWorld, pos);
			while (destWorld.func_180495_p(at.func_177977_b()).func_177230_c() == CustomPortalBlock.this)
				at = at.func_177977_b();
			return new PortalInfo(new Vector3d(at.func_177958_n() + 0.5, at.func_177956_o(), at.func_177952_p() + 0.5), entity.func_213322_ci(),
					entity.field_70177_z, entity.field_70125_A);
		}
	}

	/**
	 * Builds a frame of the frame block along X, corners included, around an opening 2 wide and 3
	 * high whose bottom west block is pos; the opening is cleared, then filled as portalSpawn fills it.
	 */
	private BlockPos build(World world, BlockPos pos) {
		for (int i = -1; i <= 2; i++)
			for (int j = -1; j <= 3; j++)
				world.func_175656_a(pos.func_177982_a(i, j, 0), (i == -1 || i == 2 || j == -1 || j == 3 ? frame.get() : Blocks.field_150350_a).func_176223_P());
		portalSpawn(world, pos);
		return pos;
	}
}
