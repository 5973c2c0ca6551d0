/*
 * Defines a hostile flying monster for Forge: its entity type and spawn egg, its spawns in every
 * loaded biome, its ground placement rule, its attributes, its client renderer and its box model.
 * The static entity type built in initElements is shared state that every later step reads: biome
 * spawns, placement, attribute registration, the renderer binding and the network spawn
 * constructor. The constructor subscribes the element to the Forge bus and a separate handler to
 * the mod bus. The living entity flies with gravity held off, wanders in three dimensions, targets
 * players and BeholderEntity mobs, fires through EyerayItem.shoot and drops one BeholdersEyeItem
 * on death.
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class GougerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null; the network
	 * constructor, the renderer binding and setupAttributes all depend on that order.
	 */
	public static EntityType entity = null;
	public GougerEntity(DndmcModElements instance) {
		super(instance, 456);
		// Model registration fires on the mod event bus, while biome loading fires on the Forge
		// bus, so the two handlers are registered on different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);

	}

	@Override
	public void initElements() {
		// Builds a monster-class type 1.2 blocks wide and 2.5 tall, tracked by clients within 100
		// blocks and updated every 3 ticks; the client factory lets spawn packets build the entity
		// through the packet constructor.
		entity = (EntityType) EntityType.Builder.<GougerEntity.CustomEntity>func_220322_a(GougerEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3)
				.setCustomClientFactory(GougerEntity.CustomEntity::new).func_220321_a(1.2f, 2.5f).func_206830_a("gouger").setRegistryName("gouger");
		elements.entities.add(() -> entity);
		// The supplier is evaluated after the entity field is set, so the egg captures the built
		// type; the two integers are the egg's primary and secondary colours.
		elements.items.add(
				() -> new SpawnEggItem(entity, -4674155, -7574934, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("gouger_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets a monster spawn entry with weight
		// 1 and a group size of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the main thread after parallel setup; it must
		// complete before any instance spawns, since the entity reads its attributes on creation.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the motion-blocking heightmap that ignores leaves,
		// and pass only the standard monster light-level check.
		EntitySpawnPlacementRegistry.func_209343_a((EntityType<GougerEntity.CustomEntity>) entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(GougerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGouger(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture, whose layout must match the 256 by
						// 256 texture size set in ModelGouger.
						return new ResourceLocation("dndmc:textures/gouger.png");
					}
				};
			});
		}
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Reads the static type, so a client spawn packet only works once initElements has
			// run.
			this(GougerEntity.entity, world);
		}
		public CustomEntity(EntityType<GougerEntity.CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 85;
			func_94061_f(false);
			// Flying movement with a maximum turn of 10 degrees per tick and hovering enabled,
			// paired with a flying navigator so paths can leave the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		} 
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		} 
		
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
			// picks a random point up to 16 blocks away on every axis, so the mob wanders in the air
			@Override
            protected Vector3d func_190864_f() {
                Random random = CustomEntity.this.func_70681_au();
                // With nextFloat returning 0.75, the offset is (0.75 × 2 − 1) × 16 = 8 blocks on
                // that axis.
                double dir_x = CustomEntity.this.func_226277_ct_() + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                double dir_y = CustomEntity.this.func_226278_cu_() + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                double dir_z = CustomEntity.this.func_226281_cx_() + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                return new Vector3d(dir_x, dir_y, dir_z);
            }
		});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Player targeting requires line of sight but no memory, while the Beholder rule on
			// the next line ignores both checks.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, BeholderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this, new Class[0]));
			// Moves at 1.25 times base speed, fires every 20 ticks and attacks from up to 10
			// blocks away.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
						// The attack continues only while its start conditions still hold, so it
						// stops as soon as the target is lost or dies.
						return this.func_75250_a();
				}
			});
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one BeholdersEyeItem on top of whatever the superclass drops, whatever the
			// damage source or looting level.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up by name on each call; if the key is not registered the
			// registry may return its default entry or null.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:beholderdeath"));
		}

		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false cancels fall damage entirely.
			return false;
		}
		public void func_82196_d(LivingEntity target, float flval) {
			// Ignores the distance factor passed in; the shot's behaviour comes only from
			// EyerayItem.shoot.
			EyerayItem.shoot(this, target);

		}

		/**
		 * Left empty so fall distance never accumulates while flying.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// gravity stays off whatever value is passed
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied every tick so that anything clearing the flag elsewhere is overridden on
			// the next tick.
			this.func_189654_d(true);
		}
	}

	/**
	 * Builds the entire mesh as a single part with no moving pieces, so the mob renders as one
	 * rigid shape.
	 */
	public static class ModelGouger extends EntityModel {
		private final ModelRenderer main_body;
		public ModelGouger() {
			// Texture width and height must match the texture file, because each box's u and v
			// offsets index into a 256 by 256 sheet.
			field_78090_t = 256;
			field_78089_u = 256;
			main_body = new ModelRenderer(this);
			// Sets the pivot that all box origins below are measured from, in model pixels.
			main_body.func_78793_a(0.1563F, -22.9375F, -2.5F);

			// Each call gives the texture offset, then the box's minimum corner relative to the
			// pivot, its size in pixels, an inflation of zero and a mirror flag; for example, this
			// call spans x from −16.16 to 15.84.
			addBoxHelper(main_body, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 31, 31, 0.0F, false);
			addBoxHelper(main_body, 155, 58, -15.1563F, -29.0625F, -14.5F, 30, 29, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 120, 15.8438F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false);
			addBoxHelper(main_body, 81, 119, -17.1563F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false);
			addBoxHelper(main_body, 128, 28, -15.1563F, -29.0625F, 17.5F, 30, 29, 1, 0.0F, false);
			addBoxHelper(main_body, 89, 89, -15.1563F, -31.0625F, -12.5F, 30, 1, 29, 0.0F, false);
			addBoxHelper(main_body, 0, 62, -15.1563F, 0.9375F, -12.5F, 30, 1, 29, 0.0F, false);
			addBoxHelper(main_body, 170, 119, -14.1563F, -28.0625F, -15.5F, 28, 27, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 62, -6.1563F, -8.0625F, -16.5F, 12, 14, 1, 0.0F, false);
			addBoxHelper(main_body, 105, 0, -3.1563F, 5.9375F, -16.5F, 6, 4, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 98, -6.1563F, 5.9375F, -16.5F, 2, 19, 1, 0.0F, false);
			addBoxHelper(main_body, 89, 62, 3.8437F, 5.9375F, -16.5F, 2, 19, 1, 0.0F, false);
			addBoxHelper(main_body, 10, 13, 4.8437F, 24.9375F, -16.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(main_body, 10, 6, -6.1563F, 24.9375F, -16.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 0, -2.1563F, 9.9375F, -16.5F, 4, 30, 1, 0.0F, false);
			addBoxHelper(main_body, 10, 10, -1.1563F, 39.9375F, -16.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(main_body, 95, 0, -14.1563F, -32.0625F, -9.5F, 28, 1, 27, 0.0F, false);
			addBoxHelper(main_body, 141, 141, -18.1563F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false);
			addBoxHelper(main_body, 99, 35, 16.8438F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false);
			addBoxHelper(main_body, 31, 120, -14.1563F, -28.0625F, 18.5F, 28, 27, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 92, -14.1563F, 1.9375F, -11.5F, 28, 1, 27, 0.0F, false);
			addBoxHelper(main_body, 95, 0, 11.8437F, 2.9375F, -11.5F, 2, 7, 6, 0.0F, false);
			addBoxHelper(main_body, 95, 0, 11.8437F, 2.9375F, 9.5F, 2, 7, 6, 0.0F, false);
			// Mirrored boxes on the negative-x side reuse the same texture region as their
			// positive-x partners, flipped.
			addBoxHelper(main_body, 95, 0, -14.1563F, 2.9375F, 9.5F, 2, 7, 6, 0.0F, true);
			addBoxHelper(main_body, 95, 0, -14.1563F, 2.9375F, -11.5F, 2, 7, 6, 0.0F, true);
			addBoxHelper(main_body, 22, 22, 11.8437F, 9.9375F, -9.5F, 2, 7, 2, 0.0F, false);
			addBoxHelper(main_body, 22, 22, 11.8437F, 9.9375F, 11.5F, 2, 7, 2, 0.0F, false);
			addBoxHelper(main_body, 22, 22, -14.1563F, 9.9375F, 11.5F, 2, 7, 2, 0.0F, true);
			addBoxHelper(main_body, 22, 22, -14.1563F, 9.9375F, -9.5F, 2, 7, 2, 0.0F, true);
			addBoxHelper(main_body, 89, 82, 11.8437F, 9.9375F, -6.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(main_body, 89, 82, 11.8437F, 9.9375F, 14.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(main_body, 89, 82, -14.1563F, 9.9375F, 14.5F, 2, 5, 2, 0.0F, true);
			addBoxHelper(main_body, 89, 82, -14.1563F, 9.9375F, -6.5F, 2, 5, 2, 0.0F, true);
			addBoxHelper(main_body, 23, 6, 11.8437F, 9.9375F, -12.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(main_body, 23, 6, 11.8437F, 9.9375F, 8.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(main_body, 23, 6, -14.1563F, 9.9375F, 8.5F, 2, 5, 2, 0.0F, true);
			addBoxHelper(main_body, 23, 6, -14.1563F, 9.9375F, -12.5F, 2, 5, 2, 0.0F, true);
			addBoxHelper(main_body, 10, 0, -4.0F, -23.0F, -16.0F, 8, 5, 1, 0.0F, false);
			addBoxHelper(main_body, 112, 119, -12.0F, -26.0F, -17.0F, 24, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 83, 105, -30.0F, -8.0F, -1.0F, 12, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 83, 92, 18.0F, -11.0F, -2.0F, 12, 3, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 92, 18.0F, -15.0F, 6.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 83, 18.0F, -24.0F, -10.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 77, -27.0F, -18.0F, -7.0F, 9, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 83, 99, -31.0F, -25.0F, 2.0F, 13, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 98, 123, -30.0F, -8.0F, -4.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 103, 19, 27.0F, -11.0F, -5.0F, 3, 3, 4, 0.0F, false);
			addBoxHelper(main_body, 10, 10, 27.0F, -24.0F, -14.0F, 3, 3, 7, 0.0F, false);
			addBoxHelper(main_body, 89, 120, 24.0F, -15.0F, 3.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 12, 120, -31.0F, -25.0F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 0, 120, -27.0F, -18.0F, -10.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 6, 98, -12.0F, -39.0F, -7.0F, 3, 7, 3, 0.0F, false);
			addBoxHelper(main_body, 95, 111, -12.0F, -39.0F, -10.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 83, 111, 3.0F, -38.0F, -11.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 6, 111, 8.0F, -39.0F, -8.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 107, 13, -3.0F, -40.0F, -5.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 10, 20, -3.0F, -40.0F, -2.0F, 3, 8, 3, 0.0F, false);
			addBoxHelper(main_body, 15, 105, 3.0F, -38.0F, -8.0F, 3, 6, 3, 0.0F, false);
			addBoxHelper(main_body, 95, 13, 8.0F, -39.0F, -5.0F, 3, 7, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
			// Draws the whole part tree with the caller's light, overlay and colour tint.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Empty, so no limb or head animation is applied regardless of movement.
		 */
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float originX, float originY, float originZ, int dimensionX, int dimensionY, int dimensionZ, float delta) {
		// Reuses whatever mirror flag the renderer already carries, so it inherits the flag left
		// by the last mirrored call.
		addBoxHelper(renderer, u, v, originX, originY, originZ, dimensionX, dimensionY, dimensionZ, delta, renderer.field_78809_i);
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float originX, float originY, float originZ, int dimensionX, int dimensionY, int dimensionZ, float delta, boolean mirror) {
		// The flag is stored on the renderer rather than on the box, so it persists into later
		// calls made through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", originX, originY, originZ, dimensionX, dimensionY, dimensionZ, delta, u, v);
	}
	
	private void setupAttributes() {
		// Starts from the base mob attributes and overrides movement speed 1, max health 210,
		// armour 19, attack damage 3 and flying speed 1, then registers the result for the shared
		// type.
		AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
		ams = ams.func_233815_a_(Attributes.field_233821_d_, 1);
		ams = ams.func_233815_a_(Attributes.field_233818_a_, 210);
		ams = ams.func_233815_a_(Attributes.field_233826_i_, 19);
		ams = ams.func_233815_a_(Attributes.field_233823_f_, 3);
		ams = ams.func_233815_a_(Attributes.field_233822_e_, 1);
		GlobalEntityTypeAttributes.put(entity, ams.func_233813_a_());
	}
}
