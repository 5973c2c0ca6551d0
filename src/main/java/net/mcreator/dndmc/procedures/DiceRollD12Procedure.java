/*
 * Rolls a twelve-sided die: after checking six entries in the dependency map, it passes the
 * supplied stack's item and 35 to a player's func_184811_cZ() object, plays the dndmc:diceroll
 * sound at the given coordinates, then draws four Math.random() values to pick a result. The
 * result is posted as a ChatType.SYSTEM message through the current server, and only when
 * world.func_201670_d() is false. All state is local to the single static executeProcedure call,
 * so nothing carries over between rolls.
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
public class DiceRollD12Procedure extends DndmcModElements.ModElement {
	/**
	 * Passes the element instance and 388 to the ModElement superclass; the constructor does
	 * nothing else, and all the work lives in the static method, which needs no instance.
	 */
	public DiceRollD12Procedure(DndmcModElements instance) {
		super(instance, 388);
	}

	/**
	 * Checks entity, itemstack, x, y, z and world in that order and returns at the first null
	 * value, so later keys go unchecked and no sound or message happens; callers must supply all
	 * six with non-null values.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is absent altogether; a key that is present
			// but mapped to null ends the method silently.
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DndmcMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DiceRollD12!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DiceRollD12!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Each coordinate may arrive as an Integer, which is widened to double, or as a Double;
		// any other boxed type fails the (double) cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// These start at 0 but each is overwritten by Math.random() before it is compared, so the
		// initial value never decides a branch.
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		double Random4 = 0;
		// Only player entities reach this call, which passes the stack's item and the number 35 to
		// the object from func_184811_cZ(); other entities skip it and still roll.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
		// Chooses between two sound calls on world.func_201670_d(): when false, func_184133_a gets
		// a null first argument and a BlockPos made by truncating each coordinate toward zero (x =
		// 10.7 gives 10, x = -0.5 gives 0); otherwise func_184134_a gets the exact doubles and
		// false. Both look up the same registry sound with volume 1, pitch 1 and the NEUTRAL
		// category.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")), SoundCategory.NEUTRAL,
					(float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Four coin flips select one of 16 outcomes: 1 to 12, or a reroll message
		Random = Math.random();
		// Math.random() lies in [0, 1), so the > 0.5 and <= 0.5 tests split each draw almost
		// evenly. With a, b, c, d set to 1 when Random, Random2, Random3, Random4 are at or below
		// 0.5, the branch posts 1 + 8a + 4b + 2c + d; the four values above 12 become the reroll
		// text, so each number comes up about 1 time in 16 and a reroll about 1 time in 4.
		if (Random > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						// Every leaf repeats this guard: nothing is posted when
						// world.func_201670_d() is true, and a null from getCurrentServer() also
						// skips the message, though the sound and the player call have already run
						// by then.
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
				// Example: Random 0.7, Random2 0.3, Random3 0.8 and Random4 0.2 take this branch,
				// then Random3 > 0.5, then Random4 <= 0.5, and post 6, matching 1 + 0 + 4 + 0 + 1.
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
			// In this half, Random at or below 0.5 adds 8, so Random2 above 0.5 yields 9 to 12 and
			// Random2 at or below 0.5 yields only the reroll text.
			Random2 = Math.random();
			if (Random2 > 0.5) {
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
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
					Random4 = Math.random();
					if (Random4 > 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("11"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					} else if (Random4 <= 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("12"), ChatType.SYSTEM, Util.field_240973_b_);
						}
					}
				}
			} else if (Random2 <= 0.5) {
				// Random and Random2 were both at or below 0.5 here; Random3 and Random4 are still
				// drawn, but all four of their leaves post the same text, so this quarter of rolls
				// gives no number.
				Random3 = Math.random();
				if (Random3 > 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							// No loop follows the reroll message; another roll needs a fresh call
							// of executeProcedure, which replays the sound and the player call as
							// well.
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
										Util.field_240973_b_);
						}
					} else if (Random4 <= 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
										Util.field_240973_b_);
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = Math.random();
					if (Random4 > 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
										Util.field_240973_b_);
						}
					} else if (Random4 <= 0.5) {
						if (!world.func_201670_d()) {
							MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
							if (mcserv != null)
								mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
										Util.field_240973_b_);
						}
					}
				}
			}
		}
	}
}
