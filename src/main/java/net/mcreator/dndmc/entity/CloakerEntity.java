/*
 * Registers a flying hostile mob with the mod framework and defines its server-side behaviour and
 * client model. The constructor hooks the class onto the mod and Forge event buses. initElements
 * then builds the EntityType into the shared static field entity, which the spawn egg, biome spawn
 * hook, attribute setup, spawn placement and renderer all read, so it must run before any of them.
 * CustomEntity holds the mob's goals, sounds, drops and a hook that runs CloakerCloneProcedure on
 * each hit. ModelCloaker and the addBoxHelper methods build and animate the four-part model that
 * the renderer draws.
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
import net.mcreator.dndmc.procedures.CloakerCloneProcedure;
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
import net.minecraft.item.Items;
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
public class CloakerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the packet constructor of CustomEntity, the renderer,
	 * the spawn egg and the spawn hooks all depend on it being set first.
	 */
	public static EntityType entity = null;
	public CloakerEntity(DndmcModElements instance) {
		super(instance, 245);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories create CustomEntity; the client factory goes through the packet
		// constructor, which reads the static type back, so it relies on this assignment having
		// completed.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f).func_206830_a("cloaker")
				.setRegistryName("cloaker");
		elements.entities.add(() -> entity);
		// The supplier defers building the egg until the registry asks for it, by which point
		// entity has been assigned above.
		elements.items.add(() -> new SpawnEggItem(entity, -15197906, -7435155, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cloaker_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the three named mod biomes qualify, and any other biome returns before the spawn
		// list is touched. A match adds a MONSTER entry with weight 2 and a group size of exactly
		// 4 (minimum 4, maximum 4).
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 4, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run inline. Placement requires a spot on
		// the ground found with the motion-blocking, no-leaves heightmap, and MonsterEntity's
		// check decides each spawn attempt.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * Kept as a separate listener because it sits on the mod event bus rather than the Forge bus,
	 * and it only runs on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Uses a shadow radius of 0.5 and returns the same texture for every instance,
				// whatever entity is passed in.
				return new MobRenderer(renderManager, new ModelCloaker(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cloaker.png");
					}
				};
			});
		}
	}

	// Setup entity attributes
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides five values. Each call returns the
		// builder, which is reassigned so the chain continues, and the built map is stored
		// globally under the static type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 78);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
			// Swapping in the flying controller and navigator replaces the default ones, so
			// movement targets and paths can include height.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This priority-1 goal claims the MOVE flag, so other movement goals that need that
			// flag cannot run alongside it.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the move controller is idle, so it
					// never cuts into a move already in progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller is still moving and the target exists and
					// passes func_70089_S. Once the move completes, the goal ends and can restart
					// with a fresh aim point.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's eye position at partial tick 1, with a speed multiplier
					// of 1.
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// A hit requires the two bounding boxes to overlap. Otherwise, within 4 blocks
					// (squared distance below 16, e.g. 3 blocks gives 9) the aim point is
					// refreshed to the target's current eyes, and farther away the earlier move
					// carries on unchanged.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Overrides how the wander target is chosen, so it is picked inside a cube around the
			// mob instead of on the ground.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.4, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds (nextFloat*2-1)*16, a value in [-16,16). For example,
					// nextFloat 0.75 gives 0.5*16 = 8 blocks, and this applies vertically too,
					// which only works because movement is flying.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// The remaining goals are a melee chase at speed 1.75, idle looking and swimming.
			// Targets come from the nearest player or from whoever hurt the mob.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.75, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds one fixed item stack on top of whatever the superclass drops, regardless of
			// looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_204840_eX, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Reuses the vanilla phantom sounds, looked up by name in the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.death"));
		}

		@Override
		public boolean func_225503_b_(float f1, float f2) {
			// Returns false for every pair of inputs.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// Runs the clone procedure with the mob, its position and its world on every incoming
			// hit. It runs before the superclass decides whether the damage applies, so it fires
			// even for hits that are later rejected.
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			damagesource.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CloakerCloneProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument and always passes true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies the flag after every superclass tick, so anything that cleared it during
			// the tick is undone.
			this.func_189654_d(true);
		}
	}

	/**
	 * The model has four independent parts on a 128 by 128 texture, so every UV offset below must
	 * fit the cloaker texture at that size.
	 */
	public static class ModelCloaker extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer left_wing;
		private final ModelRenderer right_wing;
		public ModelCloaker() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// The body pivot sits at y 15, z 5. Its boxes run backwards along z as far as 63
			// (start 27 plus depth 36), forming a long thin rod with small blocks along it.
			bone.func_78793_a(0.0F, 15.0F, 5.0F);
			addBoxHelper(bone, 0, 18, -3.0F, -4.0F, 15.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 0, -1.0F, -2.0F, 27.0F, 2, 1, 36, 0.0F, false);
			addBoxHelper(bone, 14, 28, -1.0F, -3.0F, 30.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 48, 48, -4.0F, -5.0F, -5.0F, 8, 4, 20, 0.0F, false);
			addBoxHelper(bone, 26, 22, -1.0F, -3.0F, 35.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 26, 18, -1.0F, -3.0F, 40.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 27, -2.0F, -3.0F, 21.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(bone, 24, 8, -1.0F, -3.0F, 45.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 24, 4, -1.0F, -3.0F, 50.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 37, -5.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(bone, 18, 0, -1.0F, -3.0F, 55.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 16, 19, 4.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 12.0F, 0.0F);
			addBoxHelper(head, 0, 0, -3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F, false);
			left_wing = new ModelRenderer(this);
			// The wing pivots sit at x -4 and 4, and their boxes run outward along x. A z rotation
			// in the animation therefore swings each wing about the body's side.
			left_wing.func_78793_a(-4.0F, 12.0F, 10.0F);
			addBoxHelper(left_wing, 0, 59, -15.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false);
			addBoxHelper(left_wing, 0, 12, -14.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 42, 72, -16.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false);
			addBoxHelper(left_wing, 0, 37, -14.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(4.0F, 12.0F, 10.0F);
			addBoxHelper(right_wing, 57, 22, 14.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false);
			addBoxHelper(right_wing, 40, 0, 0.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false);
			addBoxHelper(right_wing, 0, 15, -1.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 22, 62, 15.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The parts are siblings, not children, so each is drawn with the same matrix, light
			// and colour. Head and wing rotations never carry over to one another.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Stores radians about x, y and z on the given part.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch) {
			// Converts degrees to radians. For example, a head yaw of 90 gives 90 / 57.30 ≈ 1.571.
			this.head.field_78796_g = headYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both wings use the cosine of limbSwing * 0.6662 scaled by limbSwingAmount, but the
			// right wing is shifted by π, so the two roll in opposite directions. With a
			// limbSwingAmount of 0, both rest flat.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texCoordU, int texCoordV, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texCoordU, texCoordV, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texCoordU, int texCoordV, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirrorIn) {
		// The mirror flag is written onto the renderer and stays set for later boxes on it, so a
		// call passing false also clears any earlier mirroring.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texCoordU, texCoordV);
	}
}
