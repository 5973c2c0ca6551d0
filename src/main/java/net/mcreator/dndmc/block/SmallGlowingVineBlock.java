/*
 * Defines a glowing cave plant block, its item, and a world-generation feature that scatters the
 * block. The constructor connects the element to two buses. On the mod bus, a handler builds and
 * registers the feature and its configured form into shared static fields. On the Forge bus, a
 * handler adds a supplier for that configured form to the vegetal decoration stage of three named
 * biomes. Blocks are placed only where the biome matches and the world is the dndmc:underdark
 * dimension.
 */
package net.mcreator.dndmc.block;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.potion.Effects;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DefaultFlowersFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@DndmcModElements.ModElement.Tag
public class SmallGlowingVineBlock extends DndmcModElements.ModElement {
	/**
	 * Forge injects the registered block here by name. The field reads null until block
	 * registration finishes, so every use of it below sits inside a callback that runs later.
	 */
	@ObjectHolder("dndmc:small_glowing_vine")
	public static final Block block = null;
	public SmallGlowingVineBlock(DndmcModElements instance) {
		super(instance, 681);
		// Registering this instance on the Forge bus routes BiomeLoadingEvent to
		// addFeatureToBiomes. The feature handler goes on the mod bus instead, because feature
		// registry events are posted there.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both entries are suppliers. The item supplier dereferences block, so it must run only
		// after the block from the first supplier is registered and injected; otherwise
		// block.getRegistryName() throws NullPointerException.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Client-only step, run during client setup after registration, so block is already filled
		// in here.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Set once by registerFeature and read later by the biome supplier. Both fields stay null
	 * until that registry event fires.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					// Every placement uses the same state from block, whatever random, position or
					// config is passed.
					return block.func_176223_P();
				}

				// Runs before the inherited placement. It reads the key of the world being
				// generated and returns false, placing nothing, unless that key matches
				// dndmc:underdark. It calls super.func_241855_a rather than this class's override,
				// so control does not loop back into generate.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// only generates in the underdark dimension
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("dndmc:underdark"))) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos, IFeatureConfig config) {
					// The generator's entry point. The cast expects the cluster config built
					// below; any other config type throws ClassCastException.
					return generate(reader, generator, random, pos, (BlockClusterFeatureConfig) config);
				}
			};
			// Wraps the feature in a cluster config whose only state is this block's state, then
			// adds two placement decorators and a final func_242731_b(4) step.
			configuredFeature = feature.func_225566_b_(
					new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()), new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
							.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
							.func_242731_b(4);
			// The feature and its configured form both use the block's name, in the Forge feature
			// registry and the world-gen registry respectively.
			event.getRegistry().register(feature.setRegistryName("small_glowing_vine"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("dndmc:small_glowing_vine"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name check can only set the flag to true, so any one match is enough. A null name
		// fails every equals check and the method returns early.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The supplier reads configuredFeature when generation asks for it, not when the biome
		// loads, so it sees the value stored by registerFeature.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	/**
	 * Plant block built on FlowerBlock. The last property lambda returns 15 for every state.
	 */
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_235838_a_(s -> 15));
			setRegistryName("small_glowing_vine");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Returns the inherited loot list unchanged when it has entries. When it is empty, for
			// example with no loot entries, it returns an immutable list holding one stack of this
			// block with count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}

		@Override
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			// Reports CAVE for every world and position.
			return PlantType.CAVE;
		}
	}
}
