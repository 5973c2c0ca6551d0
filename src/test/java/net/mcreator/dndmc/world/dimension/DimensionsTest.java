/*
 * Tests the Faerun and Mechanus portals and some Underdark and Shadowfell content on one server
 * from StandInLauncher.load(). The overworld is held in a static field for every test. frame()
 * lays a cornerless 4 by 5 ring in the X-Y plane, and count() scans a 6 by 7 by 3 box around it.
 * Faerun portals are lit through useFaerun(), which demands SUCCESS even when no portal forms.
 * Mechanus portals are opened with portalSpawn and travelled by ticking worlds with a player
 * inside.
 */
package net.mcreator.dndmc.world.dimension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.block.AshStoneBlock;
import net.mcreator.dndmc.block.SmallShroomBlock;
import net.mcreator.dndmc.item.FaerunItem;
import net.mcreator.dndmc.world.biome.MysticalWastelandsBiome;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

class DimensionsTest {
	private static StandInLauncher.Loaded mod;
	/**
	 * Shared by all tests. Each test works at its own X (31000, 31100 and on to 31900), so frames
	 * and portals from different tests do not meet.
	 */
	private static ServerWorld overworld;

	@BeforeAll
	static void load() {
		mod = StandInLauncher.load();
		overworld = mod.overworld();
	}

	/**
	 * Builds a dimension key from an id such as "dndmc:mechanus". A bare "overworld" falls into
	 * ResourceLocation's default minecraft namespace.
	 */
	private static RegistryKey<World> key(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	/** A frame of the block along X: inner width 2 (x+1, x+2), inner height 3 (y+1..y+3), corners left out. */
	private static void frame(World world, BlockPos base, Block block) {
		// Bottom and top rows fill x+1 and x+2 at y and y+4, and the sides fill x and x+3 at
		// y+1..y+3. That makes 10 blocks in all.
		for (int i = 1; i <= 2; i++) {
			world.func_175656_a(base.func_177982_a(i, 0, 0), block.func_176223_P());
			world.func_175656_a(base.func_177982_a(i, 4, 0), block.func_176223_P());
		}
		for (int j = 1; j <= 3; j++) {
			world.func_175656_a(base.func_177982_a(0, j, 0), block.func_176223_P());
			world.func_175656_a(base.func_177982_a(3, j, 0), block.func_176223_P());
		}
	}

	/** The player uses the Faerun item on the top face of the block at clicked; returns the stack. */
	private static ItemStack useFaerun(World world, BlockPos clicked) {
		// A fresh player for each call; it is not added to the world here.
		ServerPlayerEntity player = new ServerPlayerEntity((ServerWorld) world);
		ItemStack stack = new ItemStack(FaerunItem.block);
		BlockRayTraceResult hit = new BlockRayTraceResult(new Vector3d(clicked.func_177958_n() + 0.5, clicked.func_177956_o() + 1, clicked.func_177952_p() + 0.5), Direction.UP, clicked, false);
		// The use must return SUCCESS even on a broken or wrong frame, so the tests expecting no
		// portal still know the item ran.
		assertEquals(ActionResultType.SUCCESS, stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack, hit)));
		// The same stack is returned, so callers can read the damage the use left on it.
		return stack;
	}

	/** How many blocks of the kind are in and around the frame at base. */
	private static int count(World world, BlockPos base, Block block) {
		int n = 0;
		// The box x-1..x+4, y-1..y+5, z-1..z+1 holds frame() with a one-block margin. It counts a
		// full 2 by 3 portal (6) and any portal block spilling around it.
		for (int i = -1; i <= 4; i++)
			for (int j = -1; j <= 5; j++)
				for (int k = -1; k <= 1; k++)
					if (world.func_180495_p(base.func_177982_a(i, j, k)).func_177230_c() == block)
						n++;
		return n;
	}

	@Test
	void faerunItemFillsOakLeavesFrameAndSpendsDurability() {
		BlockPos base = new BlockPos(31000, 100, 0);
		frame(overworld, base, Blocks.field_196642_W);
		// The clicked block is the bottom frame block at x+1, whose top face opens into the frame.
		ItemStack stack = useFaerun(overworld, base.func_177982_a(1, 0, 0));
		// One use costs one point of damage.
		assertEquals(1, stack.func_77952_i());
		for (int i = 1; i <= 2; i++)
			for (int j = 1; j <= 3; j++)
				assertSame(FaerunDimension.portal, overworld.func_180495_p(base.func_177982_a(i, j, 0)).func_177230_c());
		// Six in the whole box means the 2 by 3 inside was filled and nothing outside it.
		assertEquals(6, count(overworld, base, FaerunDimension.portal));
	}

	@Test
	void faerunItemOutsideFrameSpendsDurabilityAndPlacesNothing() {
		BlockPos clicked = new BlockPos(31100, 100, 0);
		// A lone oak-leaves block with no frame around it. The use still costs damage, as checked
		// below.
		overworld.func_175656_a(clicked, Blocks.field_196642_W.func_176223_P());
		ItemStack stack = useFaerun(overworld, clicked);
		assertEquals(1, stack.func_77952_i());
		assertEquals(0, count(overworld, clicked, FaerunDimension.portal));
	}

	/** An overworld player in a Mechanus portal at base; returns the player. */
	private static ServerPlayerEntity inMechanusPortal(BlockPos base) {
		// An iron frame, with the portal placed directly at its lower-left inside cell (x+1, y+1).
		frame(overworld, base, Blocks.field_150339_S);
		MechanusDimension.portal.portalSpawn(overworld, base.func_177982_a(1, 1, 0));
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		// The player stands at the centre of that cell: x+1.5, y+1, z+0.5.
		player.func_70107_b(base.func_177958_n() + 1.5, base.func_177956_o() + 1, base.func_177952_p() + 0.5);
		// Adding the player to the overworld lets the next overworld tick handle them.
		overworld.func_217376_c(player);
		return player;
	}

	@Test
	void playerGoesThroughMechanusPortalAndComesBack() {
		BlockPos base = new BlockPos(31200, 100, 0), entry = base.func_177982_a(1, 1, 0);
		ServerPlayerEntity player = inMechanusPortal(base);
		ServerWorld mechanus = mod.server().func_71218_a(key("dndmc:mechanus"));
		// A single overworld tick is enough for the move.
		overworld.tick();
		// in the void a portal is built around the player, who stands on its iron frame
		assertSame(mechanus, player.field_70170_p);
		assertFalse(overworld.getEntities().contains(player));
		// The player keeps the same coordinates in Mechanus: entry plus (0.5, 0, 0.5).
		assertEquals(new Vector3d(31201.5, 101, 0.5), player.func_213303_ch());
		assertSame(Blocks.field_150339_S, mechanus.func_180495_p(entry.func_177977_b()).func_177230_c());
		// The Mechanus portal is counted with the overworld's base, so it lies at the same X and Z
		// as the first one.
		assertEquals(6, count(mechanus, base, MechanusDimension.portal));
		// standing in it only renews the cooldown; out of it for the player's 10 ticks, then back in
		mechanus.tick();
		assertSame(mechanus, player.field_70170_p);
		// Three blocks along Z puts the player out of the portal plane at z 0.
		player.func_70107_b(31201.5, 101, 3.5);
		// Exactly the 10 ticks named above pass before the player steps back in, and the return
		// must then happen on the next tick.
		for (int i = 0; i < 10; i++)
			mechanus.tick();
		player.func_70107_b(31201.5, 101, 0.5);
		mechanus.tick();
		// The return lands at the starting spot, inside the first portal.
		assertSame(overworld, player.field_70170_p);
		assertEquals(new Vector3d(31201.5, 101, 0.5), player.func_213303_ch());
		// the first portal is untouched: one built over it would have iron corners
		assertEquals(6, count(overworld, base, MechanusDimension.portal));
		assertEquals(10, count(overworld, base, Blocks.field_150339_S));
	}

	@Test
	void playerLandsInPortalWithinTwoBlocks() {
		BlockPos base = new BlockPos(31800, 100, 0);
		ServerPlayerEntity player = inMechanusPortal(base);
		ServerWorld mechanus = mod.server().func_71218_a(key("dndmc:mechanus"));
		// one block lower and aside: the nearest block of it is the middle one, and the player lands at the bottom
		frame(mechanus, base.func_177982_a(1, -1, 1), Blocks.field_150339_S);
		// Its lower-left inside cell is base+(2,0,1): one lower than the overworld entry at
		// base+(1,1,0), and one along both X and Z.
		MechanusDimension.portal.portalSpawn(mechanus, base.func_177982_a(2, 0, 1));
		overworld.tick();
		// 31802.5, 100, 1.5 is the centre of base+(2,0,1), so the player arrives in the existing
		// portal.
		assertEquals(new Vector3d(31802.5, 100, 1.5), player.func_213303_ch());
		// The entry spot in Mechanus must stay empty, showing that no second portal was built
		// there.
		assertTrue(mechanus.func_175623_d(base.func_177982_a(1, 1, 0)));
	}

	@Test
	void changeDimensionWithNoTeleporterLeavesEntityWhereItWas() {
		ServerPlayerEntity player = new ServerPlayerEntity(overworld);
		player.func_70107_b(31900.5, 101, 0.5);
		overworld.func_217376_c(player);
		// With no teleporter, func_241206_a_ must return null, and the player stays in the
		// overworld's entity list at the same position.
		assertNull(player.func_241206_a_(mod.server().func_71218_a(key("dndmc:mechanus"))));
		assertSame(overworld, player.field_70170_p);
		assertTrue(overworld.getEntities().contains(player));
		assertEquals(new Vector3d(31900.5, 101, 0.5), player.func_213303_ch());
	}

	@Test
	void smallShroomGeneratesInUnderdarkOnly() {
		// Takes the first vegetal feature of Mystical Wastelands whose own field_222737_a has the
		// registry name dndmc:small_shroom. If there is none, orElseThrow fails the test.
		ConfiguredFeature<?, ?> shroom = MysticalWastelandsBiome.biome.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).stream()
				.map(s -> s.get()).filter(f -> "dndmc:small_shroom".equals(String.valueOf(f.field_222737_a.getRegistryName()))).findFirst()
				.orElseThrow();
		for (String dimension : new String[] { "dndmc:underdark", "overworld" }) {
			ServerWorld world = mod.server().func_71218_a(key(dimension));
			// A ground layer at y 0 over x and z -8..23, laid the same in both dimensions.
			BlockPos pos = new BlockPos(31300, 0, 0);
			for (int x = -8; x < 24; x++)
				for (int z = -8; z < 24; z++)
					world.func_175656_a(pos.func_177982_a(x, 0, z), Blocks.field_150348_b.func_176223_P());
			// A single run with seed 0, so the Underdark must accept it at once, with no retries.
			boolean placed = shroom.func_242765_a(world, null, new Random(0), pos);
			int shrooms = 0;
			// The scan is wider than the ground (x and z -16..31) and covers y 1..39, so a shroom
			// at any height in that range is found.
			for (int x = -16; x < 32; x++)
				for (int y = 1; y < 40; y++)
					for (int z = -16; z < 32; z++)
						if (world.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == SmallShroomBlock.block)
							shrooms++;
			boolean underdark = dimension.equals("dndmc:underdark");
			// In the Underdark both the return value and the scan must show a placement. In the
			// overworld both must show none.
			assertEquals(underdark, placed, dimension);
			assertEquals(underdark, shrooms > 0, dimension);
		}
	}

	@Test
	void shadowfellHillsHasAshStoneSurface() {
		Biome hills = ForgeRegistries.BIOMES.getValue(new ResourceLocation("dndmc:shadowfell_hills"));
		SurfaceBuilderConfig surface = (SurfaceBuilderConfig) hills.func_242440_e().func_242500_d().get().func_242771_a();
		// The surface top must be the very default state of the ash stone block, compared by
		// identity.
		assertSame(AshStoneBlock.block.func_176223_P(), surface.func_204108_a());
	}

	@Test
	void incompleteOrWrongFramesGetNoPortal() {
		// one side block missing
		BlockPos open = new BlockPos(31400, 100, 0);
		frame(overworld, open, Blocks.field_196642_W);
		// Clears the right side's middle block at x+3, y+2.
		overworld.func_175656_a(open.func_177982_a(3, 2, 0), Blocks.field_150350_a.func_176223_P());
		useFaerun(overworld, open.func_177982_a(1, 0, 0));
		assertEquals(0, count(overworld, open, FaerunDimension.portal));
		// no top
		BlockPos roofless = new BlockPos(31500, 100, 0);
		frame(overworld, roofless, Blocks.field_196642_W);
		// Clears both top blocks at y+4.
		overworld.func_175656_a(roofless.func_177982_a(1, 4, 0), Blocks.field_150350_a.func_176223_P());
		overworld.func_175656_a(roofless.func_177982_a(2, 4, 0), Blocks.field_150350_a.func_176223_P());
		useFaerun(overworld, roofless.func_177982_a(1, 0, 0));
		assertEquals(0, count(overworld, roofless, FaerunDimension.portal));
		// complete frame, wrong block: iron is Mechanus's frame
		BlockPos iron = new BlockPos(31600, 100, 0);
		frame(overworld, iron, Blocks.field_150339_S);
		useFaerun(overworld, iron.func_177982_a(1, 0, 0));
		assertEquals(0, count(overworld, iron, FaerunDimension.portal));
		// one block of another kind in an oak-leaves frame
		BlockPos mixed = new BlockPos(31700, 100, 0);
		frame(overworld, mixed, Blocks.field_196642_W);
		// Swaps the left side's middle block at x, y+2 for Blocks.field_150348_b.
		overworld.func_175656_a(mixed.func_177982_a(0, 2, 0), Blocks.field_150348_b.func_176223_P());
		useFaerun(overworld, mixed.func_177982_a(1, 0, 0));
		assertEquals(0, count(overworld, mixed, FaerunDimension.portal));
	}
}
