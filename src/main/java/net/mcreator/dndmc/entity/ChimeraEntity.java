/*
 * Registers a flying hostile mob for the mod and supplies both its server-side behaviour and its
 * client-side model. The outer element builds the EntityType in initElements and stores it in the
 * static entity field, which every later step reads: the spawn egg, the biome spawn hook, the
 * deferred attribute table, the spawn placement rule and the client renderer. CustomEntity is the
 * live mob; its constructor swaps in flying movement and navigation, and its goals steer that
 * controller to charge a target or drift to random points. ModelChimera builds the box geometry
 * once and re-poses heads, legs and wings on every frame from the angles the renderer passes in.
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
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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

/**
 * Mod element that owns the registration of this mob; the constructor hooks it onto both event
 * buses, and the lifecycle methods must run in order, initElements before init, because init reads
 * the type that initElements creates.
 */
@DndmcModElements.ModElement.Tag
public class ChimeraEntity extends DndmcModElements.ModElement 
{
	/**
	 * Shared type handle, null until initElements runs; any of the readers below that runs earlier
	 * would see null, so they are all reached through suppliers, events or setup phases that come
	 * after element init.
	 */
	public static EntityType entity = null;

	/**
	 * Registration happens here rather than in initElements so both handlers are in place before
	 * their events fire.
	 */
	public ChimeraEntity(DndmcModElements instance)
	{
		super(instance, 259);
		// The model handler goes on the mod-specific bus, where ModelRegistryEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Registering this instance on the Forge bus is what lets addFeatureToBiomes receive
		// BiomeLoadingEvent.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements()
	{
		// Both the server path and the custom client factory construct CustomEntity, so a spawn
		// packet arriving on the client goes through the packet constructor below, which reads
		// this same field.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.5f).func_206830_a("chimera").setRegistryName("chimera");
		// A supplier is queued rather than the value itself, so the registry reads the field when
		// it registers entities.
		elements.entities.add(() -> entity);
		// The spawn egg captures entity when the lambda runs, which is after the assignment above.
		elements.items.add(() -> (Item) new SpawnEggItem(entity, -7968701, -13697024, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("chimera_spawn_egg"));
	}

	/**
	 * Runs once per biome as biomes load; it only adds a spawner for the five mountain biomes
	 * named below.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) 
	{
		// Names without a namespace resolve to the default minecraft namespace, so "mountains"
		// matches "minecraft:mountains"; a biome such as "minecraft:plains" matches none and the
		// method returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName())) biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName())) biomeCriteria = true;
		if (!biomeCriteria) 
			return;
		// Adds a monster spawner with weight 1 and a group size of exactly one (minimum and
		// maximum both 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event)
	{
		// The attribute table is queued to run later instead of being applied inline during common
		// setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning is limited to ground placement using the heightmap that ignores leaves, with
		// the monster check supplied as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Kept as a separate object so it can be registered on the mod bus while the outer class sits
	 * on the Forge bus.
	 */
	private static class ModelRegisterHandler
	{
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event)
		{
			// Each renderer pairs a fresh ModelChimera with shadow radius 0.5 and always returns
			// the same texture path, whatever the entity instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelChimera(), (float) 0.5)
			{
				@Override
				public ResourceLocation func_110775_a(Entity entity)
				{
					return new ResourceLocation("dndmc:textures/chimera.png");
				}
			});
		}
	}

	/**
	 * Builds the attribute table on top of the MobEntity defaults, with each call returning the
	 * builder so the reassignment chain keeps the latest one.
	 */
	private void setupAttributes() 
	{
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 114);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// The finished table is stored against the shared type; it needs initElements to have run,
		// which is guaranteed by init being a later phase.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * The live mob: ground-registered but made to fly by swapping its movement controller and
	 * navigator and by forcing the flag set through func_189654_d to true every tick.
	 */
	public static class CustomEntity extends MonsterEntity 
	{
		/**
		 * Client-side entry point used by the custom client factory; it ignores the packet
		 * contents and builds from the shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) 
		{
			this(entity, world);
		}

		/**
		 * Movement and navigation are replaced here, in the constructor, so every goal added in
		 * func_184651_r already drives the flying versions.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) 
		{
			super(type, world);
			field_70728_aV = 60;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, world);
		}

		/**
		 * Returns the Forge spawn packet, which is what routes client creation through the custom
		 * client factory and the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() 
		{
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goal registration; a lower number means a higher priority in each selector, so the
		 * charge goal outranks wandering and melee.
		 */
		@Override
		protected void func_184651_r() 
		{
			// The superclass goals are kept and these are added after them.
			super.func_184651_r();
			// Charge goal that claims the MOVE flag so lower-priority movement goals such as
			// random walking yield while it runs.
			this.field_70714_bg.func_75776_a(1, new Goal() 
			{
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				// Starts only when a target exists and the movement controller reports false from
				// func_75640_a, i.e. it is not already busy with that state.
				public boolean func_75250_a() 
				{
					if (func_70638_az() != null && !func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}
				// Keeps running while the controller reports true and the target is still present
				// and passes func_70089_S; losing the target ends the goal before func_75246_d can
				// read it.
				public boolean func_75253_b() 
				{
					return func_70605_aq().func_75640_a() && func_70638_az() != null && func_70638_az().func_70089_S();
				}
				// Aims the controller once at the target's point from func_174824_e with speed
				// factor 1.
				public void func_75249_e() 
				{
					LivingEntity livingentity = func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}
				// Called each tick while active; the target is non-null here because func_75253_b
				// checks it.
				public void func_75246_d() 
				{
					LivingEntity livingentity = func_70638_az();
					// Overlapping bounding boxes count as contact, and contact triggers the attack
					// instead of more steering.
					if (func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) 
					{
						func_70652_k(livingentity);
					} 
					else 
					{
						// Without contact, the controller is re-aimed only when d0 is below 16; a
						// value of 9 re-aims, 25 leaves the earlier heading in place.
						double d0 = func_70068_e(livingentity);
						if (d0 < 16) 
						{
							Vector3d vec3d = livingentity.func_174824_e(1);
							field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wandering at speed factor 1.2 with interval argument 20; overriding the position
			// picker lets it choose points in the air instead of on the ground.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) 
			{
				// Picks a point in a cube around the current position, so wandering also changes
				// height.
				protected Vector3d func_190864_f() 
				{
					Random random = func_70681_au();
					// Each axis offset is (nextFloat * 2 - 1) * 16, which lies in [-16, 16);
					// nextFloat 0.75 gives +8 and 0.25 gives -8.
					double dir_x = func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attacks at speed factor 1.6; the false argument is passed through unchanged to
			// MeleeAttackGoal.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// The target selector picks nearby players; the two false flags are passed through as
			// given.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// An empty class array means no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[0]));
		}

		@Override
		public CreatureAttribute func_70668_bt() 
		{
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * The sound is looked up from the Forge registry on each call, so a key with no registered
		 * sound yields whatever the registry returns for a missing entry.
		 */
		@Override
		public SoundEvent func_184639_G() 
		{
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chimeraliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) 
		{
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chimerahurt"));
		}

		@Override
		public SoundEvent func_184615_bR() 
		{
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:chmeradeath"));
		}

		/**
		 * Returns false without calling super, so none of the superclass handling for this call
		 * runs.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) 
		{
			return false;
		}

		/**
		 * After the superclass collision handling, the mob hands itself to the shared procedure
		 * under the "entity" key.
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) 
		{
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			// The procedure reads its inputs from this map by name, so the key must stay "entity".
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		/**
		 * Empty override, so the superclass logic for this call never runs for this mob.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) 
		{
		}

		/**
		 * Whatever value a caller passes, the superclass always receives true, so this flag cannot
		 * be cleared from outside.
		 */
		@Override
		public void func_189654_d(boolean ignored) 
		{
			super.func_189654_d(true);
		}
		
		/**
		 * Re-applies the flag after every tick of the superclass logic.
		 */
		@Override
		public void func_70636_d()
		{
			super.func_70636_d();
			func_189654_d(true);
		}
	}

	/**
	 * Box geometry on a 256 by 256 texture sheet; all parts are built once in the constructor and
	 * only their rotation fields change afterwards.
	 */
	public static class ModelChimera extends EntityModel 
	{
		private final ModelRenderer left_front;
		private final ModelRenderer right_front;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_back;
		private final ModelRenderer right_back;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone13;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone12;
		private final ModelRenderer headdragon;
		private final ModelRenderer headram;
		public ModelChimera() 
		{
			// Set before the first ModelRenderer is created so the texture offsets used below fall
			// within this sheet.
			field_78090_t = 256;
			field_78089_u = 256;
			
			left_front = new ModelRenderer(this);
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			addBoxHelper(left_front, 114, 0, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(left_front, 72, 78, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_front, 64, 78, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_front, 92, 29, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(left_front, 56, 78, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			
			right_front = new ModelRenderer(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			addBoxHelper(right_front, 24, 102, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(right_front, 48, 78, -2.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_front, 34, 78, -0.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_front, 80, 88, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(right_front, 0, 78, 1.5F, 12.0F, -9.0F, 1, 1, 3, 0.0F, false);
			
			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 1.8056F, -5.5972F);
			addBoxHelper(head, 62, 12, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 62, 0, -4.5F, -5.8056F, -15.4028F, 9, 12, 15, 0.0F, false);
			addBoxHelper(head, 0, 123, -7.5F, -7.8056F, -12.4028F, 3, 16, 12, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.5F, -7.8056F, -12.4028F, 3, 16, 12, 0.0F, false);
			addBoxHelper(head, 72, 135, -4.5F, -8.8056F, -12.4028F, 9, 3, 12, 0.0F, false);
			addBoxHelper(head, 30, 133, -4.5F, 6.1944F, -12.4028F, 9, 3, 12, 0.0F, false);
			
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false);
			addBoxHelper(body, 146, 41, -7.0F, -25.0F, 24.0F, 14, 10, 2, 0.0F, false);
			addBoxHelper(body, 138, 21, -4.0F, -24.0F, 26.0F, 8, 9, 9, 0.0F, false);
			addBoxHelper(body, 69, 69, -1.0F, -25.0F, 26.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(body, 0, 69, -1.0F, -24.0F, 35.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(body, 62, 6, -1.0F, -24.0F, 43.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(body, 62, 0, -1.0F, -23.0F, 51.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(body, 0, 51, -1.0F, -23.0F, 59.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(body, 114, 136, -2.0F, -23.0F, 35.0F, 5, 7, 13, 0.0F, false);
			addBoxHelper(body, 92, 92, -2.0F, -22.0F, 48.0F, 4, 5, 18, 0.0F, false);
			addBoxHelper(body, 56, 56, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false);
	
			left_back = new ModelRenderer(this);
			left_back.func_78793_a(-5.5F, 10.0F, 21.0F);
			addBoxHelper(left_back, 0, 102, -2.5F, 0.0F, -2.0F, 5, 14, 5, 0.0F, false);
	
			right_back = new ModelRenderer(this);
			right_back.func_78793_a(5.5F, 10.0F, 22.0F);
			addBoxHelper(right_back, 96, 50, -2.5F, 0.0F, -3.0F, 5, 14, 5, 0.0F, false);
	
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-8.0F, 2.0F, 8.55F);
			addBoxHelper(left_wing, 69, 46, -33.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false);
			addBoxHelper(left_wing, 0, 60, -26.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 118, 97, -28.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false);
			addBoxHelper(left_wing, 116, 116, -30.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(left_wing, 114, 0, -32.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 68, 112, -34.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 115, 21, -35.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(left_wing, 136, 142, -37.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 108, 29, -39.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false);
	
			// Wing tip part attached to left_wing rather than drawn directly, so it follows
			// left_wing's rotation.
			bone13 = new ModelRenderer(this);
			bone13.func_78793_a(-37.0F, -2.5F, -0.55F);
			left_wing.func_78792_a(bone13);
			// bone13 turns by -0.3491 and bone12 by +0.3491 on the same axis, so the two wing tips
			// are mirror images.
			setRotationAngle(bone13, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone13, 96, 50, -0.0603F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false);
	
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(8.0F, 2.0F, 8.55F);
			addBoxHelper(right_wing, 69, 42, 0.0F, -4.0F, -11.55F, 33, 2, 2, 0.0F, false);
			addBoxHelper(right_wing, 0, 42, 0.0F, -3.0F, -9.55F, 26, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 48, 112, 26.0F, -3.0F, -9.55F, 2, 1, 18, 0.0F, false);
			addBoxHelper(right_wing, 93, 115, 28.0F, -3.0F, -9.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(right_wing, 24, 112, 30.0F, -3.0F, -9.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 0, 102, 32.0F, -3.0F, -8.55F, 2, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 107, 72, 33.0F, -3.0F, -6.55F, 2, 1, 19, 0.0F, false);
			addBoxHelper(right_wing, 140, 90, 35.0F, -3.0F, -0.55F, 2, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 34, 78, 37.0F, -3.0F, 4.45F, 2, 1, 10, 0.0F, false);
	
			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(37.0F, -2.5F, -0.55F);
			right_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(bone12, 90, 7, -1.9397F, -1.5F, -11.342F, 2, 2, 20, 0.0F, false);
	
			// The two side heads are turned by equal and opposite angles (+0.5236 and -0.5236) so
			// they splay outwards symmetrically from the centre head.
			headdragon = new ModelRenderer(this);
			headdragon.func_78793_a(-5.0F, 2.0F, 4.0F);
			setRotationAngle(headdragon, 0.0F, 0.5236F, 0.0F);
			addBoxHelper(headdragon, 46, 88, -5.5981F, -6.0F, -24.6962F, 11, 12, 12, 0.0F, false);
			addBoxHelper(headdragon, 130, 70, -3.5981F, -4.0F, -12.6962F, 7, 8, 12, 0.0F, false);
			addBoxHelper(headdragon, 18, 148, -6.5981F, -7.0F, -20.6962F, 1, 2, 12, 0.0F, false);
			addBoxHelper(headdragon, 96, 72, 5.4019F, -7.0F, -20.6962F, 1, 2, 12, 0.0F, false);
			addBoxHelper(headdragon, 102, 135, -6.5981F, -5.0F, -24.6962F, 1, 2, 10, 0.0F, false);
			addBoxHelper(headdragon, 138, 0, -4.5981F, -4.0F, -32.6962F, 9, 10, 8, 0.0F, false);
			addBoxHelper(headdragon, 60, 133, 5.4019F, -5.0F, -24.6962F, 1, 2, 10, 0.0F, false);
	
			headram = new ModelRenderer(this);
			headram.func_78793_a(6.0F, 3.0F, 0.0F);
			setRotationAngle(headram, 0.0F, -0.5236F, 0.0F);
			addBoxHelper(headram, 0, 78, -2.9737F, -7.0F, -22.9019F, 11, 12, 12, 0.0F, false);
			addBoxHelper(headram, 120, 50, -0.9737F, -5.0F, -10.9019F, 7, 8, 12, 0.0F, false);
			addBoxHelper(headram, 68, 150, -4.9737F, -8.0F, -20.9019F, 2, 3, 10, 0.0F, false);
			addBoxHelper(headram, 44, 148, 8.0263F, -8.0F, -20.9019F, 2, 3, 10, 0.0F, false);
			addBoxHelper(headram, 0, 60, -4.9737F, 3.0F, -16.9019F, 2, 3, 6, 0.0F, false);
			addBoxHelper(headram, 0, 42, 8.0263F, 3.0F, -16.9019F, 2, 3, 6, 0.0F, false);
			addBoxHelper(headram, 69, 50, -4.9737F, 1.0F, -17.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 0, 0, 8.0263F, 1.0F, -17.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 9, 69, -4.9737F, -1.0F, -18.9019F, 2, 2, 2, 0.0F, false);
			addBoxHelper(headram, 9, 51, 8.0263F, -1.0F, -18.9019F, 2, 2, 2, 0.0F, false);
			addBoxHelper(headram, 76, 63, -4.9737F, -5.0F, -11.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 18, 6, 8.0263F, -5.0F, -11.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 69, 60, -4.9737F, 1.0F, -11.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 0, 6, 8.0263F, 1.0F, -11.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 76, 53, -4.9737F, -2.0F, -10.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 18, 0, 8.0263F, -2.0F, -10.9019F, 2, 3, 3, 0.0F, false);
			addBoxHelper(headram, 139, 116, -1.9737F, -6.0F, -29.9019F, 9, 11, 7, 0.0F, false);
		}

		/**
		 * Draws each top-level part with the same matrix, light, overlay and colour; bone12 and
		 * bone13 are missing here because they draw through their wings.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) 
		{
			left_front.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_front.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_back.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_back.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			headdragon.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			headram.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles in x, y, z order into the renderer's rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Runs each frame before drawing and overwrites only the rotations set here; the wing tips
		 * and the side heads' fixed angles from the constructor are not touched.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) 
		{
			// Dividing by 180/π converts degrees to radians: a yaw of 45 becomes about 0.785 and a
			// pitch of 90 about 1.571; the same values are applied to all three heads so they turn
			// together.
			this.head.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.head.field_78795_f = (headPitch / (180F / (float) Math.PI));
			// Left legs use a factor of -1 and right legs +1 on the same expression, so the two
			// left legs swing together and opposite to the right pair; a limbSwingAmount of 0
			// leaves every leg at 0.
			this.left_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.left_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The wings use a rate of 0.6662 on limbSwing instead of 1.0, and the right wing's
			// phase is shifted by π relative to the left, so the two wings are out of step.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.headram.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.headram.field_78795_f = (headPitch / (180F / (float) Math.PI));
			this.right_back.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.headdragon.field_78796_g = (netHeadYaw / (180F / (float) Math.PI));
			this.headdragon.field_78795_f = (headPitch / (180F / (float) Math.PI));
			this.right_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Convenience overload that passes the renderer's current field_78809_i back in, so that flag
	 * is left as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) 
	{
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Every box in the model goes through this overload with mirror false, so the flag is reset to
	 * false before each box is added.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) 
	{
		// apply the mirror flag, then add the box at the given texture offset
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
