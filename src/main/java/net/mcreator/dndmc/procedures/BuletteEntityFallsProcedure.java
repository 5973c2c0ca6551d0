/*
 * Marks a heavy landing at a point with ParticleTypes.field_197601_L particles and the
 * "entity.generic.big_fall" sound, which is looked up in ForgeRegistries.SOUND_EVENTS. x, y, z and
 * world must all be present and non-null, checked in that order. The particle step needs a
 * ServerWorld, and the sound goes through one of two calls depending on the world check.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BuletteEntityFallsProcedure extends DndmcModElements.ModElement {
	public BuletteEntityFallsProcedure(DndmcModElements instance) {
		super(instance, 3276);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure BuletteEntityFalls!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure BuletteEntityFalls!");
			return;
		}
		// An Integer is widened to double, so 12 becomes 12.0; any type other than Integer or
		// Double throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 20, 1.5, 1.5, 1.5, 0.1);
		// This branch is taken when the world is a World and func_201670_d() returns false. Its
		// BlockPos truncates toward zero, so x = -3.7 becomes -3, not -4, while the other branch
		// keeps the exact doubles.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.big_fall")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
	}
}
