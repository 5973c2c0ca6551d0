/*
 * Registers a hostile mob with Forge and supplies its behaviour, spawning, stats and client model.
 * The mod element's constructor hooks two event buses, then initElements builds the EntityType
 * into the static entity field. Every later step reads that field: biome spawn lists, spawn
 * placement, deferred attribute setup and renderer registration, so they all depend on
 * initElements having run first. CustomEntity holds the server-side logic, while
 * ModelShamblingMound and the addBoxHelper methods build and animate the client model.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.ShamblingMoundItIsStruckByLightningProcedure;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerWorld;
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
public class ShamblingMoundEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. The suppliers, biome hook, placement rule and renderer
	 * all read the type from here rather than holding their own copy.
	 */
	public static EntityType entity = null;

	public ShamblingMoundEntity(DndmcModElements instance) {
		super(instance, 257);
		// ModelRegisterHandler goes on the mod bus for model registration. This instance goes on
		// the Forge bus so addFeatureToBiomes receives a BiomeLoadingEvent for each biome as it
		// loads.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as the normal factory and as the client factory.
		// On the client it resolves to the packet constructor, which ignores the packet and builds
		// from the static type.
		entity = (EntityType.Builder.<ShamblingMoundEntity.CustomEntity>func_220322_a(ShamblingMoundEntity.CustomEntity::new,
				EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
						.setCustomClientFactory(ShamblingMoundEntity.CustomEntity::new).func_220321_a(1.4f, 4f)
						.func_206830_a("shambling_mound").setRegistryName("shambling_mound"));
		// These are registered as suppliers, so entity is read when the registry calls them, after
		// the assignment above. The spawn egg is likewise built around the finished type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16369658, -15711224, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("shambling_mound_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name equals any one of the six names below; matching more than
		// one changes nothing. A name with no namespace compares against the minecraft namespace,
		// and any other biome returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the mob to the biome's MONSTER list with spawn weight 2 and a group size of exactly
		// one, since minimum and maximum are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(ShamblingMoundEntity.entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later, while placement is registered at once. The mob
		// spawns on the ground, is checked against the MOTION_BLOCKING_NO_LEAVES heightmap and
		// uses MonsterEntity's stock spawn predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(ShamblingMoundEntity.entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a MobRenderer with a fresh model and a shadow size of 0.5. Every
			// instance gets the same fixed texture, whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(ShamblingMoundEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelShamblingMound(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/shamblingmound.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four attributes with the values
		// below. The builder is then frozen and stored under the entity type, which needs entity
		// to be set already.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 136);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 7);
		GlobalEntityTypeAttributes.put(ShamblingMoundEntity.entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Nothing from the spawn packet is used; construction goes through the main
			// constructor with the static type.
			this(ShamblingMoundEntity.entity, world);
		}

		public CustomEntity(EntityType<ShamblingMoundEntity.CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 25;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build this mob through the custom client
			// factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// A lower priority number wins. Priorities 1, 3, 4 and 5 share one selector and drive
			// attack, wandering, looking and swimming. The other selector holds 2 and 6, so
			// striking back at whatever hurt the mob comes before seeking the nearest player.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.85, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.7));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops the normal loot first. One extra block item is then always
			// added, whatever the looting level and whether a player hit the mob recently.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196642_W, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death both look up the same registry key, so the mob makes the same
			// grass-breaking sound in both cases.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.grass.break"));
		}

		@Override
		public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity entityLightningBolt) {
			// Superclass handling runs first. The procedure then gets a map holding only the
			// "entity" key, mapped to this mob.
			super.func_241841_a(serverWorld, entityLightningBolt);
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ShamblingMoundItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three damage sources are compared by identity and refused outright, returning false
			// before the superclass can apply any damage. Every other source takes the normal
			// path.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76367_g) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelShamblingMound extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelShamblingMound() {
			// Texture size is set before any part is created, because each ModelRenderer copies
			// the model's texture size when it is built. All UV offsets below index into this 128
			// by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// Each part's pivot is set first, and its box coordinates are offsets from that pivot.
			// The right leg pivots at (-3, 8, 6.25), so its 7-wide box runs in x from -8 to -1 in
			// model space.
			right_leg.func_78793_a(-3.0F, 8.0F, 6.25F);
			addBoxHelper(right_leg, 60, 70, -5.0F, 0.0F, -3.25F, 7, 16, 7, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.0F, 8.0F, 6.0F);
			addBoxHelper(left_leg, 32, 70, -2.0F, 0.0F, -3.0F, 7, 16, 7, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 22.0F, 0.0F);
			addBoxHelper(body, 50, 50, -7.0F, -22.0F, 0.0F, 14, 8, 12, 0.0F, false);
			addBoxHelper(body, 0, 30, -8.0F, -32.0F, -2.0F, 16, 10, 15, 0.0F, false);
			addBoxHelper(body, 47, 0, -8.0F, -33.0F, -1.0F, 16, 1, 13, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -11.0F, 5.0F);
			// The head gets one large block plus many small 1x3x1 and 3x2x3 boxes. All are
			// attached to the head part, so they turn with it in the animation.
			addBoxHelper(head, 0, 0, -7.0F, -11.0F, -13.0F, 14, 11, 19, 0.0F, false);
			addBoxHelper(head, 11, 39, -5.0F, -14.0F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 4, 15, -4.0F, -3.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 15, -2.0F, -3.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 12, 13, 1.0F, -3.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 12, 0, 3.0F, -3.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 11, 9, 5.0F, -4.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 11, 4, -6.0F, -4.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 11, 34, 0.0F, -14.0F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 35, -1.0F, -16.0F, -8.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 0, -5.0F, -16.0F, -7.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 30, 4.0F, -16.0F, -10.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 10, 0.0F, -16.0F, -12.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 5, -6.0F, -16.0F, -12.0F, 3, 2, 3, 0.0F, false);
			addBoxHelper(head, 15, 7, -4.0F, -15.0F, -6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 15, 3, 5.0F, -14.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 8, 15, 1.0F, -14.0F, -11.0F, 1, 3, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-8.0F, -10.0F, 3.5F);
			addBoxHelper(right_arm, 66, 14, -8.0F, 0.0F, -4.5F, 8, 23, 8, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(8.0F, -10.0F, 3.5F);
			addBoxHelper(left_arm, 0, 55, 0.0F, 0.0F, -4.5F, 8, 25, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the same light, overlay and colour, and each applies its own
			// pivot and rotation before drawing its boxes.
			right_leg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes a part's x, y and z rotation fields directly, in radians as the animation
			// method uses.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Yaw and pitch arrive in degrees and are divided by 180/π to give radians; for
			// example, a yaw of 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// The legs swing with cos(f) in opposite signs, scaled by f1. The arms use
			// cos(f·0.6662), with the right arm shifted by π, so they swing opposite each other at
			// a slower rate than the legs. At f = 0 and f1 = 1 this gives left leg -1, right leg
			// 1, right arm -1 and left arm 1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	// Adds a box keeping the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag into the full overload, so the flag is
		// rewritten with the value it already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer before the box is added, so the new box takes
		// it. The flag stays set for later boxes on the same part. The library call takes the
		// texture offsets last, unlike this helper.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
