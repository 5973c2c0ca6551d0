/*
 * Registers a hostile mob type with its spawn egg, biome spawn entries, ground spawn placement,
 * attributes, AI goals, sounds and client renderer, through an element wrapper that keeps the type
 * in the static field entity. The constructor puts a model handler on the mod bus and the wrapper
 * itself on the Forge bus. initElements must run first, because biome spawns, init, the renderer
 * factory and the packet constructor all read entity. CustomEntity supplies the behaviour,
 * ModelSahuagin the geometry and limb swing, and the two addBoxHelper overloads add boxes to model
 * parts.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NickelSpearItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class SahuaginEntity extends DndmcModElements.ModElement {
	/**
	 * Shared registered type; it stays null until initElements assigns it, so any read before then
	 * gets null.
	 */
	public static EntityType entity = null;
	public SahuaginEntity(DndmcModElements instance) {
		super(instance, 263);
		// ModelRegisterHandler goes on the mod event bus for model registration, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so a client rebuilds the
		// entity from Forge's spawn message; tracking range 64 and update interval 3 set how far
		// away and how often it is synced.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("sahuagin").setRegistryName("sahuagin");
		// Both registrations add suppliers rather than objects; the egg's supplier reads entity
		// when it is called, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16302072, -13302712, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("sahuagin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The five checks are independent, so any single match sets the flag; names without a
		// namespace resolve to the minecraft namespace, so only those vanilla biomes match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawner with weight 5 and groups of 4 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 4, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued on DeferredWorkQueue instead of running inside the setup
		// event; placement uses ground spawning, the motion-blocking-no-leaves heightmap, and
		// MonsterEntity's func_223324_d as the check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call builds a fresh renderer with a new ModelSahuagin and shadow size 0.5; the
			// texture override ignores its argument and returns the same resource for every
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelSahuagin(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/sahuagin.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base map, sets four attributes to the values shown, then stores
		// the built map for entity; each call's result is reassigned, so the chain carries
		// forward.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path used by setCustomClientFactory: the packet is ignored and the shared entity
		 * type is passed on, so this needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every instance starts with one NickelSpearItem.block in its main hand.
			field_70728_aV = 6;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NickelSpearItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes clients build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so the goals below are added after any the parent registers;
			// within each selector lower numbers take priority, and 6 and 7 go to field_70715_bh.
			super.func_184651_r();
			// Moves straight towards the target's eyes and attacks on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming only MOVE lets goals with other flags run alongside this one.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					// Starting needs func_75640_a to be false, while continuing needs it to be
					// true, plus a non-null func_70638_az whose func_70089_S is true.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Relies on func_75250_a having seen a non-null func_70638_az; it passes the
					// x, y and z of func_174824_e(1) to field_70765_h with speed 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// func_70652_k is called on every tick that the two func_174813_aQ boxes
					// overlap; otherwise the aim is refreshed only when func_70068_e returns under
					// 16, so farther away the last aim is kept.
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
			// Speed 0.8 and chance 20; the override picks the destination itself instead of using
			// the parent's search.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis, y included, gets an offset in [-16, 16): nextFloat 0.75 gives
					// (1.5 - 1) * 16 = 8, and nextFloat 0 gives -16.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) (random.nextFloat() * 2 - 1) * 16;
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) (random.nextFloat() * 2 - 1) * 16;
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) (random.nextFloat() * 2 - 1) * 16;
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Speed 1.2, with the long-memory flag off.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets the nearest player with the sight and nearby-only checks both off;
			// HurtByTargetGoal at 7 makes it retaliate against whatever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuaginliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuaginhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sahuagindeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Immune to drowning
			if (source == DamageSource.field_76369_e)
				return false;
			// Every other source passes through unchanged; returning false for the one source
			// skips all superclass handling of it.
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Six parts, each a ModelRenderer built in the constructor from a pivot and boxes, drawn in
	 * func_225598_a_ and posed each frame by func_225597_a_.
	 */
	public static class ModelSahuagin extends EntityModel {
	private final ModelRenderer right_leg;
	private final ModelRenderer left_leg;
	private final ModelRenderer body;
	private final ModelRenderer right_arm;
	private final ModelRenderer head;
	private final ModelRenderer left_arm;
	public ModelSahuagin() {
		field_78090_t = 64;
		field_78089_u = 64;

		right_leg = new ModelRenderer(this);
		right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
		// Every box in this constructor passes false for mirror, so the mirror field ends up false
		// on each part.
		addBoxHelper(right_leg, 40, 29, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
		addBoxHelper(right_leg, 31, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

		left_leg = new ModelRenderer(this);
		left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
		addBoxHelper(left_leg, 39, 15, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
		addBoxHelper(left_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

		body = new ModelRenderer(this);
		body.func_78793_a(-2.25F, 10.75F, 0.5F);
		addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
		addBoxHelper(body, 44, 37, 0.25F, -2.75F, 2.5F, 4, 4, 3, 0.0F, false);
		addBoxHelper(body, 15, 21, 1.25F, -2.75F, 5.5F, 2, 3, 9, 0.0F, false);
		addBoxHelper(body, 39, 44, 1.25F, -2.75F, 14.5F, 2, 2, 5, 0.0F, false);

		right_arm = new ModelRenderer(this);
		right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
		addBoxHelper(right_arm, 30, 33, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
		addBoxHelper(right_arm, 20, 49, -2.0F, 1.0F, 2.0F, 1, 9, 2, 0.0F, false);
		addBoxHelper(right_arm, 14, 49, 9.0F, 1.0F, 2.0F, 1, 9, 2, 0.0F, false);
		addBoxHelper(right_arm, 26, 49, -2.0F, 2.0F, 4.0F, 1, 7, 1, 0.0F, false);
		addBoxHelper(right_arm, 47, 7, 9.0F, 2.0F, 4.0F, 1, 7, 1, 0.0F, false);
		addBoxHelper(right_arm, 18, 7, -2.0F, 10.0F, 1.0F, 1, 1, 11, 0.0F, false);
		addBoxHelper(right_arm, 28, 19, -2.0F, 10.0F, -11.0F, 1, 1, 9, 0.0F, false);
		addBoxHelper(right_arm, 0, 45, -2.0F, 10.0F, -17.0F, 1, 1, 6, 0.0F, false);
		addBoxHelper(right_arm, 39, 23, -2.0F, 9.0F, -15.0F, 1, 1, 4, 0.0F, false);
		addBoxHelper(right_arm, 21, 0, -2.0F, 11.0F, -15.0F, 1, 1, 4, 0.0F, false);

		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, -2.0F, 0.0F);
		addBoxHelper(head, 0, 18, -3.0F, -6.0F, -4.0F, 6, 6, 6, 0.0F, false);
		addBoxHelper(head, 47, 0, -1.0F, -8.0F, -3.0F, 2, 2, 5, 0.0F, false);
		addBoxHelper(head, 28, 19, -1.0F, -7.0F, 2.0F, 2, 6, 2, 0.0F, false);
		addBoxHelper(head, 26, 33, 3.0F, -4.0F, -4.0F, 2, 3, 1, 0.0F, false);
		addBoxHelper(head, 27, 0, -5.0F, -4.0F, -4.0F, 2, 3, 1, 0.0F, false);
		addBoxHelper(head, 40, 29, 5.0F, -5.0F, -4.0F, 1, 5, 1, 0.0F, false);
		addBoxHelper(head, 0, 18, -6.0F, -5.0F, -4.0F, 1, 5, 1, 0.0F, false);

		left_arm = new ModelRenderer(this);
		left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
		addBoxHelper(left_arm, 16, 33, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		// All parts get the same stack, buffer, light, overlay and colour; they are siblings
		// rather than children, so this order only fixes draw order.
		right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		// Writes the three rotation fields straight onto the given part, overwriting whatever
		// func_225597_a_ set.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity e, float f, float f1, float ticks, float f3, float f4) {
		// Dividing by 180/π converts degrees to radians, so 90 becomes about 1.571; f3 drives the
		// head's field_78796_g and f4 its field_78795_f.
		this.head.field_78796_g = f3 / (180F / (float) Math.PI);
	    this.head.field_78795_f = f4 / (180F / (float) Math.PI);
	    // The legs share func_76134_b(f) with signs -1 and 1, so they always take opposite angles;
	    // the arms use f * 0.6662, with the right arm adding π. Every swing scales by f1, so f1 =
	    // 0 leaves all four limbs at 0.
	    this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
	    this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
	    this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
	    this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
	}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x,
			float y, float z, int dx, int dy, int dz, float delta) {
			// Keeps the part's current field_78809_i by passing it back in.
			addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x,
			float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
			// The flag stays set after the call, so later boxes on the same part inherit it unless
			// it is set again; the box is added with an empty name and the texture offsets last.
			renderer.field_78809_i = mirror;
			renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
