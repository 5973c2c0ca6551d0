// Stand-in for the host class net.minecraft.entity.passive.horse.HorseEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.passive.horse;

public class HorseEntity extends net.minecraft.entity.CreatureEntity {
	public HorseEntity(net.minecraft.entity.EntityType<? extends HorseEntity> type, net.minecraft.world.World world) {
		super(type, world);
	}
}
