// Stand-in for the host class net.minecraft.block.BlockState: a block with values for its properties.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class BlockState {
	private final Block block;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	/** getBlock */
	public Block func_177230_c() {
		return block;
	}

	/** getMaterial */
	public Material func_185904_a() {
		return block.field_149764_J;
	}

	/** isAir */
	public boolean func_196958_f() {
		return block.field_149764_J == Material.field_151579_a;
	}

	/** isSolid */
	public boolean func_200132_m() {
		return block.solid();
	}

	/** getBlockHardness */
	public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
		return block.hardness();
	}

	/** getLightValue */
	public int func_185906_d() {
		return block.lightLevel(this);
	}

	/** getFluidState */
	public FluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	/** getValues */
	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	/** hasProperty */
	public boolean func_235901_b_(Property<?> property) {
		return values.containsKey(property);
	}

	/** with */
	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
		Map<Property<?>, Comparable<?>> m = new HashMap<>(values);
		m.put(property, value);
		return block.func_235697_s_(m);
	}

	@Override
	public String toString() {
		return "Block{" + block.getRegistryName() + "}" + (values.isEmpty() ? "" : values.toString());
	}
}
