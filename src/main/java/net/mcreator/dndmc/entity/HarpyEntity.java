/*
 * Registers a hostile flying mob for the mod: its entity type and spawn egg, spawning in four
 * biomes, base attributes, renderer and box model. The constructor hooks handlers onto the mod and
 * Forge event buses. initElements must run before anything reads the static entity field, because
 * the registration suppliers, the biome hook, the setup step and the renderer all read it.
 * CustomEntity holds the behaviour: flying movement and navigation, a contact-attack goal and a
 * wide wander goal. ModelHarpy builds eight box parts through addBoxHelper and swings them from
 * the renderer's arguments.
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class HarpyEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type; it stays null until initElements assigns it. The packet constructor of
	 * CustomEntity also reads it.
	 */
	public static EntityType entity = null;

	public HarpyEntity(DndmcModElements instance) {
		super(instance, 176);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so that
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new HarpyEntity.ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder chain turns on velocity updates, sets tracking range 64 and update interval
		// 3, and names the packet constructor as the client factory that NetworkHooks' spawn
		// packet uses on the client side.
		entity = (EntityType.Builder.<HarpyEntity.CustomEntity>func_220322_a(HarpyEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(HarpyEntity.CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("harpy").setRegistryName("harpy");
		// Both suppliers read the field only when called, so they see the assigned type as long as
		// they are called after this method.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, and the egg is listed in the
		// mod's spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13032183, -10988738, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("harpy_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the four name matches is enough. A bare name such as "swamp" resolves to the
		// default minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner entry with weight 3 and a group size of exactly 1, from min 1 to
		// max 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue rather than run directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement rules use the MOTION_BLOCKING_NO_LEAVES heightmap and the inherited
		// MonsterEntity spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f is the renderer's shadow size, and every instance of the mob gets the
				// same single texture.
				return new MobRenderer(renderManager, new ModelHarpy(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/harpy.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the map MobEntity.func_233666_p_ returns, overrides five attributes with the
	 * literal values, then builds it and stores it globally for this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory: it ignores the packet and builds the mob with the shared
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<HarpyEntity.CustomEntity> type, World world) {
			// The constructor swaps in FlyingMovementController and FlyingPathNavigator, which the
			// custom goal and the wander goal then steer. It also puts a stack of one
			// Items.field_151116_aA in the main hand.
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151116_aA, 1));
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client call the custom client factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence in each goal selector, so the contact goal at 1 is
			// preferred over wandering at 2 and the melee goal at 3.
			super.func_184651_r();
			// Flies straight at the attack target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming the MOVE flag keeps this goal from running alongside other goals
					// that also claim MOVE.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starts only when there is a target and the movement controller's
					// func_75640_a check is false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					// Keeps running only while the controller check is true and the target is
					// non-null and passes func_70089_S. Because of this, the tick can use the
					// target without a null check.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}

				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					// On start, the controller is sent to the target's func_174824_e(1) point at
					// speed factor 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// If the two boxes intersect, the mob attacks. Otherwise it re-aims only when
					// func_70068_e is below 16, and past that it keeps the destination set
					// earlier.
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
			// Wanders to a random point within 16 blocks in all three axes
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat lies in [0,1), so each offset lies in [-16,16). For example, 0.75
					// gives 0.75*2-1 = 0.5, and 0.5*16 = 8 blocks from the current coordinate.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The target selector first looks for the nearest player at 6, then falls back to
			// retaliating against attackers at 7.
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
			// One Items.field_151008_G stack is added after the inherited drops, whatever the
			// looting level or recentlyHitIn; those two are only passed to super.
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound getters looks up its dndmc sound by name in the Forge
			// registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpyliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpyhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:harpydeath"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Always returns false, whatever the two float arguments are.
			return false;
		}

		/**
		 * The empty body drops the inherited handling of this call, which receives a height, a
		 * ground flag, a block state and a position.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity always stays off, whatever is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after every inherited update, so the flag is set again even if the super
			// call changed it.
			this.func_189654_d(true);
		}
	}

	/**
	 * The parts are not parented to each other, so each one is placed only by its own pivot and
	 * box offsets.
	 */
	public static class ModelHarpy extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer rightwing;
		private final ModelRenderer leftwing;

		public ModelHarpy() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// The right leg's pivot is (-2,11,1). The column box at (-2,0,-2) of size 4x11x4
			// therefore spans x -4..0 and y 11..22, and the foot boxes sit at y 22..24.
			addBoxHelper(right_leg, 33, 33, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 0, 2, -2.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_leg, 0, 0, 0.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 26, 0, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 18, 21, -1.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(left_leg, 18, 19, 1.0F, 11.0F, -6.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Pivot plus offset puts the body at x -2.25-1.75 = -4 to -4+8 = 4, y -2 to 11, and z
			// -2 to 3.
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 40, 15, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 55, 42, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 38, 9, -2.0F, 0.0F, 3.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 41, 0, -1.0F, 5.0F, 3.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 20, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 16, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);

			rightwing = new ModelRenderer(this);
			rightwing.func_78793_a(-2.0F, 2.0F, 3.5F);
			addBoxHelper(rightwing, 16, 55, -5.0F, -8.0F, -0.5F, 2, 16, 1, 0.0F, false);
			addBoxHelper(rightwing, 55, 26, -7.0F, -8.0F, -0.5F, 2, 15, 1, 0.0F, false);
			addBoxHelper(rightwing, 0, 45, -11.0F, -8.0F, -0.5F, 4, 14, 1, 0.0F, false);
			addBoxHelper(rightwing, 28, 57, -18.0F, -7.0F, -0.5F, 3, 10, 1, 0.0F, false);
			addBoxHelper(rightwing, 54, 13, -15.0F, -7.0F, -0.5F, 4, 12, 1, 0.0F, false);
			addBoxHelper(rightwing, 48, 31, -20.0F, -7.0F, -0.5F, 2, 7, 1, 0.0F, false);
			addBoxHelper(rightwing, 26, 0, -22.0F, -7.0F, -0.5F, 2, 5, 1, 0.0F, false);
			addBoxHelper(rightwing, 40, 42, -3.0F, -7.0F, -0.5F, 3, 16, 1, 0.0F, false);

			leftwing = new ModelRenderer(this);
			// This pivot is far from the right wing's, but the offsets cancel it. The top of the
			// left wing's first box is at 24-30 = -6, and the right wing's is at 2-8 = -6. Both
			// wings also sit at z 3, from 0+3 and 3.5-0.5.
			leftwing.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(leftwing, 10, 45, 5.0F, -30.0F, 3.0F, 2, 16, 1, 0.0F, false);
			addBoxHelper(leftwing, 22, 55, 7.0F, -30.0F, 3.0F, 2, 15, 1, 0.0F, false);
			addBoxHelper(leftwing, 30, 42, 9.0F, -30.0F, 3.0F, 4, 14, 1, 0.0F, false);
			addBoxHelper(leftwing, 56, 56, 17.0F, -29.0F, 3.0F, 3, 10, 1, 0.0F, false);
			addBoxHelper(leftwing, 48, 0, 13.0F, -29.0F, 3.0F, 4, 12, 1, 0.0F, false);
			addBoxHelper(leftwing, 0, 18, 22.0F, -29.0F, 3.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(leftwing, 16, 30, 20.0F, -29.0F, 3.0F, 2, 7, 1, 0.0F, false);
			addBoxHelper(leftwing, 48, 48, 2.0F, -29.0F, 3.0F, 3, 16, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All eight parts are drawn with the same light, overlay and colour arguments. Their
			// order only decides the drawing sequence.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftwing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);

			// Each limb value is scaled by f1, so when f1 is 0 every limb and wing angle is 0. The
			// legs use the same function of f with opposite signs, so they mirror each other.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The right arm adds π to the same 0.6662-scaled input that the left arm uses. Both
			// wings get the value of that π-shifted expression, so they turn by the same amount
			// about their own pivots.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.rightwing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftwing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload reuses whatever mirror flag the renderer currently holds, which is the one
		// left by the last box added to it.
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so it also carries over to later
		// boxes added through the nine-argument overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
