/*
 * Checks the mod's world content on one server from StandInLauncher.load(), shared by all three
 * tests. Two blocks are placed from their items and broken, and must drop one of their own item.
 * Five plant features must place only in the Underdark and be listed only in Mystical Wastelands'
 * vegetal stage. Seven biomes are checked for their surface block, their count of own vegetal
 * features and the pixie spawn entry. The tests that set blocks use separate far-off areas (x from
 * 3000 and from 4000), so one test's blocks do not show up in another's checks.
 */
package net.mcreator.dndmc.world;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.block.AshStoneBlock;
import net.mcreator.dndmc.block.LargePurpleMushroomBlock;
import net.mcreator.dndmc.block.LeadBlockBlock;
import net.mcreator.dndmc.block.LimestoneBricksBlock;
import net.mcreator.dndmc.block.MediumPurpleMushroomBlock;
import net.mcreator.dndmc.block.SmallGlowingVineBlock;
import net.mcreator.dndmc.block.SmallGlowingVinePatchBlock;
import net.mcreator.dndmc.block.SmallShroomBlock;
import net.mcreator.dndmc.entity.PixieEntity;
import net.mcreator.dndmc.world.biome.*;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

public class WorldJobsTest {
	/**
	 * Set once before any test, and every test reads its worlds and server from it, so world state
	 * carries over between tests.
	 */
	private static StandInLauncher.Loaded mod;

	@BeforeAll
	static void load() {
		mod = StandInLauncher.load();
	}

	/**
	 * Returns the biome's vegetal-stage features as suppliers. Callers compare s.get() by identity
	 * with a registered feature, so an equal but separate object would not match.
	 */
	private static List<Supplier<ConfiguredFeature<?, ?>>> vegetal(Biome biome) {
		return biome.func_242440_e().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION);
	}

	@Test
	void leadBlockAndLimestoneBricksPlacedAndBrokenDropThemselves() {
		ServerWorld world = mod.overworld();
		Block[] blocks = { LeadBlockBlock.block, LimestoneBricksBlock.block };
		for (int i = 0; i < blocks.length; i++) {
			// One spot per block kind, 4 apart along X. Each drop search (the placed cell plus 1
			// on each side) then covers x 2999..3001 for the first and x 3003..3005 for the
			// second, so neither picks up the other's drop.
			BlockPos ground = new BlockPos(3000 + 4 * i, 63, 3000);
			world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// The item comes from the block-to-item map Item.field_179220_a. A block with no entry
			// gives null here, and the use call below then throws.
			Item item = Item.field_179220_a.get(blocks[i]);
			ItemStack stack = new ItemStack(item);
			// The hit is the centre of ground's UP face (x 3000.5 + 4i, y 64, over ground at y
			// 63), so the block is expected one above ground, at placed.
			item.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack,
					new BlockRayTraceResult(new Vector3d(3000.5 + 4 * i, 64, 3000.5), Direction.UP, ground, false)));
			BlockPos placed = ground.func_177984_a();
			assertSame(blocks[i], world.func_180495_p(placed).func_177230_c());
			assertTrue(world.func_175655_b(placed, true));
			assertTrue(world.func_175623_d(placed));
			// Exactly one item entity must be found, holding one item of the block's own kind.
			List<ItemEntity> drops = world.func_217357_a(ItemEntity.class, new AxisAlignedBB(placed).func_186662_g(1));
			assertEquals(1, drops.size());
			assertSame(item, drops.get(0).func_92059_d().func_77973_b());
			assertEquals(1, drops.get(0).func_92059_d().func_190916_E());
		}
	}

	/** Each plant's feature places its plant on ground in the Underdark only, and joins only the biomes it names. */
	@Test
	void plantFeaturesGenerateOnlyInTheUnderdarkAndInTheirBiomes() {
		ServerWorld underdark = mod.server().func_71218_a(RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:underdark")));
		ServerWorld overworld = mod.overworld();
		String[] names = { "small_shroom", "medium_purple_mushroom", "large_purple_mushroom", "small_glowing_vine", "small_glowing_vine_patch" };
		Block[] plants = { SmallShroomBlock.block, MediumPurpleMushroomBlock.block, LargePurpleMushroomBlock.block, SmallGlowingVineBlock.block,
				SmallGlowingVinePatchBlock.block };
		for (int i = 0; i < names.length; i++) {
			// The feature registered as dndmc:<name>. If none is registered, this is null and the
			// first placement call fails.
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation("dndmc", names[i]));
			// Origins are 64 apart along X, while each test square spans 48 (x -16..31). Plant 0
			// covers x 3984..4031 and plant 1 starts at 4048, so the squares never overlap.
			BlockPos origin = new BlockPos(4000 + 64 * i, 64, 4000);
			// The same ground square is laid one level below origin in both worlds, so the
			// dimension is the only difference between the two placement runs.
			for (ServerWorld w : new ServerWorld[] { underdark, overworld })
				for (int x = -16; x < 32; x++)
					for (int z = -16; z < 32; z++)
						w.func_175656_a(origin.func_177982_a(x, -1, z), Blocks.field_150348_b.func_176223_P());
			// The spread placement picks a random height, so a few runs are needed to reach the ground.
			boolean placedUnderdark = false;
			// Each seed gets a fresh Random in each world, so both worlds see the same random
			// choices. The overworld must refuse every seed, and the Underdark must accept at
			// least one.
			for (int seed = 0; seed < 30; seed++) {
				assertFalse(feature.func_242765_a(overworld, null, new Random(seed), origin), names[i]);
				placedUnderdark |= feature.func_242765_a(underdark, null, new Random(seed), origin);
			}
			assertTrue(placedUnderdark, names[i]);
			int inUnderdark = 0, inOverworld = 0;
			// Only origin's own level (y offset 0), just above the laid ground, is scanned. A
			// plant placed at another height is not counted.
			for (int x = -16; x < 32; x++)
				for (int z = -16; z < 32; z++) {
					inUnderdark += underdark.func_180495_p(origin.func_177982_a(x, 0, z)).func_177230_c() == plants[i] ? 1 : 0;
					inOverworld += overworld.func_180495_p(origin.func_177982_a(x, 0, z)).func_177230_c() == plants[i] ? 1 : 0;
				}
			assertTrue(inUnderdark > 0, names[i]);
			assertEquals(0, inOverworld, names[i]);
			// The three other biomes checked must not list the feature, even though it shares its
			// identity with Mystical Wastelands' entry.
			assertTrue(vegetal(MysticalWastelandsBiome.biome).stream().anyMatch(s -> s.get() == feature), names[i]);
			for (Biome other : new Biome[] { SandDunesBiome.biome, MushroomPlateauBiome.biome, ShadowfellPlainsBiome.biome })
				assertFalse(vegetal(other).stream().anyMatch(s -> s.get() == feature), names[i]);
		}
	}

	/**
	 * Follows getDecorated() until it returns null and takes that innermost feature's
	 * field_222737_a. This lets wrapped features be compared by what runs underneath.
	 */
	private static Feature<?> base(ConfiguredFeature<?, ?> feature) {
		while (feature.getDecorated() != null)
			feature = feature.getDecorated();
		return feature.field_222737_a;
	}

	@Test
	void sevenBiomesRegisteredWithTheirSurfaceFeaturesAndSpawns() {
		// Each row holds the registry path, the biome, the expected top block of its surface
		// config, and the expected count of vegetal features based on one of the two features
		// counted below.
		Object[][] biomes = { { "sand_dunes", SandDunesBiome.biome, Blocks.field_150354_m, 1 }, { "large_sand_dunes", LargeSandDunesBiome.biome, Blocks.field_150354_m, 2 },
				{ "mushroom_plateau", MushroomPlateauBiome.biome, Blocks.field_150391_bh, 0 }, { "mystical_wastelands", MysticalWastelandsBiome.biome, Blocks.field_196658_i, 3 },
				{ "shadowfell_hills", ShadowfellHillsBiome.biome, AshStoneBlock.block, 0 }, { "shadowfell_mountains", ShadowfellMountainsBiome.biome, AshStoneBlock.block, 0 },
				{ "shadowfell_plains", ShadowfellPlainsBiome.biome, AshStoneBlock.block, 0 } };
		for (Object[] b : biomes) {
			Biome biome = (Biome) b[1];
			assertNotNull(biome, (String) b[0]);
			assertSame(biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("dndmc", (String) b[0])));
			SurfaceBuilderConfig surface = (SurfaceBuilderConfig) biome.func_242440_e().func_242500_d().get().func_242771_a();
			assertSame(b[2], surface.func_204108_a().func_177230_c(), (String) b[0]);
			// Counts vegetal features whose base is Feature.field_236291_c_ or
			// Feature.field_227248_z_. For example, large_sand_dunes must give 2 and the three
			// shadowfell biomes 0.
			long own = vegetal(biome).stream().map(s -> base(s.get())).filter(f -> f == Feature.field_236291_c_ || f == Feature.field_227248_z_).count();
			assertEquals((int) b[3], own, (String) b[0]);
		}
		// The first vegetal entry of sand_dunes must be the field_236291_c_ one, so here list
		// order matters, not only the count.
		assertSame(Feature.field_236291_c_, base(vegetal(SandDunesBiome.biome).get(0).get()));
		// Finds the pixie's CREATURE spawner in Mystical Wastelands. If there is none, orElseThrow
		// fails the test.
		MobSpawnInfo.Spawners pixie = MysticalWastelandsBiome.biome.func_242433_b().func_242559_a(EntityClassification.CREATURE).stream()
				.filter(s -> s.field_242588_c == PixieEntity.entity).findFirst().orElseThrow();
		assertEquals(15, pixie.field_76292_a);
		assertEquals(1, pixie.field_242589_d);
		assertEquals(15, pixie.field_242590_e);
	}
}
