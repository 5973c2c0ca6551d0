/*
 * Defines a hostile flying mob for the dndmc mod and wires it into Forge: initElements builds the
 * EntityType and a spawn egg, biome loading adds it as a monster spawn, common setup registers
 * spawn placement and queues attribute setup, and the client registers a renderer built on
 * ModelGauth. Every stage reads the static entity field, so initElements must run before the
 * others. CustomEntity replaces movement and navigation with flying versions, mixes melee and
 * ranged goals, and routes its ranged attack to EyerayItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.EyerayItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class GauthEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; the handlers, the setup code and the
	 * packet constructor all read it.
	 */
	public static EntityType entity = null;

	public GauthEntity(DndmcModElements instance) {
		super(instance, 203);
		// The model handler goes on the mod bus and this instance goes on the Forge bus, which is
		// where addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("gauth").setRegistryName("gauth");
		// The suppliers read entity when they are called rather than capturing it now. The egg
		// supplier builds a new SpawnEggItem on each call.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -4035328, -1720825, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gauth_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each loaded biome with no filter, adding this mob to its monster spawns with
		// weight 1 and group size 1 to 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred because setupAttributes stores into the shared GlobalEntityTypeAttributes map,
		// which needs entity to be built already.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Uses ON_GROUND placement with the MONSTER spawn predicate, even though the entity moves
		// by flying.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGauth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture path is returned for every rendered instance.
						return new ResourceLocation("dndmc:textures/gauth.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Five attribute values are layered onto MobEntity's base map; each call returns the
		// builder, which is reassigned before the next call.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 67);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// Keyed by the static entity, so this fails to register anything useful if initElements
		// has not run.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side spawn path; it ignores the packet and delegates using the static entity,
		 * which is why the raw cast needs the suppression.
		 */
		@SuppressWarnings("unchecked")
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
			// Movement and navigation are both replaced with flying versions so that paths and
			// motion are not tied to the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Random wandering and the ranged attack further down both use priority 1, while
			// melee, looking and swimming use 2, 3 and 6. Targeting has its own selector at 4 and
			// 5.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					// Each of three coordinates read from the entity is offset by
					// (nextFloat*2-1)*16, a value in [-16, 16). For example, nextFloat 0.75 gives
					// +8, so wandering can also pick points above or below.
					Random rand = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((rand.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((rand.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// The continue check just repeats the start check, so the goal keeps running only
				// while its start condition still holds.
				public boolean func_75253_b() {
					return func_75250_a();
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
			// Runs after the superclass drop handling, so each death also yields one
			// BeholdersEyeItem.block stack regardless of looting.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the registry by name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		@Override
		public boolean func_225503_b_(float f, float f1) {
			// Always returns false, whatever values are passed.
			return false;
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Implements the IRangedAttackMob callback that RangedAttackGoal triggers; the float
			// argument is ignored.
			EyerayItem.shoot(this, target);
		}

		/**
		 * Empty body, so the superclass handling for this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState blockBelow, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores its argument and always passes true to the superclass.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplies true after the superclass logic each time this runs, undoing any change
			// made in between.
			this.func_189654_d(true);
		}
	}

	/**
	 * A single part, main_body, holds all the boxes, and the texture size is set to 128 by 128 via
	 * the two fields.
	 */
	public static class ModelGauth extends EntityModel {
		private final ModelRenderer main_body;

		public ModelGauth() {
			field_78090_t = 128;
			field_78089_u = 128;

			main_body = new ModelRenderer(this);
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			// Each box takes texture offsets first, then its corner relative to the pivot, then
			// whole-unit sizes. All 24 boxes use delta 0 with mirroring off.
			addBoxHelper(main_body, 0, 0, -9.0862F, -7.9483F, -6.4138F, 18, 17, 19, 0.0F, false);
			addBoxHelper(main_body, 85, 85, -8.0862F, -6.9483F, -7.4138F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 76, 14, -8.0862F, -6.9483F, 12.5862F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 36, -8.0862F, -8.9483F, -5.4138F, 16, 1, 17, 0.0F, false);
			addBoxHelper(main_body, 57, 19, -10.0862F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false);
			addBoxHelper(main_body, 0, 54, 8.9138F, -6.9483F, -5.4138F, 1, 15, 17, 0.0F, false);
			addBoxHelper(main_body, 0, 86, -7.0862F, -5.9483F, -8.4138F, 14, 13, 1, 0.0F, false);
			addBoxHelper(main_body, 19, 54, -7.0862F, -5.9483F, 13.5862F, 14, 13, 1, 0.0F, false);
			addBoxHelper(main_body, 53, 72, -11.0862F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false);
			addBoxHelper(main_body, 0, 0, -16.0862F, 3.0517F, 1.5862F, 5, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 12, -15.0862F, -2.9483F, -2.4138F, 4, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 54, -7.0862F, -11.9483F, 1.5862F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 42, 10.9138F, -3.9483F, -0.4138F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 6, 10.9138F, 2.0517F, 1.5862F, 4, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 36, 2.9138F, -11.9483F, -0.4138F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 100, -19.0862F, 3.0517F, -7.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 19, 89, 12.9138F, 2.0517F, -9.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 99, 19, -18.0862F, -2.9483F, -11.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 92, 61, 2.9138F, -12.9483F, -11.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 90, 40, 11.9138F, -3.9483F, -11.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 36, 92, -7.0862F, -12.9483F, -9.4138F, 3, 3, 11, 0.0F, false);
			addBoxHelper(main_body, 36, 57, 9.9138F, -5.9483F, -4.4138F, 1, 13, 15, 0.0F, false);
			addBoxHelper(main_body, 53, 53, -6.0862F, 9.0517F, -6.4138F, 12, 6, 13, 0.0F, false);
			addBoxHelper(main_body, 55, 0, -5.0862F, 15.0517F, -6.4138F, 10, 1, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Rendering goes entirely through main_body, so the boxes attached to it are drawn
			// with the caller's light, overlay and colour.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles directly into the renderer's fields with no conversion.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Empty, so the model's pose never changes with entity state.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already holds by passing its current value back
		// in.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the renderer itself, so it also applies to later boxes added
		// without an explicit mirror value.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and the texture offsets are moved to the end of the
		// argument list that the renderer expects.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
