// Stand-in for the host class net.minecraft.item.BlockItem: the item of a block; used on a block face it places its block beside it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
	private final Block field_150939_a;

	public BlockItem(Block blockIn, Item.Properties builder) {
		super(builder);
		this.field_150939_a = blockIn;
		if (blockIn != null)
			field_179220_a.put(blockIn, this);
	}

	/** onItemUse: places the block in the clicked space if it is replaceable, else beside the clicked face */
	@Override
	public ActionResultType func_195939_a(ItemUseContext context) {
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();
		if (!world.func_180495_p(pos).func_185904_a().func_76222_j())
			pos = pos.func_177972_a(context.func_196000_l());
		BlockState here = world.func_180495_p(pos);
		if (!here.func_185904_a().func_76222_j())
			return ActionResultType.FAIL;
		world.func_180501_a(pos, field_150939_a.func_176223_P(), 11);
		PlayerEntity player = context.func_195999_j();
		if (player == null || !player.field_71075_bZ.field_75098_d)
			context.func_195996_i().func_190918_g(1);
		return ActionResultType.func_233537_a_(world.field_72995_K);
	}
}
