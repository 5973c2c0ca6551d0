/*
 * Tests tick, right-click and spawn procedures for dndmc mobs, giving each test a new ServerWorld
 * on one shared MinecraftServer so that world time and entity lists belong to that test alone.
 * spawn, of and sounds read back what a procedure did through a world's entity and sound lists.
 * warnings runs an action with a temporary appender on DndmcMod.LOGGER and returns the formatted
 * messages it caught. The werewolf tests set the day time and tick, expecting the day form to be
 * replaced by a night form at the same position, and back again. The interaction tests call
 * func_230254_b_ directly with a player and a hand.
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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.entity.AnimatedArmorEntity;
import net.mcreator.dndmc.entity.AurochsEntity;
import net.mcreator.dndmc.entity.DwarfEntity;
import net.mcreator.dndmc.entity.GiantStriderEntity;
import net.mcreator.dndmc.entity.RedSlaadEntity;
import net.mcreator.dndmc.entity.WerewolfdayEntity;
import net.mcreator.dndmc.entity.WerewolfnightEntity;
import net.mcreator.dndmc.entity.WoodWoadEntity;
import net.mcreator.dndmc.entity.ZombieEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

public class TickClickSpawnProceduresTest {
	private static MinecraftServer server;
	/**
	 * Counter for world names; freshWorld uses it and then increments it, giving t8_0, t8_1 and so
	 * on, so no two worlds share a key.
	 */
	private static int worlds;

	@BeforeAll
	static void load() {
		server = StandInLauncher.load().server();
	}

	/** A fresh server world of its own, so time and entities are this test's alone. */
	private static ServerWorld freshWorld() {
		return new ServerWorld(server, RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc", "t8_" + worlds++)));
	}

	/**
	 * Creates the entity from its type, positions it with zero rotation and adds it to the given
	 * world, which may be client side.
	 */
	private static Entity spawn(EntityType<?> type, World world, double x, double y, double z) {
		Entity e = type.func_200721_a(world);
		e.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(e);
		return e;
	}

	private static List<String> sounds(World world) {
		// Keeps the path of each sound's location, so names appear without a namespace, as
		// assertions such as "entity.cow.milk" show.
		return world.getSounds().stream().map(s -> s.sound.func_187503_a().func_110623_a()).collect(Collectors.toList());
	}

	private static <T> List<T> of(World world, Class<T> type) {
		// Filters by runtime class and casts, so subclasses of type are included.
		return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	/** The warnings DndmcMod.LOGGER gives while the action runs. */
	private static List<String> warnings(Runnable action) {
		List<String> seen = new ArrayList<>();
		AbstractAppender appender = new AbstractAppender("tick-click-spawn", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				seen.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		Logger logger = (Logger) DndmcMod.LOGGER;
		// Saved before the level is lowered to WARN. The finally block restores it and detaches
		// the appender even if the action throws, so the next call starts with no extra appender.
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		try {
			action.run();
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return seen;
	}

	@Test
	void werewolfTakesItsNightFormAtNightAndItsDayFormByDay() {
		ServerWorld world = freshWorld();
		// A night time, then one tick lets the day form's tick procedure act.
		world.func_241114_a_(13000);
		Entity day = spawn(WerewolfdayEntity.entity, world, 10.5, 64, 20.5);
		world.tick();
		assertFalse(day.func_70089_S());
		List<WerewolfnightEntity.CustomEntity> night = of(world, WerewolfnightEntity.CustomEntity.class);
		assertEquals(1, night.size());
		// The night form must take the day form's exact position, (10.5, 64, 20.5).
		assertEquals(new Vector3d(10.5, 64, 20.5), night.get(0).func_213303_ch());
		assertEquals(List.of(), of(world, WerewolfdayEntity.CustomEntity.class));
		assertTrue(sounds(world).contains("entity.wolf.howl"), "the night form howls when it first spawns");

		// 25000 is 1000 past a full 24000 day, so the clock reads as early in the following day.
		world.func_241114_a_(24000 + 1000);
		world.tick();
		assertFalse(night.get(0).func_70089_S());
		List<WerewolfdayEntity.CustomEntity> back = of(world, WerewolfdayEntity.CustomEntity.class);
		assertEquals(1, back.size());
		assertEquals(new Vector3d(10.5, 64, 20.5), back.get(0).func_213303_ch());
		assertEquals(List.of(), of(world, WerewolfnightEntity.CustomEntity.class));
	}

	@Test
	void undeadMobTickingShedsPoisonOnly() {
		ServerWorld world = freshWorld();
		LivingEntity zombie = (LivingEntity) spawn(ZombieEntity.entity, world, 0.5, 64, 0.5);
		// Two effects of 200 each. After one tick the first is gone and the second remains, so the
		// procedure does not clear all effects.
		zombie.func_195064_c(new EffectInstance(Effects.field_76436_u, 200));
		zombie.func_195064_c(new EffectInstance(Effects.field_76424_c, 200));
		world.tick();
		assertFalse(zombie.func_70644_a(Effects.field_76436_u));
		assertTrue(zombie.func_70644_a(Effects.field_76424_c));
	}

	@Test
	void regeneratingMobsHealAsTheyTick() {
		ServerWorld world = freshWorld();
		LivingEntity woad = (LivingEntity) spawn(WoodWoadEntity.entity, world, 0.5, 64, 0.5);
		LivingEntity slaad = (LivingEntity) spawn(RedSlaadEntity.entity, world, 100.5, 64, 0.5);
		LivingEntity strider = (LivingEntity) spawn(GiantStriderEntity.entity, world, 200.5, 64, 0.5);
		// Health is lowered to 1, 1 and 5, so any rise after 100 ticks shows healing. The three
		// mobs are 100 blocks apart along x.
		woad.func_70606_j(1);
		slaad.func_70606_j(1);
		strider.func_70606_j(5);
		// Sets the strider alight, the condition its regeneration depends on.
		strider.func_70015_d(20);
		for (int i = 0; i < 100; i++)
			world.tick();
		assertTrue(woad.func_110143_aJ() > 1, "the wood woad regenerates by day");
		assertTrue(slaad.func_110143_aJ() > 1);
		assertTrue(strider.func_110143_aJ() > 5, "the giant strider regenerates while burning");
	}

	@Test
	void aurochsIsMilkedWithABucket() {
		ServerWorld world = freshWorld();
		AurochsEntity.CustomEntity aurochs = (AurochsEntity.CustomEntity) spawn(AurochsEntity.entity, world, 3.5, 64, 3.5);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		world.func_217376_c(player);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151133_ar, 1));
		aurochs.func_230254_b_(player, Hand.MAIN_HAND);
		// The held stack of one is used up: the hand ends empty and exactly one item entity drops.
		assertTrue(player.func_184586_b(Hand.MAIN_HAND).func_190926_b());
		List<ItemEntity> drops = of(world, ItemEntity.class);
		assertEquals(1, drops.size());
		assertSame(Items.field_151117_aB, drops.get(0).func_92059_d().func_77973_b());
		assertEquals(List.of("entity.cow.milk"), sounds(world));
	}

	@Test
	void dwarfGreetsWhenRightClicked() {
		ServerWorld world = freshWorld();
		DwarfEntity.CustomEntity dwarf = (DwarfEntity.CustomEntity) spawn(DwarfEntity.entity, world, 5.5, 64, 5.5);
		// Broadcast count before the click; exactly one new message must follow, and it is read at
		// index before.
		int before = server.func_184103_al().getBroadcasts().size();
		dwarf.func_230254_b_(new ServerPlayerEntity(world), Hand.MAIN_HAND);
		List<ITextComponent> broadcasts = server.func_184103_al().getBroadcasts();
		assertEquals(before + 1, broadcasts.size());
		assertEquals("Dwarf: Well met!", broadcasts.get(before).getString());
		assertEquals(List.of("entity.villager.ambient"), sounds(world));
	}

	@Test
	void animatedArmourFromItsEggIsAnInvisibleBodyInIronArmour() {
		ServerWorld world = freshWorld();
		SpawnEggItem egg = SpawnEggItem.func_200889_b(AnimatedArmorEntity.entity);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		ItemStack stack = new ItemStack(egg, 1);
		// The egg is used on the top face of block (7, 64, 7), with the hit point at its centre.
		egg.func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack,
				new BlockRayTraceResult(new Vector3d(7.5, 64, 7.5), Direction.UP, new BlockPos(7, 64, 7), false)));
		List<AnimatedArmorEntity.CustomEntity> armours = of(world, AnimatedArmorEntity.CustomEntity.class);
		assertEquals(1, armours.size());
		AnimatedArmorEntity.CustomEntity armour = armours.get(0);
		assertSame(Items.field_151028_Y, armour.func_184582_a(EquipmentSlotType.HEAD).func_77973_b());
		// The head slot is checked before the tick; the effect is checked only after it.
		world.tick();
		assertTrue(armour.func_70644_a(Effects.field_76441_p), "a tick runs the spawn procedure, which hides the empty suit's body");
	}

	@Test
	void absentDependencyIsLoggedAndNullOneSkippedQuietly() {
		ServerWorld world = freshWorld();
		// A night time, so the day form would be due to change; the checks after the two calls
		// show that it did not.
		world.func_241114_a_(14000);
		Entity day = spawn(WerewolfdayEntity.entity, world, 1.5, 64, 1.5);
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", day);
		deps.put("x", 1.5);
		// y is an Integer, while x and z are Doubles.
		deps.put("y", 64);
		deps.put("z", 1.5);
		assertEquals(List.of("Failed to load dependency world for procedure WerewolfdayOnEntityTickUpdate!"),
				warnings(() -> WerewolfdayOnEntityTickUpdateProcedure.executeProcedure(deps)));
		// A key present with a null value gives no warning, and the day form remains the world's
		// only entity.
		deps.put("world", null);
		assertEquals(List.of(), warnings(() -> WerewolfdayOnEntityTickUpdateProcedure.executeProcedure(deps)));
		assertTrue(day.func_70089_S());
		assertEquals(1, world.getEntities().size());

		assertEquals(List.of("Failed to load dependency entity for procedure DemilichOnEntityTickUpdate!"),
				warnings(() -> DemilichOnEntityTickUpdateProcedure.executeProcedure(new HashMap<>())));
		assertEquals(List.of("Failed to load dependency sourceentity for procedure DwarfRightClicked!"),
				warnings(() -> DwarfRightClickedProcedure.executeProcedure(new HashMap<>())));
		assertEquals(List.of("Failed to load dependency entity for procedure AnimatedArmorOnInitialEntitySpawn!"),
				warnings(() -> AnimatedArmorOnInitialEntitySpawnProcedure.executeProcedure(new HashMap<>())));
	}

	@Test
	void nightRunsFrom13000To23000() {
		ServerWorld world = freshWorld();
		// Each time is set one below the value under test, because the tick advances the clock
		// first: 12998 becomes 12999, and 22998 becomes 22999 and then 23000.
		world.func_241114_a_(12998);
		Entity day = spawn(WerewolfdayEntity.entity, world, 2.5, 64, 2.5);
		world.tick();
		assertTrue(day.func_70089_S(), "12999 is still day");
		world.func_241114_a_(22998);
		day.func_70106_y();
		Entity night = spawn(WerewolfnightEntity.entity, world, 2.5, 64, 2.5);
		world.tick();
		assertTrue(night.func_70089_S(), "22999 is still night");
		world.tick();
		assertFalse(night.func_70089_S(), "23000 is day");
	}

	@Test
	void aurochsWithoutBucketAndClientSideDwarf() {
		ServerWorld world = freshWorld();
		AurochsEntity.CustomEntity aurochs = (AurochsEntity.CustomEntity) spawn(AurochsEntity.entity, world, 3.5, 64, 3.5);
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		// Holds the item that the milking test drops rather than a bucket. The stack must stay at
		// one, with no drops and no sound.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(Items.field_151117_aB, 1));
		aurochs.func_230254_b_(player, Hand.MAIN_HAND);
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E());
		assertEquals(List.of(), of(world, ItemEntity.class));
		assertEquals(List.of(), sounds(world));

		// Client-side world for the dwarf: the server's broadcast count must not move, but the
		// sound still plays in the client world.
		World client = new World(World.field_234918_g_, true) {
		};
		DwarfEntity.CustomEntity dwarf = (DwarfEntity.CustomEntity) spawn(DwarfEntity.entity, client, 5.5, 64, 5.5);
		int before = server.func_184103_al().getBroadcasts().size();
		dwarf.func_230254_b_(player, Hand.MAIN_HAND);
		assertEquals(before, server.func_184103_al().getBroadcasts().size(), "the client does not broadcast");
		assertEquals(List.of("entity.villager.ambient"), sounds(client));
		assertEquals(64.0, client.getSounds().get(0).y, "heard where the dwarf stands");
	}
}
