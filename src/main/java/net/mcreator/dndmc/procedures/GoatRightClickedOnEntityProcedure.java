/*
 * When a player's main-hand item is Items.field_151133_ar, takes one from that stack, gives the
 * player one Items.field_151117_aB, and plays the cow milking sound. sourceentity must be non-null
 * and a PlayerEntity; a non-player source does nothing. Only the main hand is checked, so holding
 * the item in the off hand does nothing. The five dependencies are all required even though the
 * target itself is never read.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GoatRightClickedOnEntityProcedure extends DndmcModElements.ModElement {
	public GoatRightClickedOnEntityProcedure(DndmcModElements instance) {
		super(instance, 3308);
	}

	/**
	 * A player holding a bucket milks it.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DndmcMod.LOGGER.warn("Failed to load dependency sourceentity for procedure GoatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure GoatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure GoatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure GoatRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure GoatRightClickedOnEntity!");
			return;
		}
		// sourceentity is the clicker. The entity that was clicked is not part of this procedure.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Coordinates are only used for the sound. An Integer 2 becomes 2.0, and any non-Integer,
		// non-Double value fails the cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// The item is compared by identity, so any stack of that item matches, whatever its count.
		if (sourceentity instanceof PlayerEntity
				&& ((PlayerEntity) sourceentity).func_184586_b(Hand.MAIN_HAND).func_77973_b() == Items.field_151133_ar) {
			((PlayerEntity) sourceentity).func_184586_b(Hand.MAIN_HAND).func_190918_g(1);
			((PlayerEntity) sourceentity).func_199701_a_(new ItemStack(Items.field_151117_aB, 1));
			// On a server World the sound is played at the truncated block position; otherwise the
			// exact doubles are used.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.milk")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.milk")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
