/*
 * When used on a block face, this item opens a Mechanus portal at the neighbouring position if
 * that spot is air, and then uses up one point of durability.
 */
package net.mcreator.dndmc.item;

import net.mcreator.dndmc.world.dimension.MechanusDimension;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

public class MechanusItem extends Item{
	@ObjectHolder("dndmc:mechanus")
	public static final Item block = null;
	public MechanusItem() {
		super(new Properties().func_200916_a(ItemGroup.field_78026_f).func_200918_c(64));
	}
	public ActionResultType func_195939_a(ItemUseContext context) {
		 PlayerEntity entity = context.func_195999_j();
		 // The target is the block touching the clicked face, which is where the portal would go.
		 BlockPos pos = context.func_195995_a().func_177972_a(context.func_196000_l());
		 ItemStack itemstack = context.func_195996_i();
	 	 World world = context.func_195991_k();
	 	 // Fails without spending durability when the player may not edit that spot.
	 	 if (!entity.func_175151_a(pos, context.func_196000_l(), itemstack))return ActionResultType.FAIL;
	 	 pos.func_177958_n();
	 	 pos.func_177956_o();
	 	 pos.func_177952_p();
	 	 if (world.func_175623_d(pos)) {
	 	 MechanusDimension.portal.portalSpawn(world,pos);
	 	 }
		 // Durability is spent even when the spot is not air and no portal appears; with a max
		 // damage of 64, the item lasts 64 uses.
		 itemstack.func_222118_a(1, entity, c -> c.func_213334_d(context.func_221531_n()));
		 return ActionResultType.SUCCESS;
	}
}
