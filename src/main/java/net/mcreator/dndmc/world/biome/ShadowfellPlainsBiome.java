/*
 * Builds and registers a second custom biome, dndmc:shadowfell_plains, through a handler the
 * constructor puts on the mod event bus. The biome is built only while the static field is still
 * null. Its ambience, ash-stone surface config, structures, default features and spawn list match
 * ShadowfellMountainsBiome; only the func_205421_a value (0.1F), the registry names and the number
 * given to super differ. Three nested tree decorators each register a TreeDecoratorType on first
 * class initialization, and each writes air where its parent would write cocoa or vines.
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
public class ShadowfellPlainsBiome extends DndmcModElements.ModElement {
	/**
	 * Set inside the registry event and read by the null check, so it is null before that event
	 * and holds the single registered instance afterwards.
	 */
	public static Biome biome;

	public ShadowfellPlainsBiome(DndmcModElements instance) {
		super(instance, 1917);
		// Without this mod-bus registration, registerBiomes never receives the Biome registry
		// event and the field stays null.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// A repeated event leaves the first instance in place rather than building another
			// one.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-15329770).func_235246_b_(-14474461).func_235248_c_(-14474461)
						.func_242539_d(-15329770).func_242540_e(-16777216).func_242541_f(-16777216).func_235238_a_();
				// AshStoneBlock.block is dereferenced here, so it must already be assigned, which
				// Forge's block-before-biome registry order provides.
				BiomeGenerationSettings.Builder biomeGenerationSettings = (new BiomeGenerationSettings.Builder())
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(AshStoneBlock.block.func_176223_P(),
								Blocks.field_150348_b.func_176223_P(), Blocks.field_150348_b.func_176223_P())));
				// These three structure features and the four feature groups below all go onto one
				// builder, which is built once in the Biome chain.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// func_205421_a gets 0.1F here against 5.0F in the mountains biome; every other
				// builder argument matches that file.
				biome = (new Biome.Builder()).func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.NONE).func_205421_a(0.1F).func_205420_b(0.2F)
						.func_205414_c(0.5F).func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The same object returned by setRegistryName is stored in biome and registered.
				event.getRegistry().register(biome.setRegistryName("dndmc:shadowfell_plains"));
			}
		}
	}

	/**
	 * Left empty because no setup work remains after registration.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
	}

	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		/**
		 * Order matters: instance, codec and tdt start in that order, and the static block below
		 * must come after tdt or it would register null.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			// Runs once, when the class is first initialized; the name must be set before register
			// is called.
			tdt.setRegistryName("shadowfell_plains_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		public CustomCocoaTreeDecorator() {
			// The override does not read this 0.2F; it uses its own literal.
			super(0.2F);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		// Places air instead of cocoa beside the lowest trunk blocks
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logPositions, List<BlockPos> leafPositions, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			// Continues only for draws below 0.2F, about one tree in five.
			if (!(random.nextFloat() >= 0.2F)) {
				// get(0) throws IndexOutOfBoundsException on an empty logPositions list once the
				// chance check has passed.
				int i = logPositions.get(0).func_177956_o();
				logPositions.stream().filter((pos) -> {
					// With the first log at y 70, logs at 70, 71 and 72 qualify and 73 does not,
					// since 73 minus 70 is 3.
					return pos.func_177956_o() - i <= 2;
				}).forEach((logPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// An independent 25% draw per direction and per kept log decides whether
						// that neighbour is considered.
						if (random.nextFloat() <= 0.25F) {
							Direction direction1 = direction.func_176734_d();
							// Offsets the log by direction1's x and z steps, keeping y at the
							// log's height.
							BlockPos blockpos = logPos.func_177982_a(direction1.func_82601_c(), 0, direction1.func_82599_e());
							// Writes only where Feature.func_236297_b_ accepts the position,
							// handing changedBlocks and boundingBox to the parent helper.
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

	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		/**
		 * Built with the parent's no-argument constructor, since none is declared here.
		 */
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("shadowfell_plains_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Always writes air at pos and never uses the property argument.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
			// positions and boundingBox are forwarded unchanged, matching the cocoa decorator's
			// write path.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}

	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Typed as Codec<LeaveVineTreeDecorator>, the parent class, while the other two decorators
		 * use their own class as the codec type.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);

		static {
			tdt.setRegistryName("shadowfell_plains_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Like the trunk version, this writes air at pos and ignores the property.
		 */
		protected void func_227424_a_(IWorldWriter worldWriter, BlockPos pos, BooleanProperty property, Set<BlockPos> positions, MutableBoundingBox boundingBox) {
			// Uses the same parent helper call as the trunk and cocoa decorators, with the air
			// state in place of a vine.
			func_227423_a_(worldWriter, pos, Blocks.field_150350_a.func_176223_P(), positions, boundingBox);
		}
	}
}
