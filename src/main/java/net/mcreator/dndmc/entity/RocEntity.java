/*
 * Defines a flying hostile mob, the roc, and registers everything it needs with Forge.
 * initElements builds the shared static entity type and a spawn egg, and the other members read
 * that field, so it must be set before any event handler or client spawn packet uses it. The Forge
 * event bus adds the mob to five mountain biomes, and the common setup step registers its
 * attributes and ground spawn placement. CustomEntity holds the AI: a custom dive-at-target goal,
 * random three-dimensional wandering and forced no-gravity flight. On the client, ModelRoc draws
 * six independently rotated parts, and addBoxHelper attaches boxes to them.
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
public class RocEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every nested class and handler here; it stays null until initElements runs.
	 */
	public static EntityType entity = null;

	public RocEntity(DndmcModElements instance) {
		super(instance, 266);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory makes clients build the mob through the packet constructor,
		// which pairs with the spawning packet returned by CustomEntity. The velocity updates and
		// short update interval keep fast flying motion in sync.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(120).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.5f, 2.5f)
				.func_206830_a("roc").setRegistryName("roc");
		elements.entities.add(() -> entity);
		// Supplied lazily so the egg is created only after the entity field has been assigned
		// above.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16311992, -11463660, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("roc_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matches ResourceLocation names with no namespace, so all five default to the "minecraft"
		// namespace. Every other biome, including one whose name is null, returns before any spawn
		// is added.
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
		if (!biomeCriteria)
			return;
		// The entry uses weight 1 with a group size of exactly one, so rocs always spawn alone.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run later instead of inline, because the global attribute map is shared rather
		// than per mod.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob uses ON_GROUND placement even though it flies, so spawns are checked against the
		// heightmap surface that ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 argument sets the shadow size. The anonymous override always returns the
				// same texture, whatever entity is passed in.
				return new MobRenderer(renderManager, new ModelRoc(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/roc.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides five attributes with fixed values,
		// then builds the map and stores it for the entity type. An attribute the entity reads but
		// that is missing from this map would fail at runtime, which is why the map is registered
		// before any roc exists.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 148);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom factory and relies on the static entity field, so
		 * it needs initElements to have run first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 45;
			this.func_94061_f(false);
			// Replaces the walking controller and navigator with flying ones, so move targets set
			// by goals are reached through the air. The navigator is given field_70170_p, the
			// world already stored by super.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Lets Forge send its own spawn packet, which the client turns back into an entity
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// At priority 1 this goal claims the MOVE flag, so while it runs it blocks random
			// wandering and melee, which also move the mob.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller is not
					// already heading somewhere. This stops it from overriding a move that is
					// still in progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller still has a destination and the target is
					// present and alive. Once the dive point is reached, the goal stops and can
					// start again with a new one.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity target = (LivingEntity) CustomEntity.this.func_70638_az();
					// Aims at the target's eye position, not its feet, with speed multiplier 1.
					Vector3d targetPos = target.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity target = (LivingEntity) CustomEntity.this.func_70638_az();
					// When the bounding boxes overlap, the mob attacks directly. Otherwise it
					// re-aims only when the squared distance is under 16, which is within 4
					// blocks: a distance squared of 9 (3 blocks) updates the destination, while 25
					// (5 blocks) leaves the earlier one in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(target);
						if (distanceSq < 16) {
							Vector3d targetPos = target.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.25, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.65, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The target goals sit on the separate target selector. Player targeting fires first,
			// and retaliation after being hurt follows.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one stack of a single item on top of whatever the superclass drops, whatever
			// the looting level.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the mod's sound in the Forge registry by name, so the sound must
			// be registered under this key.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rocliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rochurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rocdeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Skips the superclass entirely and returns false for any distance and multiplier, so
			// this path never applies fall damage.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument, so every caller, including superclass code, ends up passing
			// true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies the flag after every superclass tick, so nothing that changed it during
			// the tick keeps that change.
			this.func_189654_d(true);
		}
	}

	public static class ModelRoc extends EntityModel<Entity> {
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_wing;
		private final ModelRenderer right_wing;

		public ModelRoc() {
			// The texture width and height are 256, and every texture offset passed to
			// addBoxHelper below indexes into that sheet.
			field_78090_t = 256;
			field_78089_u = 256;
			leftleg = new ModelRenderer(this);
			// Each part's pivot is set before its boxes are added, and box coordinates are
			// relative to that pivot. The legs pivot at z 8.5, mirrored across x.
			leftleg.func_78793_a(-5.5F, 8.0F, 8.5F);
			addBoxHelper(leftleg, 88, 94, -2.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(leftleg, 26, 20, 0.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leftleg, 26, 16, -1.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(leftleg, 0, 72, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);
			addBoxHelper(leftleg, 83, 58, -1.5F, 11.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(leftleg, 32, 94, 1.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(leftleg, 13, 17, -0.5F, 15.0F, -6.5F, 1, 1, 11, 0.0F, false);
			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(5.5F, 8.0F, 8.5F);
			addBoxHelper(rightleg, 0, 94, 1.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(rightleg, 13, 20, -1.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightleg, 13, 16, 0.5F, 15.0F, -2.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightleg, 0, 50, -2.5F, 0.0F, -2.5F, 5, 11, 5, 0.0F, false);
			addBoxHelper(rightleg, 73, 12, -1.5F, 11.0F, -1.5F, 3, 4, 3, 0.0F, false);
			addBoxHelper(rightleg, 92, 60, -2.5F, 15.0F, -5.5F, 1, 1, 5, 0.0F, false);
			addBoxHelper(rightleg, 0, 16, -0.5F, 15.0F, -6.5F, 1, 1, 11, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 5.0F);
			addBoxHelper(body, 0, 0, -9.0F, -29.0F, -16.0F, 18, 13, 37, 0.0F, false);
			addBoxHelper(body, 0, 11, -7.0F, -25.0F, -18.0F, 14, 2, 3, 0.0F, false);
			addBoxHelper(body, 73, 12, -8.0F, -27.0F, 16.0F, 16, 10, 13, 0.0F, false);
			addBoxHelper(body, 118, 12, -7.0F, -22.0F, 29.0F, 14, 1, 8, 0.0F, false);
			addBoxHelper(body, 110, 76, -8.0F, -25.0F, 29.0F, 16, 3, 14, 0.0F, false);
			addBoxHelper(body, 128, 114, -6.0F, -34.0F, -19.0F, 12, 3, 11, 0.0F, false);
			addBoxHelper(body, 112, 35, -7.0F, -31.0F, -20.0F, 14, 4, 13, 0.0F, false);
			addBoxHelper(body, 0, 0, -7.0F, -27.0F, -19.0F, 14, 2, 4, 0.0F, false);
			addBoxHelper(body, 0, 6, -7.0F, -25.0F, 43.0F, 14, 2, 3, 0.0F, false);
			addBoxHelper(body, 83, 76, -5.0F, -25.0F, 46.0F, 10, 1, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -10.0F, -10.0F);
			addBoxHelper(head, 63, 130, -5.0F, -10.0F, -8.0F, 10, 10, 12, 0.0F, false);
			addBoxHelper(head, 83, 83, -3.0F, -7.0F, -12.0F, 6, 5, 4, 0.0F, false);
			addBoxHelper(head, 0, 66, -3.0F, -2.0F, -12.0F, 6, 1, 4, 0.0F, false);
			addBoxHelper(head, 20, 31, -2.0F, -2.0F, -16.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(head, 83, 50, -2.0F, -6.0F, -16.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, -6.0F, -18.0F, 2, 6, 2, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-9.0F, -5.0F, 5.0F);
			// The left wing's boxes extend toward negative x from a pivot at x -9, and the right
			// wing mirrors them toward positive x from x 9. This is why the two wings roll
			// symmetrically around the body's sides.
			addBoxHelper(left_wing, 73, 6, -38.0F, -1.0F, -12.0F, 38, 3, 3, 0.0F, false);
			addBoxHelper(left_wing, 64, 94, -45.0F, -1.0F, -9.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(left_wing, 83, 65, -48.0F, -1.0F, -8.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left_wing, 83, 50, -51.0F, -1.0F, -7.0F, 3, 3, 23, 0.0F, false);
			addBoxHelper(left_wing, 0, 72, -31.0F, -1.0F, -9.0F, 31, 1, 21, 0.0F, false);
			addBoxHelper(left_wing, 96, 108, -36.0F, -1.0F, -9.0F, 5, 1, 22, 0.0F, false);
			addBoxHelper(left_wing, 128, 93, -40.0F, -1.0F, -6.0F, 4, 1, 20, 0.0F, false);
			addBoxHelper(left_wing, 64, 107, -45.0F, -1.0F, -6.0F, 5, 1, 22, 0.0F, false);
			addBoxHelper(left_wing, 27, 118, -48.0F, -1.0F, -5.0F, 3, 1, 21, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(9.0F, -5.0F, 5.0F);
			addBoxHelper(right_wing, 73, 0, 0.0F, -1.0F, -12.0F, 38, 3, 3, 0.0F, false);
			addBoxHelper(right_wing, 0, 29, 36.0F, -1.0F, -9.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(right_wing, 73, 19, 45.0F, -1.0F, -8.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right_wing, 81, 81, 48.0F, -1.0F, -7.0F, 3, 3, 23, 0.0F, false);
			addBoxHelper(right_wing, 0, 50, 0.0F, -1.0F, -9.0F, 31, 1, 21, 0.0F, false);
			addBoxHelper(right_wing, 32, 95, 31.0F, -1.0F, -9.0F, 5, 1, 22, 0.0F, false);
			addBoxHelper(right_wing, 112, 52, 36.0F, -1.0F, -6.0F, 4, 1, 20, 0.0F, false);
			addBoxHelper(right_wing, 0, 94, 40.0F, -1.0F, -6.0F, 5, 1, 22, 0.0F, false);
			addBoxHelper(right_wing, 0, 117, 45.0F, -1.0F, -5.0F, 3, 1, 21, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue,
				float alpha) {
			// None of the parts is attached to another, so each one renders with only its own
			// pivot and rotation. Turning the head does not move the body.
			leftleg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π: a netHeadYaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs swing in opposite phase using cos(limbSwing) times limbSwingAmount, and the
			// left leg's sign is negated. At rest the amount is 0, so both legs stay straight.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The +π phase gives the right wing -cos of the left wing's angle, so the wings roll
			// in mirror image. With limbSwing 0 and an amount of 1, the right wing's z is -1 and
			// the left wing's is +1.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the result depends on whichever value the
		// last call left in place.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer, not just used for this box, so it stays in
		// effect for any later box added without an explicit value.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
