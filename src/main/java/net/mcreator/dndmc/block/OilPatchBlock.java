/*
 * Registers a block and its BlockItem through the element holder, with a self-drop fallback when
 * the loot yields nothing.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class OilPatchBlock extends DndmcModElements.ModElement {
	/**
	 * Forge fills this final field from the registry; BoggleOilProcedure places its default state.
	 */
	@ObjectHolder("dndmc:oil_patch")
	public static final Block block = null;
	public OilPatchBlock(DndmcModElements instance) {
		// 3036 goes to the ModElement base, one below GelatinousSlimeBlock's 3037.
		super(instance, 3036);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The BlockItem is built lazily because block is null until the block registry has run;
		// the item takes the block's registry name.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// A patch on the ground that entities walk through.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151594_q).func_200942_a().func_200947_a(SoundType.field_185859_l)
					.func_200948_a(0f, 0f).func_235838_a_(s -> 0));
			setRegistryName("oil_patch");
		}

		/**
		 * Example: if the loot builder returns two stacks, those two are dropped; if it returns an
		 * empty list, one stack of this block is dropped instead.
		 */
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
