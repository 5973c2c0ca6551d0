/*
 * Tests the newer content against a loaded server: dice rolls in chat, the instant hole,
 * gelatinous slime, the xorn's drop, platinum repair, the heroism potion's command and how
 * procedures handle missing keys. load fills mod and world, playerAt makes players at separate
 * coordinates, and warnings captures what DndmcMod.LOGGER logs during a call. Server-side lists
 * such as broadcasts and commands are read from the size taken before the action, so the checks
 * hold while those lists grow across tests.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.block.GelatinousSlimeBlock;
import net.mcreator.dndmc.entity.XornEntity;
import net.mcreator.dndmc.potion.HeroismPotion;
import net.mcreator.dndmc.potion.RustPotion;
import net.mcreator.dndmc.procedures.DiceRollD6Procedure;
import net.mcreator.dndmc.procedures.InstantHoleRightClickedOnBlockProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

public class NewItemsTest {
	/**
	 * The one chat line a roll may give other than a number; any other text fails Integer.parseInt
	 * and so the test.
	 */
	private static final String REROLL = "The dice fell off the table. Reroll!";
	private static StandInLauncher.Loaded mod;
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		mod = StandInLauncher.load();
		world = mod.overworld();
	}

	private static ServerPlayerEntity playerAt(double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(x, y, z);
		return player;
	}

	/** The warnings DndmcMod.LOGGER logs while run runs. */
	private static List<String> warnings(Runnable run) {
		List<String> seen = new ArrayList<>();
		// The level stays at WARN after the call; the appender is removed in finally, so a
		// throwing run still detaches it.
		Configurator.setLevel(DndmcMod.LOGGER.getName(), Level.WARN);
		org.apache.logging.log4j.core.Logger logger = (org.apache.logging.log4j.core.Logger) DndmcMod.LOGGER;
		// Named "test", with no filter and no layout; each event's formatted message is collected
		// in order.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				seen.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		try {
			run.run();
		} finally {
			logger.removeAppender(appender);
		}
		return seen;
	}

	@Test
	void eachDieRolledByAPlayerChatsAFaceInRangeAndCoolsDown() {
		Item[] dice = {D6Item.block, D8Item.block, D10Item.block, D12Item.block, D20Item.block};
		int[] faces = {6, 8, 10, 12, 20};
		List<ITextComponent> chat = mod.server().func_184103_al().getBroadcasts();
		for (int d = 0; d < dice.length; d++) {
			ServerPlayerEntity player = playerAt(3000, 64, 3000);
			player.func_184611_a(Hand.MAIN_HAND, new ItemStack(dice[d]));
			Set<Integer> seen = new TreeSet<>();
			// 400 rolls per die; each must add one chat line, and the faces seen must run from 1
			// up to the die's size, so a d20 must show both 1 and 20.
			for (int roll = 0; roll < 400; roll++) {
				int before = chat.size();
				dice[d].func_77659_a(world, player, Hand.MAIN_HAND);
				assertEquals(before + 1, chat.size(), "one chat line per roll");
				String line = chat.get(before).getString();
				if (!line.equals(REROLL))
					seen.add(Integer.parseInt(line));
			}
			assertEquals(1, (int) ((TreeSet<Integer>) seen).first(), dice[d].getRegistryName().toString());
			assertEquals(faces[d], (int) ((TreeSet<Integer>) seen).last(), dice[d].getRegistryName().toString());
			// After rolling, the die must be on cooldown for that player.
			assertTrue(player.func_184811_cZ().func_185141_a(dice[d]));
		}
	}

	@Test
	void instantHoleUsedOnABlockClearsThePlusAndTakesOne() {
		int x = 3010, y = 70, z = 3010;
		// Stone fills x±1, z±1 from y−3 to y, so any cleared block shows as air.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -3; dy <= 0; dy++)
				for (int dz = -1; dz <= 1; dz++)
					world.func_180501_a(new BlockPos(x + dx, y + dy, z + dz), Blocks.field_150348_b.func_176223_P(), 3);
		ServerPlayerEntity player = playerAt(x, y + 1, z);
		ItemStack stack = new ItemStack(InstantHoleItem.block, 5);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		BlockPos clicked = new BlockPos(x, y, z);
		// Clicks the top face of the centre block.
		stack.func_77973_b().func_195939_a(new ItemUseContext(world, player, Hand.MAIN_HAND, stack,
				new BlockRayTraceResult(new Vector3d(x + 0.5, y + 1, z + 0.5), Direction.UP, clicked, false)));
		// The plus (centre and four sides) is air for three layers y, y−1, y−2, the corner stays
		// stone, y−3 stays, and the stack goes from 5 to 4.
		for (int dy = 0; dy <= 2; dy++) {
			for (int[] d : new int[][] {{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}})
				assertTrue(world.func_180495_p(new BlockPos(x + d[0], y - dy, z + d[1])).func_196958_f());
			assertFalse(world.func_180495_p(new BlockPos(x + 1, y - dy, z + 1)).func_196958_f(), "corners stay");
		}
		assertFalse(world.func_180495_p(new BlockPos(x, y - 3, z)).func_196958_f(), "three deep only");
		assertEquals(4, player.func_184614_ca().func_190916_E());
	}

	@Test
	void anEntityWalkingOnGelatinousSlimeGetsItsEffects() {
		BlockPos pos = new BlockPos(3020, 64, 3020);
		world.func_180501_a(pos, GelatinousSlimeBlock.block.func_176223_P(), 3);
		ServerPlayerEntity player = playerAt(3020.5, 65, 3020.5);
		world.func_217376_c(player);
		// The player stands on the slime and one tick must give it rust, field_76421_d and
		// field_82731_v; it is then taken out of the world.
		player.func_70071_h_();
		assertTrue(player.func_70644_a(RustPotion.potion));
		assertTrue(player.func_70644_a(Effects.field_76421_d));
		assertTrue(player.func_70644_a(Effects.field_82731_v));
		world.func_217467_h(player);
	}

	@Test
	void aXornKilledDropsARuby() {
		XornEntity.CustomEntity xorn = new XornEntity.CustomEntity(XornEntity.entity, world);
		xorn.func_70107_b(3030, 64, 3030);
		world.func_217376_c(xorn);
		// 10000 damage kills the xorn; a ruby must be among the item entities at its block
		// position.
		xorn.func_70097_a(DamageSource.field_76377_j, 10000f);
		boolean ruby = false;
		for (Entity e : world.getEntities())
			if (e instanceof ItemEntity && e.func_233580_cy_().equals(xorn.func_233580_cy_()))
				ruby |= ((ItemEntity) e).func_92059_d().func_77973_b() == RubyItem.block;
		assertTrue(ruby);
	}

	@Test
	void platinumToolsAreRepairedWithThePlatinumIngot() {
		ItemStack pickaxe = new ItemStack(PlatinumPickaxeItem.block);
		assertTrue(((TieredItem) pickaxe.func_77973_b()).func_82789_a(pickaxe, new ItemStack(PlatinumIngotItem.block)));
		assertFalse(((TieredItem) pickaxe.func_77973_b()).func_82789_a(pickaxe, new ItemStack(RubyItem.block)));
	}

	@Test
	void heroismStartingOnAnEntityGivesHealthBoostByCommand() {
		ServerPlayerEntity player = playerAt(3040, 64, 3040);
		List<String> commands = mod.server().func_195571_aL().getCommands();
		int before = commands.size();
		player.func_195064_c(new EffectInstance(HeroismPotion.potion, 100, 0));
		// The command must be the first one recorded after the effect was applied.
		assertEquals("effect give @p health_boost 150 5 true", commands.get(before));
	}

	@Test
	void proceduresMissingAKeyLogAndChangeNothing() {
		ServerPlayerEntity player = playerAt(3050, 64, 3050);
		ItemStack die = new ItemStack(D6Item.block);
		int chat = mod.server().func_184103_al().getBroadcasts().size();
		Map<String, Object> roll = new HashMap<>();
		roll.put("entity", player);
		roll.put("itemstack", die);
		roll.put("x", 3050.0);
		roll.put("y", 64.0);
		roll.put("z", 3050.0);
		// The roll map has no "world" key: one exact warning, no chat line and no cooldown.
		List<String> logged = warnings(() -> DiceRollD6Procedure.executeProcedure(roll));
		assertEquals(List.of("Failed to load dependency world for procedure DiceRollD6!"), logged);
		assertEquals(chat, mod.server().func_184103_al().getBroadcasts().size());
		assertFalse(player.func_184811_cZ().func_185141_a(D6Item.block));
		// a world mapped to null returns without a word
		roll.put("world", null);
		assertEquals(List.of(), warnings(() -> DiceRollD6Procedure.executeProcedure(roll)));

		BlockPos pos = new BlockPos(3050, 70, 3050);
		world.func_180501_a(pos, Blocks.field_150348_b.func_176223_P(), 3);
		ItemStack holes = new ItemStack(InstantHoleItem.block, 2);
		player.func_184611_a(Hand.MAIN_HAND, holes);
		Map<String, Object> dig = new HashMap<>();
		dig.put("entity", player);
		// Coordinates here are Integers, not Doubles; the missing world still gives one warning,
		// and the stone and both holes remain.
		dig.put("x", 3050);
		dig.put("y", 70);
		dig.put("z", 3050);
		assertEquals(1, warnings(() -> InstantHoleRightClickedOnBlockProcedure.executeProcedure(dig)).size());
		assertFalse(world.func_180495_p(pos).func_196958_f());
		assertEquals(2, holes.func_190916_E());
	}
}
