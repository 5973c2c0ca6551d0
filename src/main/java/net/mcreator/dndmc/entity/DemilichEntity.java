/*
 * Defines a flying hostile mob, registers it with its spawn egg, spawn rules and attributes, and
 * draws it on the client as a single skull model. initElements builds the EntityType into the
 * static entity field; every later step reads that field, so it must run first. The biome hook,
 * init and the client renderer registration then attach spawning, placement, attributes and the
 * model to that type. CustomEntity holds the mob's goals, drops, sounds and per-tick hook, and
 * hands its ranged attacks to DemilichDrainSpelItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DemilichDrainSpelItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class DemilichEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the biome hook, init, setupAttributes, the renderer and
	 * the packet constructor all read it.
	 */
	public static EntityType entity = null;

	public DemilichEntity(DndmcModElements instance) {
		super(instance, 4);
		// The model handler goes on the mod event bus, and this instance on the Forge bus so that
		// addFeatureToBiomes gets BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// MONSTER classification, a tracking range of 64 and an update interval of 3; the custom
		// client factory routes client-side spawns through the packet constructor.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("demilich").setRegistryName("demilich");
		elements.entities.add(() -> entity);
		// The supplier runs later, so the spawn egg is built from the entity type that is already
		// stored.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13750738, -12816884, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("demilich_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter, so every loaded biome gets this mob as a monster spawn with weight 1
		// and groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued instead of run here, and it happens after initElements has
		// filled entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the heightmap that ignores leaves, under the stock
		// monster spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every instance uses the same texture whatever its state, and casts a shadow of
				// radius 0.5.
				return new MobRenderer(renderManager, new ModelDemilich(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/demicolors.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each call on the builder returns it, so it is reassigned step by step before the
		// finished map is stored for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 80);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static entity field in place of the packet's data, so it fails if called
			// before initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
			// Swapping in the flying controller and navigator lets the mob path through the air
			// and not only along the ground.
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
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets a random offset in the range -16 to 16, with y included so it
					// can wander up and down; for example, nextFloat 0.75 gives (1.5 - 1) * 16 = 8
					// blocks.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Targeting comes after goal selection: nearest player first (4), then whoever hurt it
			// (5).
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Shares priority 1 with the random walk in the same selector; its overridden check
			// just returns func_75250_a, so the goal keeps running only while that check would
			// start it.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the normal loot, one stack of this item drops on every death whatever
			// the looting level.
			this.func_199701_a_(new ItemStack(Items.field_151166_bC, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up from the sound registry by name on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false without calling super, so none of the inherited handling runs.
			return false;
		}
		
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
	        double y = this.func_226278_cu_();
	        double z = this.func_226281_cx_();
	        Entity entity = this;
			// The procedure gets only the entity under the key "entity", once per call after the
			// inherited update.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// RangedAttackGoal calls this IRangedAttackMob method; the float argument is ignored
			// and the drain spell item shoots at the target.
			DemilichDrainSpelItem.shoot(this, target);
		}
		
		@Override			
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
        }

        @Override
        public void func_189654_d(boolean ignored) {
            // Whatever the caller passes, super always gets true.
            super.func_189654_d(true);
        }

        @Override
        public void func_70636_d() {
            super.func_70636_d();
            // Set again after every inherited update, so any change made elsewhere lasts at most
            // until the next call.
            this.func_189654_d(true);
        }
        
	}

	public static class ModelDemilich extends EntityModel {
		/**
		 * The only part; every box hangs off it, so rendering and rotating it moves the whole
		 * model.
		 */
		private final ModelRenderer Skull;

		public ModelDemilich() {
			// Both values are set to 128 before any boxes are added, since the boxes' texture
			// offsets are read against them.
			field_78090_t = 128;
			field_78089_u = 128;

			Skull = new ModelRenderer(this);
			// Box offsets below are relative to this pivot: the first box starts at y 7.7353 +
			// (-4.7353) = 3.0 and z -0.7647 + (-4.2353) = -5.0.
			Skull.func_78793_a(0.0F, 7.7353F, -0.7647F);
			addBoxHelper(Skull, 0, 0, -7.0F, -4.7353F, -4.2353F, 14, 9, 10, 0.0F, false);
			addBoxHelper(Skull, 0, 31, -6.0F, 4.2647F, -4.2353F, 12, 2, 10, 0.0F, false);
			addBoxHelper(Skull, 34, 34, -4.0F, 6.2647F, -4.2353F, 8, 5, 10, 0.0F, false);
			addBoxHelper(Skull, 0, 19, -6.0F, -6.7353F, -4.2353F, 12, 2, 10, 0.0F, false);
			addBoxHelper(Skull, 34, 21, -4.0F, -7.7353F, -4.2353F, 8, 1, 10, 0.0F, false);
			addBoxHelper(Skull, 34, 34, 2.0F, -2.7353F, -6.2353F, 3, 3, 1, 0.0F, false);
			addBoxHelper(Skull, 0, 31, -5.0F, -2.7353F, -6.2353F, 3, 3, 1, 0.0F, false);
			addBoxHelper(Skull, 14, 43, -3.0F, -6.7353F, 5.7647F, 6, 17, 1, 0.0F, false);
			addBoxHelper(Skull, 0, 43, -3.0F, -6.7353F, -5.2353F, 6, 17, 1, 0.0F, false);
			addBoxHelper(Skull, 40, 49, 3.0F, -5.7353F, 5.7647F, 2, 11, 1, 0.0F, false);
			addBoxHelper(Skull, 34, 49, -5.0F, -5.7353F, 5.7647F, 2, 11, 1, 0.0F, false);
			addBoxHelper(Skull, 48, 0, -5.0F, -5.7353F, -5.2353F, 2, 11, 1, 0.0F, false);
			addBoxHelper(Skull, 28, 43, 3.0F, -5.7353F, -5.2353F, 2, 11, 1, 0.0F, false);
			addBoxHelper(Skull, 4, 19, 5.0F, -3.7353F, -5.2353F, 1, 7, 1, 0.0F, false);
			addBoxHelper(Skull, 0, 19, -6.0F, -3.7353F, -5.2353F, 1, 7, 1, 0.0F, false);
			addBoxHelper(Skull, 4, 0, -6.0F, -3.7353F, 5.7647F, 1, 7, 1, 0.0F, false);
			addBoxHelper(Skull, 0, 0, 5.0F, -3.7353F, 5.7647F, 1, 7, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int i, int j, float f, float f1,
				float f2, float f3) {
			// Passes every argument unchanged to the one part.
			Skull.func_228309_a_(matrixStack, buffer, i, j, f, f1, f2, f3);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity f, float f1, float f2, float f3, float f4, float f5) {
			// Converts degrees to radians by dividing by 180/π; for example, f4 = 90 gives about
			// 1.5708. f1 to f3 are not used.
			Skull.field_78796_g = (float) f4 / (180F / (float) Math.PI);
			Skull.field_78795_f = (float) f5 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the box takes whatever the last call left
		// there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set afterwards, so it carries into
		// later calls of the overload above.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, taking its texture offset from texU and texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
