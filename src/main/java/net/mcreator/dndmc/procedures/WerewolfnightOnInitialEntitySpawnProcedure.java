/*
 * Plays a sound event at the entity's block position in the HOSTILE category, at volume and pitch
 * 1, only when the entity's world is server-side.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcMod;
import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class WerewolfnightOnInitialEntitySpawnProcedure extends DndmcModElements.ModElement {
	public WerewolfnightOnInitialEntitySpawnProcedure(DndmcModElements instance) {
		// Passes the elements instance and a fixed number to ModElement.
		super(instance, 3314);
	}

	/**
	 * It howls.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity ends the call, and only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				DndmcMod.LOGGER.warn("Failed to load dependency entity for procedure WerewolfnightOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The null player argument means no player is left out of the broadcast. On a client world
		// nothing plays.
		if (!entity.field_70170_p.field_72995_K)
			entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wolf.howl")), SoundCategory.HOSTILE, (float) 1, (float) 1);
	}
}
