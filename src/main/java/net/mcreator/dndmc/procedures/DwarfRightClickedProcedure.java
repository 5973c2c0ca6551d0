/*
 * Plays a villager ambient sound at the given point and, when func_201670_d() is false, sends the
 * fixed text "Dwarf: Well met!" as a SYSTEM chat message through the current server. sourceentity
 * is checked like the other dependencies but is never used afterwards. The sound and the message
 * depend only on the coordinates and the world. The sound and the chat each test the world
 * separately, so a call can play the sound without sending the message.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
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
public class DwarfRightClickedProcedure extends DndmcModElements.ModElement {
	public DwarfRightClickedProcedure(DndmcModElements instance) {
		super(instance, 3309);
	}

	/**
	 * Shared by the three dwarves: a greeting.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				DndmcMod.LOGGER.warn("Failed to load dependency sourceentity for procedure DwarfRightClicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				DndmcMod.LOGGER.warn("Failed to load dependency x for procedure DwarfRightClicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				DndmcMod.LOGGER.warn("Failed to load dependency y for procedure DwarfRightClicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				DndmcMod.LOGGER.warn("Failed to load dependency z for procedure DwarfRightClicked!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				DndmcMod.LOGGER.warn("Failed to load dependency world for procedure DwarfRightClicked!");
			return;
		}
		// sourceentity only has to be non-null for the procedure to run; nothing below reads it.
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// On a World where func_201670_d() is false, func_184133_a gets a block position built
		// from the coordinates. Otherwise func_184134_a gets the exact doubles. The int casts
		// truncate toward zero, so x = -2.7 becomes block -2, not -3.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.ambient")),
					SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
		}
		if (!world.func_201670_d()) {
			// getCurrentServer returns null when no server is running. The greeting is then
			// dropped without a warning, while the sound above has already been handled.
			MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
			if (mcserv != null)
				mcserv.func_184103_al().func_232641_a_(new StringTextComponent("Dwarf: Well met!"), ChatType.SYSTEM, Util.field_240973_b_);
		}
	}
}
