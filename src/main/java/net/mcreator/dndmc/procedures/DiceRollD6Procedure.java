/*
 * Rolls a six-sided die when an item is used. It first checks that entity, itemstack, x, y, z and
 * world are present, then calls func_184811_cZ on a player with the stack's item and 35, and plays
 * the dndmc:diceroll sound. Three coin flips from Math.random then pick one of eight outcomes. Six
 * outcomes broadcast a number from 1 to 6 through the running server, and the other two broadcast
 * the same reroll line. Messages are sent only when world.func_201670_d() is false.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class DiceRollD6Procedure extends DndmcModElements.ModElement {
	/**
	 * Passes 383 to the ModElement constructor; each procedure here passes its own number.
	 */
	public DiceRollD6Procedure(DndmcModElements instance) {
		super(instance, 383);
	}

	/**
	 * All inputs come from the map, and a failed check returns before any sound, call or message
	 * happens.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently, and only an absent key is
		// logged. The six keys are checked in this order, so only the first failing one is ever
		// reported.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DiceRollD6!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DndmcMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiceRollD6!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DiceRollD6!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DiceRollD6!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DiceRollD6!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DiceRollD6!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive boxed as Integer or Double; an Integer is widened, while any
		// other boxed type such as Float would throw ClassCastException on the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		// Non-player entities skip this call but still get the sound and the roll.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
		// The BlockPos form truncates with (int) casts, so x = 3.8 becomes 3 and x = -0.5 becomes
		// 0, while the other branch passes the exact doubles. Both play at volume 1 and pitch 1 in
		// the NEUTRAL category.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Each flip takes the > 0.5 side with a chance just under one half, so each of the eight
		// leaves has about 1/8. The paths >,>,> give "1", then >,>,<= give "2", >,<=,> give "3",
		// >,<=,<= give "4", <=,>,> give "5" and <=,>,<= give "6". For example 0.7, 0.2, 0.9 sends
		// "3".
		Random = Math.random();
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					if (!world.func_201670_d()) {
						// getCurrentServer can return null, in which case the broadcast is
						// skipped; otherwise the text goes to func_184103_al().func_232641_a_ as
						// ChatType.SYSTEM with Util.field_240973_b_.
						MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
						if (mcserv != null)
							mcserv.func_184103_al().func_232641_a_(new StringTextComponent("1"), ChatType.SYSTEM, Util.field_240973_b_);
					}
				} else {
					if (Random3 <= 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("2"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			} else {
				if (Random2 <= 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("3"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					} else {
						if (Random3 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("4"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				}
			}
		} else {
			if (Random <= 0.5) {
				// Every path draws exactly three values, because each branch draws Random2 and
				// Random3 again.
				Random2 = Math.random();
				if (Random2 > 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("5"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					} else {
						if (Random3 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("6"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else {
					// Both leaves under this branch send the reroll line, so the third draw cannot
					// change the message here and a reroll comes up about one time in four.
					if (Random2 <= 0.5) {
						Random3 = Math.random();
						if (Random3 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else {
							if (Random3 <= 0.5) {
								if (!world.func_201670_d()) {
									MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
									if (mcserv != null)
										mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
												ChatType.SYSTEM, Util.field_240973_b_);
								}
							}
						}
					}
				}
			}
		}
	}
}
