// Stand-in for the host class net.minecraft.entity.effect.LightningBoltEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** On its first tick strikes every entity within 3 blocks through func_241841_a; gone after a few ticks. */
public class LightningBoltEntity extends Entity {
	private int life = 2;

	public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
		super(type, world);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1 && field_70170_p instanceof ServerWorld) {
			for (Entity entity : field_70170_p.func_217357_a(Entity.class, func_174813_aQ().func_186662_g(3.0D)))
				if (entity != this && entity.func_70089_S())
					entity.func_241841_a((ServerWorld) field_70170_p, this);
		}
		if (--life < 0)
			func_70106_y();
	}
}
