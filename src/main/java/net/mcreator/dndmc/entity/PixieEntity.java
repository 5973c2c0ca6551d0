/*
 * Defines a flying creature called "pixie" for Forge: its entity type and spawn egg, natural
 * spawns in one biome, a spawn placement rule, its attribute values, and a client-only renderer
 * with a hand-built model. The constructor hooks the instance to the Forge bus and a handler to
 * the mod bus. initElements then builds the type into the static entity field, and every later
 * step reads that field: biome spawns, placement, deferred attributes, the renderer and the packet
 * constructor. CustomEntity swaps in flying movement and navigation, keeps gravity forced off, and
 * adds a random 3D wander goal.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.EssenceItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class PixieEntity extends DndmcModElements.ModElement {
	/**
	 * Static so the nested classes and lambdas can read it; it holds null until initElements runs,
	 * so any of them reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public PixieEntity(DndmcModElements instance) {
		super(instance, 22);
		// The model handler listens on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the client build the entity from the Forge spawn packet through
		// the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("pixie")
						.setRegistryName("pixie");
		// The lambda reads entity when the supplier is called, not when it is added, so it yields
		// the type built just above.
		elements.entities.add(() -> entity);
		// The egg is also constructed inside the supplier, so it receives the built type rather
		// than the initial null.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16711783, -39169, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("pixie_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only the biome with this exact id gets the spawn entry; every other biome returns
		// unchanged.
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 5, with groups of 4 to 12 per spawn attempt, in the CREATURE list.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 5, 4, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on the work queue instead of running directly inside
		// the setup event handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A position passes only if the block at pos.func_177977_b() has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is greater than 8; both checks
		// must hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Every pixie uses this one texture; the 0.5f is the renderer's shadow size.
				return new MobRenderer(renderManager, new ModelPixie(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/pixie.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each func_233815_a_ call returns the builder, which is reassigned so the five values
		// (0.5, 2, 0, 3, 0.5) accumulate before the map is built and stored under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Ignores the packet and delegates with the static type, which must already be set when
		 * the client spawns one.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Both calls run before the controller and navigator swaps below; the swaps replace
			// whatever super installed.
			field_70728_aV = 0;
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
			// Priorities 1 to 4 put this wander goal ahead of looking, swimming and leaping.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis adds an offset in [-16, 16): for example nextFloat 0.75 gives
					// (0.75 * 2 - 1) * 16 = 8 blocks. Y is offset the same way, so targets can be
					// above or below.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps whatever super drops and then adds exactly one EssenceItem.block stack on
			// every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(EssenceItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up in the Forge sound registry by id on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup"));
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
        		public boolean func_225503_b_(float distance, float damageMultiplier){
            		// Returns false for any distance and multiplier, ignoring both arguments.
            		return false;
        		}

		/**
		 * Empty body, so none of the superclass handling for these arguments runs.
		 */
		@Override
       		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos){
        		}

		// Gravity stays disabled whatever value is requested, so the pixie keeps flying
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
        		}
		@Override
        		public void func_70636_d() {
            		super.func_70636_d();
            		// Reasserted after super on every call, so anything in super that changes this
            		// flag is undone within the same call.
            		this.func_189654_d(true);
        	}
	}

	/**
	 * Eight parts, each made of boxes placed by addBoxHelper and drawn in the render method below.
	 */
	public static class ModelPixie extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer left_wing;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer head;
		private final ModelRenderer left_leg;

		public ModelPixie() {
			// Both set to 64 before any part is created.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 28.0F, 0.0F);
			// Arguments are texture offset S, T, then box origin x, y, z, then integer sizes, then
			// delta 0 and no mirroring.
			addBoxHelper(body, 0, 6, -1.0F, -24.0F, -2.0F, 3, 6, 2, 0.0F, false);
			addBoxHelper(body, 10, 26, -2.0F, -20.0F, -2.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(body, 4, 26, 2.0F, -20.0F, -2.0F, 1, 2, 2, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-1.0556F, 4.2778F, 0.5F);
			addBoxHelper(right_wing, 28, 19, -5.9444F, -7.2778F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 12, 18, -6.9444F, -6.2778F, -0.5F, 5, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 11, 5, -5.9444F, -4.2778F, -0.5F, 5, 4, 1, 0.0F, false);
			addBoxHelper(right_wing, 27, 8, -3.9444F, -0.2778F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 23, 17, -4.9444F, 0.7222F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 18, -5.9444F, 1.7222F, -0.5F, 5, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 22, 13, -4.9444F, 3.7222F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 20, 21, -0.9444F, -3.2778F, -0.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(right_wing, 27, 6, -3.9444F, 4.7222F, -0.5F, 3, 1, 1, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(2.0556F, 4.2778F, 0.5F);
			// Each left-wing box reflects a right-wing box across x: the left origin is minus the
			// right origin minus the width, for example -(-5.9444) - 3 = 2.9444. Texture offsets
			// still differ per box.
			addBoxHelper(left_wing, 27, 4, 2.9444F, -7.2778F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 12, 15, 1.9444F, -6.2778F, -0.5F, 5, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 10, 10, 0.9444F, -4.2778F, -0.5F, 5, 4, 1, 0.0F, false);
			addBoxHelper(left_wing, 26, 2, 0.9444F, -0.2778F, -0.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 22, 11, 0.9444F, 0.7222F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 0, 15, 0.9444F, 1.7222F, -0.5F, 5, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 21, 0, 0.9444F, 3.7222F, -0.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 16, 21, -0.0556F, -3.2778F, -0.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_wing, 24, 15, 0.9444F, 4.7222F, -0.5F, 3, 1, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.5F, 3.0F, -1.0F);
			addBoxHelper(left_arm, 24, 24, -0.5F, 1.0F, -1.0F, 1, 3, 2, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-1.5F, 4.0F, -1.0F);
			addBoxHelper(right_arm, 24, 19, -0.5F, 0.0F, -1.0F, 1, 3, 2, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-0.5F, 10.0F, -1.5F);
			addBoxHelper(right_leg, 4, 30, -0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 4.0F, -1.6429F);
			addBoxHelper(head, 0, 0, -1.5F, -3.0F, -1.3571F, 3, 3, 3, 0.0F, false);
			addBoxHelper(head, 23, 3, -0.5F, -3.0F, 1.6429F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 0, 26, -1.5F, -3.0F, 1.6429F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 23, 29, 0.5F, -3.0F, 1.6429F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 12, 0, -1.5F, -4.0F, -1.3571F, 3, 1, 3, 0.0F, false);
			addBoxHelper(head, 8, 21, -2.5F, -3.0F, -1.3571F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 21, 1.5F, -3.0F, -1.3571F, 1, 2, 3, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 10.0F, -1.5F);
			addBoxHelper(left_leg, 27, 29, -0.5F, 0.0F, -0.5F, 1, 3, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part gets the same stack, buffer, light and color; a part left out of this
			// list is not drawn.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values straight into the renderer's three fields, overwriting whatever
		 * the animation method set.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Divides by 180/π to turn degrees into radians: f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The right arm and right wing use the same phase f * 0.6662 + π, the left arm and
			// left wing use f * 0.6662; all four scale by f1, so with f1 = 0 they are all 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			// The legs swing at rate 1.0 instead of 0.6662, and left_leg is always the negation of
			// right_leg.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffS, int texOffT, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current flag back in, so the box keeps whatever mirroring an
		// earlier call left set.
		addBoxHelper(renderer, texOffS, texOffT, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffS, int texOffT, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set after the call, so later boxes on this renderer added through the
		// nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffS, texOffT);
	}
}
