// Stand-in for the host class net.minecraft.entity.CreatureEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity;

public abstract class CreatureEntity extends MobEntity {
	protected CreatureEntity(EntityType<? extends CreatureEntity> type, net.minecraft.world.World world) {
		super(type, world);
	}
}
