/*
 * Registers a hostile flying mob as a mod element and supplies its behaviour and client-side
 * model. The outer class registers the entity type, a spawn egg, a biome spawn entry, a spawn
 * placement rule and the attribute values. The static entity field is set in initElements and read
 * by every later step: the egg supplier, the biome event, init, the renderer and the packet
 * constructor. So initElements must run before any of them. CustomEntity swaps in flying movement
 * and its own goals, while ModelWyvern builds the box model and animates legs, head and wings.
 * Every box goes through the two addBoxHelper overloads.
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
import net.mcreator.dndmc.item.AcidicGlandItem;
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
public class WyvernEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	/**
	 * The handler goes on the mod event bus for model registration, and this instance goes on the
	 * Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public WyvernEntity(DndmcModElements instance) {
		super(instance, 255);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the method reference for server-side creation and
		// setCustomClientFactory for the packet-based client constructor. The registry name
		// "wyvern" must match the texture and egg naming used below.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2f, 3f).func_206830_a("wyvern")
				.setRegistryName("wyvern");
		// The lambda reads the field when the supplier is called, not when it is added, so it
		// returns the built type as long as that call comes after this method.
		elements.entities.add(() -> entity);
		// The spawn egg captures entity when the supplier runs and is placed in
		// DNDMCSpawnsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -15518200, -14855152, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("wyvern_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Nothing filters on the event's biome, so every biome that loads gets this MONSTER
		// spawner with weight 2 and groups of exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue rather than run inline during
		// common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement uses ON_GROUND on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the spawn check, even though the mob flies once spawned.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Lives on the mod event bus; see the constructor.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory creates a new ModelWyvern for each renderer, and 0.5f is the
			// MobRenderer shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelWyvern(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity; the argument is ignored.
						return new ResourceLocation("dndmc:textures/wyvern.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes. Each func_233815_a_
	 * result is reassigned so the chain is kept. The built map is then stored for entity, so this
	 * must run after initElements has set it.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 110);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Hostile mob that flies through a FlyingMovementController and FlyingPathNavigator, attacks
	 * players and drops one AcidicGlandItem stack.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used through setCustomClientFactory; it delegates with the
		 * static entity, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
			// Replacing the movement controller and navigator here means every goal added in
			// func_184651_r steers through flying movement.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, and the goals below are added on top of whatever it registers.
			super.func_184651_r();
			// Priority 1 goal with the MOVE flag that steers straight at the current func_70638_az
			// target.
			this.field_70714_bg.func_75776_a(1, new Goal() {

				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a func_70638_az target and
					// func_70605_aq().func_75640_a() is false. Continuation below requires that
					// same call to be true, so once func_75249_e has given a destination the goal
					// keeps running only while func_75640_a() stays true.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Also requires the target to pass func_70089_S(). This null check is what
					// lets func_75246_d use the target without checking it again.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Aims the movement controller at the target's func_174824_e(1) position with
					// speed 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two func_174813_aQ boxes pass func_72326_a, func_70652_k is called
					// on the target. Otherwise, if func_70068_e is under 16, the destination is
					// refreshed to the target's current func_174824_e(1) position. At 16 or more
					// nothing is re-aimed this tick.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}

			});
			// Priority 2 wander goal with speed 1.3 and 20 passed as its interval. The override
			// picks targets in open air rather than on the ground.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.3, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Lower-priority goals use field_70714_bg; the two targeting goals below go in
			// field_70715_bh and pick players or whoever hurt this mob.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.7, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Calls super for the normal drops, then always adds exactly one AcidicGlandItem.block.
		 * The count does not depend on looting, the source or recentlyHitIn.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sound events are looked up in ForgeRegistries by name on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		/**
		 * Ignores both arguments and always returns false.
		 */
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			{
				// Only this entity is passed, under the key "entity"; x, y and z are computed but
				// not placed in the map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The empty body replaces the inherited handling, so none of the super logic for this call
		 * runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// After super.func_70636_d, func_189654_d(true) is reapplied on every call, so
			// anything the super call changed is reset to true.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Client model: four legs, a head and a body, plus two wings that carry angled bone renderers
	 * as children. Pivots and boxes are in model pixels.
	 */
	public static class ModelWyvern extends EntityModel<Entity> {
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone8;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone12;
		private final ModelRenderer bone13;
		private final ModelRenderer bone14;

		public ModelWyvern() {
			field_78090_t = 256;
			field_78089_u = 256;

			// All four legs use the same two box shapes: a 6x15x6 column and a 6x2x11 foot 15
			// below the pivot. They differ only in pivot: x is -7 or 7 and z is -2 (front) or 35
			// (rear).
			left1 = new ModelRenderer(this);
			left1.func_78793_a(-7.0F, 7.0F, -2.0F);
			addBoxHelper(left1, 0, 158, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F,false);
			addBoxHelper(left1, 0, 48, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F,false);

			right1 = new ModelRenderer(this);
			right1.func_78793_a(7.0F, 7.0F, -2.0F);
			addBoxHelper(right1, 74, 157, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F,false);
			addBoxHelper(right1, 0, 35, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F,false);

			right2 = new ModelRenderer(this);
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			addBoxHelper(right2, 50, 157, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F,false);
			addBoxHelper(right2, 0, 13, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F,false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			addBoxHelper(left2, 0, 90, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F,false);
			addBoxHelper(left2, 0, 0, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F,false);

			head = new ModelRenderer(this);
			// The head pivot sits 18 above the origin and 7 forward; the eight 1x1x22 boxes form
			// two 2x2 strips at x -8..-6 and 6..8.
			head.func_78793_a(0.0F, -18.0F, -7.0F);
			addBoxHelper(head, 110, 138, -6.0F, -12.0F, -9.0F, 12, 12, 15, 0.0F,false);
			addBoxHelper(head, 142, 100, -7.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 142, 100, -8.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 142, 100, -8.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 142, 100, -7.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 138, 35, 6.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 138, 35, 7.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 138, 35, 7.0F, -13.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 138, 35, 6.0F, -12.0F, -3.0F, 1, 1, 22, 0.0F,false);
			addBoxHelper(head, 0, 70, -4.0F, -10.0F, -19.0F, 8, 10, 10, 0.0F,false);

			body = new ModelRenderer(this);
			// All body boxes hang from a pivot at y 24 and run back along +z from -10 to 115, so
			// the body and tail share one renderer.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 152, 153, -5.0F, -42.0F, -10.0F, 10, 13, 12, 0.0F,false);
			addBoxHelper(body, 26, 70, -1.0F, -37.0F, 30.0F, 2, 2, 6, 0.0F,false);
			addBoxHelper(body, 138, 15, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F,false);
			addBoxHelper(body, 103, 107, -4.0F, -29.0F, 42.0F, 8, 8, 23, 0.0F,false);
			addBoxHelper(body, 0, 130, -3.0F, -28.0F, 65.0F, 6, 6, 22, 0.0F,false);
			addBoxHelper(body, 26, 70, -1.0F, -37.0F, 21.0F, 2, 2, 6, 0.0F,false);
			addBoxHelper(body, 56, 130, -5.0F, -30.0F, 87.0F, 10, 10, 17, 0.0F,false);
			addBoxHelper(body, 13, 100, -1.0F, -26.0F, 104.0F, 2, 2, 11, 0.0F,false);
			addBoxHelper(body, 26, 70, -1.0F, -37.0F, 12.0F, 2, 2, 6, 0.0F,false);
			addBoxHelper(body, 26, 70, -1.0F, -37.0F, 3.0F, 2, 2, 6, 0.0F,false);
			addBoxHelper(body, 0, 70, -10.0F, -34.0F, -5.0F, 20, 17, 43, 0.0F,false);
			addBoxHelper(body, 0, 70, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F,false);

			right_wing = new ModelRenderer(this);
			// The right wing pivot is at x 10, the body's side. Its boxes extend along +x, up to
			// 71 at the tips.
			right_wing.func_78793_a(10.0F, -8.0F, 17.0F);
			addBoxHelper(right_wing, 0, 35, 0.0F, -1.0F, -15.0F, 52, 1, 34, 0.0F,false);
			addBoxHelper(right_wing, 83, 70, 12.0F, -1.0F, 19.0F, 56, 1, 2, 0.0F,false);
			addBoxHelper(right_wing, 26, 74, 45.0F, -2.0F, -22.0F, 6, 2, 2, 0.0F,true);
			addBoxHelper(right_wing, 34, 130, 52.0F, -1.0F, 15.0F, 15, 1, 4, 0.0F,false);
			addBoxHelper(right_wing, 0, 61, 52.0F, -1.0F, 11.0F, 13, 1, 4, 0.0F,false);
			addBoxHelper(right_wing, 142, 123, 52.0F, -1.0F, 7.0F, 11, 1, 4, 0.0F,false);
			addBoxHelper(right_wing, 0, 0, 45.0F, -2.0F, -20.0F, 2, 2, 3, 0.0F,false);
			addBoxHelper(right_wing, 138, 62, 52.0F, -1.0F, 2.0F, 9, 1, 6, 0.0F,false);
			addBoxHelper(right_wing, 149, 138, 52.0F, -1.0F, -2.0F, 7, 1, 5, 0.0F,false);
			addBoxHelper(right_wing, 138, 40, 52.0F, -1.0F, -5.0F, 5, 1, 4, 0.0F,false);
			addBoxHelper(right_wing, 0, 136, 52.0F, -1.0F, -9.0F, 4, 1, 5, 0.0F,false);
			addBoxHelper(right_wing, 28, 101, 52.0F, -1.0F, -12.0F, 2, 1, 4, 0.0F,false);
			addBoxHelper(right_wing, 83, 97, 26.0F, -1.0F, 21.0F, 43, 1, 2, 0.0F,false);
			addBoxHelper(right_wing, 138, 12, 41.0F, -1.0F, 23.0F, 29, 1, 2, 0.0F,false);
			addBoxHelper(right_wing, 138, 58, 55.0F, -1.0F, 25.0F, 16, 1, 3, 0.0F,false);
			addBoxHelper(right_wing, 83, 77, 0.0F, -2.0F, -17.0F, 52, 2, 2, 0.0F,false);

			bone9 = new ModelRenderer(this);
			// Child bones are attached with func_78792_a and rotated about the y slot of
			// setRotationAngle; -1.3963 on the right is mirrored by +1.3963 on bone12 and bone13.
			bone9.func_78793_a(37.9881F, -1.0F, 2.436F);
			right_wing.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone9, 138, 8, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F,false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(10.9881F, -1.0F, 2.436F);
			right_wing.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone10, 138, 4, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F,false);

			bone8 = new ModelRenderer(this);
			// The 49-long box spans -33..16 about this pivot; bone14 uses the mirrored span
			// -16..33 and the opposite angle -2.0071.
			bone8.func_78793_a(58.0F, -1.0F, -2.0F);
			right_wing.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
			addBoxHelper(bone8, 83, 90, -33.0F, -1.0F, -1.0F, 49, 2, 2, 0.0F,false);

			left_wing = new ModelRenderer(this);
			// Mirrors right_wing: the pivot is at x -10 and each box's x range is negated. For
			// example, the right 0..52 membrane becomes -52..0 here.
			left_wing.func_78793_a(-10.0F, -8.0F, 17.0F);
			addBoxHelper(left_wing, 0, 0, -52.0F, -1.0F, -15.0F, 52, 1, 34, 0.0F,false);
			addBoxHelper(left_wing, 83, 83, -68.0F, -1.0F, 19.0F, 56, 1, 2, 0.0F,false);
			addBoxHelper(left_wing, 83, 107, -67.0F, -1.0F, 15.0F, 15, 1, 4, 0.0F,false);
			addBoxHelper(left_wing, 0, 26, -65.0F, -1.0F, 11.0F, 13, 1, 4, 0.0F,false);
			addBoxHelper(left_wing, 34, 139, -63.0F, -1.0F, 7.0F, 11, 1, 4, 0.0F,false);
			addBoxHelper(left_wing, 93, 138, -61.0F, -1.0F, 2.0F, 9, 1, 6, 0.0F,false);
			addBoxHelper(left_wing, 18, 90, -59.0F, -1.0F, -2.0F, 7, 1, 5, 0.0F,false);
			addBoxHelper(left_wing, 138, 35, -57.0F, -1.0F, -5.0F, 5, 1, 4, 0.0F,false);
			addBoxHelper(left_wing, 0, 130, -56.0F, -1.0F, -9.0F, 4, 1, 5, 0.0F,false);
			addBoxHelper(left_wing, 28, 96, -54.0F, -1.0F, -12.0F, 2, 1, 4, 0.0F,false);
			addBoxHelper(left_wing, 83, 94, -69.0F, -1.0F, 21.0F, 43, 1, 2, 0.0F,false);
			addBoxHelper(left_wing, 83, 104, -70.0F, -1.0F, 23.0F, 29, 1, 2, 0.0F,false);
			addBoxHelper(left_wing, 34, 135, -71.0F, -1.0F, 25.0F, 16, 1, 3, 0.0F,false);
			addBoxHelper(left_wing, 83, 73, -52.0F, -2.0F, -17.0F, 52, 2, 2, 0.0F,false);
			addBoxHelper(left_wing, 0, 5, -47.0F, -2.0F, -20.0F, 2, 2, 3, 0.0F,false);
			addBoxHelper(left_wing, 26, 74, -51.0F, -2.0F, -22.0F, 6, 2, 2, 0.0F,false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(-37.9881F, -1.0F, 2.436F);
			// The bones attached through func_78792_a are never passed to the render call in
			// func_225598_a_. They reach the screen only through the wing they are attached to.
			left_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone12, 138, 0, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F,false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-10.9881F, -1.0F, 2.436F);
			left_wing.func_78792_a(bone13);
			setRotationAngle(bone13, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone13, 83, 100, -18.0F, -1.0F, -1.0F, 36, 2, 2, 0.0F,false);

			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(-58.0F, -1.0F, -2.0F);
			left_wing.func_78792_a(bone14);
			setRotationAngle(bone14, 0.0F, -2.0071F, 0.0F);
			addBoxHelper(bone14, 83, 86, -16.0F, -1.0F, -1.0F, 49, 2, 2, 0.0F,false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * x, y and z go to field_78795_f, field_78796_g and field_78808_h in that order;
		 * func_225597_a_ writes these same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Left legs use -cos and right legs +cos of the same limbSwing, so each side swings
			// opposite the other. At limbSwing 0 with amount 0.5 the left legs get -0.5 and the
			// right legs +0.5.
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// Converts degrees to radians by dividing by 180/PI. For example, a netHeadYaw of 90
			// gives PI/2, about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The mirror flag is stored on the renderer and stays set for later boxes that use the
		// shorter overload. It must be set before the box is added for that box to use it.
		modelRenderer.field_78809_i = mirror;
		// Reorders the arguments for func_217178_a: position, then size and scale, then texture
		// offsets last, with an empty string as the first argument.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
