/*
 * Registers a hostile flying mob together with its spawn egg, biome and dungeon spawns, attribute
 * values, renderer and model. The static entity field is null until initElements builds the type.
 * The spawn egg supplier, biome hook, common setup, renderer factory and packet constructor all
 * read it afterwards, so initElements must run before any of them. The constructor attaches the
 * model handler to the mod bus and this object to the Forge bus. CustomEntity holds the mob's
 * behaviour, while ModelGargoyle and the two addBoxHelper overloads build and animate the client
 * model.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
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
import net.minecraftforge.common.DungeonHooks;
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
public class GargoyleEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type handle. It is null until initElements assigns it, and suppliers and later setup
	 * steps read it only when they run.
	 */
	public static EntityType entity = null;

	public GargoyleEntity(DndmcModElements instance) {
		super(instance, 294);
		// The model handler listens on the mod bus, where ModelRegistryEvent is posted. This
		// instance goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates are on, tracking range is 64 and the update interval is 3. The custom
		// client factory sends client spawns through the packet constructor of CustomEntity. The
		// values 0.6 and 1.8 go to func_220321_a before the type is built under the id gargoyle.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))

				.func_206830_a("gargoyle").setRegistryName("gargoyle");
		// Registered through a supplier so the field is read when the registry runs, after it has
		// been assigned above.
		elements.entities.add(() -> entity);
		// The spawn egg uses the same type and two fixed colour integers, and is placed in the
		// DNDMCSpawnsItemGroup tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13092808, -12315371, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("gargoyle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs once for each loaded biome. A match on any of the five names below sets the flag,
		// and a non-match leaves it unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 2 and group size 2 to 6. Biomes other than the five
		// listed return before this line and get nothing.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 2, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through DeferredWorkQueue rather than run directly inside
		// this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground spawns are checked against the MOTION_BLOCKING_NO_LEAVES heightmap and the
		// MonsterEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
		// Adds the type to the dungeon spawner choices with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	/**
	 * Client renderer hookup. Its method is marked for the client dist and runs on
	 * ModelRegistryEvent.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every instance gets shadow radius 0.5 and the same single texture.
				return new MobRenderer(renderManager, new ModelGargoyle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gargoyle.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base MobEntity attribute set and overrides five values: 0.3, 52, 17, 6
		// and 0.3.
		AttributeModifierMap.MutableAttribute builder = MobEntity.func_233666_p_();
		builder = builder.func_233815_a_(Attributes.field_233821_d_, 0.3);
		builder = builder.func_233815_a_(Attributes.field_233818_a_, 52.0);
		builder = builder.func_233815_a_(Attributes.field_233826_i_, 17.0);
		builder = builder.func_233815_a_(Attributes.field_233823_f_, 6.0);
		builder = builder.func_233815_a_(Attributes.field_233822_e_, 0.3);

		// Stores the built map against the shared type, so entity must already be set when this
		// deferred task runs.
		GlobalEntityTypeAttributes.put(entity, builder.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client construction path from the spawn packet. It ignores the packet and builds from
		 * the shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);

			// The movement controller and navigator are replaced with flying versions, which is
			// why the wandering goal below picks points in three dimensions. The controller
			// receives 10 and true.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet, which is what drives the custom client factory set on
			// the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// These goals are added after the inherited ones. A lower number means higher
			// priority, and goals that share a flag cannot run at the same time.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// This goal controls movement
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				// Basically, if the entity has a target but they aren't moving, then it should
				// "attack"
				public boolean func_75250_a() {
					// Starts only when a target exists and func_75640_a, called on the object from
					// func_70605_aq, returns false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running only while func_75640_a is true, the target is non-null and
					// the target passes func_70089_S. If any of these fails, the goal ends.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// The start condition guarantees a non-null target here. The controller is
					// aimed at the point from func_174824_e at speed 1.0.
					LivingEntity target = CustomEntity.this.func_70638_az();
					Vector3d targetPos = target.func_174824_e(1.0f);
					CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1.0);

				}

				@Override
				public void func_75246_d() {
					LivingEntity target = CustomEntity.this.func_70638_az();
					// On each tick, overlapping boxes lead to func_70652_k on the target.
					// Otherwise the controller is re-aimed only when the target is close.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(target.func_174813_aQ())) {
						// The AxisAlignedBoundingBoxes do overlap
						CustomEntity.this.func_70652_k(target);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(target);
						// This is a squared distance, so 16 means under 4 blocks. At 3.5 blocks
						// the value is 12.25 and the aim point is refreshed; at 5 blocks it is 25
						// and nothing is set.
						if (distanceSq < 16.0) {
							// If they are near
							Vector3d targetPos = target.func_174824_e(1.0f);
							CustomEntity.this.field_70765_h.func_75642_a(targetPos.field_72450_a, targetPos.field_72448_b, targetPos.field_72449_c, 1.0);
						}
					}
				}
			});

			// Priority 2, with speed 1.0 and chance value 20.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.0D, 20) {
				@Override
				protected Vector3d func_190864_f() {
					// Each axis of the wander point is the current coordinate plus
					// (nextFloat*2-1)*16, which spans -16 to 16. A draw of 0.75 adds 8, and a draw
					// of 0.25 subtracts 8.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee goal at speed 1.2, with false as its last argument.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));

			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// SwimGoal sits last at 5, below LookRandomlyGoal at 4.
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));

			// In the target selector, the nearest player comes at 6 and retaliation against the
			// last attacker at 7.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops come first, then one extra single-item stack of
			// Blocks.field_150347_e on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoyleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoylehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gargoyledeath"));
		}

		@Override
		public boolean func_225503_b_(float first, float second) {
			// Always returns false and ignores both values.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument and always passes true, so no caller can set this flag to
			// false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applies the true value after every inherited call of this method.
			func_189654_d(true);
		}
	}

	/**
	 * Client model with ten parts, of which bone2 and bone3 are children of the wings.
	 */
	public static class ModelGargoyle extends EntityModel {
 		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone3;

		public ModelGargoyle() {
			// The texture is 128 by 128, and the texture offsets below index into it.
			field_78090_t = 128;
			field_78089_u = 128;

			// The three values set first for each part place that part, and its box offsets are
			// relative to that point. Box arguments are texture U and V, then corner x, y, z, then
			// sizes.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 34, 17, -2.0F, 11.0F, -3.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 21, 15, -2.0F, 11.0F, -3.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 12, 51, 1.25F, -1.75F, 2.5F, 1, 13, 1, 0.0F, false);
			addBoxHelper(body, 12, 51, 2.25F, -1.75F, 2.5F, 1, 13, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 40, 32, -4.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(head, 0, 18, -4.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, -10.0F, -2.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 40, 26, 2.0F, -8.0F, -2.0F, 2, 4, 2, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 30, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
			addBoxHelper(left_wing, 38, 39, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 28, 58, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(left_wing, 56, 0, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 56, 56, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 52, 26, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 16, 51, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 12, 51, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 6, 46, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
			// Attached to the left wing, so it is drawn and turned together with the wing and is
			// never rendered on its own.
			left_wing.func_78792_a(bone2);
			// 0.6109 radians is about 35 degrees about z. bone3 uses the negative value on the
			// other side.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6109F);
			addBoxHelper(bone2, 36, 24, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
			addBoxHelper(right_wing, 28, 39, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 56, 26, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(right_wing, 52, 52, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 24, 51, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 20, 51, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 48, 26, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 48, 48, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 46, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
			right_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone3, 34, 15, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			// Only the eight top-level parts are drawn; the two bones come along with their wings.
			right_leg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three angles are in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Animates head, limbs and wings
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// The legs use the same cosine with opposite signs, so they swing against each other.
			// The arms use frequency 0.6662, with a half-turn phase added on the right arm.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The wings turn about the vertical axis. The right wing uses the arm phase, and the
			// left wing uses the leg phase with its sign negated. A limbSwingAmount of 0 holds
			// every limb and wing still.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the renderer afterwards, so later calls through the short
		// overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
