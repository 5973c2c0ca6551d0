/*
 * Rolls a twenty-sided die for an entity using an item. It reads the entity, item stack, position
 * and world from a dependency map, passes the item and 35 to a player-only call, and plays the
 * dndmc:diceroll sound. It then takes up to five independent Math.random() draws, each compared
 * with 0.5, to reach one of 32 equally likely leaves. Twenty leaves broadcast a number from "1" to
 * "20" and the other twelve broadcast a reroll message, so each number has a 1 in 32 chance and a
 * reroll 12 in 32. Messages go out only where func_201670_d() is false and a current server
 * exists, and no state is kept between calls.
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
public class DiceRollD20Procedure extends DndmcModElements.ModElement {
	/**
	 * Hands the shared element instance and the fixed value 390 to the ModElement base; the roll
	 * itself is static and uses no instance fields.
	 */
	public DiceRollD20Procedure(DndmcModElements instance) {
		super(instance, 390);
	}

	/**
	 * Expects entity (Entity), itemstack (ItemStack), x, y and z (Integer or Double) and world
	 * (IWorld); a value of any other type makes a cast below throw ClassCastException. Its only
	 * effects are the player call, the sound and at most one chat message.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the six guards ends the whole procedure before any side effect when its value is
		// null, so a missing world means no item call, no sound and no roll.
		if (dependencies.get("entity") == null) {
			// A key that is present but mapped to null returns silently, and only a key absent
			// from the map logs a warning: {entity=null} returns quietly, while a map with no
			// entity key warns first.
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				DndmcMod.LOGGER.warn("Failed to load dependency itemstack for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DiceRollD20!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DiceRollD20!");
			return;
		}
		// Values are cast only after all six guards pass, so a present but wrongly typed value
		// throws here instead of being logged.
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Coordinates may arrive boxed as Integer or Double; an Integer is unboxed and widened, so
		// 5 becomes 5.0, while any other Number type fails the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The five draws start at 0, and each is overwritten only when the branch reaches its
		// level; none of them outlives this call.
		double Random = 0;
		double Random2 = 0;
		double Random3 = 0;
		double Random4 = 0;
		double Random5 = 0;
		// Only players reach this call; other entity types still get the sound and the roll. The
		// stack's item, taken with func_77973_b(), is what is passed with 35, not the stack
		// itself.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_184811_cZ().func_185145_a(itemstack.func_77973_b(), 35);
		// With a World where func_201670_d() is false, the sound goes through func_184133_a with a
		// null player at a BlockPos whose coordinates are cast to int, which truncates toward
		// zero: x=3.7 becomes 3 and x=-2.5 becomes -2. Every other case takes the func_184134_a
		// path at the exact double coordinates. The sound event is looked up by its dndmc:diceroll
		// id in the Forge registry on each call.
		if ((world instanceof World) && (!world.func_201670_d())) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:diceroll")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// Math.random() returns values in [0, 1), and each test against 0.5 splits that range into
		// two halves of almost equal size, so it acts as a coin flip; five flips give 2^5 = 32
		// paths.
		Random = (Math.random());
		// A high first draw leads only to results 1 to 16, one per leaf of the 16 paths below, so
		// about half of all rolls land in that range.
		if (Random > 0.5) {
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						// Leaves follow binary order: reading a draw above 0.5 as 0 and any other
						// as 1, the five draws form a number n from 0 to 31, and the message is
						// n+1 when n is at most 19 and the reroll text from n=20 upward. Here all
						// five draws are high, so n=0 and "1" is sent.
						if (Random5 > 0.5) {
							// Every leaf repeats the same send pattern, and none sends anything
							// where func_201670_d() is true, so such a call still plays the sound
							// but announces no result.
							if (!world.func_201670_d()) {
								// When getCurrentServer() returns null, the result is dropped with
								// no message and no log entry.
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								// Only the bare digits are sent, with ChatType.SYSTEM; the text
								// names neither the entity nor the item.
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("1"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("2"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("3"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("4"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else if (Random3 <= 0.5) {
					// A low third draw after two high ones narrows the result to 5 to 8; within
					// each pair the lower number comes from a fifth draw above 0.5.
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("5"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("6"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("7"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("8"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				}
			} else if (Random2 <= 0.5) {
				// Example trace: draws high, low, high, low, high pass the first test, enter this
				// branch (9 to 16), then the high third branch (9 to 12), then the low fourth
				// branch (11 or 12), and the high fifth draw sends "11".
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("9"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("10"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("11"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("12"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("13"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("14"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("15"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("16"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				}
			}
		} else if (Random <= 0.5) {
			// After a low first draw, a number appears only on the path low, high, high, which
			// covers 17 to 20; the other 12 leaves of this half send the reroll message, so a
			// number is announced with probability 20/32.
			Random2 = (Math.random());
			if (Random2 > 0.5) {
				Random3 = (Math.random());
				// Within 17 to 20, the fourth and fifth draws split as elsewhere: high-high gives
				// 17, high-low 18, low-high 19 and low-low 20.
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("17"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("18"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("19"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("20"), ChatType.SYSTEM, Util.field_240973_b_);
							}
						}
					}
				} else if (Random3 <= 0.5) {
					// A low third draw here leaves four leaves that all send the same reroll text,
					// yet the fourth and fifth draws are still taken before the message is
					// reached.
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						}
					}
				}
			} else if (Random2 <= 0.5) {
				// The low-low start covers eight leaves, 8/32 = 1/4 of all rolls, and each one
				// sends the reroll message; with the four leaves above, the reroll chance is 12/32
				// = 3/8.
				Random3 = (Math.random());
				if (Random3 > 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						}
					}
				} else if (Random3 <= 0.5) {
					Random4 = (Math.random());
					if (Random4 > 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						}
					} else if (Random4 <= 0.5) {
						Random5 = (Math.random());
						if (Random5 > 0.5) {
							if (!world.func_201670_d()) {
								MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
								if (mcserv != null)
									mcserv.func_184103_al().func_232641_a_(new StringTextComponent("The dice fell off the table. Reroll!"), ChatType.SYSTEM,
											Util.field_240973_b_);
							}
						} else if (Random5 <= 0.5) {
							// This leaf is reached when all five draws are at or below 0.5. Like
							// every other reroll leaf, it only sends the text: nothing is rolled
							// again within this call, so a new number needs a new call of the
							// procedure.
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
}
