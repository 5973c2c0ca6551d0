/*
 * Defines a hostile flying monster as a mod element. It builds the entity type and spawn egg, adds
 * a spawn entry on each biome loading event, and sets placement rules and attribute values during
 * common setup; on the client it binds a renderer that uses a box model and a fixed texture. The
 * static entity field is the shared state: initElements assigns it, and the biome listener, setup,
 * attribute map, renderer and packet constructor all read it, so they depend on initElements
 * having run first. CustomEntity supplies behaviour, and ModelSpectator supplies geometry that
 * turns as one part.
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
public class SpectatorEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;

	public SpectatorEntity(DndmcModElements instance) {
		super(instance, 5);
		// ModelRegistryEvent is fired on the mod event bus, so the model handler goes there, while
		// this object joins the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor of
		// CustomEntity; tracking range 64 and update interval 3 control how far and how often the
		// entity is synced.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f).func_206830_a("spectator")
				.setRegistryName("spectator");
		// Registration goes through suppliers, so the field is read when the registry calls them,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg captures the entity type assigned just above, so this line must stay after that
		// assignment.
		elements.items.add(() -> new SpawnEggItem(entity, -16751104, -3407617, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("spectator_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every biome that fires the event gets one entry with weight
		// 1 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the main thread instead of being called
		// directly from this setup handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap and
		// checked with the MonsterEntity predicate named here.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Registered only on the mod bus, and its handler runs only on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow size; the anonymous subclass returns one texture path for
				// every instance, whatever entity is passed in.
				return new MobRenderer(renderManager, new ModelSpectator(), (float) 0.5) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/newspectatortexture.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map; each later call returns the builder, which is
		// reassigned so the chain keeps adding values.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// The finished map is stored globally under the shared entity type, so entity must already
		// be set when this deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Runs on both sides; it implements IRangedAttackMob so that RangedAttackGoal can call its
	 * attack method.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the shared static type is used instead, so this
			// needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 13;
			func_94061_f(false);
			// The super constructor has already built the default controller and navigator, so
			// both are swapped here for flying versions that work together to move through air.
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
					{
						Random rand = SpectatorEntity.CustomEntity.this.func_70681_au();
						// Each axis is offset by (nextFloat*2-1)*16, a value in [-16, 16); for
						// example, nextFloat 0.75 gives 0.5*16 = 8 blocks. Because y is included,
						// wander targets can lie above or below the mob.
						double dir_x = SpectatorEntity.CustomEntity.this.func_226277_ct_() + ((rand.nextFloat() * 2 - 1) * 16);
						double dir_y = SpectatorEntity.CustomEntity.this.func_226278_cu_() + ((rand.nextFloat() * 2 - 1) * 16);
						double dir_z = SpectatorEntity.CustomEntity.this.func_226281_cx_() + ((rand.nextFloat() * 2 - 1) * 16);
						return new Vector3d(dir_x, dir_y, dir_z);
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// The target selector picks nearby players first and retaliates against attackers at
			// the lower priority 5.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Shares priority 1 with wandering. RangedAttackGoal takes speed 1.25, a 20-tick
			// attack interval and a maximum range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// The continue check is replaced with the start check, so the goal ends as
					// soon as its start conditions fail.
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
			// One eye item is always added after the default drops, whatever the damage source,
			// looting level or recent hit.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the registry by id instead of caching it.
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

		// Falling never hurts this flying mob
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}
		/**
		 * Called by RangedAttackGoal; the float argument is ignored and all of the shooting is
		 * done by EyerayItem.shoot.
		 */
		public void func_82196_d(LivingEntity target, float flval) {

			EyerayItem.shoot(this, target);
		}

		/**
		 * Left empty, so none of the base fall-update logic runs for this mob.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever the caller passes, true is always forwarded to the base method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Applied again on every tick after the base update, so the flag cannot stay false.
			this.func_189654_d(true);
		}
	}

	/**
	 * Every box hangs off main_body, so the whole model renders and rotates as one piece.
	 */
	public static class ModelSpectator extends EntityModel<Entity> {
		private final ModelRenderer main_body;
		public ModelSpectator() {
			field_78090_t = 128;
			field_78089_u = 128;
			main_body = new ModelRenderer(this);
			main_body.func_78793_a(0.0862F, 3.9483F, -3.5862F);
			// Arguments in order are texture u and v, corner x, y, z, sizes along x, y, z, grow
			// amount 0 and mirror false.
			addBoxHelper(main_body, 0, 0, -10.0862F, -7.9483F, -6.4138F, 20, 19, 20, 0.0F, false);
			addBoxHelper(main_body, 64, 73, -9.0862F, -6.9483F, -7.4138F, 18, 17, 1, 0.0F, false);
			addBoxHelper(main_body, 60, 0, -9.0862F, -6.9483F, 13.5862F, 18, 17, 1, 0.0F, false);
			addBoxHelper(main_body, 54, 54, -9.0862F, -8.9483F, -5.4138F, 18, 1, 18, 0.0F, false);
			addBoxHelper(main_body, 0, 39, -9.0862F, 11.0517F, -5.4138F, 18, 1, 18, 0.0F, false);
			addBoxHelper(main_body, 79, 38, -8.0862F, -5.9483F, -8.4138F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 77, -8.0862F, -5.9483F, 14.5862F, 16, 15, 1, 0.0F, false);
			addBoxHelper(main_body, 34, 83, -10.0862F, -12.9483F, -3.4138F, 1, 5, 8, 0.0F, false);
			addBoxHelper(main_body, 0, 39, 8.9138F, -12.9483F, -3.4138F, 1, 5, 8, 0.0F, false);
			addBoxHelper(main_body, 98, 0, -1.0862F, 7.0517F, -10.4138F, 3, 8, 2, 0.0F, false);
			addBoxHelper(main_body, 0, 58, -8.0862F, 10.0517F, -4.4138F, 16, 3, 16, 0.0F, false);
			addBoxHelper(main_body, 0, 0, -0.0862F, 15.0517F, -10.4138F, 3, 3, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 4, -1.0862F, 18.0517F, -10.4138F, 3, 2, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 52, -14.0862F, 9.0517F, -2.4138F, 4, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 54, 51, 9.9138F, 9.0517F, -2.4138F, 4, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 44, 83, 9.9138F, 9.0517F, -2.4138F, 3, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 58, 91, 9.9138F, -1.9483F, -2.4138F, 3, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 98, 10, -13.0862F, -1.9483F, -2.4138F, 3, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 58, 10.9138F, -8.9483F, -3.4138F, 1, 4, 6, 0.0F, false);
			addBoxHelper(main_body, 36, 96, -12.0862F, -8.9483F, -3.4138F, 1, 4, 6, 0.0F, false);
			addBoxHelper(main_body, 0, 11, -4.0862F, -9.9483F, -3.4138F, 1, 1, 8, 0.0F, false);
			addBoxHelper(main_body, 24, 93, 2.9138F, -9.9483F, -3.4138F, 1, 1, 8, 0.0F, false);
			addBoxHelper(main_body, 92, 27, 4.9138F, -10.9483F, -3.4138F, 1, 2, 8, 0.0F, false);
			addBoxHelper(main_body, 0, 93, -6.0862F, -10.9483F, -3.4138F, 1, 2, 8, 0.0F, false);
			addBoxHelper(main_body, 96, 96, 9.9138F, -4.9483F, -3.4138F, 2, 1, 6, 0.0F, false);
			addBoxHelper(main_body, 0, 68, -13.0862F, 8.0517F, -2.4138F, 3, 1, 4, 0.0F, false);
			addBoxHelper(main_body, 79, 97, -12.0862F, -4.9483F, -3.4138F, 2, 1, 6, 0.0F, false);
			addBoxHelper(main_body, 0, 0, 6.9138F, -11.9483F, -3.4138F, 2, 3, 8, 0.0F, false);
			addBoxHelper(main_body, 80, 24, -9.0862F, -11.9483F, -3.4138F, 2, 3, 8, 0.0F, false);
			addBoxHelper(main_body, 78, 91, 9.9138F, 4.0517F, -2.4138F, 9, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 34, 77, -21.0862F, -5.9483F, 5.5862F, 11, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 80, 18, 9.9138F, -2.9483F, 5.5862F, 13, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 65, 91, 18.9138F, 2.0517F, -7.4138F, 3, 3, 7, 0.0F, false);
			addBoxHelper(main_body, 10, 93, -17.0862F, 4.0517F, -2.4138F, 8, 3, 3, 0.0F, false);
			addBoxHelper(main_body, 54, 39, -21.0862F, -5.9483F, -3.4138F, 3, 3, 9, 0.0F, false);
			addBoxHelper(main_body, 48, 58, -20.0862F, 3.0517F, -9.4138F, 3, 3, 9, 0.0F, false);
			addBoxHelper(main_body, 45, 89, 20.9138F, -4.9483F, 1.5862F, 3, 3, 7, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Rendering main_body draws every box, since all of them were added to it.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angle fields directly, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The two angles arrive in degrees and are divided by 180/π to give radians; for
			// example, 90 becomes about 1.571.
			this.main_body.field_78796_g = f3 / (180F / (float) Math.PI);
			this.main_body.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float 
	delta) {
		// Passes along the renderer's current mirror value, so the flag stays as it already is.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added and stays set on the renderer afterwards, so it
		// also affects later calls to the overload without a mirror argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
