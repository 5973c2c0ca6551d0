/*
 * Registers a hostile mob that spawns in desert and mountain biomes. initElements builds the
 * entity type and its spawn egg, the Forge-bus listener adds the type to the monster spawns of
 * eight named biomes, and common setup registers its attribute map and ground placement rule. The
 * static entity field is read by the spawn egg, the biome spawns, the placement rule, the
 * attributes, the renderer and the packet constructor, so each of these must run after
 * initElements assigns it. CustomEntity supplies the AI goals, sounds and a collision hook.
 * ModelTlincalli and the client-only handler draw the mob from a single texture, and the two
 * addBoxHelper overloads add cuboids to the model's parts.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SnakePlayerCollidesWithThisEntityProcedure;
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

@DndmcModElements.ModElement.Tag
public class TlincalliEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built entity type. It stays null until initElements runs, and everything else in
	 * this class reads it from here.
	 */
	public static EntityType entity = null;
	public TlincalliEntity(DndmcModElements instance) {
		super(instance, 296);
		// The model handler goes on the mod event bus, where model registry events are posted.
		// This instance goes on the Forge bus so it receives the per-biome loading events handled
		// by addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-category type with a 0.6 by 1.8 hitbox that uses the packet constructor
		// as its client factory. The id passed to build matches the registry name set right after.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("tlincalli")
						.setRegistryName("tlincalli");
		// The supplier reads entity when it is called, not at this point.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it captures the type built above; the two
		// ints are the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -7308019, -7912438, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("tlincalli_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the eight names below sets the flag. A name with no namespace resolves to the
		// minecraft one, and a biome that matches none of them returns before its spawns are
		// touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster spawner entry with weight 1 and a group size of exactly 1 to each
		// matched biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues attribute registration to run later on the main thread rather than inside common
		// setup, because the global attribute map is shared.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Places spawns on the ground at the heightmap surface that ignores leaves. Each candidate
		// spot must also pass the monster spawn check from MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Kept as a separate object so that only its client-only method is registered on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every tlincalli is drawn with a new ModelTlincalli and a shadow of radius 0.5. The
			// same texture is returned whichever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelTlincalli(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/tlincalli.png");
						}
					});
		}
	}
	/**
	 * Starts from the default mob attribute map, overrides four base values, and registers the
	 * result globally for this entity type.
	 */
	private void setupAttributes() {
		// ammma is reassigned after each call, following the builder's chained return.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. The packet argument is ignored and the static entity type is
		 * used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Adds goals after the superclass ones, and a lower number takes precedence. The first
		 * selector holds action goals and the second holds target goals, so the mob strikes back
		 * at whatever hurt it before it looks for the nearest player. That player is sought
		 * without requiring line of sight. Chasing runs at 1.4 times base speed, against 1 for
		 * wandering.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpionhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:scorpiondeath"));
		}
		/**
		 * Runs the superclass collision handling, then hands this mob to the collision procedure.
		 * The procedure reads its inputs from the map by key, so the key entity must stay
		 * unchanged.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			// This local shadows the static type field, so the map receives the mob instance, not
			// its type.
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * All nineteen parts are top-level with no parent-child links. Each part's rotation point
	 * therefore places it directly in model space, and render has to draw every part itself.
	 */
	public static class ModelTlincalli extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer body0;
		private final ModelRenderer body1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer leg8;
		private final ModelRenderer body;
		private final ModelRenderer body2;
		private final ModelRenderer body3;
		private final ModelRenderer body4;
		private final ModelRenderer body5;
		private final ModelRenderer left_arm;
		public ModelTlincalli() {
			// The 128 by 128 texture size is set before any part is created from this model, so
			// the texture offsets below index into a sheet of that size.
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, -18.0F);
			addBoxHelper(head, 44, 50, -1.0F, -11.0F, -3.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 52, 52, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(4.0F, 1.0F, -18.0F);
			addBoxHelper(right_arm, 34, 63, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			body0 = new ModelRenderer(this);
			body0.func_78793_a(0.0F, 15.0F, 0.0F);
			addBoxHelper(body0, 26, 26, -4.0F, -4.0F, -18.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(body0, 0, 0, -6.0F, -3.0F, -10.0F, 12, 7, 7, 0.0F, false);
			addBoxHelper(body0, 0, 31, -4.0F, -14.0F, -20.0F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body0, 0, 54, -3.0F, -3.0F, -3.0F, 6, 6, 6, 0.0F, false);
			body1 = new ModelRenderer(this);
			body1.func_78793_a(0.0F, 15.0F, 9.0F);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 15.0F, 2.0F);
			// Legs on the x = -4 side run their bar from -15 to 1 with the foot at -15, and the +4
			// side mirrors this from -1 to 15 with the foot at 13. A yaw of 0.7854 is about 45
			// degrees and 0.2618 about 15 degrees, with signs set per pair so the legs fan forward
			// and back.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(leg0, 0, 50, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg0, 67, 12, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 15.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(leg1, 26, 46, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg1, 66, 40, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 15.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(leg2, 26, 42, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg2, 8, 66, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 15.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(leg3, 40, 8, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg3, 0, 66, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 15.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);
			addBoxHelper(leg4, 40, 4, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg4, 64, 64, -15.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 15.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);
			addBoxHelper(leg5, 40, 0, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(leg5, 56, 64, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 15.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(leg6, 23, 21, -15.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(4.0F, 15.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);
			addBoxHelper(leg7, 48, 64, 13.0F, 1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(leg7, 23, 17, -1.0F, -1.0F, -1.0F, 16, 2, 2, 0.0F, false);
			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(-4.0F, 17.0F, -1.0F);
			setRotationAngle(leg8, 0.0F, -0.7854F, 0.0F);
			addBoxHelper(leg8, 0, 14, -15.0F, -1.0F, -1.0F, 2, 8, 2, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 23.0F, 7.0F);
			// Pitch grows along body, body2, body3, body4 and body5, from 0.6109 up to 3.0543
			// radians, close to pi. Their pivots climb from y 23 to -16 while z goes from 7 out to
			// 25 and back to 5, so the chain arches up and over toward the head.
			setRotationAngle(body, 0.6109F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 14, -3.0F, -12.0F, -1.0F, 6, 6, 11, 0.0F, false);
			body2 = new ModelRenderer(this);
			body2.func_78793_a(0.0F, 15.0F, 23.0F);
			setRotationAngle(body2, 1.1345F, 0.0F, 0.0F);
			addBoxHelper(body2, 28, 50, -2.0F, -16.2426F, -2.4142F, 4, 5, 8, 0.0F, false);
			body3 = new ModelRenderer(this);
			body3.func_78793_a(0.0F, -2.0F, 25.0F);
			setRotationAngle(body3, 2.0071F, 0.0F, 0.0F);
			addBoxHelper(body3, 58, 29, -2.0F, -16.2426F, -2.4142F, 4, 5, 6, 0.0F, false);
			body4 = new ModelRenderer(this);
			body4.func_78793_a(0.0F, -12.0F, 16.0F);
			setRotationAngle(body4, 2.7053F, 0.0F, 0.0F);
			addBoxHelper(body4, 51, 17, -2.0F, -15.2426F, -2.4142F, 4, 4, 8, 0.0F, false);
			body5 = new ModelRenderer(this);
			body5.func_78793_a(0.0F, -16.0F, 5.0F);
			setRotationAngle(body5, 3.0543F, 0.0F, 0.0F);
			addBoxHelper(body5, 54, 42, -1.0F, -14.2426F, -2.4142F, 2, 2, 8, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(-4.0F, 1.0F, -18.0F);
			addBoxHelper(left_arm, 50, 29, -2.0F, 10.0F, 2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_arm, 24, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, -2.0F, 7.0F, -18.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 31, -2.0F, 8.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(left_arm, 20, 63, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
		}
		/**
		 * Draws all nineteen parts with the same light, overlay and colour, in declaration order.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body0.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg7.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leg8.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body3.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body4.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body5.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		/**
		 * Sets the part's pitch, yaw and roll in radians. It is used only while the constructor
		 * builds the pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * The gait is cos(f) times f1, so with f1 at 0 every animated part rests at 0. Legs on the
		 * -4 side take a minus sign and those on the +4 side a plus, so opposite sides swing in
		 * opposite phase: f = 0 and f1 = 1 give -1 radian on the left and +1 on the right. leg8
		 * and the body parts are not touched here and keep the angles set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			// f3 and f4 arrive in degrees and are divided by 180/pi to get radians, so 90 becomes
			// about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			// left_arm alone uses frequency 0.6662 and no sign flip, so it drifts out of step with
			// right_arm and the legs.
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload reuses whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, so later boxes added to the
		// same part through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		// The box gets an empty name and takes its texture offsets from the last two arguments.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
