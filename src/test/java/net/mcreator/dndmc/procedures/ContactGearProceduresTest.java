/*
 * Drives dndmc procedures through the game calls that trigger them, then checks the effects, item
 * counts and log output they leave behind. One ServerWorld is loaded once before all tests and
 * shared by them. Each test spawns its own entities at a distinct x, from 6600 to 6640, on the z =
 * 6600 line, which keeps mobs and players from different tests apart. The last test attaches a
 * temporary appender to DndmcMod.LOGGER to read the warnings logged when a dependency key is
 * absent, and restores the logger in a finally block.
 */
package net.mcreator.dndmc.procedures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.entity.ScorpionEntity;
import net.mcreator.dndmc.entity.StirgeEntity;
import net.mcreator.dndmc.entity.VampireEntity;
import net.mcreator.dndmc.item.AcidCheeseItem;
import net.mcreator.dndmc.item.BootsofSpeedItem;
import net.mcreator.dndmc.item.GogglesofNightItem;
import net.mcreator.dndmc.item.IronSickleItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;

/** Mobs touched by a player, armour worn, food eaten and tools hitting, each reaching its procedure. */
public class ContactGearProceduresTest {
	/**
	 * Set in load before any test runs; entities spawned by one test stay in it for the tests that
	 * follow.
	 */
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	/**
	 * Used only as a before-and-after size, to show that a procedure issued no command.
	 */
	private static List<String> commands() {
		return world.func_73046_m().func_195571_aL().getCommands();
	}

	/**
	 * Places the entity at (x, 64, 6600), adds it to the shared world and returns it as the type
	 * the caller assigns it to. The cast is unchecked, so a wrong target type fails only where the
	 * result is used.
	 */
	private static <T extends Entity> T spawn(Entity made, double x) {
		made.func_70107_b(x, 64, 6600);
		world.func_217376_c(made);
		@SuppressWarnings("unchecked")
		T t = (T) made;
		return t;
	}

	private static ServerPlayerEntity player(double x) {
		return spawn(new ServerPlayerEntity(world), x);
	}

	@Test
	void playerTouchingStirgeGetsWeaknessAndStirgeRegenerates() {
		// The stirge and the player share one spot at x = 6600, so the stirge's func_70100_b_ call
		// reaches this player.
		LivingEntity stirge = spawn(StirgeEntity.entity.func_200721_a(world), 6600);
		ServerPlayerEntity player = player(6600);
		stirge.func_70100_b_(player);
		assertEquals(200, player.func_70660_b(Effects.field_76437_t).func_76459_b());
		assertEquals(1, player.func_70660_b(Effects.field_76437_t).func_76458_c());
		EffectInstance regen = stirge.func_70660_b(Effects.field_76428_l);
		assertNotNull(regen);
		assertEquals(1, regen.func_76458_c());
	}

	@Test
	void wornBootsAndGogglesGiveTheirEffectsEachPlayerTick() {
		ServerPlayerEntity player = player(6610);
		player.func_184201_a(EquipmentSlotType.FEET, new ItemStack(BootsofSpeedItem.boots));
		player.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(GogglesofNightItem.helmet));
		// Checked before the tick, so an effect seen afterwards can only come from the worn items
		// during func_70071_h_.
		assertNull(player.func_70660_b(Effects.field_76424_c));
		player.func_70071_h_();
		assertEquals(1, player.func_70660_b(Effects.field_76424_c).func_76458_c());
		assertNotNull(player.func_70660_b(Effects.field_76439_r));
	}

	@Test
	void eatingAcidCheesePoisonsTheEaterAndUsesTheStack() {
		ServerPlayerEntity player = player(6620);
		// A stack of two, so using one leaves a count of 1 to assert on rather than an empty
		// stack.
		ItemStack cheese = new ItemStack(AcidCheeseItem.block, 2);
		cheese.func_77973_b().func_77654_b(cheese, world, player);
		assertEquals(1, cheese.func_190916_E());
		EffectInstance poison = player.func_70660_b(Effects.field_76436_u);
		assertNotNull(poison);
		assertEquals(100, poison.func_76459_b());
	}

	@Test
	void sickleHitSlowsTheMobHit() {
		ServerPlayerEntity player = player(6630);
		// Placed one block east of the player.
		LivingEntity scorpion = spawn(ScorpionEntity.entity.func_200721_a(world), 6631);
		player.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSickleItem.block));
		player.func_71059_n(scorpion);
		assertNotNull(scorpion.func_70660_b(Effects.field_76421_d));
		// The wielder must not receive the effect, which shows the effect goes to the target and
		// not the attacker.
		assertNull(player.func_70660_b(Effects.field_76421_d));
	}

	@Test
	void absentKeyLogsAndChangesNothingWhileNullValueOnlyReturns() {
		List<String> warnings = new ArrayList<>();
		Logger logger = (Logger) DndmcMod.LOGGER;
		// Records each formatted message that reaches the appender; with the logger at WARN, only
		// warnings and more severe events arrive.
		AbstractAppender appender = new AbstractAppender("contact-gear", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// Saved so the finally block can restore it; the appender is removed there too, so later
		// tests do not collect this test's messages.
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		try {
			LivingEntity vampire = spawn(VampireEntity.entity.func_200721_a(world), 6640);
			int commandsBefore = commands().size(), soundsBefore = world.getSounds().size();
			// Carries an entity and coordinates but no "world" key, which is the key the first
			// expected warning names.
			Map<String, Object> noWorld = new HashMap<>(Map.of("entity", vampire, "x", 6640.0, "y", 64.0, "z", 6600.0));
			VampirePlayerCollidesWithThisEntityProcedure.executeProcedure(noWorld);
			StirgePlayerCollidesWithThisEntityProcedure.executeProcedure(new HashMap<>());
			MgicMissileWhileBulletFlyingTickProcedure.executeProcedure(new HashMap<>());
			// Each of the three calls logs one warning, naming the first absent key it checks, in
			// call order.
			assertEquals(List.of("Failed to load dependency world for procedure VampirePlayerCollidesWithThisEntity!",
					"Failed to load dependency entity for procedure StirgePlayerCollidesWithThisEntity!",
					"Failed to load dependency x for procedure MgicMissileWhileBulletFlyingTick!"), warnings);
			// Neither the command count nor the sound count may grow, and the vampire gains no
			// effect from the failed call.
			assertEquals(commandsBefore, commands().size());
			assertEquals(soundsBefore, world.getSounds().size());
			assertNull(vampire.func_70660_b(Effects.field_76428_l));

			// a key present with no value returns without a warning
			warnings.clear();
			// Map.of rejects null values, so the null entry is added with put on a HashMap.
			Map<String, Object> nullEntity = new HashMap<>();
			nullEntity.put("entity", null);
			BootsofSpeedBootsTickEventProcedure.executeProcedure(nullEntity);
			assertEquals(List.of(), warnings);
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
	}
}
