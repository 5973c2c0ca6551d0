/*
 * Builds a custom biome and registers it with Forge once, during the biome registry event, keeping
 * the built instance in the static biome field. The constructor puts a handler on the mod event
 * bus. When the event fires, the handler assembles ambience colours, a surface builder config,
 * three structure features, four default feature groups, a mob spawn list and climate values. It
 * then registers the result as dndmc:shadowfell_mountains. Three nested tree decorators each
 * register their own TreeDecoratorType when their class is first initialized, and they write air
 * in place of the block states their parents would write.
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
public class ShadowfellMountainsBiome extends DndmcModElements.ModElement {
	/**
	 * Stays null until the registry event runs; the handler's null check reads it so the biome is
	 * built and registered only once.
	 */
	public static Biome biome;

	public ShadowfellMountainsBiome(DndmcModElements instance) {
		super(instance, 1918);
		// Forge posts RegistryEvent.Register<Biome> on the mod event bus, so the handler must be
		// registered here or the biome field never gets set.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// If the event fires again, the first instance is kept and nothing new is built.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-15329770).func_235246_b_(-14474461).func_235248_c_(-14474461)
						.func_242539_d(-15329770).func_242540_e(-16777216).func_242541_f(-16777216).func_235238_a_();
				// AshStoneBlock's default state is the first config argument and the
				// Blocks.field_150348_b state fills the other two. Block registration runs before
				// biome registration, so AshStoneBlock.block must be assigned by then or
				// func_176223_P is called on null.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(),
								Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				// Three structure features go onto the same builder that the four
				// DefaultBiomeFeatures calls below also fill before func_242508_a builds it.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// Compared with ShadowfellPlainsBiome, only the func_205421_a argument differs
				// (5.0F here, 0.1F there), so both biomes share ambience, surface, structures and
				// features.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(5.0F).func_205420_b(0.2F)
						.func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome itself, so the object kept in the field is the
				// one registered.
				event.getRegistry().register(biome.setRegistryName("dndmc:shadowfell_mountains"));
			}
		}
	}

	/**
	 * Nothing runs at common setup; all biome work happens in the registry event.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * Static fields start in textual order: instance, then codec (whose supplier returns
		 * instance), then tdt. The static block must stay after tdt, or it would call
		 * setRegistryName on null.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// The name is set before register because Forge registries need one. This runs once,
			// on first class initialization, not when the biome is built.
			tdt.setRegistryName("shadowfell_mountains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The parent gets 0.2F, but the override below tests its own literal 0.2F rather than
			// reading this value.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air instead of cocoa beside the lowest trunk blocks
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			// Proceeds only when the draw is below 0.2F, so about one tree in five is changed;
			// otherwise nothing is written.
			if (!(random.nextFloat() >= 0.2F)) {
				// The first log's y is the base. An empty logPositions list throws
				// IndexOutOfBoundsException here, but only after the chance check passes.
				int i = logPositions.get(0).func_177956_o();
				logPositions.stream().filter((pos) -> {
					// Keeps logs at most 2 above the base: with base 64, logs at 64, 65 and 66
					// pass and 67 does not; logs below the base also pass.
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions gets its own 25% draw per kept
						// log, so one log can change anywhere from zero to four neighbours.
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							// The neighbour is shifted by direction1's x and z steps at the log's
							// own height.
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Only positions passing Feature.func_236297_b_ are written;
							// changedBlocks and boundingBox go to the parent helper with the air
							// state.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState air = Blocks.field_150350_a.func_176223_P();
								func_227423_a_(world, blockpos, air, changedBlocks, boundingBox);
							}
						}
					}

				});
			}

		}
	}

	/**
	 * Has no constructor of its own, so the parent's no-argument constructor runs when instance is
	 * created.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("shadowfell_mountains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * The property argument is ignored and air is written at pos in every case.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
			// positions and boundingBox pass through unchanged to the parent helper, the same
			// write path the cocoa override uses.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * The codec is typed with the parent class LeaveVineTreeDecorator, while the other two
		 * decorators type theirs with their own class.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("shadowfell_mountains_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
			// As in the trunk decorator, air replaces the vine state, and positions and
			// boundingBox reach the parent helper unchanged.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}
}
