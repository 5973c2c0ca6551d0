/*
 * Defines a hostile swimming mob, its spawn egg, its natural ocean and beach spawns, its stats and
 * its client model and renderer. initElements builds the EntityType into the static entity field.
 * Every later step reads that field and so needs initElements to have run first: the egg supplier,
 * biome spawn entries, attribute and placement setup in init, and renderer registration.
 * CustomEntity supplies the in-game behaviour: a water-bound movement controller, a swimmer
 * navigator and attack goals. ModelMerrow draws four boxed parts and swings the arms and head each
 * frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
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
public class MerrowEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; every registration below dereferences it.
	 */
	public static EntityType entity = null;
	public MerrowEntity(DndmcModElements instance) {
		super(instance, 248);
		// The model handler goes on the mod bus because ModelRegistryEvent is posted there, while
		// this element goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a WATER_CREATURE type 0.6 wide and 1.8 high, tracked within 64 blocks with
		// updates every 3 ticks. The client factory lets the packet constructor below create
		// instances on the client.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("merrow").setRegistryName("merrow");
		// The suppliers read the static field only when invoked, so they see the type built just
		// above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16307635, -16446417, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("merrow_spawn_egg"));
	}

	/**
	 * Called once per biome as it loads; only the eight vanilla biome names matched below get a
	 * spawn entry, and any other name returns early.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a WATER_CREATURE spawn entry with weight 2 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is filled on the main thread after parallel setup
		// finishes.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only in water at the MOTION_BLOCKING_NO_LEAVES height and reuses the squid's
		// placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow radius; the override always returns the same texture whatever
				// entity is drawn.
				return new MobRenderer(renderManager, new ModelMerrow(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/merrow.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: delegates to the main constructor using the registered type from
			// the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 8, and then replaces the default movement controller and
			// navigator so the mob paths and steers through water.
			field_70728_aV = 8;
			func_94061_f(false);
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While in water it gains 0.005 upward velocity on every tick, even when idle,
					// which offsets sinking.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steers only while a MOVE_TO target is set and the navigator still has a
					// path; otherwise the else branch zeroes speed.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// d1 becomes the vertical share of the unit direction. Example: a target 3
						// up and 4 across gives distance 5, so d1 = 0.6.
						d1 = d1 / MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
						// Turns yaw toward atan2(dz, dx) in degrees minus 90, by at most 90
						// degrees per tick, and the body yaw then copies it.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Eases speed 12.5% of the way toward the multiplier times the
						// field_233821_d_ attribute. Example: from 0 with multiplier 1.0 and base
						// 0.3, speed becomes 0.0375.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Climbs or dives in proportion to speed and d1. Example: speed 0.3 with
						// d1 = 0.6 adds 0.018 of vertical velocity.
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers take precedence. Field_70714_bg receives melee, looking and swimming;
		 * field_70715_bh picks targets, first whoever hurt it, then players, then
		 * MerfolkEntity.CustomEntity instances.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MerfolkEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Drops whatever the parent drops plus one extra stack of Items.field_179562_cC on every
		 * death, regardless of looting.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179562_cC, 1));
		}

		/**
		 * Both sound getters look the generic sound up by name in the registry on every call.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from the field_76369_e source is refused outright and reports no hit; every
			// other source goes through the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldIn) {
			return worldIn.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Texture offsets address a 64 by 64 sheet, and each box is offset from its part's pivot set
	 * by func_78793_a.
	 */
	public static class ModelMerrow extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelMerrow() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			// Arguments are texture x, texture y, box origin x/y/z, size x/y/z and inflation; all
			// boxes here are unmirrored.
			addBoxHelper(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false);
			addBoxHelper(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false);
			addBoxHelper(body, 26, 13, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false);
			addBoxHelper(body, 10, 39, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 10, 24, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 10, 22, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 37, 42, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(body, 48, 30, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 0, 18, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F, false);
			addBoxHelper(body, 42, 48, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false);
			addBoxHelper(body, 44, 13, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false);
			addBoxHelper(body, 48, 0, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 14, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 42, 18, -2.0F, 1.0F, 2.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(right_arm, 49, 18, -2.0F, 2.0F, 3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 23, 29, -2.0F, 3.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 37, 19, -2.0F, 10.0F, -12.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_arm, 28, 42, -2.0F, 10.0F, 2.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 24, 39, -2.0F, 10.0F, -16.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 28, 50, -2.0F, 8.0F, -13.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 31, 29, -2.0F, 9.0F, -14.0F, 1, 3, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 32, 50, -2.0F, 0.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 1.0F, 0.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 29, -1.0F, -6.0F, 3.0F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 22, -1.0F, -5.0F, 4.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 22, -1.0F, -7.0F, -3.0F, 2, 1, 6, 0.0F, false);
			addBoxHelper(head, 23, 29, -1.0F, -8.0F, -2.0F, 2, 1, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 28, 42, 1.0F, 2.0F, 2.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 38, 17, 1.0F, 1.0F, 1.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(left_arm, 22, 18, 1.0F, 3.0F, 3.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Renders the four parts in turn with the same matrix stack, light, overlay and tint,
			// so all four share one pose.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Stores the x, y and z rotations on the given part in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts head yaw f3 and pitch f4 from degrees to radians.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The arms swing as cosines of limb swing f at opposite phase, via the π offset,
			// scaled by swing amount f1, so they stay still when f1 is 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}

	/**
	 * Keeps the renderer's current mirror flag by passing it through.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int width, int height,
			int depth, float deltaIn) {
		addBoxHelper(renderer, texOffX, texOffY, addX, addY, addZ, width, height, depth, deltaIn, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int width, int height,
			int depth, float deltaIn, boolean mirror) {
		// The mirror flag stays set on the renderer and carries over to later boxes added through
		// the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", addX, addY, addZ, width, height, depth, deltaIn, texOffX, texOffY);
	}
}
