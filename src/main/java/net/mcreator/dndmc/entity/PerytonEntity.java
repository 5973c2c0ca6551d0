/*
 * Defines a hostile flying mob named "peryton" and wires it into the mod: initElements builds the
 * EntityType and a spawn egg, addFeatureToBiomes adds natural spawns to a fixed list of cold and
 * mountain biomes, init queues attribute setup and a ground spawn placement rule, and a
 * client-only handler registers a textured renderer. CustomEntity swaps in flying movement and
 * pathing, fills its goal lists and overrides drops, sounds and damage handling, while its
 * AttackGoal steers the movement controller straight at the target. ModelPeryton builds the box
 * geometry and animates the legs, wings and head. The static entity field is the shared state: it
 * stays null until initElements runs, and every later step reads it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class PerytonEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, biome spawns, placement, attributes and renderer; each of them
	 * reads it lazily or after initElements, which is what keeps them from seeing null.
	 */
	public static EntityType entity = null;
	public PerytonEntity(DndmcModElements instance) {
		super(instance, 287);
		// Model registration goes on the mod bus, while this instance goes on the Forge bus so
		// BiomeLoadingEvent reaches addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from the spawn packet that
		// func_213297_N sends through NetworkHooks, using the packet constructor of CustomEntity;
		// the builder also sets tracking range 64, update interval 3 and a 0.6 by 1.8 size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("peryton")
				.setRegistryName("peryton"));
		// Both registrations are suppliers, so entity is read when the registry calls them rather
		// than when the lambda is created.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13695933, -12966385, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("peryton_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false and turns true on any matching biome name; names without a namespace
		// resolve to the minecraft namespace, while the dndmc: ones match this mod's own biomes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:alps").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Any other biome gets no peryton spawns.
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with groups of 1 to 7, added to the MONSTER category that the entity type
		// was also built with.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(PerytonEntity.entity, 2, 1, 7));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through DeferredWorkQueue rather than run inline; the spawn
		// rule places it on the ground heightmap that ignores leaves and checks
		// MonsterEntity::func_223324_d.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow size 0.5; every peryton uses the same texture path whatever entity is passed
			// in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelPeryton(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/peryton.png");
				}
			});
		}
	}
	/**
	 * Starts from the MobEntity base builder; each func_233815_a_ call returns the builder, which
	 * is reassigned, and five values are set (0.3, 33, 13, 6, 0.3) before func_233813_a_ builds
	 * the map stored for entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 33);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Monster whose movement and navigation are replaced by flying versions, so the goals below
	 * steer it through the air.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the main constructor with the shared entity type, so it needs
			// initElements to have run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 16;
			func_94061_f(false);
			// FlyingMovementController and FlyingPathNavigator replace the defaults; AttackGoal
			// writes to field_70765_h directly, so it depends on this controller being installed.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Goals are added after super's; lower priority numbers win, so the attack goal at 1
			// overrides wandering at 2 when both want to move.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new PerytonEntity.CustomEntity.AttackGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0, 20) {
				@Override
				protected Vector3d func_190864_f() {
					// Picks a wander point by offsetting each of the three coordinates by a
					// uniform amount in [-16, 16); for example nextFloat 0.75 gives (1.5 - 1) * 16
					// = 8 blocks.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target selection locks onto the nearest player, and HurtByTargetGoal at 7 makes it
			// retaliate against whatever hurts it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the normal drops and always adds one CrowFeatherItem.block, no matter the
			// source, looting level or whether it was recently hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge sound registry on every call rather
			// than held in a field.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytonliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytonhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:perytondeath"));
		}
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any hit whose func_76364_f() is an arrow or a player is rejected with false before
			// super runs, so those hits never reach the normal handling; every other source goes
			// through super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
		/**
		 * Empty body, so none of the superclass logic for this call runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed up.
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies the same flag after super's tick logic each time, so it stays true even if
			// something else set it otherwise.
			this.func_189654_d(true);
		}
		/**
		 * Direct chase: aims the movement controller at the target's func_174824_e(1) point and
		 * attacks on contact, without using the path navigator.
		 */
		static class AttackGoal extends Goal {
			PerytonEntity.CustomEntity entity;
			public AttackGoal(PerytonEntity.CustomEntity ec) {
				this.entity = ec;
				// Claims only the MOVE flag, so it competes with the other movement goals but not
				// with look or target goals.
				this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
			}
			@Override
			public boolean func_75250_a() {
				// Starts only when there is a target and the controller reports func_75640_a()
				// false; after that the movement command it issues keeps it running.
				if (this.entity.func_70638_az() == null) {
					return false;
				} else if (!this.entity.func_70605_aq().func_75640_a()) {
					return true;
				} else {
					return false;
				}
			}
			@Override
			public boolean func_75253_b() {
				// Keeps running while the controller still reports func_75640_a() true and the
				// target exists and passes func_70089_S(); this also ensures func_75246_d has a
				// non-null target.
				return this.entity.func_70605_aq().func_75640_a() && this.entity.func_70638_az() != null && this.entity.func_70638_az().func_70089_S();
			}
			@Override
			public void func_75249_e() {
				LivingEntity livingentity = this.entity.func_70638_az();
				Vector3d vec3d = livingentity.func_174824_e(1);
				// Speed factor 1 toward the target point, sampled once when the goal starts.
				this.entity.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
			}
			@Override
			public void func_75246_d() {
				LivingEntity livingentity = this.entity.func_70638_az();
				// Overlapping bounding boxes count as contact and trigger func_70652_k on the
				// target.
				if (this.entity.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
					this.entity.func_70652_k(livingentity);
				} else {
					double d0 = this.entity.func_70068_e(livingentity);
					// The heading is only refreshed when the value from func_70068_e is below 16;
					// farther away the entity keeps flying toward the point set earlier.
					if (d0 < 16.0D) {
						Vector3d vec3d = livingentity.func_174824_e(1);
						this.entity.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
					}
				}
			}
		}
	}

	/**
	 * Six parts, each given a pivot through func_78793_a and built from boxes whose arguments are
	 * texture origin, corner, size, zero inflation and no mirroring.
	 */
	public static class ModelPeryton extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer left_wing;
		private final ModelRenderer right_wing;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;

		public ModelPeryton() {
			// Set before any ModelRenderer is created, because the parts built below are created
			// with this model.
			field_78090_t = 256;
			field_78089_u = 256;

			head = new ModelRenderer(this);
			head.func_78793_a(-2.0F, 13.0F, 1.0F);
			addBoxHelper(head, 50, 50, 0.0F, -23.0F, -18.0F, 4, 5, 4, 0.0F, false);
			addBoxHelper(head, 0, 20, 5.0F, -29.0F, -9.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 16, 20, 5.0F, -29.0F, -12.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 22, 8, 5.0F, -31.0F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 54, 108, 5.0F, -30.0F, -19.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(head, 8, 23, -2.0F, -29.0F, -20.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 113, 18, -2.0F, -30.0F, -19.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(head, 20, 20, -2.0F, -29.0F, -12.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 5.0F, -29.0F, -16.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 4, 20, -2.0F, -29.0F, -9.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 22, 3, -2.0F, -29.0F, -16.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 22, 12, 5.0F, -29.0F, -20.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 22, 16, -2.0F, -31.0F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 110, 0, -1.0F, -24.0F, -14.0F, 6, 6, 7, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-6.0F, 1.5F, 2.9F);
			addBoxHelper(left_wing, 25, 61, -23.0F, -0.5F, -9.9F, 3, 1, 19, 0.0F, false);
			addBoxHelper(left_wing, 50, 50, -15.0F, -0.5F, -9.9F, 15, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 94, 18, -30.0F, -0.5F, -8.9F, 1, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 87, 0, -26.0F, -0.5F, -8.9F, 3, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 100, 100, -31.0F, -0.5F, -6.9F, 1, 1, 16, 0.0F, false);
			addBoxHelper(left_wing, 38, 108, -35.0F, -0.5F, -2.9F, 1, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 82, 82, -29.0F, -0.5F, -9.9F, 3, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 58, 21, -20.0F, -0.5F, -9.9F, 8, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 105, 68, -34.0F, -0.5F, -3.9F, 1, 1, 15, 0.0F, false);
			addBoxHelper(left_wing, 100, 52, -33.0F, -0.5F, -4.9F, 1, 1, 15, 0.0F, false);
			addBoxHelper(left_wing, 66, 100, -32.0F, -0.5F, -5.9F, 1, 1, 16, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(6.0F, 1.5F, 2.9F);
			addBoxHelper(right_wing, 0, 60, 20.0F, -0.5F, -9.9F, 3, 1, 19, 0.0F, false);
			addBoxHelper(right_wing, 0, 39, 0.0F, -0.5F, -9.9F, 15, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 46, 90, 29.0F, -0.5F, -8.9F, 1, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 23, 81, 23.0F, -0.5F, -8.9F, 3, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 18, 99, 30.0F, -0.5F, -6.9F, 1, 1, 16, 0.0F, false);
			addBoxHelper(right_wing, 105, 84, 34.0F, -0.5F, -2.9F, 1, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 0, 80, 26.0F, -0.5F, -9.9F, 3, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 51, 0, 12.0F, -0.5F, -9.9F, 8, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 100, 36, 33.0F, -0.5F, -3.9F, 1, 1, 15, 0.0F, false);
			addBoxHelper(right_wing, 84, 100, 32.0F, -0.5F, -4.9F, 1, 1, 15, 0.0F, false);
			addBoxHelper(right_wing, 0, 98, 31.0F, -0.5F, -5.9F, 1, 1, 16, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(3.0F, 13.0F, 3.5F);
			addBoxHelper(right_leg, 17, 0, -1.0F, 10.0F, 1.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_leg, 50, 42, -2.0F, 10.0F, -5.5F, 4, 1, 7, 0.0F, false);
			addBoxHelper(right_leg, 11, 39, -1.0F, 10.0F, -6.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_leg, 0, 39, -2.0F, 0.0F, -1.5F, 4, 10, 3, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(-3.0F, 13.0F, 3.5F);
			addBoxHelper(left_leg, 72, 42, -2.0F, 10.0F, -5.5F, 4, 1, 7, 0.0F, false);
			addBoxHelper(left_leg, 14, 41, -1.0F, 10.0F, -6.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_leg, 8, 20, -1.0F, 10.0F, 1.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_leg, 51, 0, -2.0F, 0.0F, -1.5F, 4, 10, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -3.0F, -30.0F, -10.0F, 6, 15, 5, 0.0F, false);
			addBoxHelper(body, 59, 71, -5.0F, -22.0F, 20.0F, 10, 9, 10, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -23.0F, -7.0F, 12, 12, 27, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i1, int i2, float f1, float f2, float f3, float f4) {
			// Draws every part with the same matrix stack, buffer, light, overlay and colour
			// arguments, so the body, legs and wings share one tint.
			head.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			left_wing.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			right_wing.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			right_leg.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			left_leg.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
			body.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
		}

		/**
		 * Writes all three rotation fields of the given part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs f3 and f4 into radians; 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same cosine of f with opposite signs, so one swings forward while
			// the other swings back, scaled by f1; when f1 is 0 they stay still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The π shift puts the right wing half a cycle behind the left at the slower rate
			// 0.6662, so the two wings flap in opposite directions around their third rotation
			// axis.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Reuses the part's current field_78809_i value, so the setting left by the last explicit
		// call carries over.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays set on the part after this call and applies to every later box added
		// without an explicit mirror value.
		renderer.field_78809_i = mirror;
		// Adds one box with an empty name, passing the texture coordinates after the size and
		// inflation.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
