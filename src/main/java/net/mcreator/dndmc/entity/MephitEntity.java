/*
 * Defines a hostile flying mob and wires it into the mod: it builds and registers the entity type
 * and a spawn egg, adds spawns to nine biomes, and registers attributes, spawn placement and a
 * client renderer. The static entity field is the shared handle, set once in initElements and then
 * read by the biome hook, setupAttributes, the renderer and the client-side constructor, so
 * initElements must run before any of them. CustomEntity holds the behaviour: it flies without
 * gravity, wanders and attacks, breathes fire, and emits particles every tick. ModelMephit and the
 * addBoxHelper overloads build the box model it is drawn with.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireBreathSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.MephitEntityDiesProcedure;
import net.minecraft.block.BlockState;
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
import net.minecraft.particles.ParticleTypes;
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
public class MephitEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the suppliers, event handlers and client constructor
	 * below all read it at call time rather than capturing a copy.
	 */
	public static EntityType entity = null;
	public MephitEntity(DndmcModElements instance) {
		super(instance, 79);
		// The model handler goes on the mod event bus, while this element itself goes on the Forge
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a 0.6 by 1.8 monster type, tracked within 64 blocks with updates every 3 ticks,
		// and registers it under the id "mephit"; the client factory routes spawn packets to the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("mephit")
						.setRegistryName("mephit");
		// A supplier rather than the value, so the registry reads entity only after this method
		// has filled it in.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -7459072, -18432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("mephit_spawn_egg"));
	}

	/**
	 * Runs once per biome as it loads; only the nine listed biomes get the spawn entry, and every
	 * other name returns early with the spawn list untouched.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// ResourceLocation without a namespace resolves to the "minecraft" namespace, so these
		// match only vanilla biomes.
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn with weight 3 and groups of 3 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 3, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later instead of now; it needs entity, which
		// initElements has already set by this point.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement on the motion-blocking, no-leaves heightmap, gated by the standard
		// monster spawn predicate from MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only renderer registration; it pairs the entity type with ModelMephit, a 0.5 shadow
	 * size and a fixed texture.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMephit(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/mephit.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the generic mob attribute defaults, overrides five base values in turn, then
	 * stores the built map against entity; without this entry the type would have no attribute map
	 * to spawn with.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Overrides movement, AI, sounds, loot, death handling and ticking; its ranged attack is
	 * supplied through IRangedAttackMob.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side construction from a spawn packet; it reuses the static entity type, so that
		 * field must be set before any packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			// The flying movement controller and flying path navigator are installed together so
			// that both movement and pathfinding work in open air instead of on the ground.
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
			// The custom target picks any point in a 32-block cube around the mob, including
			// height, so wandering is three-dimensional; for example a nextFloat of 0.25 gives
			// (0.5 - 1) * 16 = -8 blocks on that axis.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// Target goals go on the separate target selector: nearest player first, then whoever
			// last hurt it.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Shares priority 1 with the wander goal; with a speed of 1.25, 20 ticks between shots
			// and a range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25f, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// The continue check reuses the start check, so the goal ends on the first
					// tick its start condition fails rather than running on.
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
			// Keeps the normal drops and adds exactly one extra item stack on top.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(Blocks.field_196814_hQ, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sound events are looked up by id from the Forge registry on every call; nothing is
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephithurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mephitdeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false means fall distance never turns into damage.
			return false;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The death procedure only gets position and world, packed under the string keys "x",
			// "y", "z" and "world" that it reads.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			MephitEntityDiesProcedure.executeProcedure($_dependencies);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The IRangedAttackMob hook that RangedAttackGoal triggers; the shot itself is
			// delegated entirely to FireBreathSpellItem.shoot, and the float argument is not used.
			FireBreathSpellItem.shoot(this, target);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		} // Disable fall damage
		@Override
		public void func_189654_d(boolean val) {
			// The argument is ignored, so no caller can turn gravity back on.
			super.func_189654_d(true); // Gravity always stays disabled
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied on every tick after the superclass tick as a further guard keeping gravity
			// off.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			// Three particles per tick, each placed at a random offset in [0, 1) from the position
			// on each axis, with a velocity in [-0.25, 0.25) per axis; for example a nextFloat of
			// 0.9 gives (0.9 - 0.5) * 0.5 = 0.2.
			for (int l = 0; l < 3; ++l) {
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double d3 = (random.nextFloat() - 0.5D) * 0.5D;
				double d4 = (random.nextFloat() - 0.5D) * 0.5D;
				double d5 = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197617_j, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * Two parts, body and head, each a pivot with boxes attached; only the head is animated.
	 */
	public static class ModelMephit extends EntityModel {
		
		private final ModelRenderer body;
		private final ModelRenderer head;	
		public ModelMephit() {
			// The 64 by 64 texture size sets how the texture offsets passed to addBoxHelper map
			// onto the image.
			field_78090_t = 64;
			field_78089_u = 64;
			
			body = new ModelRenderer(this);
			// Pivot at (0, -2, -1); the thirty boxes below are placed relative to it, all
			// unmirrored and without inflation.
			body.func_78793_a(0.0F, -2.0F, -1.0F);
			addBoxHelper(body, 0, 18, -22.0F, 1.0F, 9.0F, 21, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 16, 0.0F, 1.0F, 9.0F, 21, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 46, -10.0F, 2.0F, 9.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 20, 8.0F, 2.0F, 9.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 45, 16, -6.0F, 2.0F, 9.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(body, 8, 41, 4.0F, 2.0F, 9.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(body, 39, 0, -19.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 31, 0, 17.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 34, 27, -22.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 26, 28, 20.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(body, 9, 23, 18.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 9, 20, -21.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 17, 23, -18.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 17, 20, 15.0F, 2.0F, 9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 33, 20, -15.0F, 2.0F, 9.0F, 5, 5, 1, 0.0F, false);
			addBoxHelper(body, 32, 8, 9.0F, 2.0F, 9.0F, 5, 5, 1, 0.0F, false);
			addBoxHelper(body, 16, 28, -2.0F, -2.0F, 7.0F, 3, 9, 2, 0.0F, false);
			addBoxHelper(body, 42, 33, -9.0F, 2.0F, 9.0F, 3, 6, 1, 0.0F, false);
			addBoxHelper(body, 42, 42, 5.0F, 2.0F, 9.0F, 3, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 41, -5.0F, 2.0F, 9.0F, 3, 7, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, 1.0F, 2.0F, 9.0F, 3, 7, 1, 0.0F, false);
			addBoxHelper(body, 8, 28, -4.0F, 13.0F, 7.0F, 2, 11, 2, 0.0F, false);
			addBoxHelper(body, 14, 39, -2.0F, 7.0F, 8.0F, 3, 7, 2, 0.0F, false);
			addBoxHelper(body, 42, 12, -5.0F, 2.0F, 7.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(body, 40, 26, 1.0F, 2.0F, 7.0F, 3, 2, 2, 0.0F, false);
			addBoxHelper(body, 34, 34, -6.0F, 3.0F, 5.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(body, 25, 20, -16.0F, 2.0F, 9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 23, 0, 14.0F, 2.0F, 9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 28, 1.0F, 13.0F, 7.0F, 2, 11, 2, 0.0F, false);
			addBoxHelper(body, 26, 34, 2.0F, 3.0F, 5.0F, 2, 10, 2, 0.0F, false);
			
			head = new ModelRenderer(this);
			// The head pivot is set apart from the body so that yaw and pitch turn the twelve head
			// boxes about this point alone.
			head.func_78793_a(-0.5F, -4.0F, 6.0F);
			addBoxHelper(head, 31, 1, -4.5F, -3.0F, -7.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 39, 0, -4.5F, -2.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 34, 27, 3.5F, -2.0F, -7.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 31, 3, -0.5F, 1.0F, -18.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 44, 6, -0.5F, 1.0F, -17.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 20, -0.5F, 0.0F, -16.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(head, 9, 20, 3.5F, -5.0F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 25, 20, -4.5F, -5.0F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 17, 21, 3.5F, -4.0F, -6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.5F, -4.0F, -9.0F, 7, 7, 9, 0.0F, false);
			addBoxHelper(head, 26, 27, -4.5F, -4.0F, -6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 23, 0, 3.5F, -3.0F, -7.0F, 1, 1, 6, 0.0F, false);
		}
		
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Body then head, with the same light, overlay and colour passed to both.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
		/**
		 * Assigns the three rotation fields of one part in a single call, using the same fields
		 * that func_225597_a_ writes in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Degrees to radians: a yaw of 90 divided by 180/π gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		// Keeps the renderer's current mirror flag by passing it back in unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag is set on the renderer itself, so it also stays in effect for later
		// boxes on that part until changed again.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at the given corner and size, inflated by delta, reading its texture
		// from the given offsets.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
