/*
 * Checks the mod's mobs in a loaded overworld. Spawn eggs must give the expected type, attributes,
 * goals and sounds, and hostile mobs must start seeking a player placed next to them. The rat
 * renderer, biome spawns, the rat's placement rule and a mob's drop must match what the mod sets
 * up. Tests use separate coordinates, and the helpers pick entities and sounds by position, so one
 * test's leftovers stay out of another's counts.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.item.AcidicGlandItem;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

public class MobJobsTest {
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	/** Uses the mod's spawn egg on the top of a stone block at pos; returns what it spawned above the block. */
	private static Entity useEgg(String egg, BlockPos pos) {
		// The stone block gives the egg a solid top to be used on, and the hit vector is the
		// centre of that top face.
		world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", egg)));
		stack.func_77973_b().func_195939_a(new ItemUseContext(world, StandInLauncher.player(), Hand.MAIN_HAND, stack,
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5), Direction.UP, pos, false)));
		// Only entities standing in the block above the stone count, and there must be exactly
		// one, so a mob left there by an earlier use fails the check.
		List<Entity> at = world.getEntities().stream().filter(e -> e.func_233580_cy_().equals(pos.func_177984_a())).collect(Collectors.toList());
		assertEquals(1, at.size());
		return at.get(0);
	}

	/**
	 * Sound lists hold plain objects, hence the cast; returns the event's name, e.g.
	 * dndmc:rathurt.
	 */
	private static String sound(Object event) {
		return ((net.minecraft.util.SoundEvent) event).getRegistryName().toString();
	}

	/** Hurts the mob by 1, then by killAmount; returns the sounds played where it stands. */
	private static List<String> soundsOfAHitAndAKill(MobEntity mob, float killAmount) {
		// Noting the list length first lets the method return only sounds played by these two
		// hits.
		int before = world.getSounds().size();
		mob.func_70097_a(DamageSource.field_76377_j, 1);
		mob.func_70097_a(DamageSource.field_76377_j, killAmount);
		// Sounds are matched on the mob's exact x, so sounds made at other x positions are
		// dropped.
		return world.getSounds().subList(before, world.getSounds().size()).stream().filter(s -> s.x == mob.func_226277_ct_())
				.map(s -> sound(s.sound)).collect(Collectors.toList());
	}

	@Test
	void ratSpawnEggSpawnsARatWithItsAttributesGoalsAndSounds() {
		RatEntity.CustomEntity rat = (RatEntity.CustomEntity) useEgg("rat_spawn_egg", new BlockPos(8100, 63, 8100));
		assertSame(RatEntity.entity, rat.func_200600_R());
		// 0.7 is movement speed, 4 is max health and also current health right after spawning, and
		// 3 is attack damage.
		assertEquals(0.7, rat.func_233637_b_(Attributes.field_233821_d_), 1e-9);
		assertEquals(4.0, rat.func_110138_aP(), 1e-9);
		assertEquals(4.0F, rat.func_110143_aJ());
		assertEquals(3.0, rat.func_233637_b_(Attributes.field_233823_f_), 1e-9);
		List<Class<?>> goals = List.of(RandomWalkingGoal.class, PanicGoal.class, LookRandomlyGoal.class, SwimGoal.class);
		// Priorities pair with goals by index: random walking 2, panic 1, look randomly 3, swim 4,
		// following the selector's list order, which is not sorted by priority.
		List<Integer> priorities = List.of(2, 1, 3, 4);
		assertEquals(4, rat.getGoalSelector().getGoals().size());
		for (int i = 0; i < 4; i++) {
			assertEquals(priorities.get(i), rat.getGoalSelector().getGoals().get(i).getPriority());
			assertInstanceOf(goals.get(i), rat.getGoalSelector().getGoals().get(i).getGoal());
		}
		assertEquals("dndmc:ratliving", sound(rat.func_184639_G()));
		// Damage 1 leaves the 4-health rat alive, so it plays its hurt sound; the 10 after it
		// kills it for the death sound.
		assertEquals(List.of("dndmc:rathurt", "dndmc:ratdeath"), soundsOfAHitAndAKill(rat, 10));
	}

	@Test
	void dwarvesPlayTheirIdleHurtAndDeathSoundsEachInItsPlace() {
		int x = 8100;
		for (String egg : List.of("dwarf_spawn_egg", "dwarf_2_spawn_egg", "dwarf_3_spawn_egg")) {
			// x grows by 100 before each spawn, so the three dwarves stand at x 8200, 8300 and
			// 8400.
			MobEntity dwarf = (MobEntity) useEgg(egg, new BlockPos(x += 100, 63, 8200));
			assertEquals("dndmc:dwarfliving", sound(dwarf.func_184639_G()), egg);
			// The 100-damage second hit must kill each dwarf, or the death sound would be missing
			// from the list.
			assertEquals(List.of("dndmc:dwarfhurt", "dndmc:dwarfdeath"), soundsOfAHitAndAKill(dwarf, 100), egg);
		}
	}

	private static boolean seeksATarget(MobEntity mob) {
		// True when any nearest-attackable-target goal in the target selector passes its start
		// check right now.
		return mob.getTargetSelector().getGoals().stream().anyMatch(g -> g.getGoal() instanceof NearestAttackableTargetGoal && g.getGoal().func_75250_a());
	}

	@Test
	void hostileMobsSeekAPlayerThatComesNear() {
		int x = 8300;
		for (String egg : List.of("animated_armor_spawn_egg", "iron_cobra_spawn_egg", "pulverizer_spawn_egg", "stone_defender_spawn_egg", "water_weird_spawn_egg")) {
			MobEntity mob = (MobEntity) useEgg(egg, new BlockPos(x, 63, 8100));
			// With no player nearby yet, no target goal may start.
			assertFalse(seeksATarget(mob), egg);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			// The player stands 4.5 blocks east of the mob's block corner, close enough for the
			// target search to find it.
			player.func_70012_b(x + 4.5, 64, 8100.5, 0, 0);
			world.func_217376_c(player);
			assertTrue(seeksATarget(mob), egg);
			// The next mob goes 100 blocks further east, away from the player just added.
			x += 100;
		}
	}

	@Test
	@SuppressWarnings({ "rawtypes", "unchecked" })
	void launcherBuiltTheRatRenderer() {
		// Looks the renderer up in the render manager's map keyed by entity type; there is an
		// entry only if one was registered for the rat.
		EntityRenderer renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o.get(RatEntity.entity);
		assertNotNull(renderer);
		// A fresh rat that is never added to the world is enough to ask the renderer for its
		// texture.
		assertEquals(new ResourceLocation("dndmc:textures/rat.png"), renderer.func_110775_a(new RatEntity.CustomEntity(RatEntity.entity, world)));
	}

	private static boolean spawnsIn(String biome, EntityClassification kind, EntityType<?> type) {
		// Reads the biome's spawn settings and checks whether any spawner of the given
		// classification names this entity type.
		MobSpawnInfo info = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biome)).func_242433_b();
		return info.func_242559_a(kind).stream().anyMatch(s -> s.field_242588_c == type);
	}

	@Test
	void biomeLoadingAddedNaturalSpawnsWhereTheHandlersSay() {
		// the rat goes in every biome; the aboleth only in those its handler names
		assertTrue(spawnsIn("dndmc:large_sand_dunes", EntityClassification.CREATURE, RatEntity.entity));
		assertTrue(spawnsIn("dndmc:shadowfell_plains", EntityClassification.CREATURE, RatEntity.entity));
		assertTrue(spawnsIn("dndmc:mystical_wastelands", EntityClassification.WATER_CREATURE, AbolethEntity.entity));
		assertFalse(spawnsIn("dndmc:large_sand_dunes", EntityClassification.WATER_CREATURE, AbolethEntity.entity));
	}

	@Test
	void ratPlacementRuleWantsLitGrass() {
		// Grass and stone two blocks apart, each tested at the air block above it.
		BlockPos grass = new BlockPos(8140, 63, 8100), stone = new BlockPos(8142, 63, 8100);
		world.func_175656_a(grass, Blocks.field_196658_i.func_176223_P());
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_209344_a(RatEntity.entity));
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(RatEntity.entity, world, SpawnReason.NATURAL, grass.func_177984_a(), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(RatEntity.entity, world, SpawnReason.NATURAL, stone.func_177984_a(), new Random()));
		// the same grass in the dark (covered by stone above)
		world.func_175656_a(grass.func_177981_b(3), Blocks.field_150348_b.func_176223_P());
		// Stone three blocks up leaves the spawn spot open but dark, so the only change from the
		// first check is the light.
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(RatEntity.entity, world, SpawnReason.NATURAL, grass.func_177984_a(), new Random()));
	}

	@Test
	void killedMobDropsWhatItsDropMethodDrops() {
		// Built directly instead of from an egg and placed at its own spot, so its drops can be
		// found by position.
		CatoblepasEntity.CustomEntity mob = new CatoblepasEntity.CustomEntity(CatoblepasEntity.entity, world);
		mob.func_70012_b(8160.5, 64, 8100.5, 0, 0);
		world.func_217376_c(mob);
		// Hits of 10 until health reaches 0, at most 100 times, so a mob that cannot die ends the
		// loop instead of spinning forever.
		for (int i = 0; i < 100 && mob.func_110143_aJ() > 0; i++)
			mob.func_70097_a(DamageSource.field_76377_j, 10);
		// Item entities whose block position matches the mob's are taken as its drops.
		List<ItemStack> drops = world.getEntities().stream().filter(e -> e instanceof ItemEntity && e.func_233580_cy_().equals(mob.func_233580_cy_()))
				.map(e -> ((ItemEntity) e).func_92059_d()).collect(Collectors.toList());
		// Exactly one stack of exactly one acidic gland; an extra drop or a bigger stack fails.
		assertEquals(1, drops.size());
		assertSame(AcidicGlandItem.block, drops.get(0).func_77973_b());
		assertEquals(1, drops.get(0).func_190916_E());
	}
}
