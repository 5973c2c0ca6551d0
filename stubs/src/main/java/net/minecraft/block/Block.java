// Stand-in for the host class net.minecraft.block.Block: a block kind with its default state; its item is the BlockItem made for it.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.state.Property;

public class Block extends AbstractBlock implements net.minecraft.util.IItemProvider {
	private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
	private BlockState field_196275_y;

	public Block(AbstractBlock.Properties properties) {
		super(properties);
		this.field_196275_y = func_235697_s_(ImmutableMap.of());
	}

	/** getDefaultState */
	public final BlockState func_176223_P() {
		return field_196275_y;
	}

	/** setDefaultState */
	protected final void func_180632_j(BlockState state) {
		this.field_196275_y = state;
	}

	/** the one state of this block with exactly these property values (states are shared, so == compares them) */
	final BlockState func_235697_s_(Map<Property<?>, Comparable<?>> values) {
		return states.computeIfAbsent(ImmutableMap.copyOf(values), v -> new BlockState(this, (ImmutableMap<Property<?>, Comparable<?>>) v));
	}

	/** onEntityWalk: an entity steps onto this block (nothing by default) */
	public void func_176199_a(net.minecraft.world.World worldIn, net.minecraft.util.math.BlockPos pos, net.minecraft.entity.Entity entityIn) {
	}

	@Override
	public Item func_199767_j() {
		Item air = Items.field_190931_a;
		return Item.field_179220_a.getOrDefault(this, air);
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
