/*
 * Defines and registers a hostile flying snake mob: its entity type, spawn egg, biome spawns,
 * attributes, AI, drops, sounds, client renderer and block model. Registration runs in order:
 * initElements builds the shared static entity type, and the spawn egg, biome hook, attribute
 * setup, renderer and packet constructor all read that one field later, so none of them may run
 * before it. CustomEntity holds behaviour (flying movement and navigation, goals, loot, sounds),
 * and ModelFlyingSnake plus the addBoxHelper methods build the model the client renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SnakeFangItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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

@DndmcModElements.ModElement.Tag
public class FlyingSnakeEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; read by the spawn egg supplier, biome
	 * spawns, placement, attribute setup, renderer registration and CustomEntity's packet
	 * constructor.
	 */
	public static EntityType entity = null;
	public FlyingSnakeEntity(DndmcModElements instance) {
		super(instance, 115);
		// The handler goes on the mod event bus for model registration, while this instance goes
		// on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Classification is MONSTER, tracking range 64 and update interval 3; the custom client
		// factory routes client-side spawning through the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("flying_snake").setRegistryName("flying_snake");
		// Lambdas capture the static field rather than its current value, so the registry sees the
		// built type whenever it invokes them.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -11961303, -16303104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("flying_snake_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies only if its name equals one of the seven names below; a single-segment
		// ResourceLocation uses the default minecraft namespace, so modded biomes with these paths
		// do not match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a MONSTER spawn entry with weight 3 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the work queue; it must come after initElements
		// because it keys the map by entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap and gated
		// by the MonsterEntity::func_223324_d predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only registration of a MobRenderer with a 0.5 shadow that always uses the one
	 * flyingsnake texture.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFlyingSnake(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/flyingsnake.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base builder, sets five attribute values (0.3, 12, 11, 4, 0.3) and
	 * stores the built map globally for entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Runtime mob: flying movement and navigation, AI goals, a guaranteed fang drop, custom sounds
	 * and a procedure run on player collision.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client path used via the custom client factory; it depends on the static entity
			// already being built.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// A flying movement controller and flying path navigator replace the defaults so goals
			// can steer the mob through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 charge goal holding the MOVE flag: it starts when there is a target and
			// the controller's func_75640_a is false, and continues only while that call is true
			// and the target is non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					Vector3d vec3d = entitylivingbase.func_174824_e(1);
					// On start the controller is aimed at the target's func_174824_e(1) point at
					// speed 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					// Touching bounding boxes trigger a direct func_70652_k attack; otherwise the
					// goal re-aims only while func_70068_e is below 16, and beyond that it leaves
					// the previous move target in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ()))
						CustomEntity.this.func_70652_k(entitylivingbase);
					else {
						double d0 = CustomEntity.this.func_70068_e(entitylivingbase);
						if (d0 < 16) {
							Vector3d vec3d = entitylivingbase.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal with speed 0.8 and chance 20 whose position picker is replaced to allow
			// vertical moves.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by a uniform value in [-16, 16): nextFloat 0.75 gives
					// (1.5 - 1) * 16 = +8, nextFloat 0.25 gives -8.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Goals 1 to 5 are movement goals and 6 and 7 are targeting goals; lower numbers take
			// precedence when flags conflict.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player; without a target the charge goal above never starts.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Whatever the normal drop logic produces, one SnakeFangItem stack is always dropped
			// in addition.
			this.func_199701_a_(new ItemStack(SnakeFangItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by registry name on every call, so the dndmc sound events
			// must be registered under these exact names.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damage) {
			// Returns false for every distance and damage, so this override never reports taking
			// damage from it.
			return false;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
							// Only the entity itself is passed to the procedure under the "entity"
							// key; the procedure reads its inputs from this map.
							Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Empty override: the superclass handling for this position and ground-state update is
		 * skipped entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored; the superclass always receives true, whatever a caller
			// requests.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserts the true flag after every superclass call, so changes made during that
			// call do not persist into the next one.
			this.func_189654_d(true);
		}
	}
	/**
	 * Two-part model: a flat body of 13 boxes arranged around a long spine, and a separate head
	 * part that alone turns with the look angles.
	 */
	public static class ModelFlyingSnake extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer head;
		public ModelFlyingSnake() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 11.0F, 0.0F);
			// Every box passes mirror false; the ten-argument helper writes that flag onto the
			// renderer before adding the box.
			FlyingSnakeEntity.addBoxHelper(body, 0, 41, 1.0F, -2.0F, -2.0F, 8, 1, 32, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 0, 13, -7.0F, -2.0F, 30.0F, 6, 1, 1, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 0, 0, -1.0F, -2.0F, -2.0F, 2, 2, 39, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 0, 11, 1.0F, -2.0F, 30.0F, 6, 1, 1, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 13, 14, -5.0F, -2.0F, 31.0F, 4, 1, 1, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 48, 41, 9.0F, -2.0F, -1.0F, 1, 1, 30, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 13, 12, 1.0F, -2.0F, 31.0F, 4, 1, 1, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 27, 75, -11.0F, -2.0F, 1.0F, 1, 1, 25, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 82, 82, 11.0F, -2.0F, 4.0F, 1, 1, 19, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 43, 0, -9.0F, -2.0F, -2.0F, 8, 1, 32, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 50, 72, -10.0F, -2.0F, -1.0F, 1, 1, 30, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 0, 74, 10.0F, -2.0F, 1.0F, 1, 1, 25, 0.0F, false);
			FlyingSnakeEntity.addBoxHelper(body, 80, 33, -12.0F, -2.0F, 4.0F, 1, 1, 19, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 10.0F, -2.0F);
			// The head is a single 4 by 4 by 7 box extending toward negative z from its part's
			// origin.
			FlyingSnakeEntity.addBoxHelper(head, 0, 0, -2.0F, -2.0F, -7.0F, 4, 4, 7, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Both parts are drawn with the same light, overlay and colour values, body first.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Degrees become radians by dividing by 180/π: f3 = 90 gives 90 / 57.2958 ≈ 1.571;
			// only the head moves, the body stays fixed.
			head.field_78796_g = f3 / (180f / (float) Math.PI);
			head.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i value, so the result depends on whatever
		// flag the last ten-argument call left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer after this call and carries over to later
		// boxes added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
