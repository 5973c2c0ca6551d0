/*
 * Builds a second custom biome the same way as the dunes biome, registering it under
 * dndmc:mushroom_plateau, and also defines three tree decorator classes. Its ambience additionally
 * takes a sound event looked up by name in the Forge sound registry, plus a particle ambience.
 * Each decorator class keeps one shared instance, a codec that always yields it, and a
 * TreeDecoratorType built from that codec. Its static initializer names and registers that type
 * when the class is first initialized. The two vine decorators write one fixed block state at each
 * position they are handed, while the cocoa decorator writes that state beside the lower trunk.
 */
package net.mcreator.dndmc.world.biome;

import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.particles.ParticleTypes;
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
import net.minecraft.world.biome.ParticleEffectAmbience;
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
public class MushroomPlateauBiome extends DndmcModElements.ModElement {
	/**
	 * Stays null until the first registry event; the handler checks it so the build runs only
	 * once.
	 */
	public static Biome biome;

	public MushroomPlateauBiome(DndmcModElements instance) {
		super(instance, 2450);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Prevents a second build and registration if the event reaches this handler again.
			if (biome == null) {
				// The sound lookup happens at the moment this registry event runs, not when the
				// class loads.
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-16764109).func_235248_c_(-16764109)
						.func_242539_d(-10066330).func_242540_e(-16777165).func_242541_f(-16777165).func_235241_a_(
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:underdarkambience")))
						.func_235244_a_(new ParticleEffectAmbience(ParticleTypes.field_239813_am_, (float) 0))
						.func_235238_a_();
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_150391_bh.func_176223_P(),
								Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				// Same three structure entries as the dunes biome, added in the same order.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				// Only the four shared default groups are added; no custom vegetation features
				// precede them.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The ambience, spawn settings and generation settings must all be finished before
				// this Biome is built.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F)
						.func_205420_b(0.2F).func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// setRegistryName returns the biome, so it is named and registered in one step.
				event.getRegistry().register(biome.setRegistryName("dndmc:mushroom_plateau"));
			}
		}
	}

	/**
	 * Nothing runs at common setup for this element.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	/**
	 * Vine decorator variant whose placement step writes a fixed block state instead of the
	 * parent's own choice.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit ignores any input and always yields the shared instance, so the decorator
		 * carries no saved fields.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("mushroom_plateau_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the same tdt registered above, so the codec and the type stay paired.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			// The property argument is ignored; each call writes the one fixed state at pos,
			// passing positions and boundingBox through to func_227423_a_.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	/**
	 * Trunk vine variant built exactly like the leaf vine one above, with its own codec, type and
	 * registry name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("mushroom_plateau_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions,
				MutableBoundingBox boundingBox) {
			// Also ignores the property argument and writes the same fixed state at pos.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	/**
	 * Cocoa decorator variant that writes a fixed block state next to the lower part of the trunk.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			tdt.setRegistryName("mushroom_plateau_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// Hands 0.2F to the parent constructor; the override below makes its own 0.2F check
			// rather than reading it back.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions,
				Set<BlockPos> decorationPositions, MutableBoundingBox boundingBox) {
			// Proceeds only when nextFloat is below 0.2, about one call in five; for example, 0.35
			// skips and 0.1 proceeds.
			if (!(random.nextFloat() >= 0.2F)) {
				// Reference value taken from the first log position; an empty logPositions makes
				// get(0) throw.
				int i = logPositions.get(0).func_177956_o();
				// Keeps positions whose value is at most 2 above i; with i = 64, values 64, 65 and
				// 66 pass, 67 fails, and lower values also pass.
				logPositions.stream().filter((trunkPos) -> {
					return trunkPos.func_177956_o() - i <= 2;
				}).forEach(trunkPos -> {
					// Each horizontal direction rolls separately, so one trunk position can
					// receive zero to four placements.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Proceeds when nextFloat is 0.25 or less, so about one roll in four
						// succeeds.
						if (!(random.nextFloat() > 0.25F)) {
							Direction direction1 = direction.func_176734_d();
							// Moves x and z by direction1's func_82601_c and func_82599_e values
							// and keeps y unchanged.
							BlockPos blockpos = trunkPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// The block is written only when func_236297_b_ returns true for the
							// target position.
							if (Feature.func_236297_b_(world, blockpos)) {
								BlockState blockstate = Blocks.field_150350_a.func_176223_P();
								// Passes decorationPositions and boundingBox along with the fixed
								// state to func_227423_a_.
								func_227423_a_(world, blockpos, blockstate, decorationPositions, boundingBox);
							}
						}
					}
				});
			}
		}
	}
}
