/*
 * Builds one custom biome, registers it under dndmc:mystical_wastelands, and keeps it in the
 * static biome field. It also declares three tree-decorator subclasses. The constructor hooks a
 * handler onto the mod event bus. When the Biome registry event fires, that handler puts ambience,
 * surface, structures, vegetation, default features and one creature spawn into a Biome. Each
 * decorator class registers its own TreeDecoratorType in a static initializer and returns it from
 * func_230380_a_. Each also has a unit codec that yields the class's single shared instance.
 */
package net.mcreator.dndmc.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.entity.PixieEntity;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockplacer.SimpleBlockPlacer;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BlockClusterFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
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
public class MysticalWastelandsBiome extends DndmcModElements.ModElement {
	/**
	 * Stays null until registerBiomes runs, then holds the one Biome object that was registered.
	 */
	public static Biome biome;

	public MysticalWastelandsBiome(DndmcModElements instance) {
		super(instance, 25);
		// Without this registration the handler never receives the registry event, so the biome is
		// never built or registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check makes the build run once: if the Register event reaches this handler
			// again, the existing biome is not registered a second time.
			if (biome == null) {
				// The sound is looked up in ForgeRegistries.SOUND_EVENTS by the id
				// dndmc:underdarkambience at the moment biomes register.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13434829).func_235246_b_(-13227978).func_235248_c_(-13227978)
						.func_242539_d(-13434829).func_242540_e(-13434778).func_242541_f(-13434778).func_235241_a_(
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:underdarkambience")))
						.func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder().func_242517_a(SurfaceBuilder.field_215396_G
						.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(), Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// NoiseDependant(-0.8D, 5, 4) sets a noise threshold of -0.8, with the count 5 for
				// noise below it and 4 for noise above it, so placement density shifts across the
				// biome.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a)
								.func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d
										.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));
				// This cluster feature and the next one use the same builder calls and differ only
				// in the block state their SimpleBlockStateProvider supplies.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_150338_P.func_176223_P()),
								SimpleBlockPlacer.field_236447_c_).func_227315_a_(3).func_227317_b_().func_227322_d_()));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_227248_z_
						.func_225566_b_(new BlockClusterFeatureConfig.Builder(
								new SimpleBlockStateProvider(Blocks.field_150337_Q.func_176223_P()),
								SimpleBlockPlacer.field_236447_c_).func_227315_a_(3).func_227317_b_().func_227322_d_()));
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The Spawners arguments give weight 15 and a group size of 1 to 15.
				// PixieEntity.entity is read at biome registration, so it must already be set then
				// or the entry holds a null type.
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(PixieEntity.entity, 15, 1, 15));
				// Both nested builders are finished inside this chain, so anything added to them
				// after this line is not part of the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, which lets the name be set inside the
				// register call.
				event.getRegistry().register(biome.setRegistryName("dndmc:mystical_wastelands"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit ignores its input and always returns the shared instance, so the decorator
		 * has no per-tree data to serialize.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			// The static block runs once, when the class is first initialized, so the type is
			// added to ForgeRegistries.TREE_DECORATOR_TYPES at that moment.
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("mystical_wastelands_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * The property argument is ignored: every call passes the default state of
		 * Blocks.field_189881_dj to func_227423_a_ with the given positions and boundingBox.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property,
				Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(worldWriter, pos, Blocks.field_189881_dj.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("mystical_wastelands_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property,
				Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			func_227423_a_(worldWriter, pos, Blocks.field_189881_dj.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("mystical_wastelands_ctd");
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
			// Continues only when nextFloat() is below 0.2f, about one call in five; a draw of
			// 0.13 goes on, while 0.2 returns with nothing placed.
			if (random.nextFloat() >= 0.2f)
				return;

			// The first log's func_177956_o value is the base, so logPositions must hold at least
			// one entry, since get(0) throws on an empty list.
			int i = logPositions.get(0).func_177956_o();
			logPositions.stream().filter((logPos) -> {
				// With a base of 64, logs at 64, 65 and 66 pass and one at 67 fails; a log below
				// the base gives a negative difference and also passes.
				return logPos.func_177956_o() - i <= 2;
			}).forEach((logPos) -> {
				// place decoration blocks on the sides of the lowest logs
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					// Each horizontal direction gets its own one-in-four draw, so a log can get
					// anywhere from zero to four placements.
					if (random.nextFloat() <= 0.25f) {
						Direction direction1 = direction.func_176734_d();
						BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0,
								direction1.func_82599_e());
						// A block goes down only where Feature.func_236297_b_ accepts the
						// position; otherwise that side is skipped.
						if (Feature.func_236297_b_(world, blockpos)) {
							BlockState blockstate = Blocks.field_189881_dj.func_176223_P();
							func_227423_a_(world, blockpos, blockstate, decorationPositions, boundingBox);
						}
					}
				}

			});
		}
	}
}
