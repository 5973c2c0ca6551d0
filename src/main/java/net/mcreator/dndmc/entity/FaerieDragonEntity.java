/*
 * Defines a hostile flying monster and registers everything it needs with Forge: the entity type
 * and its spawn egg, natural spawning in four named biomes, spawn placement, base attributes and a
 * client-side renderer built from a box model. The outer element builds the static entity type in
 * initElements, and every later step reads that static field. These steps include the spawn list,
 * the attribute map, the renderer and CustomEntity's network constructor, so all of them depend on
 * initElements having run first. CustomEntity holds the behaviour: goals, sounds, a ranged attack
 * delegated to EuphoriaBreathItem, and a damage hook into OniInvisibleProcedure. ModelFaerieDragon
 * supplies the geometry and limb animation.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EssenceItem;
import net.mcreator.dndmc.item.EuphoriaBreathItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OniInvisibleProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class FaerieDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type for the whole element; it stays null until initElements assigns it, so any
	 * lambda or constructor that reads it must run later.
	 */
	public static EntityType entity = null;

	public FaerieDragonEntity(DndmcModElements instance) {
		super(instance, 274);
		// The renderer handler goes on the mod event bus, while this object goes on the Forge bus;
		// the Forge bus registration is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory pairs with the spawning packet returned by CustomEntity, so
		// the client builds the entity through the packet constructor.
		entity = (EntityType) EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("faerie_dragon").setRegistryName("faerie_dragon");
		// Registration receives suppliers rather than values, so the entity and the egg are read
		// or created only when the registry calls them, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -15566403, -5242672, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("faerie_dragon_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the four biome names sets the flag; every other biome returns early and gets
		// no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawner to the MONSTER list with weight 2 and a group size of 1 to 3, once per
		// matching biome load.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue rather than run directly during the
		// parallel common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns are placed on the ground, using the heightmap that ignores leaves, and
		// are checked by the standard MonsterEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only handler that binds the entity type to a MobRenderer using ModelFaerieDragon, a
	 * fixed texture and a 0.5 shadow size.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFaerieDragon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/faeriedragon.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides five attributes with the values below, then
	 * publishes the built map for this entity type; entity must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Flying monster that can fight in melee and at range; the goals, sounds, damage hook and
	 * ranged attack below are the behaviour it adds to MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: delegates with the static entity type, so it fails if initElements
			// has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
			// Replaces the movement controller and navigator set up by super with flying variants,
			// so paths can leave the ground.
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
			// Random wandering runs at priority 1, the same priority as the ranged goal added
			// later in this method.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by (nextFloat*2-1)*16, which falls in [-16, 16); for
					// example, nextFloat 0.75 gives 0.5*16 = +8 blocks. The vertical offset is
					// what lets the target be in the air.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Target selection lives in the separate target selector at priority 5 and is driven
			// by whoever hurt this mob.
			this.field_70715_bh.func_75776_a(5,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			// The ranged goal is given speed 1.25, interval 20 and distance 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuation re-runs the start check on every tick instead of using the
					// goal's own continue logic.
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass logic, passes a stack of exactly one EssenceItem.block to
			// func_199701_a_, whatever the values of looting and recentlyHitIn.
			this.func_199701_a_(new ItemStack(EssenceItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge sound registry at call time, so the
			// dndmc sound events must be registered under these exact names.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragonliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:faeriedragondeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false for every distance and multiplier.
			return false;
		}

		/**
		 * The empty body replaces the superclass behaviour for this call with nothing.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and the superclass always receives true, so no caller can
			// switch this flag off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the flag on every call, after the superclass update has run.
			func_189654_d(true);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The position and source values are read here, but only the entity itself is passed
			// on below.
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs OniInvisibleProcedure with this entity under the key "entity" before the
				// damage is passed to super, so the procedure runs even when super rejects the
				// damage.
				OniInvisibleProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			// Each ranged attack is handed to EuphoriaBreathItem.shoot with this mob as shooter
			// and the given target.
			EuphoriaBreathItem.shoot(this, target);
		}
	}

	/**
	 * Box model with eight parts; each part is created with a pivot and then filled with boxes
	 * whose texture offsets point into a 128 by 128 sheet.
	 */
	public static class ModelFaerieDragon extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer rightfront;
		private final ModelRenderer left_wing;
		private final ModelRenderer body;
		private final ModelRenderer rightback;
		private final ModelRenderer leftfront;
		private final ModelRenderer leftback;
		private final ModelRenderer right_wing;

		public ModelFaerieDragon() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			// The pivot set here is the point the head rotates around in func_225597_a_; box
			// coordinates below are relative to it.
			head.func_78793_a(0.0F, 14.0F, -8.0F);
			addBoxHelper(head, 23, 7, -2.0F, -2.0F, -7.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(head, 20, 42, -2.0F, -4.0F, -3.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(head, 20, 51, -3.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 44, 56, 2.0F, -3.0F, -4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 6, 48, -3.0F, -3.0F, -4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 9, -2.0F, -3.0F, -4.0F, 4, 4, 4, 0.0F, false);
			rightfront = new ModelRenderer(this);
			rightfront.func_78793_a(2.0F, 19.0F, -4.0F);
			addBoxHelper(rightfront, 30, 61, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(rightfront, 47, 29, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-3.0F, 14.5F, 1.0F);
			// The left wing's boxes extend toward negative x from a pivot at x = -3, and the right
			// wing mirrors this toward positive x from x = 3. Rolling the two wings in
			// func_225597_a_ therefore swings their outer edges.
			addBoxHelper(left_wing, 48, 48, -17.0F, -0.5F, -7.0F, 17, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 48, 45, -16.0F, -0.5F, -8.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 52, 52, -13.0F, -0.5F, -6.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(left_wing, 44, 52, -13.0F, -0.5F, 4.0F, 5, 1, 3, 0.0F, false);
			// Boxes with a zero y size are flat panels.
			addBoxHelper(left_wing, 22, 14, -14.0F, -0.5F, 7.0F, 6, 0, 1, 0.0F, false);
			addBoxHelper(left_wing, 22, 13, -14.0F, -0.5F, 8.0F, 6, 0, 1, 0.0F, false);
			addBoxHelper(left_wing, 11, 9, -13.0F, -0.5F, 9.0F, 3, 0, 1, 0.0F, false);
			addBoxHelper(left_wing, 0, 1, -13.0F, -0.5F, 10.0F, 2, 0, 1, 0.0F, false);
			addBoxHelper(left_wing, 34, 42, -14.0F, -0.5F, 9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_wing, 23, 0, -14.0F, -0.5F, -6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_wing, 0, 42, -15.0F, -0.5F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 48, 37, -16.0F, -0.5F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 49, 56, -18.0F, -0.5F, -6.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 47, 24, -12.0F, -0.5F, 2.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 24, 57, -16.0F, -0.5F, 12.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 42, 0, -3.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 0, 42, -8.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 48, 29, -5.0F, -0.5F, -6.0F, 2, 1, 13, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			addBoxHelper(body, 0, 22, -3.0F, -7.0F, -6.0F, 6, 5, 15, 0.0F, false);
			addBoxHelper(body, 23, 0, -1.0F, -6.0F, 14.0F, 2, 2, 15, 0.0F, false);
			addBoxHelper(body, 27, 27, -1.0F, -6.0F, 29.0F, 2, 3, 4, 0.0F, false);
			addBoxHelper(body, 0, 57, -1.0F, -5.0F, 33.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(body, 33, 47, -1.0F, -1.0F, 32.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.0F, -7.0F, 9.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(body, 47, 19, -2.0F, -8.0F, -8.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.0F, -8.0F, -6.0F, 2, 3, 19, 0.0F, false);
			rightback = new ModelRenderer(this);
			rightback.func_78793_a(2.0F, 19.0F, 6.0F);
			addBoxHelper(rightback, 22, 61, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(rightback, 42, 5, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			leftfront = new ModelRenderer(this);
			leftfront.func_78793_a(-2.0F, 19.0F, -4.0F);
			addBoxHelper(leftfront, 16, 57, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(leftfront, 42, 0, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			leftback = new ModelRenderer(this);
			leftback.func_78793_a(-2.0F, 19.0F, 6.0F);
			addBoxHelper(leftback, 8, 57, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(leftback, 27, 22, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(3.0F, 14.5F, 1.0F);
			addBoxHelper(right_wing, 23, 17, 0.0F, -0.5F, -7.0F, 17, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 48, 43, 2.0F, -0.5F, -8.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 26, 52, 8.0F, -0.5F, -6.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(right_wing, 20, 47, 8.0F, -0.5F, 4.0F, 5, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 0, 18, 8.0F, -0.5F, 7.0F, 6, 0, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 17, 8.0F, -0.5F, 8.0F, 6, 0, 1, 0.0F, false);
			addBoxHelper(right_wing, 11, 11, 10.0F, -0.5F, 9.0F, 3, 0, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 0, 11.0F, -0.5F, 10.0F, 2, 0, 1, 0.0F, false);
			addBoxHelper(right_wing, 7, 29, 13.0F, -0.5F, 9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 0, 22, 13.0F, -0.5F, -6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_wing, 0, 29, 14.0F, -0.5F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 0, 48, 15.0F, -0.5F, -6.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 0, 53, 16.0F, -0.5F, -6.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 42, 10, 8.0F, -0.5F, 2.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 26, 52, 14.0F, -0.5F, 12.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 28, 37, 0.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 27, 22, 5.0F, -0.5F, -6.0F, 3, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 47, 15, 3.0F, -0.5F, -6.0F, 2, 1, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same matrix, buffer, light, overlay and colour, in
			// field order.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly; func_225597_a_ sets the same
		 * fields itself.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The degree inputs are divided by 180/π to get radians; for example, f3 = 90 gives
			// about 1.5708 for the head.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The front legs use the same term with multipliers 1 and -1, so they always get equal
			// and opposite angles. The back legs repeat the pattern. Every leg and wing value is
			// scaled by f1, so f1 = 0 leaves all of them at 0.
			this.rightfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The right wing's argument is offset by π from the left wing's argument, and both use
			// the 0.6662 rate on f rather than the legs' rate of 1.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rightback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

	/**
	 * Keeps the renderer's current mirror setting by passing its own field back in.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is written onto the renderer itself, so it also applies to later boxes
		// added to that renderer through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
