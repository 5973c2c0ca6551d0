/*
 * Spawns the elf, dryad and gelatinous cube from their eggs and checks their attributes, goal
 * layout and hunted classes. It then checks two behaviours: a cube colliding with a player gives
 * the player three timed effects, and a dryad with a target fires an entangle bullet toward it.
 * New entities are found by comparing the world's entity list before and after each action.
 */
package net.mcreator.dndmc.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.mcreator.dndmc.item.DryadEntangleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class NewMobsTest {
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	/** Uses the registered spawn egg on the block at pos, as a player would, and returns the one entity it added. */
	private static MobEntity spawn(String egg, BlockPos pos) {
		// The registered item must be a SpawnEggItem, or the cast throws.
		SpawnEggItem item = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("dndmc", egg));
		// Copying the list first lets removeAll leave only what the egg added; each use is made by
		// a fresh player object.
		List<Entity> before = new ArrayList<>(world.getEntities());
		item.func_195939_a(new ItemUseContext(world, new ServerPlayerEntity(world), Hand.MAIN_HAND, new ItemStack(item),
				new BlockRayTraceResult(new Vector3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), Direction.UP, pos, false)));
		List<Entity> added = new ArrayList<>(world.getEntities());
		added.removeAll(before);
		assertEquals(1, added.size(), egg + " added " + added);
		return (MobEntity) added.get(0);
	}

	/**
	 * Maps priority to goal class in ascending order; two goals sharing a priority keep only the
	 * later one, so the map can hold fewer entries than the selector.
	 */
	private static Map<Integer, Class<?>> goals(GoalSelector selector) {
		Map<Integer, Class<?>> byPriority = new TreeMap<>();
		for (PrioritizedGoal goal : selector.getGoals())
			byPriority.put(goal.getPriority(), goal.getGoal().getClass());
		return byPriority;
	}

	/**
	 * Health is checked twice: max health and current health must both equal it right after
	 * spawning.
	 */
	private static void assertAttributes(MobEntity mob, double health, double armor, double attack, double speed) {
		assertEquals(health, mob.func_110138_aP(), 1e-6);
		assertEquals(health, mob.func_110143_aJ(), 1e-6);
		assertEquals(armor, mob.func_233637_b_(Attributes.field_233826_i_), 1e-6);
		assertEquals(attack, mob.func_233637_b_(Attributes.field_233823_f_), 1e-6);
		assertEquals(speed, mob.func_233637_b_(Attributes.field_233821_d_), 1e-6);
	}

	@Test
	void spawnEggsSpawnTheNewMobsWithAttributesAndGoals() {
		MobEntity elf = spawn("elf_spawn_egg", new BlockPos(25000, 64, 25000));
		assertTrue(elf instanceof ElfEntity.CustomEntity);
		assertSame(ElfEntity.entity, elf.func_200600_R());
		assertAttributes(elf, 40, 10, 7, 0.3);
		// Movement goals and target goals together must number 9.
		assertEquals(9, elf.getGoalSelector().getGoals().size() + elf.getTargetSelector().getGoals().size());
		List<Class<?>> hunted = new ArrayList<>();
		// Collects the classes each nearest-target goal hunts, in list order, so the check below
		// fixes both which mobs are hunted and in what order.
		for (PrioritizedGoal goal : elf.getTargetSelector().getGoals())
			if (goal.getGoal() instanceof NearestAttackableTargetGoal)
				hunted.add(((NearestAttackableTargetGoal<?>) goal.getGoal()).field_75307_b);
		assertEquals(List.of(GoblinEntity.CustomEntity.class, OrcEntity.CustomEntity.class, HobgoblinEntity.CustomEntity.class,
				DrowEntity.CustomEntity.class), hunted);

		MobEntity dryad = spawn("dryad_spawn_egg", new BlockPos(25010, 64, 25000));
		assertTrue(dryad instanceof DryadEntity.CustomEntity);
		assertAttributes(dryad, 30, 4, 3, 0.3);
		// The goal at priority 1 must be a ranged attack goal or a subclass of it.
		assertTrue(RangedAttackGoal.class.isAssignableFrom(goals(dryad.getGoalSelector()).get(1)));
		assertEquals(4, dryad.getGoalSelector().getGoals().size());
		assertEquals(1, dryad.getTargetSelector().getGoals().size());

		MobEntity cube = spawn("gelatinous_cube_spawn_egg", new BlockPos(25020, 64, 25000));
		assertTrue(cube instanceof GelatinousCubeEntity.CustomEntity);
		assertAttributes(cube, 84, 6, 9, 0.2);
		// Only priority keys are compared here: 1, 3, 4 and 5 for goals, 2 and 6 for targets.
		assertEquals(List.of(1, 3, 4, 5), new ArrayList<>(goals(cube.getGoalSelector()).keySet()));
		assertEquals(List.of(2, 6), new ArrayList<>(goals(cube.getTargetSelector()).keySet()));
		// The second target goal in list order must hunt players.
		NearestAttackableTargetGoal<?> hunt = (NearestAttackableTargetGoal<?>) cube.getTargetSelector().getGoals().get(1).getGoal();
		assertEquals(PlayerEntity.class, hunt.field_75307_b);
	}

	@Test
	void playerCollidingWithGelatinousCubeGetsThreeEffects() {
		MobEntity cube = spawn("gelatinous_cube_spawn_egg", new BlockPos(25000, 64, 25100));
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70012_b(25000.5, 64, 25100.5, 0, 0);
		world.func_217376_c(player);
		// Calls the cube's collision handler with the player directly instead of waiting for
		// movement to bring them together.
		cube.func_70100_b_(player);
		// Each effect must last 160 ticks, 8 seconds, with amplifiers 1, 1 and 4 in the order
		// listed; an absent effect makes the lookup null and the test throws.
		Map.of(Effects.field_76436_u, 1, Effects.field_82731_v, 1, Effects.field_76421_d, 4).forEach((effect, amplifier) -> {
			assertEquals(160, player.func_70660_b(effect).func_76459_b());
			assertEquals(amplifier, player.func_70660_b(effect).func_76458_c());
		});
	}

	@Test
	void dryadAtATargetFiresItsEntangleBullet() {
		DryadEntity.CustomEntity dryad = (DryadEntity.CustomEntity) spawn("dryad_spawn_egg", new BlockPos(25000, 64, 25200));
		// An elf 8 blocks east is the target; the ranged goal is taken as the first entry of the
		// dryad's goal list.
		MobEntity target = spawn("elf_spawn_egg", new BlockPos(25008, 64, 25200));
		RangedAttackGoal attack = (RangedAttackGoal) dryad.getGoalSelector().getGoals().get(0).getGoal();
		// Without a target the ranged goal must refuse to start.
		assertFalse(attack.func_75250_a());
		// Setting the attack target directly makes both the start and the continue checks pass.
		dryad.func_70624_b(target);
		assertTrue(attack.func_75250_a() && attack.func_75253_b());
		List<Entity> before = new ArrayList<>(world.getEntities());
		// Calls the ranged attack itself with a factor of 1.0 and collects what it adds to the
		// world.
		dryad.func_82196_d(target, 1.0f);
		List<Entity> added = new ArrayList<>(world.getEntities());
		added.removeAll(before);
		assertEquals(1, added.size());
		// The one added entity must be the entangle bullet, of its registered type and owned by
		// the dryad.
		DryadEntangleItem.ArrowCustomEntity bullet = (DryadEntangleItem.ArrowCustomEntity) added.get(0);
		assertSame(DryadEntangleItem.arrow, bullet.func_200600_R());
		assertSame(dryad, bullet.func_234616_v_());
		// The target lies toward +x, so positive x velocity shows the bullet was aimed at it.
		assertTrue(bullet.func_213322_ci().field_72450_a > 0, "flies toward the target");
	}
}
