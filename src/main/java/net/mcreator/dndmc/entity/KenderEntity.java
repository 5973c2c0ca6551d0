/*
 * Registers a creature entity type with its spawn egg, adds it to the creature spawn lists of a
 * fixed set of biomes, and gives it a ground-placement rule, base attributes, AI goals and a
 * client-side model and renderer. The static entity field links the parts: initElements builds it,
 * and the biome handler, common setup, renderer registration and packet constructor all read it
 * later. initElements must therefore run before any of them. The model class sets up its boxes
 * once in its constructor, and every frame the renderer sets its angles and then draws it.
 */
package net.mcreator.dndmc.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class KenderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; each later reader relies on that order.
	 */
	public static EntityType entity = null;
	/**
	 * Registers the nested handler on the mod bus for model registration, and this instance on the
	 * Forge bus so addFeatureToBiomes receives biome loading events.
	 */
	public KenderEntity(DndmcModElements instance) {
		super(instance, 85);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Sets the hitbox to 0.6 wide by 1.8 tall, with a tracking range of 64 and velocity
		// updates every 3 ticks; the client factory lets the client build the entity from a spawn
		// packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("kender").setRegistryName("kender");
		// Suppliers read the static field at registration time rather than now, so the egg is
		// built from the finished type, not from null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("kender_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name equals any entry below; names without a namespace resolve
		// to the vanilla one.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:shire").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 8, with groups of 1 to 8 per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred to run after the parallel setup phase, because it writes to the shared global
		// attribute table.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// A spawn is allowed only if the block below pos has one specific material and
					// the level read at pos with argument 0 is above 8; for example, a value of 8
					// is rejected and 9 is accepted.
					BlockPos down = pos.func_177977_b();
					return world.func_180495_p(down).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8;
				});
	}

	/**
	 * Lives on the mod event bus and is called only on the client, where the renderer classes
	 * exist.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; every instance uses the same texture, whatever its state.
				return new MobRenderer(renderManager, new ModelKender(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/kender.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the shared mob attribute defaults and overrides four base values. The finished
	 * map must be stored for this type before any instance is created, or creation has no
	 * attributes to read.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client both build this class, so the goals, creature type and sounds below apply
	 * on each side.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet is ignored: the client rebuilds the entity from the static type alone, so
		 * that type must already be registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets a fixed value of 5 on an inherited field and passes false to an inherited
			// setter; neither depends on the constructor arguments.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are split across two selectors, and a lower number means higher priority.
			// Attack, wander, look and swim go in one; retaliation and the seven hostile target
			// classes go in the other.
			super.func_184651_r();
			// Speed multiplier 1.2 while chasing; false means it stops pursuing a target it can no
			// longer see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags switch off the line-of-sight and reachability checks when
			// picking these targets.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds come from the generic registry entries, so any damage source
			// gives the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelKender extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * The texture sheet is 64 by 64, and each pair of integers after the part marks a corner
		 * on that sheet. Each part's pivot is set before its boxes, which are then placed relative
		 * to that pivot.
		 */
		public ModelKender() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			addBoxHelper(right_leg, 0, 26, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 34, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false);
			addBoxHelper(right_leg, 18, 0, -2.5F, 0.0F, -0.75F, 1, 2, 2, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 0, 0, 1.5F, 0.0F, -0.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(left_leg, 24, 13, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 27, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			addBoxHelper(right_arm, 30, 30, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 4, -2.0F, 6.0F, 2.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 26, -2.0F, 4.0F, -3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 34, 22, -2.0F, 5.0F, -7.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(right_arm, 26, 27, -2.0F, 6.0F, -9.0F, 1, 1, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 24, 21, -3.0F, 0.0F, 3.5F, 6, 4, 1, 0.0F, false);
			addBoxHelper(head, 17, 15, -2.0F, -1.0F, 3.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 36, 11, -2.0F, 4.0F, 3.5F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 12, 27, -1.0F, 9.0F, 3.5F, 2, 3, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			addBoxHelper(left_arm, 13, 17, 1.0F, 6.0F, 2.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(left_arm, 17, 4, 1.0F, 6.0F, -10.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(left_arm, 38, 29, 3.0F, 6.0F, -15.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_arm, 17, 13, -1.0F, 6.0F, -11.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 38, 17, -1.0F, 6.0F, -15.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_arm, 18, 27, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
			addBoxHelper(left_arm, 22, 0, 0.0F, 6.0F, -15.0F, 3, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the six parts in a fixed order, all with the same light, overlay and color.
			ImmutableList.of(right_leg, left_leg, body, right_arm, head, left_arm).forEach(modelRenderer -> modelRenderer
					.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π; a yaw of 90 becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one frequency but have opposite signs, so one swings forward while
			// the other swings back. With limbSwing 0 and amount 1, left_leg is -1 and right_leg
			// is 1. When the amount is 0, all four limbs rest at 0.
			this.left_leg.field_78795_f = -1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount;
			// The arms use a frequency of 0.6662, unlike the legs, and are half a cycle apart
			// because of the π offset: at limbSwing 0, right_arm is cos(π) = -1 and left_arm is 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = 1.0F * MathHelper.func_76134_b(limbSwing * 1.0F) * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Keeps whatever mirror flag the part already has, and passes it to the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays on the part, so later calls through the short overload inherit it. The
		// box is added with an empty name, and the texture corner goes last in this call's
		// argument order.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
