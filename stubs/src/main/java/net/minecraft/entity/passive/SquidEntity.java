// Stand-in for the host class net.minecraft.entity.passive.SquidEntity: only the members this mod calls, doing plain work.
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.tags.FluidTags;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class SquidEntity extends net.minecraft.entity.CreatureEntity {
	public SquidEntity(EntityType<? extends SquidEntity> type, World world) {
		super(type, world);
	}

	/** Squid spawn rule: between y 46 and 62, in water. */
	public static boolean func_223365_b(EntityType<? extends net.minecraft.entity.Entity> type, IWorld world, SpawnReason reason, BlockPos pos, Random random) {
		BlockState state = world.func_180495_p(pos);
		return pos.func_177956_o() > 45 && pos.func_177956_o() < 63 && state != null && state.func_204520_s().func_206884_a(FluidTags.field_206959_a);
	}

	@Override
	public boolean func_70648_aU() {
		return true;
	}
}
