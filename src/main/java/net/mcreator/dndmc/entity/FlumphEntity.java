/*
 * Defines a hostile flying mob type and registers everything it needs: the entity type, a spawn
 * egg, spawn entries in three named biomes, ground spawn placement, attribute values and a client
 * renderer with a box model and a fixed texture. The static entity field is shared by all of
 * these, so initElements must set it before biome loading, setup, model registration or client
 * spawning read it. The mob moves through the air with a flying controller and navigator, keeps
 * gravity off on every tick and takes no fall damage. A right-click or contact from a player
 * passes its position and world to an external procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.FlumphPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class FlumphEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, biome entries, placement rule,
	 * attributes, renderer and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public FlumphEntity(DndmcModElements instance) {
		super(instance, 107);
		// Model registration is a mod-bus event, so the handler goes there; this instance goes on
		// the Forge bus for BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet through
		// the packet constructor; tracking range 64 and update interval 3 control how far away and
		// how often clients are sent updates.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("flumph")
				.setRegistryName("flumph");
		// Both registrations are suppliers, so the type is read when the registry collects them,
		// not at this point.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's base and spot colours.
		elements.items.add(() -> new SpawnEggItem(entity, -3356002, -16711698, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("flumph_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag is set if the loading biome's name matches any of the three names; every other
		// biome returns with its spawn lists unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 2 with a group size of exactly one (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after the parallel setup stage instead of
		// running directly inside this handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use on-ground placement, measure height while ignoring leaves, and follow the
		// standard monster spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance draws with the same model and texture, and the shadow radius is 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFlumph(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/flumph.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map, overrides five values on it, and stores the result
	 * under this type; the mob needs these attributes registered to work.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Clients reach this constructor through the custom factory; it passes the static type, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets 3 experience points and keeps AI enabled.
			field_70728_aV = 3;
			func_94061_f(false);
			// Replacing both the movement controller and the navigator lets paths and motion go
			// through air; 10 is the maximum turn rate and true allows hovering.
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
			// The target override picks a point up to 16 blocks away on each axis, vertical
			// included, so wandering becomes flight; for example, nextFloat 0.75 gives
			// (0.75*2-1)*16 = +8 blocks. A speed of 1 and a chance of 20 set how fast and how
			// often it wanders.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Goals with lower numbers have higher priority, so wandering outranks looking around,
			// swimming and leaping.
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by id in the sound registry each time they are
			// needed.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false means falls never cause damage.
			return false;
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The returned result is chosen from the world side before the parent handler runs,
			// and the parent's own result is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				// The procedure reads its inputs from this map by key, so the key names must match
				// what it expects; the position is captured at the moment of the interaction.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				FlumphPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Contact with a player runs the same procedure with the same keys as a right-click,
			// after the parent's contact handling.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				FlumphPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Left empty, so fall distance is never accumulated from ground contact.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Ignores the argument, so any caller that tries to turn gravity back on still leaves
			// it off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Turns gravity off again after the parent's per-tick update.
			this.func_189654_d(true);
		}
	}

	public static class ModelFlumph extends EntityModel {
		private final ModelRenderer bone;

		public ModelFlumph() {
			// Texture is 128 by 128, matching the UV offsets passed to the boxes below.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			bone = new ModelRenderer(this);
			// Sets the pivot that the whole model rotates around; every box offset below is
			// relative to it.
			bone.func_78793_a(-0.0833F, 4.0625F, 0.1875F);
			// Each call gives texture U and V, the box corner, its size in pixels, no inflation
			// and no mirroring.
			addBoxHelper(bone, 39, 29, -6.9167F, -2.0625F, -6.1875F, 14, 6, 1, 0.0F, false);
			addBoxHelper(bone, 39, 17, -6.9167F, -2.0625F, 5.8125F, 14, 6, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -7.9167F, -2.0625F, -5.1875F, 16, 6, 11, 0.0F, false);
			addBoxHelper(bone, 0, 29, -6.9167F, -3.0625F, -5.1875F, 14, 1, 11, 0.0F, false);
			addBoxHelper(bone, 0, 22, -4.9167F, -10.0625F, -2.1875F, 2, 2, 3, 0.0F, false);
			addBoxHelper(bone, 0, 33, -5.9167F, -11.0625F, -3.1875F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 29, 3.0833F, -11.0625F, -3.1875F, 3, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 17, 3.0833F, -10.0625F, -2.1875F, 2, 2, 3, 0.0F, false);
			addBoxHelper(bone, 43, 0, -3.9167F, -8.0625F, -0.1875F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone, 46, 5, 3.0833F, -8.0625F, -0.1875F, 1, 5, 1, 0.0F, false);
			// These boxes hang downward from the body, with heights between 9 and 13 pixels.
			addBoxHelper(bone, 54, 36, -6.9167F, 4.9375F, -1.1875F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 14, 55, -6.9167F, 4.9375F, 2.8125F, 2, 11, 2, 0.0F, false);
			addBoxHelper(bone, 30, 55, -6.9167F, 4.9375F, -4.1875F, 2, 10, 2, 0.0F, false);
			addBoxHelper(bone, 22, 55, 5.0833F, 4.9375F, -4.1875F, 2, 11, 2, 0.0F, false);
			addBoxHelper(bone, 54, 0, 3.0833F, 4.9375F, -1.1875F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, 5.0833F, 4.9375F, 0.8125F, 2, 9, 2, 0.0F, false);
			addBoxHelper(bone, 24, 41, 2.0833F, 4.9375F, 2.8125F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 8, 41, 2.0833F, 4.9375F, -4.1875F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 48, 48, -0.9167F, 4.9375F, 0.8125F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 16, 41, -0.9167F, 4.9375F, 3.8125F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 40, 41, -3.9167F, 4.9375F, -3.1875F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 0, 41, -0.9167F, 4.9375F, -3.1875F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 32, 41, -3.9167F, 4.9375F, 1.8125F, 2, 12, 2, 0.0F, false);
			addBoxHelper(bone, 0, 17, -6.9167F, 3.9375F, -5.1875F, 14, 1, 11, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every box belongs to the single root part, so rendering that part draws the whole
			// model.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation angles of a part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch come in degrees and are converted to radians, so the whole body
			// turns with the head; for example, a yaw of 90 becomes about 1.571.
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Uses the part's current mirror flag, so the box inherits whatever mirroring an earlier
		// call left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag stays set on the part after this call and affects later boxes, which is
		// why the explicit overload is used throughout the model.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
