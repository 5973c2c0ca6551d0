/*
 * Registers a hammerhead shark mob, adds it to the spawn lists of five ocean biomes, and supplies
 * its attributes, AI, drops and client-side model. The static entity type is built in initElements
 * and is then read by the biome hook, the spawn egg, the deferred attribute setup, the placement
 * rule, the packet constructor and the renderer registration, so it must be built before any of
 * them run. CustomEntity swaps in its own movement controller and a swimmer path navigator.
 * ModelHammerheadShark hangs every part under a single body part, so rendering body draws the
 * whole shark.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SharkToothItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class HammerheadSharkEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; all nested classes and registration hooks share this one
	 * reference.
	 */
	public static EntityType entity = null;

	public HammerheadSharkEntity(DndmcModElements instance) {
		super(instance, 210);
		// Model registration listens on the mod bus, while registering this instance on the Forge
		// bus is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawns through the packet constructor of
		// CustomEntity, which pairs with the spawning packet returned by func_213297_N.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6F, 1.8F).func_206830_a("hammerhead_shark").setRegistryName("hammerhead_shark");
		// Both registrations are suppliers, so entity is read when they are called rather than
		// now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16751002, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hammerhead_shark_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Matches by exact resource location, and these single-part names carry the default
		// namespace, so no biome from another namespace qualifies.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a water-creature spawner with weight 4 and groups of one to three sharks.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue.runLater rather than run inline
		// during common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement needs water, uses the MOTION_BLOCKING_NO_LEAVES heightmap, and reuses
		// the squid's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only, so it is kept in its own handler on the mod bus.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f passed with the model is the renderer's shadow size.
				return new MobRenderer(renderManager, new ModelHammerheadShark(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hammerheadshark.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides five values, including movement speed
		// 0.3 and a Forge swim speed of 0.3.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// This movement speed attribute is the one the movement controller multiplies by its speed
		// factor.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on entity already being set, since the packet carries no type of its own.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Swimming movement: slight upward drift in water and steering toward the navigation target
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds 0.005 upward motion per tick while in water (the fluid tag), offsetting
					// sinking.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a))
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					// Steers only while in MOVE_TO with a path still in progress; otherwise speed
					// drops to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical share of the distance; for dx=3, dy=4, dz=0
						// it becomes 4/5 = 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target heading is atan2(dz, dx) in degrees minus 90, so a target
						// straight along +z (dx=0, dz=1) gives 90 − 90 = 0.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F, 90.0F);
						// Copies the body yaw from the head-turned yaw so the body faces the
						// travel direction.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Eases speed an eighth of the way toward the controller's speed factor
						// times movement speed; with factor 1 and speed 0.3, a standing shark
						// reaches 0.0375 on the first tick.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Climbs or dives in proportion to speed and the vertical share: with
						// speed 0.3 and dy 0.8, motion y gains 0.024.
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Uses the swimmer navigator so paths run through water instead of along the ground.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run at higher priority; melee and random swimming go on the goal
			// selector, while retaliation and hunting go on the target selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			// Picks AnkhegEntity.CustomEntity instances as the nearest targets it hunts.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops and adds exactly one shark tooth on every death,
			// regardless of looting.
			this.func_199701_a_(new ItemStack(SharkToothItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldIn) {
			// Spawn and placement checks pass or fail on worldIn.func_195585_a for this entity
			// against a shape built from its bounding box.
			return worldIn.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelHammerheadShark extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer head;
		private final ModelRenderer nose;
		private final ModelRenderer back_fin;
		private final ModelRenderer left_fin;
		private final ModelRenderer right_fin;

		public ModelHammerheadShark() {
			// Sets the two texture dimensions to 64, which the texU/texV offsets below index into.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 22.0F, -3.0F);
			// The tail boxes run along +z from 14 to 26, behind the 14-deep main body.
			addBoxHelper(body, 0, 0, -4.0F, -7.0F, 0.0F, 8, 9, 14, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.0F, -6.0F, 22.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(body, 38, 27, -2.0F, -6.0F, 17.0F, 4, 7, 5, 0.0F, false);
			addBoxHelper(body, 0, 46, -3.0F, -6.0F, 14.0F, 6, 7, 3, 0.0F, false);
			// bone and bone2 are tilted by ±0.3491 rad (about 20°) in opposite directions to splay
			// the two tail lobes.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -4.0F, 15.0F);
			body.func_78792_a(bone);
			setRotationAngle(bone, -0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone, 46, 14, -1.0F, -9.9199F, 6.5456F, 2, 6, 3, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -2.0F, 15.0F);
			body.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3491F, 0.0F, 0.0F);
			addBoxHelper(bone2, 25, 43, -1.0F, 3.9199F, 6.5456F, 2, 6, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			// Every part is added as a child of body, so each part's pivot is relative to body and
			// moves with it.
			body.func_78792_a(head);
			addBoxHelper(head, 0, 31, -4.0F, -7.0F, -6.0F, 8, 9, 6, 0.0F, false);
			addBoxHelper(head, 30, 0, -3.0F, -6.0F, -13.0F, 6, 7, 7, 0.0F, false);
			// The 16-wide bar from x = −8 to 8 forms the wide head at the front.
			addBoxHelper(head, 0, 23, -8.0F, -5.0F, -15.0F, 16, 4, 4, 0.0F, false);
			nose = new ModelRenderer(this);
			nose.func_78793_a(0.0F, -3.0F, -9.0F);
			head.func_78792_a(nose);
			setRotationAngle(nose, 0.6981F, 0.0F, 0.0F);
			back_fin = new ModelRenderer(this);
			back_fin.func_78793_a(0.0F, -7.0F, 5.0F);
			body.func_78792_a(back_fin);
			setRotationAngle(back_fin, 1.0472F, 0.0F, 0.0F);
			addBoxHelper(back_fin, 40, 40, -1.5F, -4.2141F, -2.5F, 3, 4, 6, 0.0F, false);
			left_fin = new ModelRenderer(this);
			left_fin.func_78793_a(3.0F, -2.0F, 5.0F);
			body.func_78792_a(left_fin);
			setRotationAngle(left_fin, 0.9599F, 0.0F, 2.042F);
			addBoxHelper(left_fin, 36, 15, 0.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false);
			right_fin = new ModelRenderer(this);
			right_fin.func_78793_a(-3.0F, -2.0F, 5.0F);
			body.func_78792_a(right_fin);
			// The right fin mirrors the left fin's z angle (−2.042 versus 2.042 rad) and adds a
			// small y twist of −0.0873 rad.
			setRotationAngle(right_fin, 0.9599F, -0.0873F, -2.042F);
			addBoxHelper(right_fin, 28, 31, -1.0F, -4.0F, -1.5F, 1, 4, 8, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Renders only body; its children are drawn through it.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps the renderer's current mirror flag when none is given.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer afterwards and carries into later boxes added through
		// the nine-argument form.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
