/*
 * Handles use of the instant hole item on a block. It takes one of the item from a player's
 * inventory, plays a wool break sound, sprays three kinds of particles and clears a plus-shaped
 * region three blocks deep going down from the clicked position. All five dependencies must be
 * present and non-null, and the steps run in that order.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.InstantHoleItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class InstantHoleRightClickedOnBlockProcedure extends DndmcModElements.ModElement {
	public InstantHoleRightClickedOnBlockProcedure(DndmcModElements instance) {
		super(instance, 747);
	}

	/**
	 * The five keys are checked in turn. The first one that is null stops the call, with a warning
	 * only if that key is absent.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure InstantHoleRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure InstantHoleRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure InstantHoleRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure InstantHoleRightClickedOnBlock!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure InstantHoleRightClickedOnBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A coordinate may arrive as an Integer or a Double, and any other type fails the cast.
		// Example: Integer 5 becomes 5.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// Only players lose an item. The predicate compares item types, so any stack of
		// InstantHoleItem.block matches, and the count 1 takes one item. Other entities still get
		// the sound, particles and hole.
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).field_71071_by
					.func_234564_a_(p -> new ItemStack(InstantHoleItem.block, 1).func_77973_b() == p.func_77973_b(), 1,
							((PlayerEntity) entity).field_71069_bz.func_234641_j_());
		// When func_201670_d() is false, the sound plays at the block position built from the
		// truncated coordinates. Otherwise it plays at the exact double coordinates. Both calls
		// use volume 1 and pitch 1.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundCategory.NEUTRAL, 1,
					1);
		else
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wool.break")), SoundCategory.NEUTRAL, 1,
					1, false);
		// Particles are spawned only through ServerWorld: count 15 of each kind, offsets 3, 3 and
		// 3, and speed 1.
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197602_M, x, y, z, 15, 3, 3, 3, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 15, 3, 3, 3, 1);
		if (world instanceof ServerWorld)
			((ServerWorld) world).func_195598_a(ParticleTypes.field_218420_D, x, y, z, 15, 3, 3, 3, 1);
		// Clear a plus-shaped hole three blocks deep
		world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		// The (int) cast truncates toward zero, so x = 4.8 gives column 4 and x = -4.8 gives
		// column -4. Every call uses flag 3, the vanilla combination of neighbour update and
		// client sync.
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 2), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		// The four side columns at x plus or minus 1 and z plus or minus 1 each lose three blocks
		// as well, for 15 blocks in total. The diagonal columns are left untouched.
		world.func_180501_a(new BlockPos((int) ((x) + 1), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) ((x) + 1), (int) ((y) - 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) ((x) + 1), (int) ((y) - 2), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) ((x) - 1), (int) (y), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) ((x) - 1), (int) ((y) - 1), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) ((x) - 1), (int) ((y) - 2), (int) (z)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) ((z) - 1)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 1), (int) ((z) - 1)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 2), (int) ((z) - 1)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) (y), (int) ((z) + 1)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 1), (int) ((z) + 1)), Blocks.field_150350_a.func_176223_P(), 3);
		world.func_180501_a(new BlockPos((int) (x), (int) ((y) - 2), (int) ((z) + 1)), Blocks.field_150350_a.func_176223_P(), 3);
	}
}
