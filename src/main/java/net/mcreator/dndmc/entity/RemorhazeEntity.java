/*
 * Defines a hostile mob for a Forge mod: its entity type, spawn egg, biome spawning, attributes,
 * AI goals, sounds, client renderer and a box model. The constructor hooks the class onto both
 * event buses. initElements builds the static entity type that every later step reads. init then
 * schedules attribute setup and registers spawn placement. The nested CustomEntity is the live
 * mob; it passes its tick and player-collision hooks to procedure classes through a one-key
 * dependency map. ModelRemorhaze builds 24 legs, a head with four antennae and a body from boxes
 * through the shared addBoxHelper, swings the legs from f and f1, and turns the head from f3 and
 * f4.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.RedSlaadOnEntityTickUpdateProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mod element for this mob. The static entity field is the one shared handle read by the spawn
 * egg, the biome spawner, the attributes, spawn placement, the renderer and the packet
 * constructor, so every one of those needs initElements to have run first.
 */
@DndmcModElements.ModElement.Tag
public class RemorhazeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. It is declared with the raw EntityType, so the
	 * casts to it in this file are unchecked.
	 */
	public static EntityType entity = null;
	public RemorhazeEntity(DndmcModElements instance) {
		super(instance, 258);
		// ModelRegistryEvent fires on the mod bus, so the model handler registers there.
		// BiomeLoadingEvent fires on the Forge bus, so this instance registers on
		// MinecraftForge.EVENT_BUS to receive addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, so
		// clients build the mob through the packet constructor. The string remorhaze is used both
		// as the builder's id and as the registry name, with tracking range 64 and update interval
		// 3 set on the builder.
		entity = (EntityType) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c()
				.func_220321_a(3.5f, 6f).func_206830_a("remorhaze").setRegistryName("remorhaze");
		// Both registrations are Suppliers, so the lists hold recipes that run later. They read
		// the entity field when invoked, which works because entity is assigned just above, before
		// any supplier can run.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg takes the current entity type and two int colours, goes into the
		// DNDMCSpawnsItemGroup tab and registers as remorhaze_spawn_egg. Each supplier call builds
		// a new item.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16720385, -31232, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("remorhaze_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag lets a match on any of the four names pass. A biome matching none of them
		// returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		// A name without a namespace, such as snowy_tundra, resolves to the minecraft namespace.
		// These two checks therefore match vanilla biomes, while the two above match this mod's
		// own.
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawners(entity, 1, 1, 1) gives spawn weight 1 and a group of exactly one, because the
		// minimum and maximum counts are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(RemorhazeEntity.entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater moves attribute setup onto the main thread after parallel mod
		// setup. This keeps the write to the shared GlobalEntityTypeAttributes map out of the
		// parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Registers ground placement for this type, measured against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MonsterEntity::func_223324_d as the check. It goes with the biome spawns
		// added in addFeatureToBiomes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only holder for renderer registration, registered on the mod bus by the outer
	 * constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer built by this factory gets its own ModelRemorhaze and a 0.5 shadow
			// size for MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRemorhaze(), 0.5f) {
					// Every instance gets the same texture path, whatever its state. A new
					// ResourceLocation is built on each call.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/remorhaze.png");
					}
				};
			});
		}
	}

	/**
	 * Runs deferred from init, so entity must already be set. It stores the finished map under
	 * this type in the global attribute table.
	 */
	private void setupAttributes() {
		// Starts from the MobEntity base map. Each following call hands back the builder and is
		// reassigned to ammma, setting four attributes to 0.3, 195, 14 and 11.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 195);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 11);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob, a MonsterEntity whose goals, sounds and hooks are set below. Its two
	 * constructors are the factories handed to the builder in initElements.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path. The packet's contents are not read; the static entity field supplies the
		 * type, so it must be assigned before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// With HurtByTargetGoal at 2, hitting back at whatever hurt the mob outranks picking
			// the nearest player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// The three sound methods each look up a dndmc sound by name in the Forge registry.
			// Each call repeats the lookup instead of keeping the SoundEvent.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:remorhazedeath"));
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs first, so the procedure runs after this tick's parent update.
			super.func_70030_z();
			Entity entity = this;
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			{
				// A fresh map is built every tick, holding only this mob under the key entity. No
				// other key is supplied to the procedure.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedSlaadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The parent collision handling runs before the procedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			{
				// Only this mob goes into the map under entity; sourceentity is not added. The
				// colliding player therefore cannot be told apart from these dependencies.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

	}
	/**
	 * Box model of the mob. The constructor builds every part once; the render override draws the
	 * parts and the angle override poses them.
	 */
	public static class ModelRemorhaze extends EntityModel<Entity> {
		/**
		 * Twelve left legs. leftleg1 pivots at z 1 and each next one sits 8 further along, so
		 * leftleg12 is at z 89 (1 + 11 × 8).
		 */
		private final ModelRenderer leftleg1;
		private final ModelRenderer leftleg2;
		private final ModelRenderer leftleg3;
		private final ModelRenderer leftleg4;
		private final ModelRenderer leftleg5;
		private final ModelRenderer leftleg6;
		private final ModelRenderer leftleg7;
		private final ModelRenderer leftleg8;
		private final ModelRenderer leftleg9;
		private final ModelRenderer leftleg10;
		private final ModelRenderer leftleg11;
		private final ModelRenderer leftleg12;
		/**
		 * Head part; the four antennae hang from it.
		 */
		private final ModelRenderer head;
		/**
		 * Antenna parts. The render override never draws them itself, so they depend on being
		 * attached to head.
		 */
		private final ModelRenderer antennae1;
		private final ModelRenderer antennae3;
		private final ModelRenderer antennae4;
		private final ModelRenderer antennae2;
		/**
		 * Twelve right legs at the same z spacing as the left ones, mirrored in x.
		 */
		private final ModelRenderer rightleg1;
		private final ModelRenderer rightleg2;
		private final ModelRenderer rightleg3;
		private final ModelRenderer rightleg4;
		private final ModelRenderer rightleg5;
		private final ModelRenderer rightleg6;
		private final ModelRenderer rightleg7;
		private final ModelRenderer rightleg8;
		private final ModelRenderer rightleg9;
		private final ModelRenderer rightleg10;
		private final ModelRenderer rightleg11;
		private final ModelRenderer rightleg12;
		/**
		 * Body part, holding the trunk, the spikes and the front structure.
		 */
		private final ModelRenderer body;
		public ModelRemorhaze() {
			field_78090_t = 256;
			field_78089_u = 256;
			leftleg1 = new ModelRenderer(this);
			// Each left leg pivots at x -6, y 13 and has two boxes relative to that pivot. One is
			// an 8-long bar from x -8 to 0; the other is a 2×10×2 post from x -9 to -7 and y 1 to
			// 11 (1 + 10).
			leftleg1.func_78793_a(-6.0F, 13.0F, 1.0F);
			addBoxHelper(leftleg1, 0, 121, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg1, 146, 109, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(-6.0F, 13.0F, 9.0F);
			addBoxHelper(leftleg2, 118, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg2, 146, 75, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(-6.0F, 13.0F, 17.0F);
			addBoxHelper(leftleg3, 118, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg3, 146, 63, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg4 = new ModelRenderer(this);
			leftleg4.func_78793_a(-6.0F, 13.0F, 25.0F);
			addBoxHelper(leftleg4, 118, 118, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg4, 64, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg5 = new ModelRenderer(this);
			leftleg5.func_78793_a(-6.0F, 13.0F, 33.0F);
			addBoxHelper(leftleg5, 50, 117, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg5, 56, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg6 = new ModelRenderer(this);
			leftleg6.func_78793_a(-6.0F, 13.0F, 41.0F);
			addBoxHelper(leftleg6, 0, 117, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg6, 48, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg7 = new ModelRenderer(this);
			leftleg7.func_78793_a(-6.0F, 13.0F, 49.0F);
			addBoxHelper(leftleg7, 50, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg7, 40, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg8 = new ModelRenderer(this);
			leftleg8.func_78793_a(-6.0F, 13.0F, 57.0F);
			addBoxHelper(leftleg8, 0, 113, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg8, 32, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg9 = new ModelRenderer(this);
			leftleg9.func_78793_a(-6.0F, 13.0F, 65.0F);
			addBoxHelper(leftleg9, 50, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg9, 24, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg10 = new ModelRenderer(this);
			leftleg10.func_78793_a(-6.0F, 13.0F, 73.0F);
			addBoxHelper(leftleg10, 0, 109, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg10, 16, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg11 = new ModelRenderer(this);
			leftleg11.func_78793_a(-6.0F, 13.0F, 81.0F);
			addBoxHelper(leftleg11, 70, 89, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg11, 8, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			leftleg12 = new ModelRenderer(this);
			leftleg12.func_78793_a(-6.0F, 13.0F, 89.0F);
			addBoxHelper(leftleg12, 70, 85, -8.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(leftleg12, 0, 142, -9.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			head = new ModelRenderer(this);
			// Head pivot at y -32.5, z -37. Its boxes are two 1×17×1 rods at x -4 and 3 from y
			// -23.5 to -6.5, an 8×13×8 block from y -6.5 to 6.5 below them, then narrower 4-wide
			// and 2-wide pieces down to y 15.5.
			head.func_78793_a(0.0F, -32.5F, -37.0F);
			addBoxHelper(head, 4, 62, -4.0F, -23.5F, -8.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(head, 0, 62, 3.0F, -23.5F, -8.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(head, 56, 56, -4.0F, -6.5F, -8.0F, 8, 13, 8, 0.0F, false);
			addBoxHelper(head, 82, 54, -2.0F, 6.5F, -8.0F, 4, 7, 2, 0.0F, false);
			addBoxHelper(head, 62, 125, -1.0F, 13.5F, -8.0F, 2, 2, 2, 0.0F, false);
			antennae1 = new ModelRenderer(this);
			// Each antenna is placed relative to head, attached with head.func_78792_a and tilted
			// only about z. The two at positive x get -0.4363 and -0.7854, the two at negative x
			// the same with a plus sign, so the pairs lean opposite ways, by about 25 and 45
			// degrees.
			antennae1.func_78793_a(5.5F, 11.5F, -7.5F);
			head.func_78792_a(antennae1);
			setRotationAngle(antennae1, 0.0F, 0.0F, -0.4363F);
			addBoxHelper(antennae1, 84, 16, -1.5F, -6.0F, -0.5F, 2, 11, 2, 0.0F, false);
			antennae3 = new ModelRenderer(this);
			antennae3.func_78793_a(6.5F, 8.5F, -7.5F);
			head.func_78792_a(antennae3);
			setRotationAngle(antennae3, 0.0F, 0.0F, -0.7854F);
			addBoxHelper(antennae3, 12, 62, -0.5F, -6.0F, -0.5F, 1, 16, 1, 0.0F, false);
			antennae4 = new ModelRenderer(this);
			antennae4.func_78793_a(-6.5F, 8.5F, -7.5F);
			head.func_78792_a(antennae4);
			setRotationAngle(antennae4, 0.0F, 0.0F, 0.7854F);
			addBoxHelper(antennae4, 8, 62, -0.5F, -6.0F, -0.5F, 1, 16, 1, 0.0F, false);
			antennae2 = new ModelRenderer(this);
			antennae2.func_78793_a(-5.5F, 11.5F, -7.5F);
			head.func_78792_a(antennae2);
			setRotationAngle(antennae2, 0.0F, 0.0F, 0.4363F);
			addBoxHelper(antennae2, 0, 0, -0.5F, -6.0F, -0.5F, 2, 11, 2, 0.0F, false);
			rightleg1 = new ModelRenderer(this);
			// Right legs copy the left ones at x +6. The bar spans x 0 to 8 and the post x 7 to 9,
			// so the sides mirror about x 0 while the mirror flag stays false.
			rightleg1.func_78793_a(6.0F, 13.0F, 1.0F);
			addBoxHelper(rightleg1, 70, 81, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg1, 138, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(6.0F, 13.0F, 9.0F);
			addBoxHelper(rightleg2, 71, 77, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg2, 138, 75, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg3 = new ModelRenderer(this);
			rightleg3.func_78793_a(6.0F, 13.0F, 17.0F);
			addBoxHelper(rightleg3, 51, 77, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg3, 138, 63, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg4 = new ModelRenderer(this);
			rightleg4.func_78793_a(6.0F, 13.0F, 25.0F);
			addBoxHelper(rightleg4, 64, 50, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg4, 130, 75, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg5 = new ModelRenderer(this);
			rightleg5.func_78793_a(6.0F, 13.0F, 33.0F);
			addBoxHelper(rightleg5, 64, 46, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg5, 130, 63, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg6 = new ModelRenderer(this);
			rightleg6.func_78793_a(6.0F, 13.0F, 41.0F);
			addBoxHelper(rightleg6, 64, 42, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg6, 130, 15, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg7 = new ModelRenderer(this);
			rightleg7.func_78793_a(6.0F, 13.0F, 49.0F);
			addBoxHelper(rightleg7, 64, 38, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg7, 130, 0, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg8 = new ModelRenderer(this);
			rightleg8.func_78793_a(6.0F, 13.0F, 57.0F);
			addBoxHelper(rightleg8, 64, 34, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg8, 78, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg9 = new ModelRenderer(this);
			rightleg9.func_78793_a(6.0F, 13.0F, 65.0F);
			addBoxHelper(rightleg9, 64, 30, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg9, 70, 109, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg10 = new ModelRenderer(this);
			rightleg10.func_78793_a(6.0F, 13.0F, 73.0F);
			addBoxHelper(rightleg10, 64, 26, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg10, 86, 2, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg11 = new ModelRenderer(this);
			rightleg11.func_78793_a(6.0F, 13.0F, 81.0F);
			addBoxHelper(rightleg11, 64, 22, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg11, 84, 41, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			rightleg12 = new ModelRenderer(this);
			rightleg12.func_78793_a(6.0F, 13.0F, 89.0F);
			addBoxHelper(rightleg12, 64, 18, 0.0F, -1.0F, -1.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(rightleg12, 84, 29, 7.0F, 1.0F, -1.0F, 2, 10, 2, 0.0F, false);
			body = new ModelRenderer(this);
			// Body pivot at y 12. The trunk is three boxes narrowing along z: 18×15 from z -3 to
			// 91, 16×13 from 91 to 110, and 14×11 from 110 to 132.
			body.func_78793_a(0.0F, 12.0F, 0.0F);
			addBoxHelper(body, 0, 0, -9.0F, -15.0F, -3.0F, 18, 15, 94, 0.0F, false);
			addBoxHelper(body, 0, 62, -8.0F, -14.0F, 91.0F, 16, 13, 19, 0.0F, false);
			addBoxHelper(body, 0, 109, -7.0F, -13.0F, 110.0F, 14, 11, 22, 0.0F, false);
			// Pairs of 3×2×3 spikes at x 3 and x -6, spaced 7 apart in z from 128 down to 9. Their
			// y steps from -15 through -16 to -17 as z falls.
			addBoxHelper(body, 0, 125, 3.0F, -15.0F, 128.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -15.0F, 128.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -15.0F, 121.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -15.0F, 121.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -15.0F, 107.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -15.0F, 107.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -16.0F, 100.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -16.0F, 100.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -16.0F, 93.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -16.0F, 93.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 86.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 86.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 79.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 79.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 72.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 72.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 65.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 65.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 58.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 58.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 51.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 51.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 44.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 44.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 37.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 37.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 30.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 30.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 23.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 23.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 16.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 16.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -17.0F, 9.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -17.0F, 9.0F, 3, 2, 3, 0.0F, false);
			// These spikes at y -54 and -53 top the upright block added further down. That block
			// spans y -52 to -4, so a 2-high spike at -54 ends exactly on it.
			addBoxHelper(body, 0, 125, 3.0F, -54.0F, 1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, 3.0F, -54.0F, -7.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -54.0F, -7.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -2.0F, -53.0F, -14.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -2.0F, -53.0F, -21.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -54.0F, 1.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 125, -6.0F, -15.0F, 114.0F, 3, 2, 3, 0.0F, false);
			// 3×3×2 knobs at x 3 and -6, spaced 7 apart in y from -22 to -50. They sit on the z 5
			// face of the upright block, which spans z -9 to 5, so each fills z 5 to 7.
			addBoxHelper(body, 12, 125, 3.0F, -22.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, 3.0F, -29.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, 3.0F, -36.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, 3.0F, -43.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, -6.0F, -43.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, -6.0F, -50.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, 3.0F, -50.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, -6.0F, -22.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, -6.0F, -29.0F, 5.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(body, 12, 125, -6.0F, -36.0F, 5.0F, 3, 3, 2, 0.0F, false);
			// 1×1×2 points on those knobs. Each is one unit inside its knob in x and y and starts
			// at z 7, where the knob ends.
			addBoxHelper(body, 8, 8, 4.0F, -21.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, 4.0F, -28.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, -5.0F, -21.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, -5.0F, -28.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, -5.0F, -35.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, -5.0F, -42.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, -5.0F, -49.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, 4.0F, -49.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, 4.0F, -42.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 8, 8, 4.0F, -35.0F, 7.0F, 1, 1, 2, 0.0F, false);
			// 1×2×1 tips on the spikes, one unit inside each spike's x and z. For example, a spike
			// filling y -15 to -13 gets a tip filling -17 to -15, resting on it.
			addBoxHelper(body, 8, 0, 4.0F, -17.0F, 129.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -17.0F, 122.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -17.0F, 115.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -17.0F, 115.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -17.0F, 108.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -17.0F, 108.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -18.0F, 101.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -18.0F, 94.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -18.0F, 94.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 87.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 87.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 80.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 80.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 73.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 73.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 66.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 66.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 59.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 59.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 52.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 52.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 45.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 45.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 38.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 38.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 31.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 31.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 24.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 24.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 17.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 17.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -19.0F, 10.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -19.0F, 10.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -56.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, 4.0F, -56.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -1.0F, -55.0F, -13.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -1.0F, -55.0F, -20.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -56.0F, 2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -56.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -18.0F, 101.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -17.0F, 122.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 8, 0, -5.0F, -17.0F, 129.0F, 1, 2, 1, 0.0F, false);
			// Front structure. The upright 18×48×14 block, side panels from x -27 to -9 and x 7 to
			// 27, and 16-long bars from x -43 to -27 and 27 to 43 at heights -21, -31, -40 and
			// -50, which meet the panel edges.
			addBoxHelper(body, 64, 14, -21.0F, -51.0F, -20.0F, 13, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -52.0F, -9.0F, 18, 48, 14, 0.0F, false);
			addBoxHelper(body, 130, 15, -27.0F, -51.0F, -18.0F, 19, 1, 14, 0.0F, false);
			addBoxHelper(body, 72, 139, -27.0F, -50.0F, -4.0F, 18, 32, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, -43.0F, -21.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, 27.0F, -21.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, -43.0F, -31.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, 27.0F, -31.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, -43.0F, -40.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, 27.0F, -40.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, -43.0F, -50.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, 27.0F, -50.0F, -4.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, -43.0F, -51.0F, -15.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 6, 27.0F, -51.0F, -15.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 123, -17.0F, -51.0F, -21.0F, 9, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 8, -24.0F, -51.0F, -19.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 4, 7.0F, -51.0F, -19.0F, 17, 1, 1, 0.0F, false);
			addBoxHelper(body, 130, 30, 7.0F, -50.0F, -4.0F, 20, 32, 1, 0.0F, false);
			addBoxHelper(body, 64, 16, 7.0F, -51.0F, -21.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 130, 0, 7.0F, -51.0F, -18.0F, 20, 1, 14, 0.0F, false);
			addBoxHelper(body, 50, 2, 7.0F, -18.0F, -4.0F, 18, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 10, -21.0F, -17.0F, -4.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 0, -25.0F, -18.0F, -4.0F, 18, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 12, 7.0F, -17.0F, -4.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 121, 7.0F, -16.0F, -4.0F, 9, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 125, 7.0F, -15.0F, -4.0F, 6, 1, 1, 0.0F, false);
			// Two forward blocks meeting at z -21: a 13×13×16 block from z -37 to -21 and a
			// 16×16×14 block from -21 to -7.
			addBoxHelper(body, 116, 123, -7.0F, -50.0F, -37.0F, 13, 13, 16, 0.0F, false);
			addBoxHelper(body, 72, 109, -8.0F, -51.0F, -21.0F, 16, 16, 14, 0.0F, false);
			addBoxHelper(body, 70, 121, -13.0F, -15.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 64, 54, -16.0F, -16.0F, -4.0F, 9, 1, 1, 0.0F, false);
		}

		/**
		 * Draws each leg, the head and the body in turn with the same matrix, light, overlay and
		 * colour. The antennae are reached only through head.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue,
				float alpha) {
			leftleg1.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg2.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg3.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg4.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg5.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg6.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg7.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg8.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg9.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg10.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg11.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg12.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg1.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg2.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg3.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg4.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg5.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg6.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg7.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg8.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg9.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg10.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg11.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg12.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * x goes to field_78795_f, the same field the angle override sets on every leg and on the
		 * head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.rightleg5.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.rightleg4.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg10.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg3.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg11.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg2.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.rightleg9.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg9.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg8.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg8.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg7.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg7.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg6.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.leftleg12.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			// f3 and f4 are divided by 180/π, turning degrees into radians for the head. For
			// example, f3 of 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leftleg6.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.leftleg5.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.leftleg4.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * -1.0F * f1;
			this.rightleg11.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.rightleg12.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.rightleg10.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
			this.rightleg1.field_78795_f = MathHelper.func_76134_b((float) f * 1.0F) * 1.0F * f1;
		}
	}

	/**
	 * Passes the renderer's current field_78809_i back into the full overload, so whatever flag
	 * the last call set carries over.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Writes the flag onto the renderer before adding the box, and the flag stays set afterwards
	 * for later nine-argument calls. Every call in this file passes false. The box is added under
	 * an empty name.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
