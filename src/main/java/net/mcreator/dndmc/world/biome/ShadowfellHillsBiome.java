/*
 * Builds a custom biome on the Biome registry event and registers it under dndmc:shadowfell_hills.
 * The top surface state is AshStoneBlock.block, and the biome adds only structures and default
 * features, with no vegetation and no spawns. It also declares three tree-decorator subclasses.
 * Each registers its own TreeDecoratorType in a static initializer and returns it from
 * func_230380_a_, and each places the default state of Blocks.field_150350_a.
 */
package net.mcreator.dndmc.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.block.AshStoneBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class ShadowfellHillsBiome extends DndmcModElements.ModElement {
	public static Biome biome;

	public ShadowfellHillsBiome(DndmcModElements instance) {
		super(instance, 1920);
		// Registering the handler is what lets registerBiomes receive the Biome registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null guard keeps a repeated event from building or registering a second biome.
			if (biome == null) {
				// Unlike the mystical wastelands ambience, no sound is set on this builder.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-15329770).func_235246_b_(-14474461).func_235248_c_(-14474461)
						.func_242539_d(-15329770).func_242540_e(-16777216).func_242541_f(-16777216).func_235238_a_();
				// AshStoneBlock.block is read when biomes register, so it must already hold a
				// block or the surface config receives null.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// No VEGETAL_DECORATION entries are added; beyond the structures above, features
				// come only from these four calls.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(1.4F)
						.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				event.getRegistry().register(biome.setRegistryName("dndmc:shadowfell_hills"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * The codec ignores its input and always yields the single shared instance.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			// Runs once, when the class is first initialized, adding the type to
			// ForgeRegistries.TREE_DECORATOR_TYPES under shadowfell_hills_lvtd.
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("shadowfell_hills_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property,
				Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			// The property argument is ignored, and each call hands the same fixed state to
			// func_227423_a_.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			// Same static registration as the leaf-vine class, under shadowfell_hills_tvtd.
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("shadowfell_hills_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property,
				Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			// Same static registration as the leaf-vine class, under shadowfell_hills_ctd.
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("shadowfell_hills_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions,
				List<BlockPos> leafPositions,
				Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox) {
			// Goes on only when the draw is below 0.2f, about once in five calls; otherwise the
			// tree gets nothing.
			if (random.nextFloat() >= 0.2f)
				return;

			// Needs at least one log, since get(0) throws on an empty list; the first log's
			// func_177956_o value is the base for the filter below.
			int i = logPositions.get(0).func_177956_o();
			logPositions.stream().filter((logPos) -> {
				// With a base of 70, logs at 70 to 72 pass and 73 fails; logs below the base pass
				// too, because the difference is negative.
				return logPos.func_177956_o() - i <= 2;
			}).forEach((logPos) -> {
				// place decoration blocks on the sides of the lowest logs
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each of the four horizontal directions is tried with its own roughly
					// one-in-four chance.
					if (random.nextFloat() <= 0.25f) {
						Direction direction1 = direction.func_176734_d();
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0,
								direction1.func_82599_e());
						// Only positions that Feature.func_236297_b_ accepts receive the block;
						// the rest are skipped.
						if (Feature.func_236297_b_(world, blockpos)) {
							BlockState blockstate = Blocks.field_150350_a.func_176223_P();
							func_227423_a_(world, blockpos, blockstate, decorationPositions, boundingBox);
						}
					}
				}

			});
		}
	}
}
