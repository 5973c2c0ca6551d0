/*
 * Flips three fair coins with Math.random() at a position: when all three land at or below 0.5 it
 * spawns a SpecterEntity there, and every other outcome adds one particle at that spot with
 * velocity (0, 1, 0). The x, y, z and world entries must all be in the dependency map. The spawn
 * outcome needs a ServerWorld, so on any other world that outcome does nothing.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.SpecterEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class CreateSpecterProcedure extends DndmcModElements.ModElement {
	public CreateSpecterProcedure(DndmcModElements instance) {
		super(instance, 347);
	}

	/**
	 * Entries are checked in the order x, y, z, world. An absent key logs a warning and returns,
	 * while a key mapped to null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure CreateSpecter!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure CreateSpecter!");
			return;
		}
		// Each coordinate must be boxed as Integer or Double; an Integer such as 3 widens to 3.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		{
			double Random1 = 0;
			double Random2 = 0;
			double Random3 = 0;
			Random1 = Math.random();
			// Seven of the eight leaves below make the same particle call, so a spawn has chance
			// 1/8. For example, flips 0.3, 0.2, 0.4 reach it, while 0.3, 0.2, 0.6 only add a
			// particle.
			if (Random1 > 0.5) {
				Random2 = Math.random();
				if (Random2 > 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					} else if (Random3 <= 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					}
				} else if (Random2 <= 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					} else if (Random3 <= 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					}
				}
			} else if (Random1 <= 0.5) {
				Random2 = Math.random();
				if (Random2 > 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					} else if (Random3 <= 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					}
				} else if (Random2 <= 0.5) {
					Random3 = Math.random();
					if (Random3 > 0.5) {
						world.func_195594_a(ParticleTypes.field_197601_L, x, y, z, 0, (1), 0);
					} else if (Random3 <= 0.5) {
						// The ServerWorld check guards both the cast to World for the constructor
						// and the ServerWorld passed to spawn initialisation.
						if (world instanceof ServerWorld) {
							Entity entityToSpawn = new SpecterEntity.CustomEntity(SpecterEntity.entity, (World) world);
							entityToSpawn.func_70012_b(x, y, z, (float) 0, (float) 0);
							entityToSpawn.func_181013_g((float) 0);
							entityToSpawn.func_213293_j(0, 0, 0);
							// Only mob entities get spawn initialisation, with the local
							// difficulty at their block position, the MOB_SUMMONED reason and both
							// extra-data arguments null.
							if (entityToSpawn instanceof MobEntity) {
								((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
										world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, (ILivingEntityData) null,
										(CompoundNBT) null);
							}
							// Adding comes last, so the entity joins the world already placed at
							// (x, y, z) with zero angles and motion.
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			}
		}
	}
}
