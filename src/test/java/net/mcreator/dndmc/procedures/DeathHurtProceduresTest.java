/*
 * Checks the dndmc hurt and death procedures by damaging or killing real mobs in one shared
 * ServerWorld and reading the entities and blocks they leave. It then calls the procedures
 * directly with incomplete dependency maps and client-side worlds. Each test works at its own
 * coordinates, either positive (7100 to 7610) or negative (around -7700), so its results are not
 * confused with another test's. near finds results within 1.5 blocks on each axis, killByHits
 * drives a mob to zero health, deps builds a dependency map from alternating keys and values, and
 * clientWorld supplies a client-side World for the side checks.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.block.OilPatchBlock;
import net.mcreator.dndmc.entity.BlackPuddingEntity;
import net.mcreator.dndmc.entity.BlinkDogEntity;
import net.mcreator.dndmc.entity.BoggleEntity;
import net.mcreator.dndmc.entity.CaveFisherEntity;
import net.mcreator.dndmc.entity.CloakerEntity;
import net.mcreator.dndmc.entity.FakeCloakerEntity;
import net.mcreator.dndmc.entity.FourHeadedHydraEntity;
import net.mcreator.dndmc.entity.HydraEntity;
import net.mcreator.dndmc.entity.MephitEntity;
import net.mcreator.dndmc.entity.PhoenixEntity;
import net.mcreator.dndmc.entity.SmallBlackPuddingEntity;
import net.mcreator.dndmc.entity.WaterWeirdEntity;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

public class DeathHurtProceduresTest {
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	/**
	 * Sets the position with zero rotation, adds the entity to the shared world and returns the
	 * same object, typed as passed in, so a call on the mob can follow directly.
	 */
	private static <T extends Entity> T place(T entity, double x, double y, double z) {
		entity.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entity);
		return entity;
	}

	/** The living entities of a class within a block of x, y, z. */
	private static List<Entity> near(World in, Class<?> type, double x, double y, double z) {
		// Each axis is compared on its own, so the search region is a 3-block cube centred on (x,
		// y, z) rather than a sphere. Entities whose field_70128_L is set are left out.
		return in.getEntities().stream().filter(e -> type.isInstance(e) && !e.field_70128_L && Math.abs(e.func_226277_ct_() - x) < 1.5
				&& Math.abs(e.func_226278_cu_() - y) < 1.5 && Math.abs(e.func_226281_cx_() - z) < 1.5).collect(Collectors.toList());
	}

	/**
	 * Deals at most 100 hits of 10 damage and stops once health is at or below zero. The cap keeps
	 * the loop finite for a mob that does not die this way; callers that need the mob dead assert
	 * that themselves.
	 */
	private static void killByHits(LivingEntity mob) {
		for (int i = 0; i < 100 && mob.func_110143_aJ() > 0; i++)
			mob.func_70097_a(DamageSource.field_76377_j, 10);
	}

	/**
	 * Reads kv as key, value pairs: deps("x", 1, "world", w) gives {x=1, world=w}. An odd count
	 * throws ArrayIndexOutOfBoundsException and a non-String key throws ClassCastException. A null
	 * value is stored, which Map.of would reject.
	 */
	private static Map<String, Object> deps(Object... kv) {
		Map<String, Object> map = new HashMap<>();
		for (int i = 0; i < kv.length; i += 2)
			map.put((String) kv[i], kv[i + 1]);
		return map;
	}

	/** A world on the client side, where the death procedures spawn nothing. */
	private static World clientWorld() {
		// A new instance on each call, so a test's client world starts with no entities, sounds or
		// particles of its own.
		return new World(World.field_234918_g_, true) {
		};
	}

	@Test
	void blackPuddingKilledLeavesTwoSmallPuddings() {
		BlackPuddingEntity.CustomEntity pudding = place(new BlackPuddingEntity.CustomEntity(BlackPuddingEntity.entity, world), 7100, 64, 7100);
		killByHits(pudding);
		// Health is checked first, so a pudding that survived all 100 hits fails here rather than
		// at the count.
		assertTrue(pudding.func_110143_aJ() <= 0);
		assertEquals(2, near(world, SmallBlackPuddingEntity.CustomEntity.class, 7100, 64, 7100).size());
	}

	@Test
	void hydraKilledLeavesFourHeadedHydra() {
		HydraEntity.CustomEntity hydra = place(new HydraEntity.CustomEntity(HydraEntity.entity, world), 7200, 64, 7200);
		killByHits(hydra);
		assertEquals(1, near(world, FourHeadedHydraEntity.CustomEntity.class, 7200, 64, 7200).size());
	}

	@Test
	void blinkDogHurtEndsUpElsewhere() {
		BlinkDogEntity.CustomEntity dog = place(new BlinkDogEntity.CustomEntity(BlinkDogEntity.entity, world), 7300, 64, 7300);
		float health = dog.func_110143_aJ();
		// func_70097_a must report the hit as taken.
		assertTrue(dog.func_70097_a(DamageSource.field_76377_j, 2));
		// Offsets from the starting block: at least one must be non-zero, both must be at most 4,
		// and y stays at 64. The health check then shows that the full 2 damage landed despite the
		// move.
		double dx = dog.func_226277_ct_() - 7300, dz = dog.func_226281_cx_() - 7300;
		assertTrue(dx != 0 || dz != 0);
		assertTrue(Math.abs(dx) <= 4 && Math.abs(dz) <= 4);
		assertEquals(64, dog.func_226278_cu_());
		assertEquals(health - 2, dog.func_110143_aJ());
	}

	@Test
	void cloakerHurtGetsFakeAndFakeHurtIsGone() {
		CloakerEntity.CustomEntity cloaker = place(new CloakerEntity.CustomEntity(CloakerEntity.entity, world), 7400, 64, 7400);
		cloaker.func_70097_a(DamageSource.field_76377_j, 2);
		// Searched around x = 7401, one block east of the cloaker, where the fake is expected.
		List<Entity> fakes = near(world, FakeCloakerEntity.CustomEntity.class, 7401, 64, 7400);
		assertEquals(1, fakes.size());
		Entity fake = fakes.get(0);
		fake.func_70097_a(DamageSource.field_76377_j, 1);
		// One world tick passes between the hit and the check; the real cloaker must still be in
		// the list afterwards.
		world.tick();
		assertFalse(world.getEntities().contains(fake));
		assertTrue(world.getEntities().contains(cloaker));
	}

	@Test
	void blocksAreSetByTheBlockTheMobIsInAtNegativeCoordinates() {
		// x = -7700.5 lies in block -7701, so its x - 1 neighbour is -7702
		BlockPos beside = new BlockPos(-7702, 64, -7701);
		// The neighbour is given a known block first, so the assertion shows that the entangle
		// procedure replaced it.
		world.func_180501_a(beside, Blocks.field_150348_b.func_176223_P(), 3);
		DryadEntangleBulletHitsLivingEntityProcedure.executeProcedure(deps("x", -7700.5, "y", 64.0, "z", -7700.5, "world", world));
		assertSame(Blocks.field_196642_W, world.func_180495_p(beside).func_177230_c());
		// The mephit at -7710.5 stands in block -7711, and the expected block appears in that same
		// block rather than in a neighbour.
		killByHits(place(new MephitEntity.CustomEntity(MephitEntity.entity, world), -7710.5, 64, -7700.5));
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(-7711, 64, -7701)).func_177230_c());
		killByHits(place(new WaterWeirdEntity.CustomEntity(WaterWeirdEntity.entity, world), -7720.5, 64, -7700.5));
		assertSame(Blocks.field_150355_j, world.func_180495_p(new BlockPos(-7721, 64, -7701)).func_177230_c());
		// The boggle at (-7730.5, -7700.5) stands in block (-7731, -7701). The four candidates lie
		// 5 blocks away: -7736 and -7726 along x, -7706 and -7696 along z. Exactly one of them
		// must hold the oil patch.
		place(new BoggleEntity.CustomEntity(BoggleEntity.entity, world), -7730.5, 64, -7700.5).func_70097_a(DamageSource.field_76377_j, 1);
		assertEquals(1, List.of(new BlockPos(-7736, 64, -7701), new BlockPos(-7726, 64, -7701), new BlockPos(-7731, 64, -7706), new BlockPos(-7731, 64, -7696))
				.stream().filter(p -> world.func_180495_p(p).func_177230_c() == OilPatchBlock.block).count());
		// The cave fisher at -7740.5 stands in block -7741, so -7739 is two blocks east. That spot
		// is filled before the hurt so that it can be replaced.
		BlockPos east = new BlockPos(-7739, 64, -7701);
		world.func_180501_a(east, Blocks.field_150348_b.func_176223_P(), 3);
		place(new CaveFisherEntity.CustomEntity(CaveFisherEntity.entity, world), -7740.5, 64, -7700.5).func_70097_a(DamageSource.field_76377_j, 1);
		assertSame(Blocks.field_196553_aF, world.func_180495_p(east).func_177230_c());
		killByHits(place(new PhoenixEntity.CustomEntity(PhoenixEntity.entity, world), -7750.5, 64, -7700.5));
		assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(-7751, 64, -7701)).func_177230_c());
	}

	@Test
	void deathProceduresCheckTheirDependenciesAndWorld() {
		// A missing or null key returns before anything spawns; so does a world on the client side.
		BlackPuddingEntityDiesProcedure.executeProcedure(deps("x", 7500, "y", 64, "z", 7500));
		BlackPuddingEntityDiesProcedure.executeProcedure(deps("x", 7500, "y", 64, "z", 7500, "world", null));
		// This call lacks "x" while supplying the other keys.
		HydraEntityDiesProcedure.executeProcedure(deps("y", 64.0, "z", 7500.0, "world", world));
		// Entity.class matches any entity, so nothing of any kind may be near (7500, 64, 7500)
		// after the three calls.
		assertTrue(near(world, Entity.class, 7500, 64, 7500).isEmpty());
		World client = clientWorld();
		BlackPuddingEntityDiesProcedure.executeProcedure(deps("x", 7500, "y", 64, "z", 7500, "world", client));
		HydraEntityDiesProcedure.executeProcedure(deps("x", 7500, "y", 64, "z", 7500, "world", client));
		assertTrue(client.getEntities().isEmpty());
		// Integer and double coordinates are both read.
		HydraEntityDiesProcedure.executeProcedure(deps("x", 7500, "y", 64.0, "z", 7500, "world", world));
		// The same point is reused; the earlier calls left nothing there, so finding exactly one
		// hydra shows that this call alone spawned it.
		assertEquals(1, near(world, FourHeadedHydraEntity.CustomEntity.class, 7500, 64, 7500).size());
	}

	@Test
	void hurtProceduresCheckTheirDependenciesAndSide() {
		BlinkDogEntity.CustomEntity dog = place(new BlinkDogEntity.CustomEntity(BlinkDogEntity.entity, world), 7600, 64, 7600);
		// The first call lacks "world" and the second lacks "entity"; the dog must keep its x of
		// 7600.
		TeleportProcedure.executeProcedure(deps("entity", dog, "x", 7600, "y", 64, "z", 7600));
		TeleportProcedure.executeProcedure(deps("x", 7600, "y", 64, "z", 7600, "world", world));
		assertEquals(7600, dog.func_226277_ct_());
		// No "z" key, so no fake may appear beside the dog at 7601.
		CloakerCloneProcedure.executeProcedure(deps("entity", dog, "x", 7600, "y", 64, "world", world));
		assertTrue(near(world, FakeCloakerEntity.CustomEntity.class, 7601, 64, 7600).isEmpty());
		FakeCloakerEntity.CustomEntity fake = place(new FakeCloakerEntity.CustomEntity(FakeCloakerEntity.entity, world), 7610, 64, 7610);
		// No "world" key, so the fake must not be marked with field_70128_L.
		FakeCloakerEntityIsHurtProcedure.executeProcedure(deps("entity", fake, "x", 7610, "y", 64, "z", 7610));
		assertFalse(fake.field_70128_L);

		// On the client the teleport sound is played locally, and a fake there is not removed.
		World client = clientWorld();
		int sounds = client.getSounds().size();
		// The dog's world field is pointed at the client world so that the entity and the "world"
		// dependency agree.
		dog.field_70170_p = client;
		TeleportProcedure.executeProcedure(deps("entity", dog, "x", 7600, "y", 64, "z", 7600, "world", client));
		// Exactly one sound is added, and it has no player set.
		assertEquals(sounds + 1, client.getSounds().size());
		assertNull(client.getSounds().get(sounds).player);
		// The fake is moved to the client world in the same way as the dog.
		fake.field_70170_p = client;
		FakeCloakerEntityIsHurtProcedure.executeProcedure(deps("entity", fake, "x", 7610, "y", 64, "z", 7610, "world", client));
		assertFalse(fake.field_70128_L);
		// The client world's particle list also stays empty.
		assertTrue(client.getParticles().isEmpty());
	}
}
