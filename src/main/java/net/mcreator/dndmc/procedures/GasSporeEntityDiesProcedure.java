/*
 * Creates an explosion of strength 3 at the given point. It uses Explosion.Mode.NONE, so no blocks
 * are broken, and passes no source entity. The four dependencies must be non-null. The explosion
 * happens only on a World whose func_201670_d() is false; any other world leaves the call with no
 * effect.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.world.Explosion;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

@DndmcModElements.ModElement.Tag
public class GasSporeEntityDiesProcedure extends DndmcModElements.ModElement {
	public GasSporeEntityDiesProcedure(DndmcModElements instance) {
		super(instance, 3252);
	}

	/**
	 * Death burst: the spore explodes without breaking blocks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure GasSporeEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure GasSporeEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure GasSporeEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure GasSporeEntityDies!");
			return;
		}
		// An Integer is widened, so 64 becomes 64.0. Any type other than Integer or Double throws
		// on the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The null first argument means the blast is not attributed to any entity.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_217385_a(null, x, y, z, (float) 3, Explosion.Mode.NONE);
	}
}
