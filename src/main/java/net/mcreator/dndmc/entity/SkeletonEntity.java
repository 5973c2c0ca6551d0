/*
 * Defines a hostile mob type called "skeleton", with its spawn egg, a spawn entry in each loaded
 * biome, ground spawn placement, a dungeon mob weight and its attribute values, along with the mob
 * class, a box model and a client renderer. The constructor registers a ModelRegisterHandler on
 * the mod bus for the renderer and this instance on the Forge bus for biome loading. initElements
 * fills the static entity field, which the biome hook, init, setupAttributes, the renderer and the
 * packet constructor all read, so it has to run before they do or they see null. On each tick the
 * mob passes itself to DemilichOnEntityTickUpdateProcedure under the key "entity".
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class SkeletonEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member of this class reads this one shared
	 * value instead of holding its own reference.
	 */
	public static EntityType entity = null;
	public SkeletonEntity(DndmcModElements instance) {
		super(instance, 151);
		// Two buses: the mod bus delivers ModelRegistryEvent to the handler, and the Forge bus
		// delivers BiomeLoadingEvent to addFeatureToBiomes on this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void initElements() {
		// CustomEntity::new serves twice, as the normal factory and as the client factory that
		// builds the mob from a spawn packet; tracking range 64 and update interval 3 go in as
		// given, and the name "skeleton" is used both for the built type and its registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("skeleton")
						.setRegistryName("skeleton");
		// Added as suppliers, so entity is read when the registry calls them, not at the moment
		// this line runs.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg is placed in the
		// DNDMCSpawnsItemGroup tab under its own registry name.
		elements.items.add(() -> new SpawnEggItem(entity, -3355444, -10066432,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("skeleton_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {

		// The handler applies no biome filter, so each biome that loads gets this monster entry:
		// weight 6, groups of 3 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 6, 3, 12));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through DeferredWorkQueue instead of being run directly inside
		// init.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MonsterEntity's spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the type to dungeon spawners with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);

	}
	/**
	 * Registered on the mod bus by the constructor; its only method is client-only and connects
	 * the model to the entity type.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer uses a new ModelSkeleton and a 0.5 shadow, and returns the
			// same texture path for every instance, whatever entity it is given.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelSkeleton(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/skeleton.png");
						}
					});
		}
	}
	/**
	 * Starts from MobEntity's base attribute map and overrides four values (0.3, 14, 7 and 5)
	 * before storing the result for this type; it reads entity, so it only works after
	 * initElements has run.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14D);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7D);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5D);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the spawn packet arrives; the packet's contents are ignored and
		 * the shared entity type is used.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which is what lets the client factory set in
			// initElements build the mob on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win within each selector. field_70714_bg gets melee (1), walking (3),
			// looking (4) and swimming (5); field_70715_bh gets hurt-by (2) and nearest player
			// (6).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one stack of Items.field_151103_aS on every call, on top of whatever the
			// superclass drops, whatever the looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1));
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by name on every call; nothing is
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletonliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletonhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:skeletondeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When the source's func_76364_f() is an arrow, the method returns false and never
			// reaches the superclass, so the damage never reaches the superclass's damage
			// handling.
			if(source.func_76364_f() instanceof ArrowEntity)
				return false;
			// This is an identity check against the shared DamageSource constant, so only that
			// exact instance is matched.
			if(source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70030_z() {
			// super runs first so the normal tick finishes before the procedure sees the entity; a
			// fresh one-key map is built on every tick.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
	}

	public static class ModelSkeleton extends EntityModel<Entity> {
		/**
		 * The six parts are not parented to one another; each is posed and rendered on its own.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelSkeleton() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Each part gets a pivot from func_78793_a, then boxes whose coordinates are offsets
			// from that pivot; every box here uses delta 0 and mirror false.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.0F, 11.0F, 1.0F);
			SkeletonEntity.addBoxHelper(right_leg, 28, 32, -3.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_leg, 11, 17, -2.0F, 3.0F, -1.0F, 2, 7, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_leg, 41, 40, -3.0F, 10.0F, -1.0F, 4, 1, 3, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_leg, 0, 42, -3.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.0F, 11.0F, 1.0F);
			SkeletonEntity.addBoxHelper(left_leg, 14, 30, -1.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_leg, 0, 8, -1.0F, 10.0F, -1.0F, 4, 1, 3, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_leg, 0, 17, 0.0F, 3.0F, -1.0F, 2, 7, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_leg, 29, 40, -1.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			SkeletonEntity.addBoxHelper(body, 42, 31, 1.25F, -4.75F, -0.5F, 2, 5, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 20, 20, -1.75F, -12.75F, -2.5F, 8, 6, 4, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 34, 0, -0.75F, -6.75F, -2.5F, 6, 2, 4, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 19, 17, -1.75F, -4.75F, -1.5F, 1, 1, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 0, 0, 5.25F, -4.75F, -1.5F, 1, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 0, 0, 5.25F, -4.75F, -0.5F, 1, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 16, 3, -1.75F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 16, 0, 5.25F, -2.75F, -1.5F, 1, 1, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 28, 33, -0.75F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 31, 18, -0.75F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 25, 18, 3.25F, -2.75F, 0.5F, 2, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 32, 30, 3.25F, -4.75F, 0.5F, 2, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 16, 11, -0.75F, -4.75F, -2.5F, 6, 1, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(body, 0, 12, -0.75F, -2.75F, -2.5F, 6, 1, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			SkeletonEntity.addBoxHelper(right_arm, 16, 46, -3.0F, 4.0F, -1.0F, 2, 8, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_arm, 42, 6, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_arm, 22, 38, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_arm, 24, 46, -2.0F, 7.0F, -3.0F, 1, 7, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false);
			SkeletonEntity.addBoxHelper(right_arm, 28, 30, -2.0F, 9.0F, -19.0F, 1, 1, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			SkeletonEntity.addBoxHelper(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false);
			SkeletonEntity.addBoxHelper(head, 24, 11, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			SkeletonEntity.addBoxHelper(head, 40, 18, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false);
			SkeletonEntity.addBoxHelper(head, 0, 35, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			SkeletonEntity.addBoxHelper(left_arm, 0, 17, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 13, 38, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 34, 47, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 37, 23, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 30, 47, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 43, 45, 1.0F, 4.0F, -1.5F, 2, 8, 2, 0.0F, false);
			SkeletonEntity.addBoxHelper(left_arm, 0, 0, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same matrix stack, light, overlay and colour, in this
			// order.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing at frequency 1 in opposite phase, arms at 0.6662 in opposite phase. With
			// limbSwing 0 and limbSwingAmount 1: left leg −1, right leg 1, right arm cos(π) = −1,
			// left arm 1, so each arm moves against the leg on its own side.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			right_arm.field_78795_f= MathHelper.func_76134_b((limbSwing * 0.6662f) + (float) Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}



	 /**
	  * Passes the part's current mirror flag, so a box added through this overload keeps whatever
	  * mirror setting the part already has.
	  */
	 @OnlyIn(Dist.CLIENT)
	 public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int xSize, int ySize, int zSize, float delta)
	 {
	 	addBoxHelper(model, texU, texV, x, y, z, xSize, ySize, zSize, delta, model.field_78809_i);
	 }

	 @OnlyIn(Dist.CLIENT)
	 public static void addBoxHelper(ModelRenderer model, int texU, int texV, float x, float y, float z, int xSize, int ySize, int zSize, float delta, boolean mirror)
	 {
			 // The flag is written onto the part and stays there after this call, so later boxes
			 // added through the shorter overload inherit it.
			 model.field_78809_i = mirror;
	    	 // The texture offsets go last in this call, after the sizes and delta, which is the
	    	 // reverse of this helper's parameter order.
	    	 model.func_217178_a("", x, y, z, xSize, ySize, zSize, delta, texU, texV);

	 }
}
