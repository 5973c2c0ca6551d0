/*
 * Registers a flying hostile mob with the mod: it builds the entity type and a spawn egg, adds the
 * mob to the monster spawn list of each biome loading event, sets its attributes and ground spawn
 * placement during common setup, and on the client binds a renderer that draws a box model with a
 * fixed texture. The static entity field is written in initElements and read by every later step,
 * so those steps depend on initElements having run first. CustomEntity holds the mob's movement,
 * goals, drops, sounds and damage rules, and ModelAllip builds its parts from boxes through the
 * two addBoxHelper overloads.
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
import net.mcreator.dndmc.procedures.AllipPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class AllipEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the biome hook, attribute setup, spawn placement,
	 * renderer registration and the packet constructor all read this shared field.
	 */
	public static EntityType entity = null;
	public AllipEntity(DndmcModElements instance) {
		super(instance, 446);
		// Two buses are used: the nested handler goes on the mod event bus for model registration,
		// while this object goes on the Forge bus so addFeatureToBiomes receives biome loading
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.7 wide and 1.9 tall, with tracking range 64 and update interval 3. The
		// client factory resolves to the packet constructor, which only works once entity holds
		// the value built here.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 1.9f)).func_206830_a("allip")
						.setRegistryName("allip");
		// Suppliers are queued instead of values so the registry reads entity only after this
		// method has set it; the spawn egg takes the two ints as its colours.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -14013910, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("allip_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Weight 1 with group size 1 to 1, and no biome filter, so each biome whose loading event
		// arrives here gets this entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is filled later on the deferred work queue instead of directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using a heightmap that ignores leaves, and are gated by
		// the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance draws with a new ModelAllip, a shadow radius of 0.5 and the same
			// texture path, whichever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAllip(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/allip.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute set and overrides five attributes with 0.3, 40, 11, 6 and
	 * 0.3, then stores the built map under entity, so it must run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 40);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 11);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 6);
		ammap = ammap.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; the instance is built from the type held in entity.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
			// Flying movement and path navigation replace the defaults here, so the goals below
			// steer in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, which is what lets the client run the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 with the MOVE flag, so while this goal runs, lower-priority goals that
			// also claim MOVE cannot.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the movement controller's check returns
					// false.
					if (func_70638_az() != null && !func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while that controller check returns true and the target exists
					// and passes its own check; once either fails the goal stops.
					return func_70605_aq().func_75640_a() && func_70638_az() != null && func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Sets the move target once at start to a point on the target taken with
					// argument 1, at speed 1.
					LivingEntity livingentity = func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = func_70638_az();
					// Touching bounding boxes trigger a direct attack; otherwise the move target
					// is refreshed only when the distance value is under 16, so a value of 20
					// leaves the earlier move target in place.
					if (func_174813_aQ().func_72326_a(livingentity.func_174813_aQ()))
						func_70652_k(livingentity);
					else {
						double distance = func_70068_e(livingentity);
						if (distance < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Priority 2, speed 1.2, chance 20; the override picks a point up to 16 blocks away on
			// each axis, including height, since the mob flies.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = func_70681_au();
					// Each offset is (nextFloat*2-1)*16, so nextFloat 0.75 gives (1.5-1)*16 = +8
					// and 0 gives -16.
					double dir_x = func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attack and looking around follow the custom goals; the two target goals go on
			// the target selector, where players are picked at 5 and retaliation at 6.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass drops, one extra stack of one item is always added, whatever
			// the looting level or hit state.
			this.func_199701_a_(new ItemStack(Items.field_196183_dw, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by id on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:wraithdeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false for every fall whatever the distance, so this override never applies
			// fall damage.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Checks the damage source's immediate entity: arrows and players are refused, as is
			// the single fixed damage source below; anything else goes to the superclass.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			// The procedure receives this mob under the key "entity" as its only dependency; the
			// colliding player is not passed on.
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AllipPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * The empty body discards the superclass handling of these movement and ground-state
		 * arguments entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always disabled, whatever value is passed
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after every superclass call, going through the override above, which
			// forces true.
			this.func_189654_d(true);
		}
	}

	/**
	 * Six parts, each built from boxes on a 64 by 64 texture and rendered in a fixed order.
	 */
	public static class ModelAllip extends EntityModel {
		private final ModelRenderer right_leg;

		private final ModelRenderer left_leg;

		private final ModelRenderer body;

		private final ModelRenderer right_arm;

		private final ModelRenderer head;

		private final ModelRenderer left_arm;
		public ModelAllip() {
			// Texture width and height; every box's texture offset is read against this 64 by 64
			// sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			// Sets the part's pivot; box coordinates added afterwards are relative to this point.
			right_leg.func_78793_a(-1.0F, 11.0F, 1.0F);

			addBoxHelper(right_leg, 0, 33, -3.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.0F, 11.0F, 1.0F);

			addBoxHelper(left_leg, 28, 28, -1.0F, 0.0F, -2.0F, 4, 6, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);

			// The body is assembled from fourteen boxes, each passing mirror false, which also
			// leaves the part's mirror flag false afterwards.
			addBoxHelper(body, 42, 16, 1.25F, -4.75F, -0.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(body, 0, 11, -1.75F, -12.75F, -2.5F, 8, 6, 4, 0.0F, false);
			addBoxHelper(body, 24, 12, -0.75F, -6.75F, -2.5F, 6, 2, 4, 0.0F, false);
			addBoxHelper(body, 20, 12, -1.75F, -4.75F, -1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 13, 5.25F, -4.75F, -1.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 11, 5.25F, -4.75F, -0.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 3, -1.75F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, 5.25F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 14, 27, -0.75F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 25, -0.75F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 23, 3.25F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 21, 3.25F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 22, 25, -0.75F, -4.75F, -2.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 8, 21, -0.75F, -2.75F, -2.5F, 6, 1, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);

			addBoxHelper(right_arm, 22, 27, -3.0F, 10.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 40, 8, -3.0F, 4.0F, -1.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(right_arm, 30, 38, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);

			addBoxHelper(head, 0, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(head, 18, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 14, 25, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 0, 21, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 34, 0, -3.0F, -6.0F, 3.0F, 6, 7, 1, 0.0F, false);
			addBoxHelper(head, 18, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(head, 20, 5, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);

			addBoxHelper(left_arm, 40, 23, 1.0F, 4.0F, -1.5F, 2, 6, 2, 0.0F, false);
			addBoxHelper(left_arm, 8, 23, 1.0F, 10.0F, -1.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(left_arm, 16, 37, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {

			// All six parts draw with the same light, overlay and colour values passed in.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles of one part directly, replacing whatever values it
		 * held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head yaw and pitch arrive in degrees and are divided by 180/π, so 90 becomes π/2. Legs
		 * swing opposite each other by cos(f)*f1 and arms by cos(0.6662f)*f1 half a period apart;
		 * with f=0 and f1=1 the left leg gets -1, right leg 1, right arm -1 and left arm 1 radian.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) -1 * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * (float) 1) * (float) 1 * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ,
			int width, int height, int depth, float deltaIn) {
		// Reuses the part's current mirror flag, so the box takes whatever the last long-overload
		// call left there.
		addBoxHelper(renderer, texOffX, texOffY, addX, addY, addZ, width, height, depth, deltaIn, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ,
			int width, int height, int depth, float deltaIn, boolean mirrorIn) {
		// The mirror flag is stored on the part itself and stays set, so it affects later boxes
		// added through the short overload.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", addX, addY, addZ, width, height, depth, deltaIn, texOffX, texOffY);
	}
}
