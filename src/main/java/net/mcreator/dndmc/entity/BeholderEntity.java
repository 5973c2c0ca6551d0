/*
 * Defines a hostile flying mob, its 3D model and renderer, and registers them with Forge as one
 * mod element. The static entity field is built in initElements and then read by the spawn egg,
 * the biome spawn hook, common-setup placement and attributes, the client renderer and the
 * packet-based constructor, so initElements must run before any of them. The constructor
 * subscribes an inner handler to the mod bus for client model registration and this object to the
 * Forge bus for biome loading. CustomEntity carries the runtime behaviour: flying movement,
 * wander, melee and ranged goals, sounds and drops.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
public class BeholderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every later user reads whatever value it holds at
	 * that moment.
	 */
	public static EntityType entity = null;
	public BeholderEntity(DndmcModElements instance) {
		super(instance, 31);
		// Model registration is a mod-bus event, while BiomeLoadingEvent arrives on the Forge bus,
		// so the two handlers go to different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Sets the collision box to 0.6 by 1.8 and names the type "beholder"; the custom client
		// factory lets the client build the entity from the spawn packet sent by func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("beholder")
				.setRegistryName("beholder"));
		// The supplier reads the static field only when invoked, so it sees the type assigned just
		// above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3407770, -52429, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("beholder_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each biome as it loads, adding this type to the monster spawn list with weight
		// 1 and groups of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run now, so the attribute map is stored later in the setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the heightmap surface and filtered by MonsterEntity's
		// func_223324_d predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);

	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; each frame the texture comes from the fixed path below,
				// whichever instance is drawn.
				return new MobRenderer(renderManager, new ModelBeholder(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/beholder.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder; each func_233815_a_ call sets one value
		// and returns the builder, which is reassigned so the chain continues. Five values are
		// set: 1, 180, 18, 3 and 1.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 180);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 1);
		// The built map is stored against the entity type and applies to every instance of it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Every box hangs off one root part, so rendering and rotating that part moves the whole
	 * model.
	 */
	public static class ModelBeholder extends EntityModel {
			private final ModelRenderer main_body;

			public ModelBeholder() {

					field_78090_t = 256;
					field_78089_u = 256;

					main_body = new ModelRenderer(this);
					// Pivot of the root part; box coordinates below are relative to it.
					main_body.func_78793_a(0.1563F, 8.0625F, -2.5F);


					// Core block: x runs from -16.1563 to 15.8438 (width 32), y from -30.0625 to
					// 0.9375 and z from -13.5 to 17.5. The one-unit plates that follow start
					// exactly on those faces, for example the right plate at x 15.8438 and the
					// back plate at z 17.5.
					addBoxHelper(main_body, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 31, 31, 0.0F, false);
					addBoxHelper(main_body, 155, 58, -15.1563F, -29.0625F, -14.5F, 30, 29, 1, 0.0F, false);
					addBoxHelper(main_body, 0, 120, 15.8438F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false);
					addBoxHelper(main_body, 81, 119, -17.1563F, -29.0625F, -12.5F, 1, 29, 29, 0.0F, false);
					addBoxHelper(main_body, 128, 28, -15.1563F, -29.0625F, 17.5F, 30, 29, 1, 0.0F, false);
					addBoxHelper(main_body, 89, 89, -15.1563F, -31.0625F, -12.5F, 30, 1, 29, 0.0F, false);
					addBoxHelper(main_body, 0, 62, -15.1563F, 0.9375F, -12.5F, 30, 1, 29, 0.0F, false);
					// Second shell of plates, each one unit further out and two units smaller (28
					// by 27 against 30 by 29), so the silhouette steps inward.
					addBoxHelper(main_body, 170, 119, -14.1563F, -28.0625F, -15.5F, 28, 27, 1, 0.0F, false);
					addBoxHelper(main_body, 95, 0, -14.1563F, -32.0625F, -11.5F, 28, 1, 27, 0.0F, false);
					addBoxHelper(main_body, 141, 141, -18.1563F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false);
					addBoxHelper(main_body, 99, 35, 16.8438F, -28.0625F, -11.5F, 1, 27, 27, 0.0F, false);
					addBoxHelper(main_body, 31, 120, -14.1563F, -28.0625F, 18.5F, 28, 27, 1, 0.0F, false);
					addBoxHelper(main_body, 0, 92, -14.1563F, 1.9375F, -11.5F, 28, 1, 27, 0.0F, false);
					addBoxHelper(main_body, 0, 104, -4.0F, -18.0F, -16.0F, 8, 6, 1, 0.0F, false);
					addBoxHelper(main_body, 95, 18, -4.0F, -21.0F, -17.0F, 8, 3, 2, 0.0F, false);
					addBoxHelper(main_body, 83, 92, 4.0F, -22.0F, -17.0F, 4, 3, 2, 0.0F, false);
					addBoxHelper(main_body, 16, 80, 8.0F, -23.0F, -17.0F, 4, 3, 2, 0.0F, false);
					addBoxHelper(main_body, 16, 75, -12.0F, -23.0F, -17.0F, 4, 3, 2, 0.0F, false);
					addBoxHelper(main_body, 15, 92, -8.0F, -22.0F, -17.0F, 4, 3, 2, 0.0F, false);
					// From here, 3-unit-thick bars reach out past the shell: sideways beyond x of
					// plus or minus 18, and upward above y -32.
					addBoxHelper(main_body, 89, 177, -30.0F, -8.0F, -1.0F, 12, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 112, 141, 18.0F, -11.0F, -1.0F, 12, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 95, 6, 18.0F, -15.0F, 6.0F, 9, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 95, 0, 18.0F, -24.0F, -10.0F, 9, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 95, 12, -27.0F, -18.0F, -7.0F, 9, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 83, 108, -31.0F, -25.0F, 2.0F, 13, 3, 3, 0.0F, false);
					addBoxHelper(main_body, 170, 147, -30.0F, -8.0F, -14.0F, 3, 3, 13, 0.0F, false);
					addBoxHelper(main_body, 60, 164, 27.0F, -11.0F, -14.0F, 3, 3, 13, 0.0F, false);
					addBoxHelper(main_body, 83, 92, 27.0F, -24.0F, -20.0F, 3, 3, 13, 0.0F, false);
					addBoxHelper(main_body, 137, 119, 24.0F, -15.0F, -7.0F, 3, 3, 13, 0.0F, false);
					addBoxHelper(main_body, 0, 0, -31.0F, -25.0F, -10.0F, 3, 3, 12, 0.0F, false);
					addBoxHelper(main_body, 0, 75, -27.0F, -18.0F, -17.0F, 3, 3, 10, 0.0F, false);
					addBoxHelper(main_body, 18, 0, -12.0F, -39.0F, -7.0F, 3, 7, 3, 0.0F, false);
					addBoxHelper(main_body, 0, 92, -12.0F, -39.0F, -16.0F, 3, 3, 9, 0.0F, false);
					addBoxHelper(main_body, 0, 62, 3.0F, -38.0F, -18.0F, 3, 3, 10, 0.0F, false);
					addBoxHelper(main_body, 0, 15, 8.0F, -39.0F, -15.0F, 3, 3, 10, 0.0F, false);
					addBoxHelper(main_body, 112, 119, -3.0F, -40.0F, -21.0F, 3, 3, 19, 0.0F, false);
					addBoxHelper(main_body, 0, 0, -3.0F, -40.0F, -2.0F, 3, 8, 3, 0.0F, false);
					addBoxHelper(main_body, 16, 62, 3.0F, -38.0F, -8.0F, 3, 6, 3, 0.0F, false);
					addBoxHelper(main_body, 16, 15, 8.0F, -39.0F, -5.0F, 3, 7, 3, 0.0F, false);
			}

			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

				// Passes the colour, light and overlay straight to the root part, which draws all
				// of its boxes.
				main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			}

			/**
			 * Assigns the three rotation fields directly and replaces any earlier values.
			 */
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
					modelRenderer.field_78795_f = x;
					modelRenderer.field_78796_g = y;
					modelRenderer.field_78808_h = z;
			}

			@Override
			public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
				// Divides degrees by 180/π to get radians, e.g. f3 = 90 gives about 1.5708. f3
				// goes to field_78796_g and f4 to field_78795_f, so the whole body turns as one
				// piece.
				float radYaw = f3 / (180F / (float) Math.PI);
				float radPitch = f4 / (180F / (float) Math.PI);
				this.main_body.field_78796_g = radYaw;
				this.main_body.field_78795_f = radPitch;
			}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor,
			boolean mirrored) {
		// The mirror flag is set on the renderer itself and is still set after this call, so it
		// also applies to boxes added later.
		modelRenderer.field_78809_i = mirrored;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, u, v);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Reuses the renderer's current mirror flag, which is whatever the last call to the other
		// overload left there.
		addBoxHelper(modelRenderer, u, v, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static entity type, which must already be assigned by initElements.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 50;
			func_94061_f(false);
			// Replaces the superclass movement controller and navigator with flying versions, so
			// paths may leave the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet lets the client run the custom client factory set on the
			// entity type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering with speed 1.3 and interval 20.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.3, 20) {
            	@Override
            	protected Vector3d func_190864_f() {
                	Random random = CustomEntity.this.func_70681_au();
                	// Each axis offset is (nextFloat*2-1)*16, which lies in [-16, 16). For
                	// example, nextFloat 0.75 gives +8 blocks, so targets can lie above or below
                	// the mob.
                	double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                	double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                	double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                	return new Vector3d(dir_x, dir_y, dir_z);
				}
            });
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Targets players, and also other instances of this same class.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Speed 1.25, attack interval 20, range 10; this is also registered at priority 1,
			// alongside the wander goal.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {

				@Override
				public boolean func_75253_b() {
					// The continue check re-evaluates func_75250_a, so the goal keeps running only
					// while its start condition holds.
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
			// One extra item is dropped on every call, whatever the looting level or damage
			// source.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
				// The sound is looked up by name in the Forge registry on each call rather than
				// cached.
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

		// no fall damage
		@Override
		public boolean func_225503_b_(float f, float f1) {
			return false;
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Ranged attacks delegate entirely to EyerayItem.shoot; the float argument is ignored.
			EyerayItem.shoot(this, target);
		}

		/**
		 * The body is empty, so none of the superclass handling runs for these arguments.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {

		}

		// gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Calls the override above after every update, so gravity is switched off again even
			// if something changed it during super's update.
			func_189654_d(true);
		}
	}
}
