/*
 * Defines a hostile flying creature for a Forge mod, along with its spawn rules, attributes, AI
 * and client model. The constructor hooks the element onto the Forge bus, for biome spawn
 * injection, and the mod bus, for renderer registration. initElements builds the static EntityType
 * and a spawn egg that reads it lazily. init then queues attribute setup and registers spawn
 * placement. CustomEntity supplies behaviour: a direct-flight attack goal, random 3D wandering,
 * melee, a custom drop, sounds and constant gravity suppression. ModelPseudodragon and the
 * addBoxHelper overloads build and animate the rendered body.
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
public class PseudodragonEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every registration, spawn rule, renderer and network
	 * constructor reads it afterwards, so none of them may run before initElements.
	 */
	public static EntityType entity = null;
	public PseudodragonEntity(DndmcModElements instance) {
		super(instance, 226);
		// The renderer handler goes on the mod event bus, while this instance goes on the Forge
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder gets both CustomEntity::new references: one for normal creation and one for
		// spawns built from the FMLPlayMessages packet on the client.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("pseudodragon")
						.setRegistryName("pseudodragon"));
		// Both registrations are suppliers, so the spawn egg picks up entity only when the
		// registry evaluates it, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -11664380, -14474461, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("pseudodragon_spawn_egg"));
	}

	/**
	 * Adds the creature to the MONSTER spawn list of a fixed set of biomes and leaves every other
	 * biome unchanged.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag ends up true if the event name matches any of the five names below; the
		// single-segment ResourceLocations fall into the default minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		// A null or unmatched biome name fails every equals check and returns here.
		if (!biomeCriteria)
			return;
		// Spawners(entity, 2, 1, 1) means spawn weight 2 with groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(PseudodragonEntity.entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue, and the placement rule
		// below is registered straight away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must land on the ground under the MOTION_BLOCKING_NO_LEAVES heightmap and pass
		// MonsterEntity::func_223324_d, even though the creature flies once it exists.
		EntitySpawnPlacementRegistry.func_209343_a(PseudodragonEntity.entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(PseudodragonEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPseudodragon(), 0.5f) {
					// Every instance uses the same fixed texture path, whatever entity is passed
					// in.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/pseudodragon.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base map returned by MobEntity.func_233666_p_(), overrides five attribute
	 * values and stores the built map against entity, so entity must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob: it keeps itself airborne, hunts its target by flying straight at it and drops
	 * one AcidicGlandItem.block item on death.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the typed constructor using the static entity, which is why the packet
			// path depends on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// The flying movement controller and navigator replace the ground defaults, so the
			// goals below steer in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals run by priority, lower numbers first. The custom charge goal at 1 claims the MOVE
		 * flag and pre-empts wandering at 2 and melee at 3.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				// Starts only when func_70638_az() is non-null and the movement controller reports
				// false from func_75640_a, so an ongoing move is never interrupted.
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				// Continues while the controller is still busy and the target stays non-null and
				// passes func_70089_S.
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start it aims the movement controller at the target's func_174824_e(1) point
				// at speed factor 1.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				// Each tick, overlapping boxes mean a direct func_70652_k hit. Otherwise the move
				// order is renewed only while func_70068_e is below 16, and beyond that the last
				// order is left to finish.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double dist = CustomEntity.this.func_70068_e(livingentity);
						if (dist < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Vector3d vec3d = null;
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					vec3d = new Vector3d(dir_x, dir_y, dir_z);
					return vec3d;
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// HurtByTargetGoal goes on the target selector (field_70715_bh) and not the goal
			// selector, so it picks whom to attack and competes with nothing above.
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		}

		/**
		 * Each of the three sound methods looks up its registry entry every time it is called, so
		 * the sound must be registered under that exact dndmc name.
		 */
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragonliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragonhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pseudodragondeath"));
		}

		/**
		 * Always returns false, so this method never reports or applies any damage.
		 */
		@Override
		public boolean func_225503_b_(float p_225503_1_, float p_225503_2_) {
			return false;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SnakePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Re-applies the flag every tick after the inherited update, in case anything reset it
			// in between.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Eight parts, each with a pivot set by func_78793_a and boxes added through addBoxHelper. The
	 * wings mirror each other across x, and the four legs share one shape.
	 */
	public static class ModelPseudodragon extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer rightfront;
		private final ModelRenderer left_wing;
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer rightback;
		private final ModelRenderer leftfront;
		private final ModelRenderer leftback;
		public ModelPseudodragon() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 14.0F, -8.0F);
			// Arguments are texture u and v, box corner x y z, box sizes, inflation delta and
			// mirror flag.
			addBoxHelper(head, 0, 0, -2.0F, -2.0F, -7.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 34, 2.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 15, 35, -3.0F, -4.0F, -3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 25, 30, 2.0F, -3.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 33, 10, -3.0F, -3.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 60, -2.0F, -3.0F, -4.0F, 4, 4, 4, 0.0F, false);
			rightfront = new ModelRenderer(this);
			rightfront.func_78793_a(2.0F, 19.0F, -4.0F);
			addBoxHelper(rightfront, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(rightfront, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-3.0F, 14.5F, 1.0F);
			addBoxHelper(left_wing, 7, 13, -14.0F, -0.5F, -7.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 19, 30, -15.0F, -0.5F, -7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 57, 24, -9.0F, -0.5F, -6.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(left_wing, 45, 45, -12.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(left_wing, 41, 57, -11.0F, -0.5F, -7.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(left_wing, 58, 47, -13.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_wing, 0, 34, -10.0F, -0.5F, -7.0F, 1, 1, 13, 0.0F, false);
			addBoxHelper(left_wing, 0, 48, -8.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(left_wing, 19, 21, -3.0F, -0.5F, -7.0F, 3, 1, 13, 0.0F, false);
			addBoxHelper(left_wing, 27, 49, -7.0F, -0.5F, -6.0F, 2, 1, 10, 0.0F, false);
			addBoxHelper(left_wing, 42, 0, -5.0F, -0.5F, -7.0F, 2, 1, 12, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			addBoxHelper(body, 0, 0, -3.0F, -7.0F, -6.0F, 6, 5, 15, 0.0F, false);
			addBoxHelper(body, 28, 35, -1.0F, -6.0F, 11.0F, 2, 2, 12, 0.0F, false);
			addBoxHelper(body, 58, 0, -2.0F, -6.0F, 23.0F, 3, 3, 6, 0.0F, false);
			addBoxHelper(body, 0, 6, -1.0F, -6.0F, 29.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(body, 42, 0, -1.0F, -8.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(body, 0, 20, -2.0F, -7.0F, 9.0F, 4, 4, 2, 0.0F, false);
			addBoxHelper(body, 27, 5, -2.0F, -8.0F, -8.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 42, 5, -1.0F, -8.0F, -3.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(body, 7, 6, -1.0F, -8.0F, -6.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(body, 28, 41, -1.0F, -8.0F, 3.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(body, 15, 40, -1.0F, -8.0F, 6.0F, 2, 3, 2, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(3.0F, 14.5F, 1.0F);
			// The right wing repeats the left wing boxes with negated x spans and mirror set to
			// true. For example, the left box at -14 with width 3 covers -14 to -11, and this one
			// covers 11 to 14.
			addBoxHelper(right_wing, 7, 13, 11.0F, -0.5F, -7.0F, 3, 1, 1, 0.0F, true);
			addBoxHelper(right_wing, 19, 30, 14.0F, -0.5F, -7.0F, 1, 1, 2, 0.0F, true);
			addBoxHelper(right_wing, 57, 24, 8.0F, -0.5F, -6.0F, 1, 1, 9, 0.0F, true);
			addBoxHelper(right_wing, 45, 45, 11.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, true);
			addBoxHelper(right_wing, 41, 57, 10.0F, -0.5F, -7.0F, 1, 1, 10, 0.0F, true);
			addBoxHelper(right_wing, 58, 47, 12.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, true);
			addBoxHelper(right_wing, 0, 34, 9.0F, -0.5F, -7.0F, 1, 1, 13, 0.0F, true);
			addBoxHelper(right_wing, 0, 48, 7.0F, -0.5F, -6.0F, 1, 1, 11, 0.0F, true);
			addBoxHelper(right_wing, 19, 21, 0.0F, -0.5F, -7.0F, 3, 1, 13, 0.0F, true);
			addBoxHelper(right_wing, 27, 49, 5.0F, -0.5F, -6.0F, 2, 1, 10, 0.0F, true);
			addBoxHelper(right_wing, 42, 0, 3.0F, -0.5F, -7.0F, 2, 1, 12, 0.0F, true);
			rightback = new ModelRenderer(this);
			rightback.func_78793_a(2.0F, 19.0F, 6.0F);
			// Every leg uses identical boxes, and only the pivot values differ: x of ±2 for the
			// side and z of -4 or 6 for front or back.
			addBoxHelper(rightback, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(rightback, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			leftfront = new ModelRenderer(this);
			leftfront.func_78793_a(-2.0F, 19.0F, -4.0F);
			addBoxHelper(leftfront, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(leftfront, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
			leftback = new ModelRenderer(this);
			leftback.func_78793_a(-2.0F, 19.0F, 6.0F);
			addBoxHelper(leftback, 38, 27, -1.0F, 0.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(leftback, 0, 26, -1.0F, 4.0F, -3.0F, 2, 1, 4, 0.0F, false);
		}

		/**
		 * Draws all eight parts with the same matrix stack, buffer, light, overlay and colour
		 * arguments.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields of the given part in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns the degree inputs into radians. For example, a netHeadYaw of
			// 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right legs use factor 1 and the left legs factor -1, so the left and right sides
			// swing with equal size in opposite directions, and the front and back legs on each
			// side move in step.
			this.rightfront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) 1.0 * limbSwingAmount;
			this.leftfront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// cos(x + π) equals -cos(x), so the wings rotate by the same amount in opposite
			// directions.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// This matches the front right leg exactly, so the two right legs move together.
			this.rightback.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * (float) 1.0 * limbSwingAmount;
			this.leftback.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set on the renderer itself, not per box, so it stays for all later boxes on
		// that part until changed.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
