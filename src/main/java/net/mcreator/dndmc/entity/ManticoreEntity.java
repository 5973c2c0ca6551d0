/*
 * Registers a flying mob of the MONSTER classification: the outer element builds its entity type
 * and spawn egg, adds it to seven named biomes, and queues its attribute values, while
 * CustomEntity supplies runtime behaviour and ModelManticore the client-side shape. The static
 * field entity is the shared handle. initElements fills it, and the biome handler, init, renderer
 * registration, attribute setup and the packet constructor all read it later, so initElements must
 * run before any of them. The element instance listens on the Forge bus for biome loading, and a
 * separate ModelRegisterHandler sits on the mod bus for model registration. CustomEntity swaps in
 * flying movement and navigation and re-applies func_189654_d(true) on every func_70636_d call.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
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
public class ManticoreEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType shared by every part of this file; it stays null until initElements assigns
	 * it, so any reader that runs earlier would pass null on to the game.
	 */
	public static EntityType entity = null;
	public ManticoreEntity(DndmcModElements instance) {
		super(instance, 299);
		// Two buses are used: the handler object goes on the mod event bus, where
		// ModelRegistryEvent is posted, and this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder pairs CustomEntity::new with the MONSTER classification, tracks the entity
		// at range 64, sends updates every 3 ticks with velocity, and registers the packet
		// constructor as the client factory so the client can build the entity from the spawn
		// packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f)).func_206830_a("manticore")
				.setRegistryName("manticore");
		// The supplier reads entity only when invoked, so it hands out whatever value initElements
		// has assigned above.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier and receives the entity type assigned a few
		// lines up; its two colour ints are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -9808062, -10342127, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("manticore_spawn_egg"));
	}
	
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name check below is independent, so a biome that matches any one of the seven sets
		// the flag, and a null or unmatched name leaves it false because equals on a fresh
		// ResourceLocation never matches null.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Only matching biomes reach this line; the spawner entry passes weight 1 and group sizes
		// of 1 to 1, so each spawn places exactly one entity.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is registered later through DeferredWorkQueue rather than on this
		// setup thread; setupAttributes reads entity, so it still relies on initElements having
		// run first.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The placement rule ties spawning to the MOTION_BLOCKING_NO_LEAVES heightmap and reuses
		// MonsterEntity's func_223324_d as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Kept separate from the element so that only this object, holding the client-only method, is
	 * placed on the mod bus.
	 */
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a MobRenderer around a fresh ModelManticore with a 0.5f value,
			// and the anonymous subclass returns the same texture location for every entity it
			// draws.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelManticore(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/manticore.png");
						}
					});
		}
	}

	/**
	 * The builder starts from MobEntity's defaults and each func_233815_a_ call sets one attribute
	 * value, returning the builder that is reassigned to ammma. func_233813_a_ then freezes the
	 * result, and it is stored under entity, so this must run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 68);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Both constructors end in the same setup, so entities made from a spawn packet and those made
	 * on the server get identical movement and navigation objects.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Used by the client factory; the packet itself is ignored, and the static entity type is
		 * passed on instead of a type read from the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
			// Replacing both the move controller and the path navigator here means every goal
			// added later steers through flying movement rather than the ground defaults.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning the Forge spawn packet is what lets the client side reach the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Priorities are added after super's goals; the goal selector prefers lower numbers,
			// so the anonymous goal at 1 runs ahead of random wandering at 2 and melee at 3 when
			// they compete.
			super.func_184651_r();
			// The MOVE flag makes this goal compete for movement with the other movement goals, so
			// while it runs, lower-priority goals that also claim MOVE are held back.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when func_70638_az() is non-null and the move controller's
				// func_75640_a() reports false.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Continuing needs the opposite func_75640_a() reading from starting, plus a
				// non-null func_70638_az() whose func_70089_S() is true; if any of the three
				// fails, the goal stops.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					// No null check here: this relies on func_75250_a having just confirmed
					// func_70638_az() is non-null before the goal starts.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1.0F);
					// Aims the flying move controller at the point returned by func_174824_e(1.0F)
					// on the other entity, at speed 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, (double) 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two func_174813_aQ() boxes intersect, func_70652_k is called on the
					// other entity and no steering is done that tick.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distance = CustomEntity.this.func_70068_e(livingentity);
						// Re-aiming happens only while func_70068_e stays under 16: a value of 9
						// updates the destination, while 25 leaves the last destination from
						// func_75249_e in place.
						if (distance < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, (double) 1);
						}
					}
				}
			});
			// The 1.2 and 20 go to RandomWalkingGoal unchanged, and the override below replaces
			// how the destination is picked.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				// Never returns null, so every time the goal starts it gets a destination. Each
				// axis is offset by (nextFloat*2-1)*16, and since nextFloat lies in [0,1) the
				// offset spans [-16,16): a draw of 0.75 gives 0.5*16 = +8, and 0.25 gives -8. The
				// vertical axis is offset too, so the point can lie above or below the current
				// position.
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Target goals use a separate selector; the NearestAttackableTargetGoal here looks
			// only for AnkhegEntity.CustomEntity instances, and HurtByTargetGoal below at 7 adds
			// retaliation.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry by its id on every call rather
			// than cached in a field.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticoreliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticorehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:manticoreddeath"));
		}

		@Override
		public boolean func_225503_b_(float par1, float par2) {
			// Returns false without calling super, so the superclass handling of these two float
			// arguments never runs for this entity.
			return false;
		}

		/**
		 * The empty body drops whatever the superclass would do with these four arguments.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}

		// Gravity stays off whatever value is requested, so the entity keeps flying
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after the superclass update on every call, routing through the override above
			// so the flag is re-applied even if something cleared it during super's work.
			this.func_189654_d(true);
		}
	}

	/**
	 * Builds its parts once in the constructor; nine parts are drawn directly, and seven more
	 * (bone7 to bone11, bone12, bone13) are drawn only through the parent they are attached to
	 * with func_78792_a.
	 */
	public static class ModelManticore extends EntityModel {
		private final ModelRenderer left_front;
		private final ModelRenderer right_front;
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone11;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone13;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone12;

		public ModelManticore() {
			// Every texU and texV passed below stays under the 256 assigned to field_78090_t and
			// field_78089_u.
			field_78090_t = 256;
			field_78089_u = 256;

			left_front = new ModelRenderer(this);
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			addBoxHelper(left_front, 0, 102, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(left_front, 0, 46, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_front, 8, 42, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_front, 146, 43, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(left_front, 0, 42, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);

			right_front = new ModelRenderer(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			addBoxHelper(right_front, 96, 50, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(right_front, 16, 26, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_front, 8, 26, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_front, 30, 145, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(right_front, 0, 26, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 1.8056F, -5.5972F);
			addBoxHelper(head, 21, 26, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 78, -4.5F, -5.8056F, -12.4028F, 9, 12, 12, 0.0F, false);
			addBoxHelper(head, 120, 40, -7.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false);
			addBoxHelper(head, 117, 117, -4.5F, -8.8056F, -10.4028F, 9, 3, 10, 0.0F, false);
			addBoxHelper(head, 84, 8, -4.5F, 6.1944F, -10.4028F, 9, 3, 10, 0.0F, false);
			addBoxHelper(head, 66, 10, -4.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 12, 64, -2.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 8, 64, -0.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 4, 64, 1.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 64, 3.5F, 9.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 9, 5.5F, 8.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 0, -6.5F, 8.1944F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 62, 8, -10.5F, 6.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 62, -10.5F, 4.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 62, -10.5F, 2.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 60, -10.5F, 0.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 60, -10.5F, -1.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 56, -10.5F, -3.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 56, -10.5F, -5.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 8, -10.5F, -7.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 54, 7.5F, -5.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 54, 7.5F, -3.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 52, 7.5F, -1.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 52, 7.5F, 0.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 50, 7.5F, 2.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 50, 7.5F, 4.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 8, 48, 7.5F, 6.1944F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 5, 46, 7.5F, -7.8056F, -6.4028F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 62, 22, 3.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 62, 18, 1.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 62, 14, -0.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 62, 10, -2.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 21, -4.5F, -11.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 17, -6.5F, -10.8056F, -6.4028F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 13, 5.5F, -10.8056F, -6.4028F, 1, 3, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 0, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false);
			addBoxHelper(bone, 56, 56, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.5F, 10.0F, 21.0F);
			addBoxHelper(bone4, 94, 91, -2.5F, 0.0F, -2.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(bone4, 21, 5, -2.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 21, 1, -0.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone4, 36, 131, -2.5F, 12.0F, -5.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(bone4, 16, 4, 1.5F, 12.0F, -8.0F, 1, 1, 3, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(5.5F, 10.0F, 22.0F);
			addBoxHelper(bone5, 70, 88, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(bone5, 16, 0, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone5, 0, 4, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone5, 108, 29, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(bone5, 0, 0, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);

			bone6 = new ModelRenderer(this);
			// Carries no boxes of its own; it only groups the five segments bone7 to bone11, so
			// moving or rotating bone6 moves all of them together.
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.0F, -9.5F, 31.0F);
			bone6.func_78792_a(bone7);
			// The five segments under bone6 take rising x angles 0.4363, 0.9599, 1.8326, 2.3562
			// and 3.0543, roughly 25, 55, 105, 135 and 175 degrees, each one curved further than
			// the last.
			setRotationAngle(bone7, 0.4363F, 0.0F, 0.0F);
			addBoxHelper(bone7, 108, 8, -4.0F, -2.9552F, -10.5642F, 8, 7, 14, 0.0F, false);

			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.0F, -18.5F, 38.0F);
			bone6.func_78792_a(bone8);
			setRotationAngle(bone8, 0.9599F, 0.0F, 0.0F);
			addBoxHelper(bone8, 125, 130, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false);

			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.0F, -25.5F, 34.0F);
			bone6.func_78792_a(bone9);
			setRotationAngle(bone9, 1.8326F, 0.0F, 0.0F);
			addBoxHelper(bone9, 0, 125, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false);

			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.0F, -30.5F, 28.0F);
			bone6.func_78792_a(bone10);
			setRotationAngle(bone10, 2.3562F, 0.0F, 0.0F);
			addBoxHelper(bone10, 118, 91, -3.0F, -2.9552F, -10.5642F, 6, 7, 10, 0.0F, false);

			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.0F, -29.5F, 21.0F);
			bone6.func_78792_a(bone11);
			setRotationAngle(bone11, 3.0543F, 0.0F, 0.0F);
			addBoxHelper(bone11, 77, 27, -4.0F, -2.9552F, -10.5642F, 8, 8, 15, 0.0F, false);
			addBoxHelper(bone11, 58, 146, -3.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 145, 109, -1.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 43, 145, 1.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 15, 145, 3.0F, 5.1015F, 1.1369F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 144, 144, 2.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 137, 95, -5.0F, -1.8719F, 0.5268F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 65, 132, -5.0F, 0.1205F, 0.7011F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 50, 131, -5.0F, 2.1129F, 0.8754F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 96, 71, -5.0F, 4.1053F, 1.0497F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 80, 133, 4.0F, -2.8681F, 0.4396F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 136, 29, 4.0F, -0.8757F, 0.614F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 110, 135, 4.0F, 1.1167F, 0.7883F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 95, 134, 4.0F, 3.1091F, 0.9626F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 0, 142, 0.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 140, 81, -2.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone11, 138, 0, -4.0F, -3.8643F, 0.3525F, 1, 1, 13, 0.0F, false);

			left_wing = new ModelRenderer(this);
			// left_wing and right_wing mirror each other: pivots at x -8 and 8, and their boxes
			// span negative and positive x with matching sizes.
			left_wing.func_78793_a(-8.0F, 2.0F, 8.55F);
			addBoxHelper(left_wing, 62, 4, -33.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false);
			addBoxHelper(left_wing, 0, 60, -26.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 95, 115, -28.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false);
			addBoxHelper(left_wing, 71, 112, -30.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(left_wing, 0, 104, -32.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 96, 50, -34.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 48, 111, -35.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(left_wing, 130, 66, -37.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 146, 53, -39.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false);

			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-37.0F, -2.5F, -0.55F);
			left_wing.func_78792_a(bone13);
			// bone13 and bone12 turn by -0.3491 and +0.3491 on y, about 20 degrees in opposite
			// directions, so the two wing tips angle symmetrically.
			setRotationAngle(bone13, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone13, 46, 88, -0.0603F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(8.0F, 2.0F, 8.55F);
			addBoxHelper(right_wing, 62, 0, 0.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false);
			addBoxHelper(right_wing, 0, 42, 0.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 62, 8, 26.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false);
			addBoxHelper(right_wing, 25, 110, 28.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(right_wing, 94, 94, 30.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 70, 90, 32.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 107, 71, 33.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(right_wing, 18, 130, 35.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 124, 29, 37.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false);

			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(37.0F, -2.5F, -0.55F);
			right_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(bone12, 22, 82, -1.9397F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			left_front.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_front.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles straight onto the part, replacing any previous values rather
			// than adding to them.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// left_front and bone4 both multiply by -1.0F, while right_front and bone5 multiply by
			// 1.0F, so each side gets an equal and opposite angle from the same func_76134_b
			// value. A limbSwingAmount of 0 puts all four at zero.
			this.left_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The right wing's input is shifted by π from the left wing's, so the two wings run
			// half a cycle apart on their z angles.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.bone5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.bone4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Degrees become radians by dividing by 180/π: a netHeadYaw of 90 gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.right_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself and stays set for any later boxes added
		// to that part. The parameters are then reordered for func_217178_a: an empty name,
		// position, size, delta, and finally texU and texV.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
