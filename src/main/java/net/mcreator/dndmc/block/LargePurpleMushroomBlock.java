/*
 * Defines a large purple mushroom plant block, its block item and a world-generation feature that
 * scatters it. The constructor hooks this element onto two buses: the Forge bus delivers
 * BiomeLoadingEvent to addFeatureToBiomes, and the mod bus delivers the feature registry event to
 * FeatureRegisterHandler, which fills the static feature and configuredFeature fields. Biomes get
 * a supplier that reads configuredFeature, and each generation call places mushrooms only when the
 * world's dimension key is dndmc:underdark. The block field is injected by its ObjectHolder name,
 * so every read of it must come after the block is registered.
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
public class LargePurpleMushroomBlock extends DndmcModElements.ModElement {
	/**
	 * Starts as null and is filled in by Forge under dndmc:large_purple_mushroom after
	 * registration, so reading it earlier yields null.
	 */
	@ObjectHolder("dndmc:large_purple_mushroom")
	public static final Block block = null;
	public LargePurpleMushroomBlock(DndmcModElements instance) {
		super(instance, 52);
		// Without this registration BiomeLoadingEvent never reaches addFeatureToBiomes, and the
		// mushroom is added to no biome.
		MinecraftForge.EVENT_BUS.register(this);
		// The feature registry event fires on the mod bus, so registerFeature lives on a separate
		// handler object registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		// Both lists take suppliers, so construction is deferred; the item supplier reads block
		// when called and would pass null if it ran before the block was injected.
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(
				() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, because render layers exist only there.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	/**
	 * Both stay null until registerFeature runs; biomes receive a supplier, not the value, so the
	 * field is read at generation time.
	 */
	private static Feature<BlockClusterFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new DefaultFlowersFeature(BlockClusterFeatureConfig.field_236587_a_) {
				@Override
				public BlockState func_225562_b_(Random random, BlockPos bp, BlockClusterFeatureConfig fc) {
					return block.func_176223_P();
				}

				// Generation gate: the world's key is compared by reference with the key built for
				// dndmc:underdark. For a biome of this mod in any other dimension it returns false
				// and places nothing; inside that dimension it hands off to the parent
				// implementation.
				public boolean generate(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos,
						BlockClusterFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_,
							new ResourceLocation("dndmc:underdark"))) {
						dimensionCriteria = true;
					}
					if (!dimensionCriteria)
						return false;
					// This must call super, not this.func_241855_a, because the override below
					// routes back into generate and a this-call would recurse without end.
					return super.func_241855_a(world, generator, random, pos, config);
				}

				@Override
				public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random random, BlockPos pos,
						IFeatureConfig config) {
					// Every generation call enters here; the cast holds for configuredFeature,
					// which is built from a BlockClusterFeatureConfig, but any other config type
					// would throw ClassCastException.
					return this.generate(reader, generator, random, pos, (BlockClusterFeatureConfig) config);
				}
			};
			// The cluster config wraps block in both a state provider and a simple placer, passes
			// 64 to func_227315_a_, then two placements are chained and 5 passed to func_242731_b;
			// biomes receive this result.
			configuredFeature = feature
					.func_225566_b_(new BlockClusterFeatureConfig.Builder(new SimpleBlockStateProvider(block.func_176223_P()),
							new SimpleBlockPlacer()).func_227315_a_(64).func_227322_d_())
					.func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l)
					.func_242731_b(5);
			// The raw feature goes into the mod's feature registry and the configured one into
			// WorldGenRegistries, each under the large_purple_mushroom name.
			event.getRegistry().register(feature.setRegistryName("large_purple_mushroom"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("dndmc:large_purple_mushroom"),
					configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Three separate checks mean any one matching name sets the flag; ResourceLocation
		// equality needs the namespace and path to match exactly.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		// Any biome not named above is left without the feature.
		if (!biomeCriteria)
			return;
		// The lambda reads configuredFeature each time it is called rather than capturing its
		// current value.
		event.getGeneration().getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).add(() -> configuredFeature);
	}
	public static class BlockCustomFlower extends FlowerBlock {
		public BlockCustomFlower() {
			super(Effects.field_76443_y, 0,
					AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200947_a(SoundType.field_185850_c)
							.func_200948_a(0f, 0f).func_235838_a_(s -> 15));
			setRegistryName("large_purple_mushroom");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// When the loot table yields an empty list, a single stack of one of this block is
			// returned instead; a non-empty list passes through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		/**
		 * Returns CAVE for every world and position.
		 */
		public PlantType getPlantType(IBlockReader world, BlockPos pos) {
			return PlantType.CAVE;
		}
	}
}
