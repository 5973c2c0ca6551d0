/*
 * Registers a hostile flying mob and everything it needs: its entity type, spawn egg, natural
 * spawns in eleven forest, swamp and jungle biomes, spawn placement rules, base attributes and a
 * client renderer with its own box model. The static entity field is the hub: initElements fills
 * it, and the spawn egg, biome spawner, placement rule, attribute map, renderer and client spawn
 * constructor all read it later, so initElements must run before any of them. The constructor
 * hooks this class onto the Forge bus for biome loading and a handler onto the mod bus for
 * renderer setup. CustomEntity holds the mob's AI, damage filter, drops, sounds and a forced flag,
 * and ModelRedDragon builds and animates the boxes drawn for it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
import net.mcreator.dndmc.item.AcidicGlandItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class AncientGreenDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements runs; every supplier, spawner, renderer and
	 * constructor below reads it at call time rather than at construction.
	 */
	public static EntityType entity = null;
	public AncientGreenDragonEntity(DndmcModElements instance) {
		super(instance, 252);
		// The renderer handler goes on the mod event bus, while this instance goes on the Forge
		// bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder is given the packet constructor as its client factory, so client-side spawns
		// go through CustomEntity(SpawnEntity, World), which in turn needs the entity field
		// already assigned.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(150).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("ancient_green_dragon").setRegistryName("ancient_green_dragon");
		// Added as a lambda, so the registry reads the field only when it calls the supplier,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours, passed to SpawnEggItem as they
		// stand.
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -16764109, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ancient_green_dragon_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check compares against the loading biome's name; names without a namespace, such as
		// "swamp", resolve to the minecraft namespace, while the last check uses the mod's own
		// namespace. A biome not in the list leaves the spawn lists untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one MONSTER spawner entry with weight 1 and a group size of exactly one (minimum 1,
		// maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the work queue; it reads entity, so it relies on
		// initElements having run first.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must sit on the ground at the MOTION_BLOCKING_NO_LEAVES height and pass
		// MonsterEntity's func_223324_d check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only holder for renderer registration, kept separate so the dedicated server never
	 * touches rendering classes through this instance.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The shadow size passed is 0.5, and every instance, whatever entity is given,
				// uses the same green texture.
				return new MobRenderer(renderManager, new ModelRedDragon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/greendragon.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default map and overrides five attributes; each func_233815_a_ call
	 * returns the builder, so reassigning ammma keeps the chain. The finished map is stored for
	 * this entity type in the global table.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.7);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 546.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12.0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn path: ignores the packet's contents and builds the mob from the static
			// type, so entity must be non-null by then.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Fixed per-instance values set after super: a field set to 500, a flag turned off,
			// and func_110163_bv called with no arguments.
			field_70728_aV = 500;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the default movement and path navigation with flying variants so targets
			// and wander points can be reached through the air; the navigator is built on the
			// entity's own world field.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals in field_70714_bg drive movement and attacks, and those in field_70715_bh pick
			// targets; within each selector a lower number wins when goals conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2, 20) {
				// Picks a random point in a 16-block cube around the dragon, so it wanders in the air as well
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (r * 2 - 1) * 16 for r in [0, 1), so it lies in [-16,
					// 16); for example r = 0.75 gives (1.5 - 1) * 16 = +8 blocks from the current
					// coordinate.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// The mob targets players, the two other ancient dragon types and members of its own
			// type; ServerPlayerEntity is a subclass of PlayerEntity, so the priority-8 goal
			// covers players the priority-4 goal already covers.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AncientWhiteDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AncientRedDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, false));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
			// Shares priority 1 with the melee goal; the ranged goal's arguments are a 1.25 speed,
			// a 20-tick attack interval and a 10-block range, and each shot goes through
			// func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// func_75253_b is answered with the parent's func_75250_a result, so both
					// checks give the same answer while the goal runs.
					return super.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false for any distance, whatever player is nearby.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the normal drops, one AcidicGlandItem stack of size 1 is always added,
			// independent of looting level or whether a player hit it recently.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looked up in the Forge sound registry on every call by name; the hurt and death
			// sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage is refused when its immediate source is a thrown potion, and also for two
			// specific DamageSource constants compared by identity; everything else reaches the
			// parent handler.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The ranged-attack callback ignores the float argument and hands shooting entirely to
			// AcidAttackItem.shoot with this mob and the target.
			AcidAttackItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever value a caller passes, the parent setter receives true, so the flag cannot
			// be turned off through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the forced flag after each parent update, so anything that reset the flag
			// during that update is undone.
			this.func_189654_d(true);
		}
	}

	public static class ModelRedDragon extends EntityModel<Entity> {
		/**
		 * Top-level parts; the six bone parts are children attached to a wing and do not need to
		 * be listed in the render method.
		 */
		private final ModelRenderer left2;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone8;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer right2;
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		public ModelRedDragon() {
			// Both fields are set to 512 before any part is built; the texture offsets used below
			// go up to the 200s.
			field_78090_t = 512;
			field_78089_u = 512;
			left2 = new ModelRenderer(this);
			left2.func_78793_a(-8.0F, 2.0F, 48.0F);
			// Each part is placed at its pivot first, then given boxes relative to that pivot; for
			// left2 the pivot is (-8, 2, 48) and the first box spans 8 by 18 by 8 from (-4, 0, -4)
			// around it.
			addBoxHelper(left2, 0, 172, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(left2, 116, 190, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -33.0F, -6.0F);
			addBoxHelper(head, 152, 190, -8.0F, -15.0F, -14.0F, 16, 15, 20, 0.0F, false);
			addBoxHelper(head, 138, 225, -10.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 210, 211, 8.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 31, 142, -10.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false);
			addBoxHelper(head, 135, 138, 8.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false);
			addBoxHelper(head, 32, 220, -10.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 0, 220, 8.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 0, 115, -7.0F, -13.0F, -28.0F, 14, 13, 14, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -7.0F, -58.0F, -11.0F, 14, 20, 13, 0.0F, false);
			addBoxHelper(body, 0, 33, -12.0F, -43.0F, 53.0F, 24, 20, 4, 0.0F, false);
			addBoxHelper(body, 108, 120, -8.0F, -39.0F, 55.0F, 16, 14, 52, 0.0F, false);
			addBoxHelper(body, 0, 172, -6.0F, -37.0F, 100.0F, 12, 10, 38, 0.0F, false);
			addBoxHelper(body, 64, 186, -4.0F, -35.0F, 138.0F, 8, 6, 36, 0.0F, false);
			addBoxHelper(body, 0, 115, -12.0F, -45.0F, -4.0F, 24, 1, 56, 0.0F, false);
			addBoxHelper(body, 235, 177, -2.0F, -46.0F, 43.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 225, 228, -2.0F, -40.0F, 59.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 199, 228, -2.0F, -40.0F, 72.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 107, 228, -2.0F, -40.0F, 85.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 81, 228, -2.0F, -40.0F, 98.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 55, 228, -2.0F, -38.0F, 111.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 182, 225, -2.0F, -38.0F, 124.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 156, 225, -2.0F, -36.0F, 138.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 18, 220, -2.0F, -36.0F, 151.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 161, 235, -2.0F, -46.0F, 30.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 124, 229, -2.0F, -46.0F, 18.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 228, 206, -2.0F, -46.0F, 6.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.0F, -55.0F, 2.0F, 4, 9, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -13.0F, -44.0F, -5.0F, 26, 22, 58, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(13.0F, -18.0F, 24.0F);
			addBoxHelper(right_wing, 110, 0, 0.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false);
			addBoxHelper(right_wing, 154, 66, 0.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 41, 4, 53.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false);
			addBoxHelper(right_wing, 0, 198, 60.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 110, 26, 60.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 234, 50, 60.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 110, 40, 53.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(right_wing, 116, 209, 60.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false);
			addBoxHelper(right_wing, 135, 125, 60.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 31, 152, 60.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 35, 162, 60.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 110, 35, 60.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 154, 96, 34.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 192, 138, 49.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 204, 190, 63.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false);
			addBoxHelper(right_wing, 178, 235, 78.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(right_wing, 0, 161, 69.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 62, 203, 69.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 168, 58, 0.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(45.9881F, 9.0F, -4.564F);
			// Attaching the bone to right_wing makes its pivot and rotation relative to the wing,
			// so the spar follows the wing's flap.
			right_wing.func_78792_a(bone9);
			// -1.3963 radians is about -80 degrees about the Y axis; the matching left-wing bones
			// use +1.3963, and bone8 and bone4 use +2.0071 and -2.0071 (about 115 degrees),
			// mirroring the two wings.
			setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone9, 116, 186, -18.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(18.9881F, 9.0F, -4.564F);
			right_wing.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone10, 192, 119, -18.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(66.0F, 9.0F, -9.0F);
			right_wing.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
			addBoxHelper(bone8, 110, 54, -45.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-13.0F, -18.0F, 24.0F);
			// The left wing mirrors the right one: X offsets are negated, e.g. the right box at x
			// 0 with width 60 becomes x -60 with width 60, covering -60 to 0, with mirror left
			// false.
			addBoxHelper(left_wing, 0, 80, -60.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false);
			addBoxHelper(left_wing, 110, 35, -76.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 41, 0, -59.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false);
			addBoxHelper(left_wing, 104, 163, -75.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 0, 106, -73.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 116, 216, -71.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 24, 80, -55.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(left_wing, 0, 203, -69.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false);
			addBoxHelper(left_wing, 135, 119, -67.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 135, 148, -65.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 139, 158, -64.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 41, 8, -62.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 154, 81, -77.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 192, 123, -78.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 192, 153, -79.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false);
			addBoxHelper(left_wing, 228, 216, -83.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(left_wing, 104, 157, -84.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 62, 198, -81.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 104, 115, -60.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-45.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone2, 168, 62, -35.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-18.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone3, 188, 111, -31.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-66.0F, 9.0F, -9.0F);
			left_wing.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -2.0071F, 0.0F);
			addBoxHelper(bone4, 110, 50, -16.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(8.0F, 2.0F, 48.0F);
			addBoxHelper(right2, 110, 0, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(right2, 0, 142, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			left1 = new ModelRenderer(this);
			left1.func_78793_a(-8.0F, 2.0F, -1.0F);
			addBoxHelper(left1, 0, 80, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(left1, 104, 138, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(8.0F, 2.0F, -1.0F);
			addBoxHelper(right1, 62, 172, -3.0F, 0.0F, -4.0F, 7, 18, 8, 0.0F, false);
			addBoxHelper(right1, 104, 119, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i, int j, float f, float f1, float f2, float f3) {
			// Draws only the eight top-level parts, in this order, passing the same matrix stack,
			// buffer and four colour and light values to each; the bones are drawn only through
			// the wing they were attached to.
			left2.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			head.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			body.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			right_wing.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			left_wing.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			right2.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			left1.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
			right1.func_228309_a_(ms, vb, i, j, f, f1, f2, f3);
		}
		/**
		 * Writes three angle fields of the given part, in radians, replacing earlier values rather
		 * than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Adding π shifts the cosine by half a cycle, so the right wing's roll is always the
			// negative of the left wing's; for example, with f = 0 and f1 = 1 the left wing gets 1
			// and the right wing -1.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The left legs swing with -cos(f) and the right legs with +cos(f), both scaled by f1,
			// so the two sides move opposite each other; when f1 is 0 every leg and wing angle is
			// 0.
			this.left2.field_78795_f = (MathHelper.func_76134_b(f * 1F) * -1F) * f1;
			this.left1.field_78795_f = (MathHelper.func_76134_b(f * 1F) * -1F) * f1;
			// Head angles arrive in degrees and are divided by 180/π to get radians, so 90 becomes
			// about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right1.field_78795_f = (MathHelper.func_76134_b(f * 1F) * 1F) * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right2.field_78795_f = (MathHelper.func_76134_b(f * 1F) * 1F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int xSize, int ySize, int zSize, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, addX, addY, addZ, xSize, ySize, zSize, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int xSize, int ySize, int zSize, float delta, boolean mirror) {
		// The mirror flag stays on the renderer, so every later box on the same part inherits it
		// unless another call changes it; every call in this model passes false.
		renderer.field_78809_i = mirror;
		// Adds one unnamed box at the given offset, size and inflation, textured from the given
		// offset.
		renderer.func_217178_a("", addX, addY, addZ, xSize, ySize, zSize, delta, texOffX, texOffY);
	}
}
