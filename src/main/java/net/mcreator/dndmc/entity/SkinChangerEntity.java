/*
 * Registers a hostile mob with the mod's element system, adds it to the monster spawn lists of
 * sixteen plains, forest, birch and taiga biomes, and gives it attributes, a spawn rule, a client
 * renderer and a block model. Setup runs in stages: the constructor subscribes to the two event
 * buses, initElements builds the static entity type that every later step reads, init queues the
 * attributes and ground spawn rule, and the client model event binds the renderer. CustomEntity
 * picks melee and target goals, refuses damage whose source entity is an arrow or player, and
 * hands its position and world to SkinchangerNightProcedure on every call of func_70030_z.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SkinchangerNightProcedure;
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
public class SkinChangerEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared type that stays null until initElements runs; the spawn egg, biome spawner,
	 * attributes, placement rule and renderer all read it afterwards, so none of them may run
	 * earlier.
	 */
	public static EntityType entity = null;
	public SkinChangerEntity(DndmcModElements instance) {
		super(instance, 214);
		// The model handler goes on the mod bus, while this object goes on the Forge bus, where
		// BiomeLoadingEvent arrives for addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// A 0.6 by 1.8 hitbox, tracked within 64 blocks and synced every 3 ticks with velocity;
		// the client factory rebuilds instances through the packet constructor of CustomEntity.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("skin_changer").setRegistryName("skin_changer"));
		// Suppliers let registration read the static field only after it has been assigned above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -13491451, -15329770, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("skin_changer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to the minecraft namespace, so only the vanilla biomes
		// listed here match; for minecraft:desert every test fails and the method returns without
		// adding anything.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with a group size from 1 to 1, so each spawn attempt places a single mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run later instead of inside the setup event itself; init must run after
		// initElements, because the attribute map and the placement rule are both keyed by the
		// static type.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning needs solid ground under the leaf-ignoring heightmap and passes MonsterEntity's
		// standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance shares one model and one fixed texture, with a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSkinChanger(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/skinchanger.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default attributes and overrides four base values (0.3, 135, 11,
		// 7); each call returns the builder, so the result is reassigned before the map is built
		// and stored for the type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 135);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom factory; the packet is ignored and the shared
		 * static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so the client side reaches the custom factory
			// registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals added into field_70714_bg drive movement and attacks, and those in
			// field_70715_bh pick targets; where goals compete, the lower number wins, so melee
			// outranks wandering and swimming comes last at 11.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation at priority 2 comes before any of the fixed enemy types below.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Hunts goblins, orcs, trolls and ogres; both flags are false, so a target does not
			// have to be in sight or close by to be chosen.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<GoblinEntity.CustomEntity>(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<OrcEntity.CustomEntity>(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<HillTrollEntity.CustomEntity>(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<TwoHeadedHillTrollEntity.CustomEntity>(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<CaveTrollEntity.CustomEntity>(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<OgreEntity.CustomEntity>(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(11, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.death"));
		}
		/**
		 * Returns false before the inherited handling for any source whose func_76364_f entity is
		 * an arrow or a player, so such hits never reach super; every other source goes through
		 * the normal path.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// The inherited update runs first, then the procedure sees this call's coordinates.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static EntityType field, so from here on "entity" means this
			// mob.
			Entity entity = this;
				// A new map is built on every call; the procedure gets the mob, its x, y and z,
				// and the world under fixed string keys.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				SkinchangerNightProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six parts, each with its own pivot; box offsets are relative to that pivot, so rotating a
	 * part in func_225597_a_ swings all its boxes around that point.
	 */
	public static class ModelSkinChanger extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelSkinChanger() {
			// The UV coordinates passed to addBoxHelper are read against this 128 by 128 texture
			// size.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 8.0F, -0.75F);
			addBoxHelper(right_leg, 34, 25, -3.0F, 13.0F, -6.25F, 6, 3, 9, 0.0F, false);
			addBoxHelper(right_leg, 22, 40, -3.0F, 0.0F, -2.25F, 6, 13, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 8.0F, -0.75F);
			addBoxHelper(left_leg, 34, 13, -3.0F, 13.0F, -6.25F, 6, 3, 9, 0.0F, false);
			addBoxHelper(left_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 13, 5, 0.0F, false);
			body = new ModelRenderer(this);
			// The pivot at y 24 plus a box offset of -32 puts the torso top at -8, which is where
			// the head and arm pivots sit.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -7.0F, -32.0F, -4.0F, 14, 16, 6, 0.0F, false);
			addBoxHelper(body, 34, 0, -6.0F, -16.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 34, 2, -5.0F, -15.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 34, 37, -4.0F, -14.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 39, 40, -3.0F, -13.0F, -4.0F, 6, 1, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -8.0F, -1.25F);
			addBoxHelper(head, 0, 22, -4.0F, -9.0F, -3.75F, 8, 9, 8, 0.0F, false);
			addBoxHelper(head, 24, 24, 2.0F, -10.0F, -0.75F, 3, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 22, -5.0F, -10.0F, -0.75F, 3, 3, 1, 0.0F, false);
			addBoxHelper(head, 57, 37, -2.0F, -6.0F, -5.75F, 4, 6, 2, 0.0F, false);
			addBoxHelper(head, 40, 4, -2.0F, -6.0F, -8.75F, 4, 5, 3, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-7.0F, -8.0F, 0.0F);
			// Beyond the 4 by 16 by 5 arm itself, every box on this part is one unit thick at x -3
			// and swings with the arm.
			addBoxHelper(right_arm, 55, 0, -4.0F, 0.0F, -3.0F, 4, 16, 5, 0.0F, false);
			addBoxHelper(right_arm, 17, 24, -3.0F, 14.0F, -17.0F, 1, 1, 15, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -3.0F, 14.0F, 2.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 16, 58, -3.0F, 16.0F, -16.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 9, 57, -3.0F, 12.0F, -16.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 0, 57, -3.0F, 17.0F, -17.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 0, 57, -3.0F, 9.0F, -17.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 0, 57, -3.0F, 19.0F, -17.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 0, 57, -3.0F, 11.0F, -17.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 55, 21, -3.0F, 18.0F, -18.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(right_arm, 55, 21, -3.0F, 10.0F, -18.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(right_arm, 34, 25, -3.0F, 13.0F, -15.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 26, -3.0F, 15.0F, -15.0F, 1, 1, 3, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.0F, -8.0F, -0.5F);
			addBoxHelper(left_arm, 44, 44, 0.0F, 0.0F, -2.5F, 4, 16, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part is drawn with the same light, overlay and colour; a part left out of this
			// list would not appear at all.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians; a head yaw of 90 gives 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use opposite signs so they alternate: with f = 0 and f1 = 1, the left leg
			// gets -1 and the right leg gets 1. When f1 is 0, all four limbs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at a 0.6662 rate, and the right arm is offset by π: at f = 0 it gets
			// cos(π) = -1 while the left arm gets 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer before the box is added, so it applies to this box and
		// stays in effect for later calls of the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
