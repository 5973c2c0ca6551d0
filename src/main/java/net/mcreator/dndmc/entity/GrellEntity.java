/*
 * Defines a hostile flying mob, its spawn egg, its natural spawning in one biome, its base
 * attributes and its client-side renderer and box model. The static entity field is the shared
 * hub: initElements assigns it, and the item and entity suppliers, the biome hook, init, the
 * renderer factory and the network constructor all read it afterwards, so nothing that touches it
 * may run before initElements. CustomEntity gets a flying controller and navigator, keeps gravity
 * switched off, fights with both a melee goal and a ranged goal, and hands lightning strikes to a
 * separate procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GrellLightningItem;
import net.mcreator.dndmc.item.GrellTentacleItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GrellItIsStruckByLightningProcedure;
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
import net.minecraft.entity.effect.LightningBoltEntity;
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
import net.minecraft.world.server.ServerWorld;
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
public class GrellEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements builds the type; every other member reads it from here.
	 */
	public static EntityType entity = null;
	public GrellEntity(DndmcModElements instance) {
		super(instance, 16);
		// The model handler goes on the mod event bus for client model registration, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor,
		// which in turn reads the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 3.4f)).func_206830_a("grell")
						.setRegistryName("grell");
		// Suppliers defer reading entity until registration asks for it, so they see the assigned
		// type rather than the earlier null.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -10092391, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("grell_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the biome named "mountains" (default namespace) passes; any other name returns
		// without touching the spawn list.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 3 and groups of 1 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 8));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the setup work queue instead of being
		// called directly here.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow radius 0.5 and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGrell(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/grell.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the shared MobEntity attribute builder and overrides five attributes; each call
	 * returns the builder, hence the reassignment chain, and the built map is stored against this
	 * entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 55.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory; ignores the packet contents and builds from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// Replacing both the movement controller and the navigator is what lets the mob path
			// through air instead of along the ground.
			field_70765_h = new FlyingMovementController(this, 10, true);
			field_70699_by = new FlyingPathNavigator(this, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The melee goal and the ranged goal added last both sit at priority 1, so they
			// compete for control at the same level.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random point up to 16 blocks away on every axis, so the flying mob also wanders vertically
				@Override
				protected Vector3d func_190864_f() {
					// Example: nextFloat 0.75 gives (1.5 - 1) * 16 = 8, so the target is 8 blocks
					// along that axis; 0 gives -16.
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			// Target selectors use priorities 4 and 5: nearest player first, then whoever last
			// hurt it.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Arguments are speed 1.25, a 20-tick attack interval and a 10-block maximum range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Continuing only while the start condition still holds means the goal drops
					// out as soon as that check fails, freeing priority 1 for the melee goal.
					return this.func_75250_a();
				}
			});
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			// The default drops run first; one tentacle item is then added on every death
			// regardless of looting or who dealt the kill.
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(GrellTentacleItem.block, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound call looks the event up in the registry by name instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grellliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grellhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grelldeath"));
		}
		@Override
		public void func_241841_a(ServerWorld serverWorld, LightningBoltEntity entityLightningBolt) {
			// Default lightning handling still runs before the procedure.
			super.func_241841_a(serverWorld, entityLightningBolt);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure receives only the "entity" key, so it can read nothing else from
				// this call.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrellItIsStruckByLightningProcedure.executeProcedure($_dependencies);
			}
		}
		@Override
		public boolean func_225503_b_(float l, float d) {
			// Returns false for every argument pair without calling the superclass.
			return false;
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference to one fixed source; that source is ignored and all other
			// sources take the default path.
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The IRangedAttackMob callback: every ranged attack becomes a GrellLightningItem shot
			// at the target, and the float argument is unused.
			GrellLightningItem.shoot(this, target);
		}
		/**
		 * The empty body discards the superclass handling for these arguments.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity always stays disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Setting the flag again after each super call ensures nothing that ran during the
			// tick leaves gravity on.
			func_189654_d(true);
		}
	}

	/**
	 * Every box hangs off the single head renderer, so the whole model renders and moves as one
	 * part.
	 */
	public static class ModelGrell extends EntityModel {
		private final ModelRenderer head;
		public ModelGrell() {
			field_78090_t = 256;
			field_78089_u = 256;
			head = new ModelRenderer(this);
			// The shared pivot sits at y 24, so the negative y offsets below build the body upward
			// from there.
			head.func_78793_a(0.0F, 24.0F, 0.0F);
			// The 30x29x30 main body spans z -15 to 15; the next five boxes step forward from its
			// front face, each starting where the previous one ends (-15, -18, -25, -29, -31)
			// while shrinking.
			addBoxHelper(head, 0, 0, -15.0F, -83.0F, -15.0F, 30, 29, 30, 0.0F, false);
			addBoxHelper(head, 32, 168, -7.0F, -78.0F, -18.0F, 15, 19, 3, 0.0F, false);
			addBoxHelper(head, 162, 53, -6.0F, -74.0F, -25.0F, 13, 14, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -5.0F, -72.0F, -29.0F, 11, 14, 4, 0.0F, false);
			addBoxHelper(head, 0, 59, -4.0F, -69.0F, -31.0F, 9, 13, 2, 0.0F, false);
			addBoxHelper(head, 84, 59, -2.0F, -67.0F, -33.0F, 5, 14, 2, 0.0F, false);
			// Ten 4x49x4 columns in two rows at x -11 and x 7 run from y -54 down to -5.
			addBoxHelper(head, 118, 167, -11.0F, -54.0F, -2.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 164, 0, -11.0F, -54.0F, -8.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 0, 143, -11.0F, -54.0F, -14.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 160, 86, 7.0F, -54.0F, -8.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 86, 141, 7.0F, -54.0F, -14.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 166, 166, -11.0F, -54.0F, 10.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 148, 0, 7.0F, -54.0F, -2.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 144, 86, 7.0F, -54.0F, 4.0F, 4, 49, 4, 0.0F, false);
			addBoxHelper(head, 16, 143, 7.0F, -54.0F, 10.0F, 4, 49, 4, 0.0F, false);
			// Ten 2x5x2 tips start at y -5, exactly where the columns end, and reach the pivot at
			// 0.
			addBoxHelper(head, 0, 88, 8.0F, -5.0F, -13.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 84, 75, -10.0F, -5.0F, -7.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 8, 18, -10.0F, -5.0F, -13.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 14, 79, -10.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 20, 72, 8.0F, -5.0F, -7.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 0, 18, 8.0F, -5.0F, -1.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 8, 74, -10.0F, -5.0F, 5.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 22, 23, 8.0F, -5.0F, 5.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 0, 74, -10.0F, -5.0F, 11.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 16, 18, 8.0F, -5.0F, 11.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 102, 163, -11.0F, -54.0F, 4.0F, 4, 49, 4, 0.0F, false);
			// Thin panels wrap the body; this 1-high top plate ends at y -83, flush with the
			// body's top face.
			addBoxHelper(head, 0, 59, -14.0F, -84.0F, -14.0F, 28, 1, 28, 0.0F, false);
			addBoxHelper(head, 90, 0, -14.0F, -82.0F, 15.0F, 28, 27, 1, 0.0F, false);
			addBoxHelper(head, 0, 88, 15.0F, -82.0F, -14.0F, 1, 27, 28, 0.0F, false);
			addBoxHelper(head, 84, 86, -16.0F, -82.0F, -14.0F, 1, 27, 28, 0.0F, false);
			addBoxHelper(head, 84, 59, -13.0F, -85.0F, -13.0F, 26, 1, 26, 0.0F, false);
			addBoxHelper(head, 32, 117, 16.0F, -81.0F, -13.0F, 1, 25, 26, 0.0F, false);
			addBoxHelper(head, 116, 116, -17.0F, -81.0F, -13.0F, 1, 25, 26, 0.0F, false);
			addBoxHelper(head, 30, 88, -13.0F, -81.0F, 16.0F, 26, 25, 1, 0.0F, false);
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles directly onto the given renderer, replacing its previous
			// values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer currently holds.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is left on the renderer after this call, so it carries over to later
		// boxes added through the overload that reads it.
		renderer.field_78809_i = mirror;
		// Texture coordinates go last here, the reverse of this helper's parameter order, and
		// every box gets an empty name.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
