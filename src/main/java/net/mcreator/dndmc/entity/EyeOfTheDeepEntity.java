/*
 * Registers an ocean mob: its entity type and spawn egg, its spawns in six ocean biomes, its
 * attributes, its AI, its drops and sounds, and a rigid box model with a fixed texture for client
 * rendering. The constructor hooks the model handler onto the mod event bus and this object onto
 * the Forge bus, initElements then fills the static entity type, and init later attaches
 * attributes and water spawn placement. Everything else reads that static field, so nothing that
 * uses it may run before initElements has assigned it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class EyeOfTheDeepEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, renderer, biome spawns, placement,
	 * attributes and the packet constructor all read it.
	 */
	public static EntityType entity = null;
	public EyeOfTheDeepEntity(DndmcModElements instance) {
		super(instance, 447);
		// Model registration fires on the mod bus, while biome loading fires on the general Forge
		// bus, so each handler is registered on its own bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("eye_of_the_deep")
				.setRegistryName("eye_of_the_deep");
		// Suppliers delay reading entity until the lists are consumed, so the egg and type are
		// built from the assigned value rather than the initial null.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -16566232, -11851736, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("eye_of_the_deep_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The third MobRenderer argument is the shadow size; the texture is the same fixed
			// path for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelEyeoftheDeep(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/eyeofthedeep.png");
					}
				};
			});
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with a group size of exactly one, so each successful spawn places a single
		// entity.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of directly inside the setup
		// event, while spawn placement is registered at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Reuses the squid's spawn predicate, so this mob follows the same in-water placement
		// checks as squid.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides five values in a chain; the result
		// must be built and stored before any instance is created, or the entity has no attribute
		// values.
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 136);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 17);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 3);
		ammap = ammap.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn packets carry no type, so this constructor takes it from the static
		 * field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
			// Steers the entity through water towards its movement target, drifting slightly upwards while submerged
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Divides the vertical offset by the distance to the target, giving its
						// share of the direction. Example: dx=3, dy=4, dz=0 gives a distance of 5,
						// so dy becomes 0.8 and the upward push is speed × 0.8 × 0.1.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180f / (float) Math.PI)) - 90, 90);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Example: current speed 0.1 and a wanted speed of 1.0 × 0.3 = 0.3 give
						// 0.1 + 0.125 × 0.2 = 0.125.
						CustomEntity.this
								.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
										(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci()
								.func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// Replaces the navigator set by the superclass so paths are planned for swimming.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so clients build the entity through the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Each selector runs lower numbers first; the shared numbering only orders goals
			// within their own selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new RandomSwimmingGoal(this, 1.2, 40));
			// Targeting players sits after the hurt-by response, so a mob that has been hit turns
			// on its attacker first.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one BeholdersEyeItem.block stack in addition to whatever the superclass drops.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looks up the sound by id on each call; it returns whatever the registry holds for
			// that id.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused, returning false before the superclass sees
			// it; every other source goes through normally.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Checks the world against a shape built from the entity's own bounding box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}
	/**
	 * A single root part holds every box, so rendering and any pose change apply to the body as
	 * one piece.
	 */
	public static class ModelEyeoftheDeep extends EntityModel<Entity> {
		private final ModelRenderer main_body;

		public ModelEyeoftheDeep() {
			// The texture sheet size is 128 by 128, and all the UV offsets below must fall inside
			// it.
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot, which is why they carry matching
			// fractional offsets.
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			// Each call gives the texture U and V offsets, the corner, the whole-unit size and
			// zero inflation, and sets mirroring off.
			addBoxHelper(main_body, 0, 0, -9.0862F, -7.9483F, -6.4138F, 18, 17, 19, 0.0F, false);
			addBoxHelper(main_body, 92, 68, -8.0862F, -6.9483F, -7.4138F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 85, 28, -8.0862F, -6.9483F, 12.5862F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 36, -8.0862F, -8.9483F, -5.4138F, 16, 1, 17, 0.0F, false);
			addBoxHelper(main_body, 0, 74, -10.0862F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false);
			addBoxHelper(main_body, 39, 68, 8.9138F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false);
			addBoxHelper(main_body, 98, 44, -7.0862F, -5.9483F, -8.4138F, 14, 13, 1, 0.0F, false);
			addBoxHelper(main_body, 91, 0, -7.0862F, -5.9483F, 13.5862F, 14, 13, 1, 0.0F, false);
			addBoxHelper(main_body, 75, 75, -11.0862F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false);
			addBoxHelper(main_body, 0, 36, 4.9138F, -15.9483F, -3.4138F, 3, 7, 3, 0.0F, false);
			addBoxHelper(main_body, 12, 0, 5.9138F, -21.9483F, -2.4138F, 1, 6, 1, 0.0F, false);
			addBoxHelper(main_body, 12, 12, -7.0862F, -21.9483F, -2.4138F, 1, 6, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 46, -8.0862F, -24.9483F, -4.4138F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 10, 4.9138F, -24.9483F, -4.4138F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 0, -8.0862F, -15.9483F, -3.4138F, 3, 7, 3, 0.0F, false);
			addBoxHelper(main_body, 74, 0, 9.9138F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false);
			addBoxHelper(main_body, 50, 50, -8.0862F, 9.0517F, -5.4138F, 16, 2, 16, 0.0F, false);
			addBoxHelper(main_body, 25, 100, -10.0862F, 12.0517F, -12.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 58, 68, -10.0862F, 10.0517F, -19.4138F, 3, 3, 12, 0.0F, false);
			addBoxHelper(main_body, 55, 0, 6.9138F, 10.0517F, -19.4138F, 3, 3, 12, 0.0F, false);
			addBoxHelper(main_body, 19, 74, -10.0862F, 9.0517F, -18.4138F, 3, 1, 9, 0.0F, false);
			addBoxHelper(main_body, 42, 54, 6.9138F, 9.0517F, -18.4138F, 3, 1, 9, 0.0F, false);
			addBoxHelper(main_body, 70, 103, -10.0862F, 14.0517F, -19.4138F, 3, 2, 11, 0.0F, false);
			addBoxHelper(main_body, 53, 100, 6.9138F, 14.0517F, -19.4138F, 3, 2, 11, 0.0F, false);
			addBoxHelper(main_body, 96, 96, 6.9138F, 12.0517F, -12.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 0, 54, -7.0862F, 11.0517F, -4.4138F, 14, 6, 14, 0.0F, false);
			addBoxHelper(main_body, 49, 36, -6.0862F, 17.0517F, -3.4138F, 12, 1, 12, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Renders only the root part; boxes not attached to main_body would never be drawn.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields of a part directly; the constructor does not call it,
		 * so the model keeps its built pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOfsU, int texOfsV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texOfsU, texOfsV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOfsU, int texOfsV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The box name is empty and the texture offsets come last, in the order this add-box
		// method expects.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOfsU, texOfsV);
	}
}
