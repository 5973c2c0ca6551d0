/*
 * Rolls a ten-sided die. It puts the given item on a 35-tick cooldown for a player entity, plays
 * the dndmc:diceroll sound at the roll position, then draws four coin flips with Math.random() to
 * reach one of sixteen equally likely leaves. Ten leaves broadcast a number from 1 to 10 as a
 * system chat message to all players, and the other six broadcast a reroll notice instead. No
 * state is kept between calls, so each roll is independent.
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
public class DiceRollD10Procedure extends DndmcModElements.ModElement {
	public DiceRollD10Procedure(DndmcModElements instance) {
		super(instance, 386);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Inputs are checked in a fixed order, and the first gap ends the call before any
		// cooldown, sound or roll. Only a key absent from the map logs a warning; a key mapped to
		// null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DndmcMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DiceRollD10!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DiceRollD10!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates must be boxed Integer or Double; an Integer such as 12 becomes 12.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			double Random = 0;
			double Random2 = 0;
			double Random3 = 0;
			double Random4 = 0;
			// The cooldown applies to the stack's item type, not just this stack, and only when
			// the entity is a player; other entities still roll and broadcast.
			if (entity instanceof PlayerEntity) {
				((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
			}
			// On a server world the sound plays at a block position with no excluded player, so
			// nearby players hear it. Otherwise the world is cast to World and the sound plays
			// only for the local listener. The BlockPos casts truncate toward zero, so x = -0.7
			// becomes 0.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// A flip above 0.5 always takes the first listed branch, so 0.9 on all four flips
			// yields 1. As a trace, 0.7, 0.3, 0.9, 0.2 goes above, at or below, above, at or below
			// and yields 6.
			Random = Math.random();
			if (Random > 0.5) {
				Random2 = Math.random();
				if (Random2 > 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							// Every leaf sends chat only when the world is not client-side and a
							// current server exists, so a client-side call rolls without any
							// message.
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("1"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("2"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random3 <= 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("3"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("4"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else if (Random2 <= 0.5) {
					// Under a high first flip, a low second flip covers 5 to 8, with flips three
					// and four splitting it exactly as in the 1 to 4 block above.
					Random3 = Math.random();
					if (Random3 > 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("5"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("6"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random3 <= 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("7"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("8"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				}
			} else if (Random <= 0.5) {
				Random2 = Math.random();
				if (Random2 > 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							// 9 needs flips at or below, above, above, above; for example 0.4,
							// 0.6, 0.8, 0.7.
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("9"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("10"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random3 <= 0.5) {
						// From here down, every leaf sends the same reroll notice, whatever the
						// fourth flip is.
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else if (Random2 <= 0.5) {
					// A second flip at or below 0.5 on this side always ends in a reroll, whatever
					// the last two flips are.
					Random3 = Math.random();
					if (Random3 > 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random3 <= 0.5) {
						Random4 = Math.random();
						if (Random4 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"),
											ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random4 <= 0.5) {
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
