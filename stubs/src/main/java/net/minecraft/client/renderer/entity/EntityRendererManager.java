// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRendererManager: keeps the renderer built for each entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
}
