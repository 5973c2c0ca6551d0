/*
 * Adds a hostile swimming creature: a mod element that builds and registers its entity type and
 * spawn egg, adds it to the water-creature spawn lists of five ocean biomes, and registers its
 * attributes, in-water spawn placement and client renderer. The static entity field is the shared
 * state. initElements fills it, and the biome hook, setup, renderer registration and packet
 * constructor all read it, so initElements must run first. CustomEntity supplies the swimming
 * movement, goals and drops. ModelShark builds a fixed-pose box model that is drawn by rendering
 * its root part.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SharkToothItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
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

@DndmcModElements.ModElement.Tag
public class SharkEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every member that reads it depends on that order.
	 */
	public static EntityType entity = null;
	public SharkEntity(DndmcModElements instance) {
		super(instance, 209);
		// The renderer handler goes on the mod bus for ModelRegistryEvent, while this instance
		// goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity constructors: the two-argument one for normal creation
		// and the packet one for the client, which is why func_213297_N sends a Forge spawning
		// packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220321_a(0.6f, 1.8f)).func_206830_a("shark").setRegistryName("shark");
		// These are registered as suppliers, so each lambda reads entity only when it is called,
		// and the spawn egg is built with whatever entity holds at that time.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16751002, -1,

				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("shark_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five names sets the flag. Names without a namespace resolve to the
		// minecraft namespace, so biomes from other namespaces never match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 4 with groups of 1 to 3, added once for each matching biome load.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through the work queue, while placement is registered
		// right away, and both need entity to be set already.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must be in water at the given heightmap and must also pass the squid class's
		// placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer created here uses a new ModelShark, a 0.5 shadow size and one fixed
			// texture for every shark.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelShark(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/shark.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob base map, sets four vanilla attributes plus the Forge swim
		// speed, then builds the map and stores it for entity, so entity must be non-null here.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity type, so a client spawn before initElements would pass
			// null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Swims toward the move target, turning to face it, and drifts slightly upward while in water
			field_70765_h = new MovementController(this) {
				// Runs each tick. When the action is not MOVE_TO or navigation reports it is done,
				// speed is set to zero, so the shark stops instead of keeping its old value.
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the direction. For dx 3, dy 4 and dz 0
						// the distance is 5 and dy is 0.8, so the upward push is speed × 0.8 ×
						// 0.1.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// atan2(dz, dx) times 57.2957763671875 converts radians to degrees, and 90
						// is subtracted. A target straight along +z (dx 0, dz 1) gives 90 − 90 =
						// 0, and that value is passed with 90 and the current heading to
						// func_75639_a.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								((float) (MathHelper.func_181159_b(dz, dx) * 57.2957763671875) - 90), 90);
						// Copies the new heading into field_70761_aq so both values match.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// The target value is the controller's speed factor times the
						// Attributes.field_233821_d_ value (0.3 from setupAttributes), combined
						// with the current speed using the factor 0.125.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Replaces the navigator with a swimming one so that paths are planned through water,
			// matching the movement controller above.
			field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Needed because the type uses a custom client factory. The Forge packet lets the
			// client build CustomEntity through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals 1 and 3 share one selector and goals 2 and 4 share another. Within each
			// selector the lower number has priority, so attacking outranks wandering and
			// retaliation outranks seeking the nearest player.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One tooth is added after the normal drops on every death, whatever the looting level
			// and whether or not the entity was hit recently.
			this.func_199701_a_(new ItemStack(SharkToothItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by its vanilla registry name on every call rather than holding a
			// reference.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes the entity's current bounding box as a shape to the world reader and returns
			// that result unchanged.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Eight parts form one tree under body. Only body is rendered, so a part not attached to body
	 * would not appear.
	 */
	public static class ModelShark extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer back_fin;
		private final ModelRenderer left_fin;
		private final ModelRenderer right_fin;

		public ModelShark() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 22.0F, -3.0F);
			// Main torso box. The three boxes after it narrow from 6 to 4 to 2 wide as z runs from
			// 14 to 26, forming the tapering tail.
			addBoxHelper(body, 0, 0, -4.0F, -7.0F, 0.0F, 8, 9, 14, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.0F, -6.0F, 22.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(body, 30, 0, -2.0F, -6.0F, 17.0F, 4, 7, 5, 0.0F, false);
			addBoxHelper(body, 44, 12, -3.0F, -6.0F, 14.0F, 6, 7, 3, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, 15.0F);
			body.func_78792_a(bone);
			// Angles are in radians: 0.3491 is about 20 degrees. This tail fin and the one in
			// bone2 use opposite signs and mirrored y offsets, so they splay apart.
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone, 48, 3, -1.0F, -9.9199F, 6.5456F, 2, 6, 3, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -2.0F, 15.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone2, 18, 47, -1.0F, 3.9199F, 6.5456F, 2, 6, 3, 0.0F, false);

			head = new ModelRenderer(this);
			// The pivot is at body's origin, so the head boxes sit in body's frame and extend
			// forward into negative z.
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			addBoxHelper(head, 28, 28, -4.0F, -7.0F, -6.0F, 8, 9, 6, 0.0F, false);
			addBoxHelper(head, 42, 22, -4.0F, -3.0F, -10.0F, 8, 4, 2, 0.0F, false);
			addBoxHelper(head, 43, 0, -4.0F, -2.0F, -11.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(head, 36, 43, -4.0F, -5.0F, -8.0F, 8, 7, 2, 0.0F, false);

			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -3.0F, -9.0F);
			head.func_78792_a(nose);
			// 0.6981 radians, about 40 degrees, pitches the nose about its pivot at the front of
			// the head.
			setRotationAngle(nose, 0.6981F, 0.0F, 0.0F);
			addBoxHelper(nose, 0, 23, -4.0F, -1.234F, -4.3572F, 8, 2, 9, 0.0F, false);

			back_fin = new ModelRenderer(this);
			back_fin.func_78793_a(0.0F, -7.0F, 5.0F);
			body.func_78792_a(back_fin);
			// 1.0472 radians, about 60 degrees.
			setRotationAngle(back_fin, 1.0472F, 0.0F, 0.0F);
			addBoxHelper(back_fin, 0, 46, -1.5F, -4.2141F, -2.5F, 3, 4, 6, 0.0F, false);

			left_fin = new ModelRenderer(this);
			left_fin.func_78793_a(3.0F, -2.0F, 5.0F);
			body.func_78792_a(left_fin);
			// The side fins use pivots at x 3 and −3 and roll angles of ±2.042 radians, about 117
			// degrees.
			setRotationAngle(left_fin, 0.9599F, 0.0F, 2.042F);
			addBoxHelper(left_fin, 18, 35, 0.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false);

			right_fin = new ModelRenderer(this);
			right_fin.func_78793_a(-3.0F, -2.0F, 5.0F);
			body.func_78792_a(right_fin);
			setRotationAngle(right_fin, 0.9599F, -0.0873F, -2.042F);
			addBoxHelper(right_fin, 0, 34, -1.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn, and the child parts attached to body in the constructor are
			// drawn with it.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Used only while building the model. The angles are never changed afterwards, because the
		 * per-frame pose method below is empty.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Left empty, so every part keeps its construction angles and the model does not animate
		 * with movement.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Reuses the renderer's current mirror flag, so a flag set by an earlier call on the same
		// renderer carries over.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, which is what the
		// nine-argument overload reads. The box gets an empty name and takes the texture offsets
		// as its last arguments.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
