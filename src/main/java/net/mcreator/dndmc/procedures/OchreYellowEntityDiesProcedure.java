/*
 * Spawns two OchreJellySmallEntity where called, with the same steps as the other spawning
 * procedures: checks on x, y, z and world, a two-pass loop, and for each pass a ServerWorld test,
 * placement at x, y, z, the MOB_SUMMONED func_213386_a call for a MobEntity and
 * world.func_217376_c. OchreJellySmallEntityDiesProcedure spawns two OchreJellyTinyEntity in turn,
 * so one run here followed by a run of that procedure for each small jelly yields four tiny ones.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.OchreJellySmallEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@DndmcModElements.ModElement.Tag
public class OchreYellowEntityDiesProcedure extends DndmcModElements.ModElement {
	public OchreYellowEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 3244);
	}

	/**
	 * The jelly splits into two smaller ones where it died.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four keys are checked in order and the first absent or null one ends the call; only
		// absence is logged.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure OchreYellowEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure OchreYellowEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure OchreYellowEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure OchreYellowEntityDies!");
			return;
		}
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Two passes, index0 = 0 and 1; changing the bound changes the number of jellies directly.
		for (int index0 = 0; index0 < 2; index0++) {
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new OchreJellySmallEntity.CustomEntity(OchreJellySmallEntity.entity, (World) world);
				entityToSpawn.func_70012_b(x, y, z, (float) 0, (float) 0);
				entityToSpawn.func_181013_g((float) 0);
				entityToSpawn.func_213293_j(0, 0, 0);
				// Both jellies get null spawn data and NBT and share the exact coordinates given.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				world.func_217376_c(entityToSpawn);
			}
		}
	}
}
