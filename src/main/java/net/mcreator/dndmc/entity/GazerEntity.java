/*
 * Defines a flying hostile mob called gazer and wires it into Forge. initElements builds the
 * EntityType into the static field entity and queues suppliers for it and a spawn egg; the biome,
 * setup and renderer handlers all read that field, so they depend on it being assigned first.
 * CustomEntity swaps in flying movement and navigation, keeps gravity off and fires ranged shots
 * through MicroeyerayItem. ModelGazer builds one bone of boxes that the renderer draws with a
 * fixed texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.MicroeyerayItem;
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
public class GazerEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;

	/**
	 * The mod-bus handler carries the client model registration, while this instance goes on the
	 * Forge bus so addFeatureToBiomes receives biome events.
	 */
	public GazerEntity(DndmcModElements instance) {
		super(instance, 69);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory points at the packet constructor, which pairs with the spawn packet
		// built in func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("gazer").setRegistryName("gazer");
		// Both suppliers read entity only when invoked, so they see the value assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -13606103, -5130426, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("gazer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome load with no filter, adding weight 1 and a group of exactly one to
		// each monster spawn list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued rather than run inline; placement rules are registered right
		// away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer ignores which entity it draws and always returns the same texture.
			RenderingRegistry.registerEntityRenderingHandler(GazerEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGazer(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gazer.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the map of MobEntity.func_233666_p_, overrides five base values, then builds
		// it and stores it globally for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 13);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Replaces the default controller and navigator with flying ones; the navigator is built
		 * from this entity's own world field.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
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
			// Lower numbers win, so this wander goal and the ranged goal added below share the top
			// priority, ahead of melee at 2.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random rand = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// 8, so x + 8.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((rand.nextFloat() * 2 - 1) * 16);
					// The target height is random too, so the mob wanders up and down as well as
					// sideways.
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
			// Speed 1.25, an attack every 20 ticks, a range of 10; the override makes func_75253_b
			// return the result of func_75250_a, so both checks share one condition.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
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
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			// The eye is added on each call after the inherited drops, whatever looting or
			// recentlyHitIn hold.
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by id in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Flying mob: never takes fall damage
		@Override
		public boolean func_225503_b_(float l, float d1) {
			return false;
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Each shot is handed to MicroeyerayItem.shoot with this mob as shooter.
			MicroeyerayItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity stays disabled regardless of the requested value
		@Override
		public void func_189654_d(boolean val) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after the inherited tick, so anything that reset the flag during the tick
			// is undone.
			this.func_189654_d(true);
		}
	}

	/**
	 * Geometry is offset from a single bone, so rendering and head rotation move every box
	 * together.
	 */
	public static class ModelGazer extends EntityModel {
		private final ModelRenderer bone;

		public ModelGazer() {
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot.
			bone.func_78793_a(0.0F, 18.2667F, -1.0F);
			// This 6x1x6 plate spans y 2.7333 to 3.7333, flush with the bottom of the 8x8x8 core,
			// which runs from -5.2667 to 2.7333.
			addBoxHelper(bone, 0, 16, -3.0F, 2.7333F, -3.0F, 6, 1, 6, 0.0F, false);
			// This plate spans y -6.2667 to -5.2667, resting on the top face of the core.
			addBoxHelper(bone, 18, 18, -3.0F, -6.2667F, -3.0F, 6, 1, 6, 0.0F, false);
			// The four 1x6x6 or 6x6x1 slabs sit one unit outside the core on each side face, from
			// x 4 to 5, x -5 to -4, z -5 to -4 and z 4 to 5.
			addBoxHelper(bone, 0, 23, 4.0F, -4.2667F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(bone, 14, 25, -5.0F, -4.2667F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(bone, 28, 28, -3.0F, -4.2667F, -5.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(bone, 24, 0, -3.0F, -4.2667F, 4.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -4.0F, -5.2667F, -4.0F, 8, 8, 8, 0.0F, false);
			// The small 1x4x2 and 3x2x2 boxes form upright pieces and crossbars above and beside
			// the core.
			addBoxHelper(bone, 0, 23, -3.0F, -10.2667F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(bone, 0, 16, 2.0F, -10.2667F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, 5.0F, -7.2667F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(bone, 18, 16, -6.0F, -7.2667F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(bone, 0, 35, -7.0F, -9.2667F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(bone, 32, 7, -4.0F, -12.2667F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(bone, 30, 14, 1.0F, -12.2667F, -1.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(bone, 8, 23, 4.0F, -9.2667F, -1.0F, 3, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation fields of any renderer at once.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 57.295776 turns degrees into radians, so 45 becomes about 0.7854.
			this.bone.field_78796_g = (float) (f3 / 57.295776F);
			this.bone.field_78795_f = (float) (f4 / 57.295776F);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, so this overload leaves mirroring as it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set on the renderer itself and stays set, so later boxes added without a
		// mirror argument inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
