/*
 * Defines and registers a hostile flying mob element. initElements builds the entity type and a
 * spawn egg, the Forge bus handler adds the mob to each biome's monster spawns, and init defers
 * attribute setup and registers ground spawn placement. The static entity field is shared by all
 * of these, by the client renderer and by the packet constructor, so initElements must run before
 * any of them. CustomEntity swaps in a flying movement controller and navigator, pursues targets
 * with its own goal, and forwards player collisions to a procedure. ModelDeathKiss builds one bone
 * from boxes through addBoxHelper and turns it to follow head angles.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKissPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
public class DeathKissEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. The spawn handler, placement, attribute setup, renderer
	 * and packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;

	public DeathKissEntity(DndmcModElements instance) {
		super(instance, 71);
		// The renderer handler goes on the mod event bus, while this instance goes on the Forge
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The packet-based constructor is supplied as the client factory, so clients build the mob
		// through it; both the type id and the registry name are death_kiss.
		entity = (EntityType.Builder.<DeathKissEntity.CustomEntity>func_220322_a(DeathKissEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.0f, 2.3f)).func_206830_a("death_kiss").setRegistryName("death_kiss");
		elements.entities.add(() -> entity);
		// The supplier builds the egg lazily and reads entity at that point, which the assignment
		// above has already set.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_kiss_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each biome as it loads, with no biome filter, adding one entry with weight 1
		// and a group of exactly one mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on the deferred work queue rather than run directly
		// inside this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only: the mob is drawn with a ModelDeathKiss and a 0.5 shadow size, and
			// always with the same texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDeathKiss(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathkiss.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity defaults and overrides five values. Each call returns the
		// builder, which is reassigned before the next call, and func_233813_a_ turns the result
		// into the map stored for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 161);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates using the static entity, so initElements must already have run; the
			// packet's contents are not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			// Both the controller and the navigator are replaced, and the goals below aim this
			// flying controller at points in the air.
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
			// Flies straight at the attack target and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					// Claiming the MOVE flag stops this goal from running alongside any other goal
					// that needs MOVE, and at priority 1 it takes precedence over the wandering
					// and melee goals below.
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when there is a target and func_75640_a on the move controller
					// returns false.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while func_75640_a returns true, a target exists and that
					// target passes func_70089_S. Once any of these fails, the goal stops and must
					// pass func_75250_a again to restart.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					Vector3d vec3d = entitylivingbase.func_174824_e(1);
					// Aims at the point that func_174824_e returns for the target with argument 1,
					// at speed factor 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					// There is no null check here, because func_75253_b has just confirmed that
					// the target is non-null.
					LivingEntity entitylivingbase = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(entitylivingbase.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(entitylivingbase);
					} else {
						double d0 = CustomEntity.this.func_70068_e(entitylivingbase);
						// Re-aims only while func_70068_e returns less than 16. At a value such as
						// 25, the controller keeps the last point it was given.
						if (d0 < 16) {
							Vector3d vec3d = entitylivingbase.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset of (nextFloat*2-1)*16, which ranges from -16 up to
					// just below 16. For example, nextFloat 0.75 adds 0.5*16 = 8 to the current
					// coordinate. The y axis varies too, so wander points can lie above or below
					// the mob.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// In the target selector, priority 6 picks the nearest AnkhegEntity.CustomEntity, and
			// priority 7 targets whatever hurt this mob.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Always returns false and never calls the superclass, so this call does nothing for
			// this mob.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Only this one DamageSource instance is rejected, compared by identity; every other
			// source goes to the superclass.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass runs first, then the procedure receives this mob under the key
			// "entity".
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			DeathKissPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
		}

		/**
		 * The body is empty, so the superclass handling for this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored and true is always passed on, so no caller can set this to
			// false.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Set again after each superclass call, so the flag is true whenever this method
			// returns.
			this.func_189654_d(true);
		}
	}

	public static class ModelDeathKiss extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelDeathKiss() {
			// The texture sheet is 128 by 128, and the texU and texV offsets passed to the boxes
			// below index into it.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// This is the pivot of the single bone. Every box below is placed relative to it, and
			// the head-angle rotation turns them all together.
			bone.func_78793_a(0.0F, -12.0F, 0.0F);
			addBoxHelper(bone, 0, 43, -9.0F, -7.0F, -7.0F, 1, 14, 14, 0.0F, false);
			addBoxHelper(bone, 42, 1, 8.0F, -7.0F, -7.0F, 1, 14, 14, 0.0F, false);
			// This is the only box with a non-zero delta. The 4.0 pushes each face outward, so the
			// 8-unit cube is drawn 16 units across.
			addBoxHelper(bone, 70, 49, -4.0F, -4.0F, -4.0F, 8, 8, 8, 4.0F, false);
			addBoxHelper(bone, 0, 71, -7.0F, -7.0F, -9.0F, 14, 14, 1, 0.0F, false);
			addBoxHelper(bone, 58, 0, -7.0F, -7.0F, 8.0F, 14, 14, 1, 0.0F, false);
			addBoxHelper(bone, 72, 15, -6.0F, -6.0F, -10.0F, 12, 12, 1, 0.0F, false);
			addBoxHelper(bone, 72, 28, -6.0F, -6.0F, 9.0F, 12, 12, 1, 0.0F, false);
			addBoxHelper(bone, 56, 56, 9.0F, -6.0F, -6.0F, 1, 12, 12, 0.0F, false);
			addBoxHelper(bone, 0, 15, -7.0F, 8.0F, -7.0F, 14, 1, 14, 0.0F, false);
			addBoxHelper(bone, 0, 0, -7.0F, -9.0F, -7.0F, 14, 1, 14, 0.0F, false);
			addBoxHelper(bone, 30, 49, -10.0F, -6.0F, -6.0F, 1, 12, 12, 0.0F, false);
			addBoxHelper(bone, 36, 36, -6.0F, 9.0F, -6.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(bone, 0, 30, -6.0F, -10.0F, -6.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(bone, 78, 80, -5.0F, 10.0F, -1.0F, 2, 16, 2, 0.0F, false);
			addBoxHelper(bone, 54, 80, 1.0F, 10.0F, -1.0F, 2, 17, 2, 0.0F, false);
			addBoxHelper(bone, 70, 80, 4.0F, 10.0F, -5.0F, 2, 16, 2, 0.0F, false);
			addBoxHelper(bone, 62, 80, -9.0F, 8.0F, -5.0F, 2, 16, 2, 0.0F, false);
			addBoxHelper(bone, 0, 37, -12.0F, -9.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(bone, 16, 43, 10.0F, -7.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 8, 20, -8.0F, -9.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 8, 5, 9.0F, -7.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 30, 73, 10.0F, 0.0F, -2.0F, 2, 24, 2, 0.0F, false);
			addBoxHelper(bone, 38, 73, -12.0F, -3.0F, -2.0F, 2, 20, 2, 0.0F, false);
			addBoxHelper(bone, 42, 39, -9.0F, 7.0F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 42, 7, -5.0F, 26.0F, -1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 30, -10.0F, 24.0F, -5.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 42, 0, 0.0F, 27.0F, -1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 36, 30, 4.0F, 26.0F, -5.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 22, -12.0F, 17.0F, -2.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 7, -16.0F, 11.0F, -1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 46, 73, -15.0F, -6.0F, -1.0F, 2, 17, 2, 0.0F, false);
			addBoxHelper(bone, 56, 49, 13.0F, -4.0F, -1.0F, 2, 17, 2, 0.0F, false);
			addBoxHelper(bone, 0, 43, -13.0F, -8.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(bone, 36, 37, 12.0F, -6.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, 13.0F, 13.0F, -1.0F, 3, 5, 2, 0.0F, false);
			addBoxHelper(bone, 0, 15, 10.0F, 24.0F, -2.0F, 3, 5, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws only the bone, which carries every box, using the caller's light, overlay and
			// colour.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, while func_225597_a_ sets two of these
			// same fields on the bone itself.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi turns degrees into radians: f3 = 90 gives about 1.571 on the
			// first field, and f4 goes to the second field the same way.
			bone.field_78796_g = f3 / (180F / (float) Math.PI);
			bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Uses the renderer's current mirror flag, so a box added here inherits whatever the last
		// call to the mirrored overload left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays on the renderer after the box is added and carries over to later calls of
		// the overload without a mirror argument.
		renderer.field_78809_i = mirror;
		// Adds the box with an empty name. The texture offsets come last here, although they come
		// first in this helper's parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
