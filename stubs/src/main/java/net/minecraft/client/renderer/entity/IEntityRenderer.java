// Stand-in for the host class net.minecraft.client.renderer.entity.IEntityRenderer: a renderer drawing an entity with a model and texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.util.ResourceLocation;

public interface IEntityRenderer<T extends net.minecraft.entity.Entity, M extends net.minecraft.client.renderer.entity.model.EntityModel<T>> {
	/** getEntityModel */
	M func_217764_d();

	/** getEntityTexture */
	ResourceLocation func_110775_a(T entity);
}
