// Stand-in for the host class net.minecraft.entity.projectile.PotionEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.projectile;

/** A thrown potion; the mod only tells it apart as a damage source. */
public class PotionEntity extends net.minecraft.entity.Entity {
	public PotionEntity(net.minecraft.entity.EntityType<? extends PotionEntity> type, net.minecraft.world.World world) {
		super(type, world);
	}
}
