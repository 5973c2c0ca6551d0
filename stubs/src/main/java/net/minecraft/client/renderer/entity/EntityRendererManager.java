// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRendererManager: keeps the renderer built for each entity type.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityType;

import java.util.HashMap;
import java.util.Map;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
	public final TextureManager field_78724_e;

	public EntityRendererManager() {
		this.field_78724_e = Minecraft.func_71410_x().func_110434_K();
	}

	/** getRenderer: the renderer kept for the entity's type. */
	@SuppressWarnings("unchecked")
	public <T extends net.minecraft.entity.Entity> EntityRenderer<? super T> func_78713_a(T entity) {
		return (EntityRenderer<? super T>) field_78729_o.get(entity.func_200600_R());
	}
}
