/*
 * Reacts at a position by playing the squid hurt sound there, then picking one of four spots five
 * blocks away along the x or z axis and placing an OilPatchBlock at it, with a burst of particles
 * at the original position. Two calls to Math.random choose the spot. The procedure does nothing
 * when any of x, y, z or world is missing.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.OilPatchBlock;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class BoggleOilProcedure extends DndmcModElements.ModElement {
	public BoggleOilProcedure(DndmcModElements instance) {
		super(instance, 498);
	}

	/**
	 * Every dependency must be present and non-null. A key that is absent logs a warning, while a
	 * key mapped to null returns without one.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure BoggleOil!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure BoggleOil!");
			return;
		}
		// Coordinates may arrive as Integer or Double: an Integer is unboxed and widened, and
		// anything else is cast to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double Random1 = 0;
		double Random2 = 0;
		// The first branch plays the sound at the block position truncated toward zero, with a
		// null player argument. The second plays it at the exact double coordinates.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.hurt")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.squid.hurt")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		// The first draw picks the axis (above 0.5 means z, otherwise x) and the second draw picks
		// the sign, so each of the four spots has about a one-in-four chance. Because each else
		// test is the exact complement of its if, one branch always runs.
		Random1 = Math.random();
		if (Random1 > 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				// x and z are floored but y is truncated, so for x = 10.6, y = 64.2, z = -2.3 the
				// block goes to (10, 64, -8), since floor(-7.3) is -8. Flag 3 is passed to every
				// placement here.
				world.func_180501_a(new BlockPos((int) Math.floor(x), (int) y, (int) Math.floor(z - 5)), OilPatchBlock.block.func_176223_P(), 3);
			} else if (Random2 <= 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos((int) Math.floor(x), (int) y, (int) Math.floor(z + 5)), OilPatchBlock.block.func_176223_P(), 3);
			}
		} else if (Random1 <= 0.5) {
			Random2 = Math.random();
			if (Random2 > 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos((int) Math.floor(x - 5), (int) y, (int) Math.floor(z)), OilPatchBlock.block.func_176223_P(), 3);
			} else if (Random2 <= 0.5) {
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_203219_V, x, y, z, 12, 2, 2, 2, 1);
				world.func_180501_a(new BlockPos((int) Math.floor(x + 5), (int) y, (int) Math.floor(z)), OilPatchBlock.block.func_176223_P(), 3);
			}
		}
	}
}
