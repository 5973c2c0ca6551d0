// Stand-in for the host class net.minecraft.tileentity.TileEntity: a block's extra data at a position.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;

public class TileEntity {
	protected BlockPos field_174879_c = BlockPos.field_177992_a;
	private final CompoundNBT customTileData = new CompoundNBT();

	public TileEntity() {
	}

	public TileEntity(BlockPos pos) {
		this.field_174879_c = pos;
	}

	/** Forge: the tile's own persistent data */
	public CompoundNBT getTileData() {
		return customTileData;
	}
}
