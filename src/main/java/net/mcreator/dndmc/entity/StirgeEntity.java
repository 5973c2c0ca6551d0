/*
 * Defines a flying monster for a mod: the mod element registers its entity type and spawn egg,
 * adds it to five forest and swamp biomes, and sets its attributes and spawn placement during
 * common setup, while a client-side handler attaches a renderer built on a ten-part box model. The
 * static entity field is written in initElements and read later by the spawn egg supplier, the
 * biome hook, the attributes, the renderer and the packet constructor, so initElements has to run
 * before any of them. CustomEntity keeps itself flying, picks its goals and sounds, and hands
 * player contact to a separate procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.StirgePlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class StirgeEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type; it stays null until initElements runs, and every other member here
	 * reads it from this field.
	 */
	public static EntityType entity = null;
	public StirgeEntity(DndmcModElements instance) {
		super(instance, 271);
		// Model registration goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes to the packet constructor, which works with the Forge
		// spawning packet sent by func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("stirge")
						.setRegistryName("stirge");
		// Suppliers are queued rather than objects, so the registry gets the type only when it
		// calls them; the egg supplier reads entity at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -8834510, -12772346, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("stirge_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace uses the minecraft one, so only those five vanilla
		// biome names match; any other biome returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The Spawners arguments are weight 5 and a group of 3 to 12 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue rather than run directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is on the ground, measured against the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with MonsterEntity::func_223324_d as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept separate because it registers on the mod bus, and its method is marked client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets its own ModelStirge and a 0.5 shadow size, and returns the same
			// texture for every entity it draws.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelStirge(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/stirge.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the map MobEntity.func_233666_p_ returns and overrides five attributes; each
	 * func_233815_a_ result is reassigned so the chain keeps the latest builder.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// Built once and stored globally against the static type, so it needs entity already set.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The server-side and client-side instances of the mob; it stays in the air by forcing
	 * func_189654_d to true and using flying movement and navigation.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, so a client spawn relies on entity having been
			// assigned.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Movement and navigation are both replaced with flying variants; the first custom
			// goal steers through this field_70765_h controller.
			field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, then these are added; the lowest number given to
			// field_70714_bg is 1, going to the custom goal below.
			super.func_184651_r();
			// Custom goal holding only the MOVE flag: it starts when func_70638_az returns
			// something and func_70605_aq().func_75640_a() is false, and keeps running while that
			// check is true and the same entity is still non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start the controller is aimed at the point func_174824_e(1) gives for the
				// target, with speed factor 1.0.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
				}

				// When the two func_174813_aQ values overlap, func_70652_k is called on the
				// target; otherwise the controller is re-aimed only when distanceSq is below 16,
				// so a value of 9 re-aims and 25 leaves the current order in place.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0);
						}
					}
				}
			});
			// Replaces the walk target with a random point in a cube around the mob, so it wanders
			// in three dimensions, not along the ground.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat is in [0, 1), so each offset lies in [-16, 16); a roll of 0.75
					// gives (1.5 - 1) * 16 = 8 added to the coordinate.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Target-side goals go on field_70715_bh; players are targeted first, then
			// HurtByTargetGoal with no extra classes.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id from the Forge registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgelivin"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both this and the next method look up the same stirgehurt id.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:stirgehurt"));
		}

		@Override
		public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
			return false;
		}

		/**
		 * An empty body means the superclass version of func_184231_a never runs for this mob.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// gravity stays off whatever value is requested, so the entity keeps flying
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after each super call, and routed through the override above so the
			// argument is true either way.
			this.func_189654_d(true);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass handling runs first, then the collision procedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure receives a single entry, this entity under the key entity.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			StirgePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Box model with ten parts: head, body, two pairs of arm parts and two pairs of wings, each a
	 * ModelRenderer with its pivot set by func_78793_a and boxes added through addBoxHelper.
	 */
	public static class ModelStirge extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftarm1;
		private final ModelRenderer leftarm2;
		private final ModelRenderer rightarm1;
		private final ModelRenderer rightarm2;
		private final ModelRenderer leftwing1;
		private final ModelRenderer rightwing1;
		private final ModelRenderer leftwing2;
		private final ModelRenderer rightwing2;

		public ModelStirge() {
			// field_78090_t and field_78089_u are both set to 64, and the texture offsets given to
			// addBoxHelper below are all within that 64 by 64 range.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, -1.0F);
			addBoxHelper(head, 0, 39, -1.0F, -3.0F, -9.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(head, 40, 31, -2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(head, 26, 14, -1.0F, -2.0F, -13.0F, 2, 2, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 13.0F, 0.0F);
			addBoxHelper(body, 0, 0, -3.0F, -9.0F, -1.0F, 6, 11, 5, 0.0F, false);
			addBoxHelper(body, 0, 16, -2.0F, 2.0F, 0.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(body, 12, 12, -1.0F, 4.0F, -8.0F, 2, 1, 10, 0.0F, false);
			addBoxHelper(body, 18, 40, -1.0F, 5.0F, -6.0F, 2, 1, 7, 0.0F, false);

			// Each arm pair shares one pivot, and its second part's boxes sit 5 units lower than
			// the first's.
			leftarm1 = new ModelRenderer(this);
			leftarm1.func_78793_a(-3.0F, 6.0F, 1.0F);
			addBoxHelper(leftarm1, 48, 23, -4.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(leftarm1, 36, 14, -5.0F, -1.0F, -7.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(leftarm1, 47, 15, -5.0F, 0.0F, -10.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(leftarm1, 47, 10, -5.0F, -2.0F, -10.0F, 2, 1, 4, 0.0F, false);

			leftarm2 = new ModelRenderer(this);
			leftarm2.func_78793_a(-3.0F, 6.0F, 1.0F);
			addBoxHelper(leftarm2, 12, 48, -4.0F, 4.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(leftarm2, 29, 33, -5.0F, 4.0F, -7.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(leftarm2, 40, 47, -5.0F, 5.0F, -10.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(leftarm2, 46, 0, -5.0F, 3.0F, -10.0F, 2, 1, 4, 0.0F, false);

			rightarm1 = new ModelRenderer(this);
			rightarm1.func_78793_a(3.0F, 6.0F, 1.0F);
			addBoxHelper(rightarm1, 0, 48, 0.0F, -1.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(rightarm1, 18, 31, 3.0F, -1.0F, -7.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(rightarm1, 32, 46, 3.0F, 0.0F, -10.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(rightarm1, 11, 40, 3.0F, -2.0F, -10.0F, 2, 1, 4, 0.0F, false);

			rightarm2 = new ModelRenderer(this);
			rightarm2.func_78793_a(3.0F, 6.0F, 1.0F);
			addBoxHelper(rightarm2, 47, 39, 0.0F, 4.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(rightarm2, 0, 30, 3.0F, 4.0F, -7.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(rightarm2, 11, 30, 3.0F, 5.0F, -10.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(rightarm2, 10, 17, 3.0F, 3.0F, -10.0F, 2, 1, 4, 0.0F, false);

			// The upper wings pivot at y 5 and the lower wings at y 13, with boxes laid out the
			// same way in each pair.
			leftwing1 = new ModelRenderer(this);
			leftwing1.func_78793_a(-3.0F, 5.0F, 4.0F);
			addBoxHelper(leftwing1, 26, 7, -11.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false);
			addBoxHelper(leftwing1, 36, 51, -12.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(leftwing1, 17, 2, -11.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(leftwing1, 44, 45, -10.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false);

			rightwing1 = new ModelRenderer(this);
			rightwing1.func_78793_a(3.0F, 5.0F, 4.0F);
			addBoxHelper(rightwing1, 24, 24, 0.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false);
			addBoxHelper(rightwing1, 32, 51, 11.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(rightwing1, 17, 0, 10.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(rightwing1, 44, 43, 3.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false);

			leftwing2 = new ModelRenderer(this);
			leftwing2.func_78793_a(-3.0F, 13.0F, 4.0F);
			addBoxHelper(leftwing2, 0, 23, -11.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false);
			addBoxHelper(leftwing2, 28, 48, -12.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(leftwing2, 0, 2, -11.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(leftwing2, 29, 44, -10.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false);

			rightwing2 = new ModelRenderer(this);
			rightwing2.func_78793_a(3.0F, 13.0F, 4.0F);
			addBoxHelper(rightwing2, 22, 0, 0.0F, -3.0F, 0.0F, 11, 6, 1, 0.0F, false);
			addBoxHelper(rightwing2, 24, 48, 11.0F, -2.0F, 0.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(rightwing2, 0, 0, 10.0F, 3.0F, 0.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(rightwing2, 29, 42, 3.0F, -4.0F, 0.0F, 7, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All ten parts draw with the same light, overlay and color values.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftwing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightwing1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftwing2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightwing2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into field_78795_f, field_78796_g and field_78808_h of
		 * the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180 / pi turns degrees into radians, so a netHeadYaw of 90 becomes about
			// 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Left-side parts use limbSwing * 0.6662 as the argument and right-side parts add pi
			// to it, so the two sides are out of phase; wings change field_78796_g and arms
			// field_78795_f.
			leftwing2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			rightwing2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			rightarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			rightwing1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			leftarm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			rightarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			leftwing1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Every limb value is multiplied by limbSwingAmount, so an amount of 0 sets all eight
			// to 0.
			leftarm1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already has by passing its current field_78809_i
	 * through.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and stays set after the call, so it also applies
		// to later boxes added through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
