/*
 * Defines a hostile floating monster, registered with a spawn egg. It spawns in four named mod
 * biomes and is drawn with a box model and a fixed texture. initElements builds the shared static
 * EntityType, and every later step reads that field: biome spawns, spawn placement, attributes,
 * the renderer and the packet constructor. CustomEntity turns off gravity and fall handling,
 * steers with a flying move controller and pathfinder, and hands death and player contact to
 * procedure classes through string-keyed dependency maps. ModelGasSpore builds one body part from
 * boxes and turns it with the head's yaw and pitch.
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
import net.mcreator.dndmc.procedures.GasSporeEntityDiesProcedure;
import net.mcreator.dndmc.procedures.GasSporePlayerCollidesWithThisEntityProcedure;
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
public class GasSporeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every other use of this field depends on that call
	 * happening first.
	 */
	public static EntityType entity = null;
	public GasSporeEntity(DndmcModElements instance) {
		super(instance, 30);
		// The renderer handler goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Creates a MONSTER-class type with a 0.6 by 1.8 hitbox and a tracking range of 64. The
		// custom client factory lets clients build the entity from the spawn packet that
		// createSpawnPacket sends.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("gas_spore").setRegistryName("gas_spore");
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours, given as packed RGB values.
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gas_spore_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the four checks sets the same flag, so a biome qualifies when its name matches
		// any one of them.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 6 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the setup work queue rather than run directly
		// inside this event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is ground-based and uses the standard monster spawn predicate, even though the
		// spawned mob then floats.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 argument is the shadow radius. The texture is the same for every
				// instance.
				return new MobRenderer(renderManager, new ModelGasSpore(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gasspore.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attributes and then sets movement speed 0.3, max health 5,
		// armor 2, attack damage 3 and flying speed 0.3.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Builds from the static type, so a client can only create one after initElements has
			// set that field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience dropped on kill is 6. AI stays enabled.
			field_70728_aV = 6;
			func_94061_f(false);
			// A flying move controller with a max turn of 10 and hovering on, paired with a flying
			// navigator, lets the entity move through the air instead of walking.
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
			// Priority 1, so this charge goal runs ahead of wandering and melee. It claims the
			// MOVE flag, so lower-priority movement goals stop while it runs.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the move controller is not already
					// heading somewhere, so it never overrides a move in progress.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller still has a move queued and the target is
					// alive. It ends once the entity reaches the point or the target dies.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's eye position at full speed, so the spore flies toward
					// the head rather than the feet.
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Hits only when the two bounding boxes actually overlap; otherwise it
					// re-aims.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						// 16 is a squared distance, so it re-aims only within 4 blocks. At 3
						// blocks away, 9 is under 16 and it re-aims; at 5 blocks, 25 is not, so it
						// keeps its first heading.
						if (d0 < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					// Picks a wander point in a 32-block cube centred on the entity. With
					// nextFloat 0.75 on x, (0.75*2-1)*16 = 8, so the point is 8 blocks east. The
					// point can sit above or below it, since y is randomised too.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee with speed 1.2 and no chasing of unseen targets, used when the charge goal
			// above is not running.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target selection picks the nearest player, with no sight check and no nearby check,
			// and otherwise retaliates against whatever hurt it.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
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

		/**
		 * Returning false cancels fall damage. The empty fall-state override below also leaves
		 * fall distance untracked.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling runs first. The procedure then gets only the death coordinates
			// and world, not the damage source.
			super.func_70645_a(source);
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
				$_dependencies.put("world", this.field_70170_p);
				GasSporeEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After default contact handling, only the spore itself goes in the map under
			// "entity". The colliding player is not passed on.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GasSporePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays off whatever value is requested, so the spore keeps floating
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserts no-gravity on every living tick, so anything that turned gravity back on
			// is undone within a tick.
			this.func_189654_d(true);
		}

	}
	public static class ModelGasSpore extends EntityModel<Entity> {
		private final ModelRenderer main_body;
		public ModelGasSpore() {
			// The texture sheet is 128 by 128, which the UV offsets in the boxes below index into.
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new ModelRenderer(this);
			// Sets the pivot every box rotates around. Box coordinates are offsets from this
			// point, and the boxes at y -22 to -31 are stalks and caps above the round body.
			main_body.func_78793_a(0.1563F, 8.0625F, -2.5F);
			addBoxHelper(main_body, 0, 0, -10.1563F, -12.0625F, -7.5F, 20, 19, 19, 0, false);
			addBoxHelper(main_body, 0, 92, -9.1563F, -11.0625F, -8.5F, 18, 17, 1, 0, false);
			addBoxHelper(main_body, 36, 58, 9.8438F, -11.0625F, -6.5F, 1, 17, 17, 0, false);
			addBoxHelper(main_body, 0, 57, -11.1563F, -11.0625F, -6.5F, 1, 17, 17, 0, false);
			addBoxHelper(main_body, 78, 16, -9.1563F, -11.0625F, 11.5F, 18, 17, 1, 0, false);
			addBoxHelper(main_body, 54, 38, -9.1563F, -13.0625F, -6.5F, 18, 1, 17, 0, false);
			addBoxHelper(main_body, 0, 38, -9.1563F, 6.9375F, -6.5F, 18, 1, 18, 0, false);
			addBoxHelper(main_body, 38, 92, -8.1563F, -10.0625F, -9.5F, 16, 15, 1, 0, false);
			addBoxHelper(main_body, 59, 0, -8.1563F, -14.0625F, -5.5F, 16, 1, 15, 0, false);
			addBoxHelper(main_body, 89, 90, -12.1563F, -10.0625F, -5.5F, 1, 15, 15, 0, false);
			addBoxHelper(main_body, 72, 75, 10.8438F, -10.0625F, -5.5F, 1, 15, 15, 0, false);
			addBoxHelper(main_body, 19, 57, -8.1563F, -10.0625F, 12.5F, 16, 15, 1, 0, false);
			addBoxHelper(main_body, 56, 56, -8.1563F, 5.9375F, -5.5F, 16, 3, 16, 0, false);
			addBoxHelper(main_body, 54, 46, -3F, -6F, -10F, 6, 6, 1, 0, false);
			addBoxHelper(main_body, 0, 57, -1F, -26F, -1F, 2, 12, 2, 0, false);
			addBoxHelper(main_body, 55, 57, 3F, -23F, -4F, 2, 9, 2, 0, false);
			addBoxHelper(main_body, 8, 57, 6F, -24F, 0F, 2, 10, 2, 0, false);
			addBoxHelper(main_body, 59, 0, -5F, -23F, -3F, 2, 9, 2, 0, false);
			addBoxHelper(main_body, 63, 57, -8F, -22F, 0F, 2, 8, 2, 0, false);
			addBoxHelper(main_body, 0, 47, -2F, -30F, -2F, 4, 4, 5, 0, false);
			addBoxHelper(main_body, 54, 38, -6F, -27F, -5F, 4, 4, 4, 0, false);
			addBoxHelper(main_body, 0, 9, 2F, -27F, -5F, 4, 4, 5, 0, false);
			addBoxHelper(main_body, 0, 0, 6F, -28F, -1F, 4, 4, 5, 0, false);
			addBoxHelper(main_body, 0, 38, -9F, -26F, -1F, 4, 4, 5, 0, false);
			addBoxHelper(main_body, 72, 75, -1F, -31F, -1F, 2, 1, 3, 0, false);
			addBoxHelper(main_body, 60, 67, 7F, -29F, 0F, 2, 1, 3, 0, false);
			addBoxHelper(main_body, 59, 11, 3F, -28F, -4F, 2, 1, 3, 0, false);
			addBoxHelper(main_body, 5, 69, -8F, -27F, 0F, 2, 1, 3, 0, false);
			addBoxHelper(main_body, 59, 16, -5F, -28F, -4F, 2, 1, 2, 0, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Rendering only draws main_body, which carries every box, so the whole model shares
			// one transform.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Turns degrees into radians by dividing by about 57.3. A 90 degree head yaw gives
			// about 1.571, so the whole body turns with the look direction.
			this.main_body.field_78796_g = f3 / (float) (180f / Math.PI);
			this.main_body.field_78795_f = f4 / (float) (180f / Math.PI);
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag. Because the other overload writes that flag
		// into the renderer, a mirrored call leaves later default calls mirrored too.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// The box is added unnamed, with integer sizes and the inflation delta, at texture offset
		// texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
