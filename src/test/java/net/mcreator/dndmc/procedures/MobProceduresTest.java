/*
 * Exercises the dndmc mob procedures in one shared ServerWorld. It covers collisions that run
 * effect commands on the nearest player, hurt procedures that place blocks or spawn mobs, a tick
 * procedure for burning mobs, and dependency checks. Mobs stand at separate coordinates from 9000
 * to 9500, so one test's mobs, players and blocks do not meet another's. touch puts a new player
 * exactly on the mob before the collision, and assertEffect reads back an effect's duration and
 * amplifier. Warnings from DndmcMod.LOGGER are captured with a temporary appender; the appender is
 * removed and the logger's level restored in a finally block.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.block.OilPatchBlock;
import net.mcreator.dndmc.entity.BoggleEntity;
import net.mcreator.dndmc.entity.CatoblepasEntity;
import net.mcreator.dndmc.entity.CaveFisherEntity;
import net.mcreator.dndmc.entity.DeathKissEntity;
import net.mcreator.dndmc.entity.GasSporeEntity;
import net.mcreator.dndmc.entity.GiantStriderEntity;
import net.mcreator.dndmc.entity.GorgonEntity;
import net.mcreator.dndmc.entity.GrayOozeEntity;
import net.mcreator.dndmc.entity.SpecterEntity;
import net.mcreator.dndmc.entity.WightEntity;
import net.mcreator.dndmc.entity.WraithEntity;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.mcreator.dndmc.potion.RustPotion;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

public class MobProceduresTest {
	private static ServerWorld world;
	/**
	 * Set once in load; only the client-side test collides with it.
	 */
	private static PlayerEntity player;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
		player = StandInLauncher.player();
	}

	private static <T extends Entity> T place(T mob, double x, double y, double z) {
		mob.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(mob);
		return mob;
	}

	/** A player placed where the mob stands, so that it is the mob's @p, and touched by the mob. */
	private static PlayerEntity touch(Entity mob) {
		// At distance zero, the new player is nearer the mob than any player from an earlier
		// touch.
		PlayerEntity touched = place(new ServerPlayerEntity(world), mob.func_226277_ct_(), mob.func_226278_cu_(), mob.func_226281_cx_());
		mob.func_70100_b_(touched);
		return touched;
	}

	private static void assertEffect(LivingEntity mob, net.minecraft.potion.Effect effect, int duration, int amplifier) {
		EffectInstance e = mob.func_70660_b(effect);
		// The effect's func_76393_a text is the failure message, so a missing effect is named in
		// the report.
		assertNotNull(e, effect.func_76393_a());
		assertEquals(duration, e.func_76459_b());
		assertEquals(amplifier, e.func_76458_c());
	}

	@Test
	void touchingAMobGivesThePlayerTheEffectsItsCommandsName() {
		PlayerEntity byCato = touch(place(new CatoblepasEntity.CustomEntity(CatoblepasEntity.entity, world), 9000, 64, 9000));
		// Mobs are 4 blocks apart along x and each player stands on its own mob, so each command's
		// @p resolves to the player that mob touched.
		LivingEntity kiss = place(new DeathKissEntity.CustomEntity(DeathKissEntity.entity, world), 9004, 64, 9000);
		PlayerEntity byKiss = touch(kiss);
		PlayerEntity byGorgon = touch(place(new GorgonEntity.CustomEntity(GorgonEntity.entity, world), 9008, 64, 9000));
		PlayerEntity bySpore = touch(place(new GasSporeEntity.CustomEntity(GasSporeEntity.entity, world), 9012, 64, 9000));
		PlayerEntity byOoze = touch(place(new GrayOozeEntity.CustomEntity(GrayOozeEntity.entity, world), 9016, 64, 9000));
		LivingEntity wight = place(new WightEntity.CustomEntity(WightEntity.entity, world), 9020, 64, 9000);
		PlayerEntity byWight = touch(wight);
		assertEffect(byCato, Effects.field_76431_k, 200, 1);
		assertEffect(byCato, Effects.field_76436_u, 200, 1);
		assertEffect(byCato, Effects.field_76438_s, 200, 1);
		assertEffect(byKiss, Effects.field_82731_v, 100, 2);
		assertEffect(byKiss, Effects.field_76421_d, 100, 1);
		assertEffect(byGorgon, PetrificationPotion.potion, 1200, 1);
		assertEffect(bySpore, Effects.field_76436_u, 120, 2);
		assertEffect(byOoze, RustPotion.potion, 160, 1);
		assertEffect(byOoze, Effects.field_82731_v, 100, 1);
		assertEffect(byWight, Effects.field_82731_v, 60, 1);
		// the death kiss and the wight (its hurt procedure) regenerate themselves
		assertEffect(kiss, Effects.field_76428_l, 100, 1);
		assertEffect(wight, Effects.field_76428_l, 60, 1);
	}

	@Test
	void refusedEffectCommandLeavesThePlayerUntouched() {
		PlayerEntity player = place(new ServerPlayerEntity(world), 9030, 64, 9000);
		// The command source comes from a gorgon standing on the player's spot, with
		// func_197033_a(4) applied.
		CommandSource source = place(new GorgonEntity.CustomEntity(GorgonEntity.entity, world), 9030, 64, 9000).func_195051_bN().func_197033_a(4);
		Commands commands = world.func_73046_m().func_195571_aL();
		// Both strings must return 0 from func_197059_a. The first ends in a trailing space and
		// the second uses the dndmc namespace.
		assertEquals(0, commands.func_197059_a(source, "effect give @p wither 5 2 "));
		assertEquals(0, commands.func_197059_a(source, "effect give @p dndmc:wither 5 2"));
		// With both commands refused, the player carries no effects at all.
		assertTrue(player.func_70651_bq().isEmpty());
	}

	@Test
	void commandsAreSkippedOffTheServer() {
		World client = new World(World.field_234918_g_, true) {
		};
		// The gorgon is built in the client world but never added to it.
		GorgonEntity.CustomEntity gorgon = new GorgonEntity.CustomEntity(GorgonEntity.entity, client);
		// The server's command count before the collision; it must not grow, because the gorgon's
		// world is client side.
		int before = world.func_73046_m().func_195571_aL().getCommands().size();
		gorgon.func_70100_b_(player);
		GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure(new HashMap<>(Map.of("entity", gorgon)));
		assertEquals(before, world.func_73046_m().func_195571_aL().getCommands().size());
	}

	@Test
	void hurtCaveFisherWebsTheSolidSpotsAroundIt() {
		// The fisher at 9100.5 stands in block (9100, 64, 9100). The five checked spots are 2
		// blocks away along x and z, and 2 blocks up in y.
		CaveFisherEntity.CustomEntity fisher = place(new CaveFisherEntity.CustomEntity(CaveFisherEntity.entity, world), 9100.5, 64, 9100.5);
		BlockPos east = new BlockPos(9102, 64, 9100), west = new BlockPos(9098, 64, 9100), up = new BlockPos(9100, 66, 9100);
		BlockPos south = new BlockPos(9100, 64, 9102), north = new BlockPos(9100, 64, 9098);
		// Only east, north and up are filled; west and south are left alone as the negative case.
		for (BlockPos solid : List.of(east, north, up))
			world.func_175656_a(solid, Blocks.field_150348_b.func_176223_P());
		fisher.func_70097_a(DamageSource.field_76377_j, 1);
		for (BlockPos solid : List.of(east, north, up))
			assertSame(Blocks.field_196553_aF, world.func_180495_p(solid).func_177230_c());
		assertTrue(world.func_180495_p(west).func_196958_f());
		assertTrue(world.func_180495_p(south).func_196958_f());
	}

	@Test
	void hurtBoggleSquirtsOilOnOneOfFourSpots() {
		BoggleEntity.CustomEntity boggle = place(new BoggleEntity.CustomEntity(BoggleEntity.entity, world), 9200.5, 64, 9200.5);
		// Sounds already in the world are skipped by taking the sublist from this index.
		int sounds = world.getSounds().size();
		boggle.func_70097_a(DamageSource.field_76377_j, 1);
		assertTrue(world.getSounds().subList(sounds, world.getSounds().size()).stream()
				.anyMatch(s -> s.x == 9200.5 && s.sound.getRegistryName().toString().equals("minecraft:entity.squid.hurt")));
		// Candidates lie 5 blocks from block (9200, 9200) along x or z, and exactly one must
		// become an oil patch.
		List<BlockPos> oiled = List.of(new BlockPos(9195, 64, 9200), new BlockPos(9205, 64, 9200), new BlockPos(9200, 64, 9195), new BlockPos(9200, 64, 9205))
				.stream().filter(p -> world.func_180495_p(p).func_177230_c() == OilPatchBlock.block).collect(Collectors.toList());
		assertEquals(1, oiled.size());
	}

	@Test
	void giantStriderRegeneratesAndResistsFireOnlyWhileBurning() {
		GiantStriderEntity.CustomEntity burning = place(new GiantStriderEntity.CustomEntity(GiantStriderEntity.entity, world), 9300, 64, 9300);
		// The second strider is never set alight and serves as the control: it must end its tick
		// with no effects.
		GiantStriderEntity.CustomEntity cool = place(new GiantStriderEntity.CustomEntity(GiantStriderEntity.entity, world), 9310, 64, 9300);
		burning.func_70015_d(5);
		burning.func_70071_h_();
		cool.func_70071_h_();
		assertEffect(burning, Effects.field_76428_l, 140, 1);
		assertEffect(burning, Effects.field_76426_n, 140, 1);
		assertTrue(cool.func_70651_bq().isEmpty());
	}

	@Test
	void hurtWraithSometimesMakesASpecterAndOtherwiseSmokes() {
		WraithEntity.CustomEntity wraith = place(new WraithEntity.CustomEntity(WraithEntity.entity, world), 9400.5, 64, 9400.5);
		// Recorded so the test can show that the fall hits left health unchanged.
		float health = wraith.func_110143_aJ();
		int particles = world.getParticles().size(), hits = 0;
		List<Entity> specters = List.of();
		// Keeps hitting until a specter appears at the wraith's x, or until 500 hits have been
		// made.
		while (specters.isEmpty() && hits < 500) {
			wraith.func_70097_a(DamageSource.field_76379_h, 5); // falls are refused after the procedure ran
			hits++;
			specters = world.getEntities().stream().filter(e -> e instanceof SpecterEntity.CustomEntity && e.func_226277_ct_() == 9400.5)
					.collect(Collectors.toList());
		}
		assertEquals(1, specters.size());
		assertEquals(health, wraith.func_110143_aJ());
		// Each hit before the one that makes the specter should add one particle at x 9400.5, and
		// that last hit none. For example, a specter on the 3rd hit means 2 particles.
		assertEquals(hits - 1, world.getParticles().subList(particles, world.getParticles().size()).stream().filter(p -> p.x == 9400.5).count());
	}

	@Test
	void specterIsOnlyMadeOnAServerWorld() {
		World client = new World(World.field_234918_g_, true) {
		};
		// Makes 200 calls on a client world. Nothing may spawn, and a total below 200 particles
		// shows that at least one call produced none.
		for (int i = 0; i < 200; i++)
			CreateSpecterProcedure.executeProcedure(new HashMap<>(Map.of("x", 1, "y", 64, "z", 1, "world", client)));
		assertTrue(client.getEntities().isEmpty());
		assertTrue(client.getParticles().size() < 200);
	}

	@Test
	void missingDependencyLogsAndNullOneReturnsQuietly() {
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) DndmcMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("mob-procedures", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		try {
			// Counts taken before the three incomplete calls must be unchanged after them.
			int sounds = world.getSounds().size(), entities = world.getEntities().size();
			BoggleOilProcedure.executeProcedure(new HashMap<>(Map.of("x", 9500, "y", 64, "z", 9500)));
			CreateSpecterProcedure.executeProcedure(new HashMap<>(Map.of("y", 64, "z", 9500, "world", world)));
			GiantStriderOnEntityTickUpdateProcedure.executeProcedure(new HashMap<>());
			// One warning per call, naming the first missing key each procedure checks, in call
			// order.
			assertEquals(List.of("Failed to load dependency world for procedure BoggleOil!", "Failed to load dependency x for procedure CreateSpecter!",
					"Failed to load dependency entity for procedure GiantStriderOnEntityTickUpdate!"), warnings);
			assertEquals(sounds, world.getSounds().size());
			assertEquals(entities, world.getEntities().size());
			warnings.clear();
			// Map.of rejects null values, so the null "world" is put into a HashMap copy.
			Map<String, Object> nullWorld = new HashMap<>(Map.of("x", 9500, "y", 64, "z", 9500));
			nullWorld.put("world", null);
			CaveFisherPlayerCollidesWithThisEntityProcedure.executeProcedure(nullWorld);
			assertEquals(List.of(), warnings);
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
	}
}
