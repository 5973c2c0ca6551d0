/*
 * Defines the quaggoth monster for the mod: its entity type, spawn egg, biome spawns, attributes,
 * AI, drops, sounds, model and renderer. The static entity field is filled in initElements, and
 * every later step reads it: the biome spawn hook, spawn placement, the attribute map, the
 * renderer, and the packet constructor of CustomEntity. So initElements has to run before any of
 * them, or they receive null. The constructor hooks ModelRegisterHandler onto the mod bus and this
 * element onto the Forge bus. Those are the two routes by which the client renderer and the biome
 * spawn hook get called.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.QuaggothOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class QuaggothEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType shared by every nested class; null until initElements assigns it.
	 */
	public static EntityType entity = null;

	public QuaggothEntity(DndmcModElements instance) {
		super(instance, 292);
		// Model registration is a mod-bus event, while BiomeLoadingEvent arrives on the Forge bus,
		// so each listener object is registered on its own bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so client-side copies are
		// built from the spawn packet that func_213297_N returns.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("quaggoth").setRegistryName("quaggoth");
		// Both registrations are suppliers, so the spawn egg reads entity only when the supplier
		// is called, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -5659484, -7895161, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("quaggoth_spawn_egg"));
	}

	/**
	 * Adds one monster spawn entry (weight 3, groups of 1 to 7) when the loading biome matches any
	 * of the five listed names. Every other biome is left untouched.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check only sets the flag, so a biome matching several names still gets a single
		// entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 7));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are deferred to the work queue rather than applied directly inside the common
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the motion-blocking heightmap that ignores
		// leaves, with MonsterEntity's check deciding each position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only renderer factory: a MobRenderer with shadow size 0.5 that wraps a fresh
			// ModelQuaggoth.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelQuaggoth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/quaggoth.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the attribute builder that MobEntity supplies and overrides four values (0.3,
	 * 45, 13, 6). The built map is then stored under entity, so entity must already be assigned
	 * when this runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Server-side behaviour of a quaggoth. It handles goals, drops, sounds, and a per-call hook
	 * into the tick procedure.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds from the shared static type, the route the client
			// factory uses.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers win in the goal selectors. Melee attack (1) therefore outranks wandering
		 * (3) and leaping (6), while revenge targeting (2) comes before player targeting (7) on
		 * the target selector.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, 0.5f));
			// Targets the nearest player, with both booleans passed as false.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drops and always adds exactly one extra item stack on top.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt sound is looked up by name in the Forge sound registry on every call, and
			// is the same for any damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70030_z() {
			// After the inherited update, hands the procedure a map whose only key is "entity".
			// The coordinates read above are not placed in the map.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			QuaggothOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six-part model. Each part is placed by its pivot point and built from boxes cut at fixed
	 * texture offsets.
	 */
	public static class ModelQuaggoth extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelQuaggoth() {
			// Both set to 128, which frames the texture offsets given to addBoxHelper below.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 8.0F, 3.0F);
			addBoxHelper(right_leg, 44, 44, -2.0F, 14.0F, -6.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(right_leg, 28, 46, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 8.0F, 3.0F);
			addBoxHelper(left_leg, 40, 18, -2.0F, 14.0F, -6.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(left_leg, 40, 0, -2.0F, 0.0F, -2.0F, 4, 14, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 11.75F, 0.5F);
			// 1.309 radians is about 75 degrees (1.309 × 57.2958), which tips the 24-tall box
			// toward the horizontal.
			setRotationAngle(body, 1.309F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 0, -3.75F, -20.5355F, 0.1508F, 12, 24, 8, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 3.0F, -15.0F);
			addBoxHelper(right_arm, 14, 32, -2.0F, 0.0F, -2.0F, 3, 21, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -18.0F);
			// The head is one 6x8x6 box plus five small boxes hung off the same pivot, so all of
			// them turn together when head angles change.
			addBoxHelper(head, 28, 32, -3.0F, -5.0F, -6.0F, 6, 8, 6, 0.0F, false);
			addBoxHelper(head, 46, 28, -2.0F, 3.0F, -6.0F, 4, 1, 6, 0.0F, false);
			addBoxHelper(head, 44, 54, -4.0F, -5.0F, -4.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 52, 35, 3.0F, -5.0F, -4.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 56, 0, -4.0F, -6.0F, -3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 54, 54, 3.0F, -6.0F, -3.0F, 1, 1, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 3.0F, -15.0F);
			addBoxHelper(left_arm, 0, 32, -1.0F, 0.0F, -2.0F, 3, 21, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws each part with the same matrix, light, overlay and colour; the order only
			// determines the sequence in which vertices reach the buffer.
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
			// Converts degrees to radians, so a yaw of 90 becomes 90 / 57.2958 = 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The left leg gets exactly the negative of the right leg's value for the same inputs,
			// which makes the legs swing in opposite directions. A limbSwingAmount of 0 zeroes all
			// four limbs.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Arms run at 0.6662 of the legs' rate, and the right arm's argument is shifted by π
			// relative to the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta) {
		// Passes the renderer's current mirror flag back in, so that flag is left unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirrorIn) {
		// The mirror flag stays set on the renderer after this call and carries over to later
		// boxes added through the other overload.
		renderer.field_78809_i = mirrorIn;
		// Adds an unnamed box with the given corner, size and inflation, taking its faces from
		// texture offset (texOffX, texOffY).
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
