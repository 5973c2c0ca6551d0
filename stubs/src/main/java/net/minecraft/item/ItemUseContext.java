// Stand-in for the host class net.minecraft.item.ItemUseContext: who used which stack on which block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class ItemUseContext {
	private final PlayerEntity field_196006_g;
	private final Hand field_221535_b;
	private final BlockRayTraceResult field_221536_c;
	private final World field_196005_f;
	private final ItemStack field_196007_h;

	public ItemUseContext(PlayerEntity player, Hand handIn, BlockRayTraceResult rayTraceResultIn) {
		this(player.field_70170_p, player, handIn, player.func_184586_b(handIn), rayTraceResultIn);
	}

	/** (protected in the host) a context with an explicit world and stack; player may be null */
	public ItemUseContext(World worldIn, PlayerEntity player, Hand handIn, ItemStack heldItem, BlockRayTraceResult rayTraceResultIn) {
		this.field_196006_g = player;
		this.field_221535_b = handIn;
		this.field_221536_c = rayTraceResultIn;
		this.field_196007_h = heldItem;
		this.field_196005_f = worldIn;
	}

	/** getPos */
	public BlockPos func_195995_a() {
		return field_221536_c.func_216350_a();
	}

	/** getFace */
	public Direction func_196000_l() {
		return field_221536_c.func_216354_b();
	}

	/** getItem */
	public ItemStack func_195996_i() {
		return field_196007_h;
	}

	/** getPlayer */
	public PlayerEntity func_195999_j() {
		return field_196006_g;
	}

	/** getHand */
	public Hand func_221531_n() {
		return field_221535_b;
	}

	/** getWorld */
	public World func_195991_k() {
		return field_196005_f;
	}
}
