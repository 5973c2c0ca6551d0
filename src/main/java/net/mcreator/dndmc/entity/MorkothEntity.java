/*
 * Registers a hostile swimming mob for the dndmc mod and supplies its client model and renderer.
 * initElements builds the static entity type and queues it and its spawn egg on the mod's element
 * lists. Every other step reads that static field, so it must run first: biome loading adds
 * one-mob spawn entries to six ocean biomes, common setup registers in-water spawn placement and
 * defers attribute setup, and client model registration binds a MobRenderer with ModelMorkoth and
 * a fixed texture. CustomEntity carries the steering, goals, damage filtering and acid ranged
 * attack.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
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
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class MorkothEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; the spawn egg, biome spawns, placement,
	 * attributes, renderer and network constructor all read it.
	 */
	public static EntityType entity = null;
	public MorkothEntity(DndmcModElements instance) {
		super(instance, 279);
		// The model handler goes on the mod event bus, which carries the model registry event;
		// this instance goes on the Forge bus, which carries BiomeLoadingEvent for
		// addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the client build the mob from the spawn packet through the
		// packet constructor; tracking range 64 and update interval 3 govern how the entity is
		// synced to clients.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(2F, 3F)).func_206830_a("morkoth")
						.setRegistryName("morkoth");
		// Added as a supplier, so the entity type is only read once the element list is drained,
		// after the field above has been assigned.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours; the egg is bound to the entity type as it stands
		// when the supplier runs.
		elements.items.add(() -> new SpawnEggItem(entity, -11794866, -6548581, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("morkoth_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation with no namespace resolves to minecraft, so only the six vanilla
		// ocean biomes checked here qualify; any other biome name leaves the flag false and
		// returns early.
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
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
		// Spawner arguments are weight 1 and a group size of exactly one (min 1, max 1), in the
		// WATER_CREATURE list to match the classification given at build time.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to Forge's deferred queue rather than run inline, while
		// spawn placement below is registered immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement reuses the squid's spawn predicate, with the position found in water through
		// the MOTION_BLOCKING_NO_LEAVES heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only; the factory builds a new MobRenderer per render manager, with a 0.5
			// shadow size and a fresh ModelMorkoth.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMorkoth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/morkoth.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute set, overrides five values (0.3, 130, 0, 3 and Forge swim
	 * speed 0.3) and stores the built map globally for the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 130);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side path: the packet contents are ignored and the shared static type is used, so
		 * this only works after initElements has set it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			this.func_94061_f(false);
			// Custom steering for water movement; it runs each tick in place of the default
			// controller logic.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Inside the fluid tag it adds 0.005 upward velocity every tick, a small
					// constant lift.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steers only while in MOVE_TO and while the navigator reports an active path;
					// otherwise the else branch zeroes the speed so the mob stops pushing forward.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// dy becomes the vertical share of the straight-line distance; with dx 3,
						// dy 4, dz 0 the length is 5, so dy is 0.8.
						dy = dy / (double) MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The target heading is the angle of (dz, dx) turned into degrees with
						// 180/PI, minus 90; the turn toward it is limited to 90 degrees per tick,
						// and the body yaw is then copied from the head yaw.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Speed eases toward the requested speed times the movement attribute,
						// closing 0.125 of the gap each tick instead of jumping.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity grows by speed times that dy share times 0.1, so a
						// target straight above (dy 1) climbs fastest and a level target adds
						// nothing.
						CustomEntity.this.func_213317_d(
								CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// The swimmer navigator plans paths through water, which the controller above then
			// follows.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the custom client factory gets the spawn on the
			// client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and the ranged goal below both have priority 1; lower numbers run first in the
			// selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Ranged attack at 1.25 speed, 20 ticks between shots and 10 block range, which ends
			// in func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Continuing is tied to the start condition, so the goal stops as soon as it
					// would no longer start.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited drop logic, one extra stack of this block is passed to
			// func_199701_a_.
			this.func_199701_a_(new ItemStack(Blocks.field_150486_ae, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sound hooks return the same registry sound; if it is missing from the
			// sound registry, the registry's lookup result is returned as is.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits whose source entity is an arrow or a player, and the DamageSource constant
			// below, are refused with false before the inherited damage logic is reached.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged shot goes to AcidAttackItem.shoot; the float from the ranged goal is
			// not used.
			AcidAttackItem.shoot(this, target);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}
		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
	/**
	 * Static model with a single bone holding every box; the animation hook is empty, so no part
	 * moves.
	 */
	public static class ModelMorkoth extends EntityModel<Entity> {
		private final ModelRenderer bone;
		public ModelMorkoth() {
			// Texture size 256 by 256, which the U and V offsets of the boxes below index into.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new ModelRenderer(this);
			// The pivot sits at (0, -7, -1), so every box offset below is relative to that point.
			bone.func_78793_a(0.0F, -7.0F, -1.0F);
			addBoxHelper(bone, 0, 0, -4.0F, -29.0F, -17.0F, 8, 7, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -16.0F, -50.0F, -15.0F, 32, 40, 32, 0.0F, false);
			addBoxHelper(bone, 0, 76, -3.0F, -21.0F, -17.0F, 6, 5, 2, 0.0F, false);
			addBoxHelper(bone, 96, 0, -10.0F, -62.0F, -9.0F, 20, 4, 20, 0.0F, false);
			addBoxHelper(bone, 85, 100, -1.0F, -12.0F, -23.0F, 2, 2, 27, 0.0F, false);
			addBoxHelper(bone, 0, 72, -14.0F, -54.0F, -13.0F, 28, 4, 28, 0.0F, false);
			addBoxHelper(bone, 0, 72, -24.0F, -12.0F, -4.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(bone, 8, 9, 23.0F, -10.0F, -4.0F, 2, 15, 2, 0.0F, false);
			addBoxHelper(bone, 16, 9, -25.0F, -10.0F, -4.0F, 2, 15, 2, 0.0F, false);
			addBoxHelper(bone, 160, 160, -3.0F, -10.0F, -13.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 6, 26, 16.0F, -12.0F, -4.0F, 8, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 152, 7.0F, -10.0F, -3.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 128, 24, -3.0F, -10.0F, 7.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 0, 9, -1.0F, -10.0F, -24.0F, 2, 16, 2, 0.0F, false);
			addBoxHelper(bone, 32, 104, 7.0F, -10.0F, 8.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 0, 104, 7.0F, -10.0F, -14.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 128, 129, -4.0F, -10.0F, -2.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 64, 129, -14.0F, -10.0F, 8.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 32, 152, -13.0F, -10.0F, -14.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 96, 129, -15.0F, -10.0F, -3.0F, 8, 40, 8, 0.0F, false);
			addBoxHelper(bone, 84, 72, -12.0F, -58.0F, -11.0F, 24, 4, 24, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Renders the bone, and with it all its boxes, using the light, overlay and colour
			// passed in.
			bone.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation fields of a part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	/**
	 * Reuses the renderer's current mirror flag, so it inherits whatever the previous box set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is set on the renderer itself before the box is added with an empty
		// name, so it persists for later boxes added to the same renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
