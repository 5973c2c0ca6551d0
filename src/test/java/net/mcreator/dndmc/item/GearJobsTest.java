/*
 * Checks the mod's gear on the loaded overworld: a tool tier, ranged items, an armour set, food,
 * an enchantment's rules and creative tab icons. holding builds a fresh server player at a chosen
 * x with an item in its main hand, and of lists the world's entities of one type. Ranged tests
 * count bullets before and after a use, so shots left by earlier tests do not matter, and each
 * loop step uses its own x so players stay apart.
 */
package net.mcreator.dndmc.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dndmc.enchantment.ElvenGlowEnchantment;
import net.mcreator.dndmc.entity.PixieEntity;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.itemgroup.DiceItemGroup;
import net.mcreator.dndmc.itemgroup.SpellbooksItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.StandInLauncher;

public class GearJobsTest {
	/**
	 * Set once by load before any test; every helper reads it.
	 */
	private static ServerWorld world;

	@BeforeAll
	static void load() {
		world = StandInLauncher.load().overworld();
	}

	private static ServerPlayerEntity holding(Item item, double x) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		player.func_70107_b(x, 64, 1100);
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item));
		return player;
	}

	private static List<Entity> of(EntityType<?> type) {
		// Scans all world entities on each call and compares types by identity.
		return world.getEntities().stream().filter(e -> e.func_200600_R() == type).collect(Collectors.toList());
	}

	@Test
	void tierBuildsDamageSpeedDurabilityHarvestLevelAndRepair() {
		PickaxeItem pick = (PickaxeItem) LeadPickaxeItem.block;
		ItemStack stack = new ItemStack(pick);
		// The lead pickaxe's tier is read back as durability 250, speed 7 on stone, damage 2, a
		// 0.8 main-hand modifier for field_233825_h_ and pickaxe harvest level 2; the lead ingot
		// is not accepted as repair material.
		assertEquals(250, stack.func_77958_k());
		assertEquals(7f, pick.func_150893_a(stack, Blocks.field_150348_b.func_176223_P()));
		assertEquals(2f, pick.func_234675_d_());
		assertEquals(0.8, pick.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_).iterator().next().func_111164_d(), 1e-6);
		assertEquals(2, pick.getHarvestLevel(stack, ToolType.PICKAXE, null, null));
		assertFalse(pick.func_82789_a(stack, new ItemStack(LeadIngotItem.block)));
	}

	/** Right-click starts the hold; a tick (the throwing dagger throws while held) and the release fire one bullet. */
	@Test
	void rangedItemsPutTheirBulletInTheWorldAndSpendDurability() {
		Item[] items = { LeadSpearItem.block, ThrowingDaggerItem.block, GiffMusketItemItem.block, MagicMissileItem.block, StaffofSporeItem.block };
		EntityType<?>[] bullets = { LeadSpearItem.arrow, ThrowingDaggerItem.arrow, GiffMusketItemItem.arrow, MagicMissileItem.arrow, StaffofSporeItem.arrow };
		for (int i = 0; i < items.length; i++) {
			// Each item gets a player 10 blocks further east.
			ServerPlayerEntity player = holding(items[i], 1100 + 10 * i);
			int before = of(bullets[i]).size();
			// Use starts the hold; one tick and the release must add one bullet, leave damage 1 on
			// the stack and end the hold.
			items[i].func_77659_a(world, player, Hand.MAIN_HAND);
			assertTrue(player.func_184587_cr(), items[i].getRegistryName().toString());
			player.func_70071_h_();
			player.func_184597_cx();
			List<Entity> shot = of(bullets[i]);
			assertEquals(before + 1, shot.size(), items[i].getRegistryName().toString());
			assertEquals(1, player.func_184614_ca().func_77952_i(), items[i].getRegistryName().toString());
			assertFalse(player.func_184587_cr());
		}
	}

	/** Only a server player fires: a mob holding and releasing the same items puts nothing in the world. */
	@Test
	void rangedItemsInAMobsHandFireNothing() {
		Item[] items = { LeadSpearItem.block, ThrowingDaggerItem.block, GiffMusketItemItem.block, MagicMissileItem.block, StaffofSporeItem.block };
		EntityType<?>[] bullets = { LeadSpearItem.arrow, ThrowingDaggerItem.arrow, GiffMusketItemItem.arrow, MagicMissileItem.arrow, StaffofSporeItem.arrow };
		for (int i = 0; i < items.length; i++) {
			// A Pixie holds the item and starts the hold through func_184598_c, not through the
			// item's use method; nothing is fired and the stack stays undamaged.
			LivingEntity mob = (LivingEntity) PixieEntity.entity.func_200721_a(world);
			mob.func_70107_b(1300 + 10 * i, 64, 1100);
			mob.func_184611_a(Hand.MAIN_HAND, new ItemStack(items[i]));
			int before = of(bullets[i]).size();
			mob.func_184598_c(Hand.MAIN_HAND);
			mob.func_70071_h_();
			mob.func_184597_cx();
			assertEquals(before, of(bullets[i]).size(), items[i].getRegistryName().toString());
			assertEquals(0, mob.func_184614_ca().func_77952_i());
		}
	}

	@Test
	void armourSetHasItsFourPiecesAndMaterial() {
		Item[] pieces = { LeadArmorItem.helmet, LeadArmorItem.body, LeadArmorItem.legs, LeadArmorItem.boots };
		EquipmentSlotType[] slots = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };
		// Expected durability and protection per slot in HEAD, CHEST, LEGS, FEET order; every
		// piece also has toughness 0, enchantability 9 and the helmet's material.
		int[] durability = { 165, 240, 225, 195 }, protection = { 2, 6, 5, 2 };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertEquals(slots[i], piece.func_185083_B_());
			assertEquals(durability[i], new ItemStack(piece).func_77958_k());
			assertEquals(protection[i], piece.func_200881_e());
			assertEquals(0f, piece.func_234657_f_());
			assertEquals(9, piece.func_77619_b());
			assertSame(((ArmorItem) pieces[0]).func_200880_d(), piece.func_200880_d());
		}
	}

	@Test
	void eatingABananaFillsHungerByItsValue() {
		ServerPlayerEntity player = holding(BananaItem.block, 1200);
		// Hunger starts at 10 and ends at 15 after 32 ticks, so the banana gives 5, and the single
		// stack is used up.
		player.func_71024_bL().func_75114_a(10);
		BananaItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		for (int t = 0; t < 32; t++)
			player.func_70071_h_();
		assertEquals(15, player.func_71024_bL().func_75116_a());
		assertTrue(player.func_184614_ca().func_190926_b());
	}

	@Test
	void elvenGlowGoesOnMainHandWeaponsAtLevelOneNotOnBooks() {
		Enchantment glow = ElvenGlowEnchantment.enchantment;
		// Accepted on the nickel sword but not on the lead pickaxe, main hand only, with minimum
		// and maximum level both 1.
		assertTrue(glow.func_92089_a(new ItemStack(NickelSwordItem.block)));
		assertFalse(glow.func_92089_a(new ItemStack(LeadPickaxeItem.block)));
		assertArrayEquals(new EquipmentSlotType[] { EquipmentSlotType.MAINHAND }, glow.getSlots());
		assertEquals(1, glow.func_77319_d());
		assertEquals(1, glow.func_77325_b());
		assertFalse(glow.isAllowedOnBooks());
	}

	@Test
	void creativeTabsShowTheirIcons() {
		// Each tab's icon must be exactly that item.
		assertSame(SilverSwordItem.block, DNDMCSpawnsItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(D20Item.block, DiceItemGroup.tab.func_151244_d().func_77973_b());
		assertSame(FireballSpellItem.block, SpellbooksItemGroup.tab.func_151244_d().func_77973_b());
	}
}
