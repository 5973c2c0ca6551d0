// Stand-in for the host class net.minecraft.client.renderer.entity.model.EntityModel: a model posed from an entity, with its texture size.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.Model;

public abstract class EntityModel<T extends net.minecraft.entity.Entity> extends Model {
	public int field_78090_t = 64;
	public int field_78089_u = 32;

	/** setRotationAngles(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) */
	public abstract void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
}
