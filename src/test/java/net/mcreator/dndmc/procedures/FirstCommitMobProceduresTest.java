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
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

public class FirstCommitMobProceduresTest {
	private static ServerWorld world;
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

	/** The commands this mob ran, oldest first. */
	private static List<String> commandsOf(Entity mob) {
		var commands = world.func_73046_m().func_195571_aL();
		List<String> of = new ArrayList<>();
		for (int i = 0; i < commands.getCommands().size(); i++)
			if (commands.getSources().get(i).func_197022_f() == mob)
				of.add(commands.getCommands().get(i));
		return of;
	}

	private static void assertEffect(LivingEntity mob, net.minecraft.potion.Effect effect, int duration, int amplifier) {
		EffectInstance e = mob.func_70660_b(effect);
		assertNotNull(e, effect.toString());
		assertEquals(duration, e.func_76459_b());
		assertEquals(amplifier, e.func_76458_c());
	}

	@Test
	void touchingAMobRunsItsEffectCommands() {
		Entity cato = place(new CatoblepasEntity.CustomEntity(CatoblepasEntity.entity, world), 9000, 64, 9000);
		LivingEntity kiss = place(new DeathKissEntity.CustomEntity(DeathKissEntity.entity, world), 9004, 64, 9000);
		Entity gorgon = place(new GorgonEntity.CustomEntity(GorgonEntity.entity, world), 9008, 64, 9000);
		Entity spore = place(new GasSporeEntity.CustomEntity(GasSporeEntity.entity, world), 9012, 64, 9000);
		Entity ooze = place(new GrayOozeEntity.CustomEntity(GrayOozeEntity.entity, world), 9016, 64, 9000);
		LivingEntity wight = place(new WightEntity.CustomEntity(WightEntity.entity, world), 9020, 64, 9000);
		for (Entity mob : List.of(cato, kiss, gorgon, spore, ooze, wight))
			mob.func_70100_b_(player);
		assertEquals(List.of("effect give @p nausea 10 1", "effect give @p poison 10 1", "effect give @p hunger 10 1"), commandsOf(cato));
		assertEquals(List.of("effect give @p wither 5 2 ", "effect give @p slowness 5 1"), commandsOf(kiss));
		assertEquals(List.of("effect give @p dndmc:petrification 60 1"), commandsOf(gorgon));
		assertEquals(List.of("effect give @p poison 6 2 true"), commandsOf(spore));
		assertEquals(List.of("effect give @p dndmc:rust 8 1", "effect give @p wither 5 1"), commandsOf(ooze));
		assertEquals(List.of("effect give @p wither 3 1"), commandsOf(wight));
		// the death kiss and the wight (its hurt procedure) regenerate themselves
		assertEffect(kiss, Effects.field_76428_l, 100, 1);
		assertEffect(wight, Effects.field_76428_l, 60, 1);
	}

	@Test
	void commandsAreSkippedOffTheServer() {
		World client = new World(World.field_234918_g_, true) {
		};
		GorgonEntity.CustomEntity gorgon = new GorgonEntity.CustomEntity(GorgonEntity.entity, client);
		int before = world.func_73046_m().func_195571_aL().getCommands().size();
		gorgon.func_70100_b_(player);
		GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure(new HashMap<>(Map.of("entity", gorgon)));
		assertEquals(before, world.func_73046_m().func_195571_aL().getCommands().size());
	}

	@Test
	void hurtCaveFisherWebsTheSolidSpotsAroundIt() {
		CaveFisherEntity.CustomEntity fisher = place(new CaveFisherEntity.CustomEntity(CaveFisherEntity.entity, world), 9100.5, 64, 9100.5);
		BlockPos east = new BlockPos(9102, 64, 9100), west = new BlockPos(9098, 64, 9100), up = new BlockPos(9100, 66, 9100);
		BlockPos south = new BlockPos(9100, 64, 9102), north = new BlockPos(9100, 64, 9098);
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
		int sounds = world.getSounds().size();
		boggle.func_70097_a(DamageSource.field_76377_j, 1);
		assertTrue(world.getSounds().subList(sounds, world.getSounds().size()).stream()
				.anyMatch(s -> s.x == 9200.5 && s.sound.getRegistryName().toString().equals("minecraft:entity.squid.hurt")));
		List<BlockPos> oiled = List.of(new BlockPos(9195, 64, 9200), new BlockPos(9205, 64, 9200), new BlockPos(9200, 64, 9195), new BlockPos(9200, 64, 9205))
				.stream().filter(p -> world.func_180495_p(p).func_177230_c() == OilPatchBlock.block).collect(Collectors.toList());
		assertEquals(1, oiled.size());
	}

	@Test
	void giantStriderRegeneratesAndResistsFireOnlyWhileBurning() {
		GiantStriderEntity.CustomEntity burning = place(new GiantStriderEntity.CustomEntity(GiantStriderEntity.entity, world), 9300, 64, 9300);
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
		float health = wraith.func_110143_aJ();
		int particles = world.getParticles().size(), hits = 0;
		List<Entity> specters = List.of();
		while (specters.isEmpty() && hits < 500) {
			wraith.func_70097_a(DamageSource.field_76379_h, 5); // falls are refused after the procedure ran
			hits++;
			specters = world.getEntities().stream().filter(e -> e instanceof SpecterEntity.CustomEntity && e.func_226277_ct_() == 9400.5)
					.collect(Collectors.toList());
		}
		assertEquals(1, specters.size());
		assertEquals(health, wraith.func_110143_aJ());
		assertEquals(hits - 1, world.getParticles().subList(particles, world.getParticles().size()).stream().filter(p -> p.x == 9400.5).count());
	}

	@Test
	void specterIsOnlyMadeOnAServerWorld() {
		World client = new World(World.field_234918_g_, true) {
		};
		for (int i = 0; i < 200; i++)
			CreateSpecterProcedure.executeProcedure(new HashMap<>(Map.of("x", 1, "y", 64, "z", 1, "world", client)));
		assertTrue(client.getEntities().isEmpty());
		assertTrue(client.getParticles().size() < 200);
	}

	@Test
	void missingDependencyLogsAndNullOneReturnsQuietly() {
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) DndmcMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("t11a", null, null, true, Property.EMPTY_ARRAY) {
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
			int sounds = world.getSounds().size(), entities = world.getEntities().size();
			BoggleOilProcedure.executeProcedure(new HashMap<>(Map.of("x", 9500, "y", 64, "z", 9500)));
			CreateSpecterProcedure.executeProcedure(new HashMap<>(Map.of("y", 64, "z", 9500, "world", world)));
			GiantStriderOnEntityTickUpdateProcedure.executeProcedure(new HashMap<>());
			assertEquals(List.of("Failed to load dependency world for procedure BoggleOil!", "Failed to load dependency x for procedure CreateSpecter!",
					"Failed to load dependency entity for procedure GiantStriderOnEntityTickUpdate!"), warnings);
			assertEquals(sounds, world.getSounds().size());
			assertEquals(entities, world.getEntities().size());
			warnings.clear();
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
