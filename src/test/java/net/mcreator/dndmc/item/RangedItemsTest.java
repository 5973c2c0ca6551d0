/*
 * Tests the mod's projectiles: the beholder and cockatrice attacks, the fireball spellbook,
 * eye-ray effects, entangle turning blocks to leaves, bullets stopping in blocks, and renderers
 * for thrown hand axes and spears. at places an entity and adds it to the world, added runs an
 * action and returns the new entities of a class by comparing with a snapshot, and hit drives a
 * bullet into a target. Tests sit at separate x around 4000 so their entities and blocks do not
 * meet.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.dndmc.entity.BeholderEntity;
import net.mcreator.dndmc.entity.CockatriceEntity;
import net.mcreator.dndmc.potion.FrozenPotion;
import net.mcreator.dndmc.potion.PetrificationPotion;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.StandInLauncher;
import net.minecraftforge.registries.ForgeRegistries;

public class RangedItemsTest {
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	private static <T extends Entity> T at(T entity, double x, double y, double z) {
		entity.func_70107_b(x, y, z);
		world.func_217376_c(entity);
		return entity;
	}

	/** The entities of that class that run added to the world. */
	private static <T extends Entity> List<T> added(Class<T> type, Runnable run) {
		// A copy taken before run, so entities already present are never reported even if they
		// match the class.
		List<Entity> before = new ArrayList<>(world.getEntities());
		run.run();
		List<T> found = new ArrayList<>();
		for (Entity e : world.getEntities())
			if (type.isInstance(e) && !before.contains(e))
				found.add(type.cast(e));
		return found;
	}

	/** Puts the bullet just west of the target's chest, flying east into it, and ticks it until it is gone. */
	private static void hit(AbstractArrowEntity bullet, LivingEntity target) {
		// 1.5 blocks west of the target, 1 above its feet, moving one block per tick east; up to 5
		// ticks, then it must be dead with no arrow left stuck in the target.
		bullet.func_70107_b(target.func_226277_ct_() - 1.5, target.func_226278_cu_() + 1, target.func_226281_cx_());
		bullet.func_213317_d(new Vector3d(1, 0, 0));
		for (int tick = 0; tick < 5 && !bullet.field_70128_L; tick++)
			bullet.func_70071_h_();
		assertTrue(bullet.field_70128_L, "the bullet hit");
		assertEquals(0, target.func_85035_bI(), "no arrow stays stuck");
	}

	@Test
	void aBeholderFiresAnEyerayFlyingAtItsTarget() {
		BeholderEntity.CustomEntity beholder = at(new BeholderEntity.CustomEntity(BeholderEntity.entity, world), 4000.5, 80, 4000.5);
		ServerPlayerEntity target = at(new ServerPlayerEntity(world), 4008.5, 80, 4000.5);
		int sounds = world.getSounds().size();
		// The target is 8 blocks east on the same z, so the eyeray's motion must be mostly east: x
		// above 1 and more than twice the size of z.
		List<EyerayItem.ArrowCustomEntity> shot = added(EyerayItem.ArrowCustomEntity.class, () -> beholder.func_82196_d(target, 1f));
		assertEquals(1, shot.size());
		Vector3d motion = shot.get(0).func_213322_ci();
		assertSame(beholder, shot.get(0).func_234616_v_());
		assertTrue(motion.field_72450_a > 1 && motion.field_72450_a > 2 * Math.abs(motion.field_72449_c), motion.toString());
		// The first sound after the attack must be dndmc:eyeray.
		assertEquals("dndmc:eyeray", world.getSounds().get(sounds).sound.getRegistryName().toString());
	}

	@Test
	void aCockatriceVisionHitSlowsOrPetrifies() {
		CockatriceEntity.CustomEntity cockatrice = at(new CockatriceEntity.CustomEntity(CockatriceEntity.entity, world), 4020.5, 80, 4000.5);
		ServerPlayerEntity target = at(new ServerPlayerEntity(world), 4025.5, 80, 4000.5);
		List<CockatriceVisionItem.ArrowCustomEntity> shot = added(CockatriceVisionItem.ArrowCustomEntity.class,
				() -> cockatrice.func_82196_d(target, 1f));
		hit(shot.get(0), target);
		// Exactly one of field_76421_d and petrification, since the two checks must differ.
		assertNotEquals(target.func_70644_a(Effects.field_76421_d), target.func_70644_a(PetrificationPotion.potion));
	}

	@Test
	void aPlayerCastingTheFireballSpellbookFiresAndSpendsDurability() {
		ServerPlayerEntity player = at(new ServerPlayerEntity(world), 4040.5, 80, 4000.5);
		ItemStack book = new ItemStack(FireballSpellItem.block);
		player.func_184611_a(Hand.MAIN_HAND, book);
		book.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		assertTrue(player.func_184587_cr(), "the book is held up");
		List<FireballSpellItem.ArrowCustomEntity> shot = added(FireballSpellItem.ArrowCustomEntity.class,
				() -> book.func_77973_b().func_77615_a(book, world, player, 71980));
		assertEquals(1, shot.size());
		assertSame(player, shot.get(0).func_234616_v_());
		assertEquals(AbstractArrowEntity.PickupStatus.DISALLOWED, shot.get(0).field_70251_a);
		assertEquals(1, book.func_77952_i());
		// a mob releasing the book casts nothing
		CockatriceEntity.CustomEntity mob = at(new CockatriceEntity.CustomEntity(CockatriceEntity.entity, world), 4042.5, 80, 4000.5);
		// A mob releasing the same book adds no entity and leaves the damage at 1.
		assertEquals(0, added(Entity.class, () -> book.func_77973_b().func_77615_a(book, world, mob, 71980)).size());
		assertEquals(1, book.func_77952_i());
	}

	@Test
	void eyeBulletsRunTheirEffectsOnTheEntityTheyHit() {
		ServerPlayerEntity shooter = at(new ServerPlayerEntity(world), 4060.5, 80, 4000.5);
		ServerPlayerEntity eyerayTarget = at(new ServerPlayerEntity(world), 4064.5, 80, 4000.5);
		hit(EyerayItem.shoot(shooter, eyerayTarget), eyerayTarget);
		// Exactly one active effect on the eyeray target; the micro target gets exactly one of
		// field_76421_d and frozen.
		assertEquals(1, eyerayTarget.func_70651_bq().size(), "one of the eight effects");
		ServerPlayerEntity microTarget = at(new ServerPlayerEntity(world), 4064.5, 80, 4004.5);
		hit(MicroeyerayItem.shoot(shooter, microTarget), microTarget);
		assertNotEquals(microTarget.func_70644_a(Effects.field_76421_d), microTarget.func_70644_a(FrozenPotion.potion));
	}

	@Test
	void anEntangleHitTurnsTheSolidBlocksBesideTheBulletToLeaves() {
		ServerPlayerEntity shooter = at(new ServerPlayerEntity(world), 4080.5, 80, 4000.5);
		ServerPlayerEntity target = at(new ServerPlayerEntity(world), 4085.5, 80, 4000.5);
		// the bullet hits from 4084.0, 81, 4000.5
		BlockPos stone = new BlockPos(4085, 81, 4000), air = new BlockPos(4083, 81, 4000);
		world.func_180501_a(stone, Blocks.field_150348_b.func_176223_P(), 3);
		world.func_180501_a(air, Blocks.field_150350_a.func_176223_P(), 3);
		hit(DryadEntangleItem.shoot(shooter, target), target);
		assertSame(Blocks.field_196642_W, world.func_180495_p(stone).func_177230_c());
		assertTrue(world.func_180495_p(air).func_196958_f());
	}

	@Test
	void aBulletThatLandsInABlockIsRemoved() {
		ServerPlayerEntity shooter = at(new ServerPlayerEntity(world), 4100.5, 80, 4000.5);
		ServerPlayerEntity target = at(new ServerPlayerEntity(world), 4120.5, 80, 4000.5);
		// The stone sits one block ahead of the bullet placed at 4101.5; after one tick it is
		// stuck or dead, after the second it must be dead.
		world.func_180501_a(new BlockPos(4102, 81, 4000), Blocks.field_150348_b.func_176223_P(), 3);
		CockatriceVisionItem.ArrowCustomEntity bullet = CockatriceVisionItem.shoot(shooter, target);
		bullet.func_70107_b(4101.5, 81.5, 4000.5);
		bullet.func_213317_d(new Vector3d(1, 0, 0));
		bullet.func_70071_h_();
		assertTrue(bullet.func_70254_i() || bullet.field_70128_L);
		bullet.func_70071_h_();
		assertTrue(bullet.field_70128_L);
	}

	@Test
	@SuppressWarnings("unchecked")
	void thrownHandAxesAndSpearsAreDrawnAsTheirOwnItem() {
		Minecraft client = Minecraft.func_71410_x();
		List<ItemStack> rendered = client.func_175599_af().rendered;
		int checked = 0;
		for (ResourceLocation key : ForgeRegistries.ENTITIES.getKeys()) {
			String path = key.func_110623_a();
			// Only dndmc types whose path starts with "entitybullet" and contains "_hand_a" or
			// ends with "_spear" are checked.
			if (!key.func_110624_b().equals("dndmc") || !path.startsWith("entitybullet") || !(path.contains("_hand_a") || path.endsWith("_spear")))
				continue;
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(key);
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) client.func_175598_ae().field_78729_o.get(type);
			renderer.func_225623_a_(type.func_200721_a(world), 0, 0, new MatrixStack(), null, 0);
			// The item id is the path without the prefix, e.g. "entitybulletx_spear" gives
			// dndmc:x_spear, and the last stack rendered must be that item.
			ResourceLocation item = new ResourceLocation("dndmc", path.substring("entitybullet".length()));
			assertSame(ForgeRegistries.ITEMS.getValue(item), rendered.get(rendered.size() - 1).func_77973_b(), path);
			checked++;
		}
		// Exactly 38 registered types must match the filter.
		assertEquals(38, checked);
	}
}
