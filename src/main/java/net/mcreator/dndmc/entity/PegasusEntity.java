/*
 * Defines a flying horse-like creature for the mod, covering its entity type and spawn egg, its
 * natural spawning, its stats, its AI and riding, and its client-side model and renderer. The
 * constructor hooks model registration onto the mod event bus and this instance onto the Forge bus
 * for biome loading. initElements builds the type into the static entity field, which every later
 * step reads: biome spawns, the placement rule, deferred attribute setup, the renderer and the
 * spawn-packet constructor. CustomEntity keeps gravity off and steers from its first passenger;
 * ModelPegasus builds its boxes through addBoxHelper and swings the legs and wings from limbSwing.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class PegasusEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any code path that reads it earlier, including the
	 * packet constructor of CustomEntity, would see null.
	 */
	public static EntityType entity = null;
	public PegasusEntity(DndmcModElements instance) {
		super(instance, 162);
		// The handler goes on the mod bus because ModelRegistryEvent is fired there, while
		// BiomeLoadingEvent reaches addFeatureToBiomes through the Forge bus registration on the
		// next line.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a CREATURE-class type that receives velocity updates, is tracked within 64 blocks
		// every 3 ticks, and uses the packet constructor on clients; the float pair and the
		// "pegasus" id go through the builder unchanged.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("pegasus").setRegistryName("pegasus");
		// Both suppliers read the static field only when the registry calls them, so they pick up
		// the type built just above; the two int colour arguments of the egg are passed as they
		// stand.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -4543830, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("pegasus_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false and is set true by any matching name; names without a namespace resolve to
		// the minecraft namespace, and matching the same name more than once changes nothing.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		// A biome that matched none of the names leaves its spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Adds one CREATURE spawner entry with weight 2 and group sizes from 1 to 5, so a single
		// spawn attempt yields between one and five of these mobs.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue so the attribute map is put in place later on the main
		// thread rather than during parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the predicate accepts pos
		// only when the block below it has the one listed material and world.func_226659_b_(pos,
		// 0) exceeds 8, so a value of exactly 8 is rejected.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Client-only holder for the renderer registration, kept separate so the renderer classes are
	 * only touched from the client model event.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Pairs a new ModelPegasus with a shadow size of 0.5 and a fixed texture path that
				// ignores the entity argument.
				return new MobRenderer(renderManager, new ModelPegasus(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/pegasus.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides five attributes with 0.3, 59, 11, 5 and
	 * 0.3, then stores the result globally for this type; this needs entity to be non-null, so it
	 * must run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 59);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor reached through the custom client factory; it ignores the packet
		 * and builds from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The constructor fixes field_70728_aV at 12, equips one item in the main hand, and
			// swaps in a flying movement controller and a flying path navigator so that movement
			// targets and paths can lie in the air.
			field_70728_aV = 12;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151008_G, 1));
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that clients build the entity with the packet
			// constructor registered as the client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals compete; melee at priority 1 chases at speed factor
			// 1.2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The anonymous charge goal claims the MOVE flag, so it cannot run alongside another
			// running goal that also needs MOVE.
			this.field_70714_bg.func_75776_a(2, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller's
					// func_75640_a check is false, and continues only while that check is true and
					// the target passes func_70089_S.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}
				// Sends the movement controller straight toward the point
				// livingentity.func_174824_e(1) returns, at speed factor 1.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When the two boxes from func_174813_aQ overlap per func_72326_a, the target
					// is hit with func_70652_k; otherwise the goal re-aims only while func_70068_e
					// stays below 16, so a value of 9 re-aims and a value of 16 does not.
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
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Goes into the target selector rather than the goal selector and excludes no attacker
			// classes, so whatever hurt it can become its target.
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the base drops and then always adds one more stack of a single item, whatever
			// the source or looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Every sound is looked up by its vanilla horse id in the Forge registry each time it
			// is needed.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.ambient"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the horse step sound at volume 0.15 and pitch 1, without using pos or blockIn.
			this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			super.func_230254_b_(sourceentity, hand);
			sourceentity.func_184220_m(this);
			return retval;
		}

		@Override
		public void func_213352_e(Vector3d dir) {
			// Takes the first passenger when there is one and null otherwise; the ridden branch
			// below dereferences it, so it relies on func_184207_aI being true only when a
			// passenger exists.
			Entity entity = this.func_184188_bt().isEmpty() ? null : (Entity) this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				// While ridden, the mob faces the rider's yaw, takes half the rider's pitch, and
				// lines its body and head up with that yaw before moving.
				this.field_70126_B = this.field_70177_z = entity.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70138_W = 1.0F;
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = this.field_70177_z;
				this.field_70747_aH = (float) this.func_70689_ay() * 0.15F;
				// Only a living rider supplies input: the movement speed attribute becomes the
				// speed, and the rider's strafe and forward values drive super with zero vertical
				// input.
				if (entity instanceof LivingEntity) {
					this.func_70659_e((float) this.func_233637_b_(Attributes.field_233821_d_));
					float forward = ((LivingEntity) entity).field_191988_bg;
					float strafe = ((LivingEntity) entity).field_70702_br;
					super.func_213352_e(new Vector3d(strafe, 0, forward));
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.func_226277_ct_() - this.field_70169_q;
				double d0 = this.func_226281_cx_() - this.field_70166_s;
				// The horizontal distance moved since the previous position is scaled by 4 and
				// capped at 1, and field_70721_aZ then moves 40% of the way toward it; moving 0.1
				// along x gives 0.4, so a value of 0 becomes 0.16.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4;
				if (f1 > 1)
					f1 = 1;
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4f;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider, field_70138_W and field_70747_aH fall back to 0.5 and 0.02 and
				// the given direction passes through to super.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_213352_e(dir);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// The pegasus always flies, so gravity stays off whatever is requested.
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Turns gravity off again after every base tick, which catches any change the base
			// tick made.
			this.func_189654_d(true);
		}
	}
	public static class ModelPegasus extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Head;
		private final ModelRenderer wingright;
		private final ModelRenderer wingleft;
		public ModelPegasus() {
			// Both texture size fields are set to 128 before any box is added, since box texture
			// offsets such as 76 and 85 fall inside that range.
			field_78090_t = 128;
			field_78089_u = 128;
			Body = new ModelRenderer(this);
			// Each part's boxes are placed relative to its rotation point; the wings start 5 units
			// either side of the centre line and extend outward as mirror images, with negative x
			// on the right and positive x on the left.
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			PegasusEntity.addBoxHelper(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false);
			PegasusEntity.addBoxHelper(Body, 0, 76, -1.5F, -7.0F, 0.0F, 3, 14, 4, 0.0F, false);
			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(3.0F, 13.0F, 9.0F);
			PegasusEntity.addBoxHelper(Leg1A, 14, 78, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 9.0F);
			PegasusEntity.addBoxHelper(Leg2A, 76, 56, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -9.0F);
			PegasusEntity.addBoxHelper(Leg3A, 73, 76, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -9.0F);
			PegasusEntity.addBoxHelper(Leg4A, 57, 76, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// Tilts the head 0.5236 radians, about 30 degrees, around x; the animation never
			// changes this angle.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			PegasusEntity.addBoxHelper(Head, 72, 28, -3.0F, -5.0F, -6.0F, 6, 5, 7, 0.0F, false);
			PegasusEntity.addBoxHelper(Head, 15, 0, 1.5F, -7.366F, -0.644F, 2, 3, 1, 0.0F, false);
			PegasusEntity.addBoxHelper(Head, 0, 0, -2.0F, -3.5F, -6.0622F, 4, 12, 7, 0.0F, false);
			PegasusEntity.addBoxHelper(Head, 0, 0, -3.5F, -7.366F, -0.644F, 2, 3, 1, 0.0F, false);
			PegasusEntity.addBoxHelper(Head, 30, 85, -1.0F, -5.4019F, 0.3038F, 2, 16, 2, 0.0F, false);
			PegasusEntity.addBoxHelper(Head, 74, 0, -2.0F, -5.0F, -11.0F, 4, 5, 5, 0.0F, false);
			wingright = new ModelRenderer(this);
			wingright.func_78793_a(-5.0F, 3.0F, -3.0F);
			PegasusEntity.addBoxHelper(wingright, 0, 47, -10.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false);
			PegasusEntity.addBoxHelper(wingright, 41, 41, -24.0F, 0.0F, -7.0F, 14, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingright, 15, 63, -25.0F, 0.0F, -6.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingright, 61, 61, -26.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingright, 0, 61, -27.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingright, 31, 71, -28.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false);
			wingleft = new ModelRenderer(this);
			wingleft.func_78793_a(5.0F, 3.0F, -3.0F);
			PegasusEntity.addBoxHelper(wingleft, 42, 0, 0.0F, 0.0F, -6.0F, 10, 2, 12, 0.0F, false);
			PegasusEntity.addBoxHelper(wingleft, 0, 32, 10.0F, 0.0F, -7.0F, 14, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingleft, 46, 58, 24.0F, 0.0F, -6.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingleft, 31, 56, 25.0F, 0.0F, -5.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingleft, 51, 19, 26.0F, 0.0F, -4.0F, 1, 2, 13, 0.0F, false);
			PegasusEntity.addBoxHelper(wingleft, 66, 14, 27.0F, 0.0F, -2.0F, 1, 2, 12, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part draws with the same arguments; a part that is built in the constructor
			// but not listed here will not appear.
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The legs swing in opposite directions; with limbSwing 0 and limbSwingAmount 0.5,
			// Leg1A gets -0.5, Leg2A and Leg4A get 0.5, Leg3A gets cos(pi) * 0.5 = -0.5 and the
			// left wing gets 0.5.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// The right wing's z angle is shifted by pi from the left wing's, so they mirror each
			// other; both stay still when limbSwingAmount is 0.
			this.wingright.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662f + (float) Math.PI)) * limbSwingAmount;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.wingleft.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662f)) * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call and applies to every box added to it
		// later, until another call changes it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
