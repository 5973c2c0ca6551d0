/*
 * Registers a hostile aquatic mob: initElements builds the entity type and its spawn egg, the
 * biome hook adds it to ocean spawn lists, and common setup queues its attributes and a water
 * spawn placement rule. A client-only handler attaches a renderer that draws the two-part box
 * model with one fixed texture. The mob swims with its own movement controller and swimmer
 * navigator, ignores some damage, emits particles every living tick, and passes its position to
 * procedure classes on death and on every base tick. The static entity field is written in
 * initElements and read by every later step, so initElements must run first.
 */
package net.mcreator.dndmc.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WaterWeirdEntityDiesProcedure;
import net.mcreator.dndmc.procedures.WaterWeirdOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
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
public class WaterWeirdEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type handle; null until initElements runs, after which the spawn egg, spawn entry,
	 * attributes, placement rule and renderer all read it.
	 */
	public static EntityType entity = null;
	public WaterWeirdEntity(DndmcModElements instance) {
		super(instance, 189);
		// The renderer handler listens on the mod bus, while biome loading events arrive on the
		// Forge bus, so the class registers on both.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a water-creature type with a 0.6 by 1.8 hitbox, a 64-block tracking range,
		// updates every 3 ticks and velocity sync; the custom client factory builds the client
		// copy through the packet constructor.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("water_weird")
						).setRegistryName("water_weird");
		// Supplied lazily so registration reads the type after it has been built.
		elements.entities.add(() -> entity);
		// The egg wraps the same type and is listed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13369345, -16724737, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("water_weird_spawn_egg"));
	}

	@SubscribeEvent

	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the seven listed ocean names set the flag; any other biome, such as frozen_ocean,
		// returns without a spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_cold_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1, with a group size of exactly one.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes go into the global map on the deferred queue rather than directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must be in water, reuse the squid spawn predicate, and take height from the
		// motion-blocking-no-leaves heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets a new renderer with a 0.5 shadow radius; the texture is the
			// same for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelWaterWeird(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/waterweird.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from base mob attributes and sets movement speed 0.3, max health 68, armor 9,
		// attack damage 6 and Forge swim speed 0.3; each call returns the builder, hence the
		// reassignment.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 68);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 9f);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6f);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side construction from a spawn packet; the packet contents are not read, only the
		 * shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience reward of 5, with AI left enabled.
			field_70728_aV = 5;
			func_94061_f(false);
			// Replaces the default controller so the mob steers vertically toward its target as
			// well as turning.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While its eyes are in water it gains 0.005 upward motion each tick,
					// countering sinking.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steers only in MOVE_TO with a live path; otherwise speed is set to zero so
					// the mob stops.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Divides dy by the straight-line distance: a target 3 east and 4 up gives
						// distance 5 and dy 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Yaw turns toward the atan2 heading minus 90 degrees by at most 90
						// degrees per tick, and the body yaw is matched.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, (float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases one eighth of the way toward goal speed times the movement
						// attribute: from 0 with speed 1.2 and attribute 0.3 the goal is 0.36,
						// giving 0.045.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical push is speed times the normalized dy times 0.1; with 0.045 and
						// 0.8 that adds 0.0036 per tick.
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Swimmer navigator plans paths through water to match the controller.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet makes the client use the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence: melee attack at 1.2 speed outranks wandering, looking
			// around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Retaliation comes first; players and any other mob, including others of this kind,
			// share priority 6, neither requiring line of sight.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined creature attribute, so no type-specific enchantment bonus applies.
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by vanilla name on every call; hurt and death share the splash
			// sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.swim"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.splash"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first so vanilla death handling completes; the procedure gets only
			// position and world, not the entity.
			super.func_70645_a(source);
			World world = this.field_70170_p;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				WaterWeirdEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public void func_70030_z() {
			// Each base tick passes entity, position and world to the tick procedure under string
			// keys the procedure reads.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				WaterWeirdOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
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
		@Override
		public void func_70636_d() {
			// Four particles per living tick, each offset 0 to 1 block along every axis from the
			// position, with each velocity component in the range -0.25 to 0.25.
			super.func_70636_d();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			int i = 4;
			for (int l = 0; l < i; ++l) {
				double d1 = x + random.nextFloat();
				double d2 = y + random.nextFloat();
				double d3 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double d4 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d5 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d6 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_218425_n, d1, d2, d3, d4, d5, d6);
			}
		}
	}
	public static class ModelWaterWeird extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer head;
		public ModelWaterWeird() {
			// Texture UVs address a 128 by 128 image.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// Body pivot sits at y 24, so its boxes extend upward through negative y offsets.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 44, 19, -3.0F, -26.0F, -3.0F, 6, 1, 8, 0.0F, false);
			addBoxHelper(bone, 64, 30, -3.0F, -13.0F, -3.0F, 6, 1, 8, 0.0F, false);
			addBoxHelper(bone, 0, 29, -4.0F, -6.0F, -3.0F, 8, 5, 20, 0.0F, false);
			addBoxHelper(bone, 0, 0, -4.0F, -1.0F, -2.0F, 8, 1, 28, 0.0F, false);
			addBoxHelper(bone, 38, 62, -4.0F, -5.0F, 17.0F, 8, 4, 9, 0.0F, false);
			addBoxHelper(bone, 63, 62, -3.0F, -14.0F, -2.0F, 6, 1, 8, 0.0F, false);
			addBoxHelper(bone, 64, 0, -4.0F, -12.0F, -4.0F, 8, 6, 8, 0.0F, false);
			addBoxHelper(bone, 0, 14, -3.0F, -24.0F, -1.0F, 6, 2, 8, 0.0F, false);
			addBoxHelper(bone, 0, 0, -3.0F, -22.0F, 0.0F, 6, 6, 8, 0.0F, false);
			addBoxHelper(bone, 36, 29, -3.0F, -16.0F, -1.0F, 6, 2, 8, 0.0F, false);
			addBoxHelper(bone, 64, 21, -3.0F, -25.0F, -2.0F, 6, 1, 8, 0.0F, false);
			head = new ModelRenderer(this);
			// Head boxes pivot around y -2, which is where the head rotation in the angle setup
			// applies.
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 54, -4.0F, -3.0F, -8.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(head, 44, 0, 3.0F, -3.0F, -8.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(head, 39, 39, -3.0F, -6.0F, -15.0F, 6, 6, 17, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws both parts with the same light, overlay and tint.
			ImmutableList.of(bone, head).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
		}
		/**
		 * Sets part rotation in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians: 90 degrees of yaw gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag is set before adding the box because the box reads it, and it stays set
		// for later boxes on the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texU, texV);
	}
}
