/*
 * Registers a block and its item through the element holder; the block falls back to dropping
 * itself when its loot yields nothing, and each time its func_176199_a hook runs for an entity it
 * passes that entity to GelatinousSlimeBlockEntityWalksOnTheBlockProcedure.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GelatinousSlimeBlockEntityWalksOnTheBlockProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class GelatinousSlimeBlock extends DndmcModElements.ModElement {
	@ObjectHolder("dndmc:gelatinous_slime")
	public static final Block block = null;
	public GelatinousSlimeBlock(DndmcModElements instance) {
		// 3037 is passed to the ModElement base; OilPatchBlock passes 3036, so each block element
		// shown here passes a different number.
		super(instance, 3037);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block only when called, after the block registry has filled it;
		// the BlockItem reuses the block's registry name, so the two share one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151571_B).func_200947_a(SoundType.field_185859_l)
					.func_200948_a(0.5f, 0.5f).func_235838_a_(s -> 0));
			setRegistryName("gelatinous_slime");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public void func_176199_a(World world, BlockPos pos, Entity entity) {
			// The base behaviour runs first, then the procedure, with a new map built on every
			// call so no state carries over between entities.
			super.func_176199_a(world, pos, entity);
			{
				// The procedure reads only "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GelatinousSlimeBlockEntityWalksOnTheBlockProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
