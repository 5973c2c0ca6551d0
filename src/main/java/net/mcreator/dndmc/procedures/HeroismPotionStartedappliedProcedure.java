/*
 * Registers a procedure element whose executeProcedure ignores its dependency map and does
 * nothing.
 */
package net.mcreator.dndmc.procedures;

import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;

@DndmcModElements.ModElement.Tag
public class HeroismPotionStartedappliedProcedure extends DndmcModElements.ModElement {
	public HeroismPotionStartedappliedProcedure(DndmcModElements instance) {
		super(instance, 571);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
