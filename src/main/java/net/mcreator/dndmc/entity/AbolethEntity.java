/*
 * Defines the aboleth, a hostile water mob, and connects it to mod loading. The wrapper element
 * builds and registers the entity type and its spawn egg, adds natural water spawns in three mod
 * biomes, and sets attributes and spawn placement once common setup has run. A client-only handler
 * pairs the entity with a mob renderer that draws the box model defined here. The entity class
 * swaps in a custom swim movement controller and a water path navigator, adds its own attack and
 * wander goals, and hands death and player-contact events to separate procedure classes. The
 * static entity type is shared across all of these, so each of them depends on initElements having
 * run first.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AbolethEntityDiesProcedure;
import net.mcreator.dndmc.procedures.AbolethPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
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

/**
 * Mod element that owns the aboleth's registration. The constructor subscribes model registration
 * on the mod bus and the biome spawn hook on the Forge bus, so both listeners are attached before
 * either event fires.
 */
@DndmcModElements.ModElement.Tag
public class AbolethEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built entity type; it stays null until initElements runs, and the spawn egg,
	 * spawner entry, attributes, placement rule, renderer and packet constructor all read it.
	 */
	public static EntityType entity = null;
	/**
	 * The constructor passes 3 to the parent constructor along with the instance, then attaches
	 * the two event listeners.
	 */
	public AbolethEntity(DndmcModElements instance) {
		super(instance, 3);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a water-creature type with a 1.5 by 3 size and 64-block tracking. It sends
		// velocity updates every 3 ticks, and the custom client factory lets clients build the
		// entity from the spawn packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.5f, 3f).func_206830_a("aboleth").setRegistryName("aboleth");
		// Registered through a supplier, so the registry reads the type assigned just above and
		// never the initial null.
		elements.entities.add(() -> entity);
		// The egg is built only when the item supplier is called; by then the type has been
		// assigned. The two colour ints are passed to the egg as they are.
		elements.items.add(() -> new SpawnEggItem(entity, -9464476, -2631721, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("aboleth_spawn_egg"));
	}
	/**
	 * Runs once per loading biome and adds one spawner entry only when the biome name matches one
	 * of three mod biome ids.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any single match sets the flag. Because every check compares against the same name, at
		// most one of them can match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		// Every other biome leaves without a spawn entry.
		if (!biomeCriteria)
			return;
		// Weight 1 with a group size of exactly 1, so each spawn attempt places a single aboleth.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	/**
	 * Runs during common setup, after initElements has built the type.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the work queue, so it runs after parallel setup
		// rather than on the setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to in-water positions, uses the motion-blocking heightmap that
		// ignores leaves, and reuses the squid's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, SquidEntity::func_223365_b);
	}

	/**
	 * Listens on the mod bus; the method is client-only, so the renderer is set up only on
	 * clients.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with the render manager to produce a renderer bound to the
			// static type.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// An anonymous mob renderer that uses a new model instance and a 0.5 shadow size,
				// and always returns one fixed texture no matter which entity instance is drawn.
				return new MobRenderer(renderManager, new ModelAboleth(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/abolethtexturefinal.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute builder and sets five values by chaining. One of them is
	 * Forge's swim-speed attribute at 0.3, and the others are set by their field references.
	 */
	private void setupAttributes() {
			AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_(); 
	        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3); 
	        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 135); 
	        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17); 
	        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7); 
	        ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3); 
	        // Stores the built attribute map under the entity type; it runs only after init has
	        // deferred it, so the type is already built.
	        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live aboleth entity, a monster that swims with a custom controller and navigator.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * delegates using the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		/**
		 * Shared constructor. It sets two inherited values, then replaces movement control and
		 * navigation so the mob steers through water instead of walking.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 65;
			func_94061_f(false);
			// Swims toward the move target, drifting slightly upward while submerged
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					if (AbolethEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						AbolethEntity.CustomEntity.this.func_213317_d(AbolethEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}
					// Steering runs only while a move-to request is active and the navigator still
					// has a path. Otherwise the else branch stops the mob.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !AbolethEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - AbolethEntity.CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - AbolethEntity.CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - AbolethEntity.CustomEntity.this.func_226281_cx_();
						// Divides the vertical offset by the full distance to get the sine of the
						// climb angle. For example, with the target 4 blocks away horizontally and
						// 3 up, the distance is 5 and dy becomes 0.6.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Faces the horizontal heading computed from dz and dx (converted to
						// degrees, minus 90). The change per call is capped at 90 degrees, so
						// large turns take several ticks.
						AbolethEntity.CustomEntity.this.field_70177_z = this.func_75639_a(AbolethEntity.CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						// Copies the new facing into the body rotation so the body follows the
						// heading.
						AbolethEntity.CustomEntity.this.field_70761_aq = AbolethEntity.CustomEntity.this.field_70177_z;
						// Eases the current speed an eighth of the way toward the requested speed
						// multiplied by the attribute value. If the target speed is 0.6 and the
						// mob is still, for example, it moves to 0.075 after one tick.
						AbolethEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, AbolethEntity.CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * AbolethEntity.CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Adds vertical velocity equal to speed times the sine times 0.1. With the
						// 0.6 sine from above and a speed of 0.3, that is 0.018 per tick upward.
						AbolethEntity.CustomEntity.this.func_213317_d(AbolethEntity.CustomEntity.this.func_213322_ci()
								.func_72441_c(0.0D, (double) AbolethEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						// Without an active move or path, the speed is zeroed, but velocity
						// already gained is left as it is.
						AbolethEntity.CustomEntity.this.func_70659_e(0f);
					}
				}
			};
			// The water path navigator plans routes through water, which pairs with the swim
			// controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}
		/**
		 * Returns Forge's spawning packet so clients create the entity through the custom client
		 * factory and the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the inherited ones; a lower number means a higher priority.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee attack at speed multiplier 2.2 outranks the random swimming at 1.8, which is
			// tried on a 40 interval.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.2, false));
			// Retaliation against whatever hurt it takes precedence over the player search added
			// below.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1.8, 40));
			// Targets the nearest player as a fallback when nothing has hurt it.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * The three sound methods look up the registry by id on every call; an id missing from the
		 * registry yields whatever the registry returns for unknown keys.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethdeath"));
		}
		/**
		 * Runs the inherited death handling first, then passes the dying entity to the death
		 * procedure under the key "entity".
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AbolethEntityDiesProcedure.executeProcedure($_dependencies);
		}
		/**
		 * After the inherited contact handling, passes this aboleth, not the player, to the
		 * collision procedure under the key "entity".
		 */
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AbolethPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Delegates to the world reader, using a shape built from this entity's bounding box.
		 */
		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Box model made of five independently rotated parts: a head and four tentacle groups. Texture
	 * offsets are in pixels on the sheet size set in the constructor.
	 */
	public static class ModelAboleth extends EntityModel {
		private final ModelRenderer Head;
		private final ModelRenderer Tentacleuno;
		private final ModelRenderer Tentacledos;
		private final ModelRenderer Tentacletres;
		private final ModelRenderer Tentacledos2;
		/**
		 * The two 512 values set at the start are the texture dimensions, and every texture offset
		 * below falls inside them.
		 */
		public ModelAboleth() {
			field_78090_t = 512;
			field_78089_u = 512;
			// Each part is positioned first, and its boxes are then added relative to that point.
			// Every box here passes mirror false and zero inflation.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(Head, 0, 0, -22.0F, -45.0F, -8.0F, 42, 36, 54, 0.0F, false);
			addBoxHelper(Head, 0, 350, -19.0F, -45.0F, -19.0F, 37, 37, 11, 0.0F, false);
			addBoxHelper(Head, 138, 0, -18.0F, -41.0F, -23.0F, 35, 31, 4, 0.0F, false);
			addBoxHelper(Head, 252, 157, -16.0F, -37.0F, -27.0F, 31, 27, 4, 0.0F, false);
			addBoxHelper(Head, 96, 356, -12.0F, -33.0F, -31.0F, 24, 22, 5, 0.0F, false);
			addBoxHelper(Head, 125, 91, -4.0F, -49.0F, 0.0F, 7, 1, 9, 0.0F, false);
			addBoxHelper(Head, 138, 36, -20.0F, -46.0F, -8.0F, 39, 1, 54, 0.0F, false);
			addBoxHelper(Head, 102, 102, -20.0F, -9.0F, -8.0F, 39, 1, 54, 0.0F, false);
			addBoxHelper(Head, 0, 181, -16.0F, -47.0F, -8.0F, 32, 1, 54, 0.0F, false);
			addBoxHelper(Head, 134, 157, -16.0F, -8.0F, -8.0F, 32, 1, 54, 0.0F, false);
			addBoxHelper(Head, 234, 91, -10.0F, -48.0F, -8.0F, 19, 1, 54, 0.0F, false);
			addBoxHelper(Head, 176, 212, -10.0F, -7.0F, -8.0F, 19, 1, 54, 0.0F, false);
			addBoxHelper(Head, 102, 90, -4.0F, -50.0F, 2.0F, 7, 1, 9, 0.0F, false);
			addBoxHelper(Head, 0, 122, -4.0F, -51.0F, 5.0F, 7, 1, 6, 0.0F, false);
			addBoxHelper(Head, 25, 37, -4.0F, -52.0F, 7.0F, 7, 1, 6, 0.0F, false);
			addBoxHelper(Head, 131, 131, -4.0F, -53.0F, 10.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(Head, 194, 267, 20.0F, -43.0F, -8.0F, 1, 32, 54, 0.0F, false);
			addBoxHelper(Head, 0, 236, -23.0F, -43.0F, -8.0F, 1, 32, 54, 0.0F, false);
			addBoxHelper(Head, 270, 0, 21.0F, -41.0F, -8.0F, 1, 28, 54, 0.0F, false);
			addBoxHelper(Head, 268, 158, -24.0F, -41.0F, -8.0F, 1, 28, 54, 0.0F, false);
			addBoxHelper(Head, 268, 240, -25.0F, -38.0F, -8.0F, 1, 24, 54, 0.0F, false);
			addBoxHelper(Head, 216, 0, -4.0F, -50.0F, 17.0F, 6, 2, 30, 0.0F, false);
			addBoxHelper(Head, 118, 181, -3.0F, -52.0F, 20.0F, 4, 2, 27, 0.0F, false);
			addBoxHelper(Head, 115, 236, -3.0F, -54.0F, 26.0F, 4, 2, 24, 0.0F, false);
			addBoxHelper(Head, 0, 0, -3.0F, -54.0F, 24.0F, 4, 2, 23, 0.0F, false);
			addBoxHelper(Head, 250, 267, -3.0F, -56.0F, 28.0F, 4, 2, 25, 0.0F, false);
			addBoxHelper(Head, 336, 323, -3.0F, -58.0F, 31.0F, 4, 2, 26, 0.0F, false);
			addBoxHelper(Head, 114, 318, -3.0F, -60.0F, 36.0F, 4, 2, 26, 0.0F, false);
			// The four tentacle parts share the same first five segment shapes but use different
			// positions and texture offsets. Only this tentacle and the last one add the extra
			// thin ridge boxes.
			Tentacleuno = new ModelRenderer(this);
			Tentacleuno.func_78793_a(0.0F, 11.0F, 0.0F);
			addBoxHelper(Tentacleuno, 334, 203, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false);
			addBoxHelper(Tentacleuno, 366, 366, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false);
			addBoxHelper(Tentacleuno, 43, 108, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false);
			addBoxHelper(Tentacleuno, 138, 35, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false);
			addBoxHelper(Tentacleuno, 326, 0, -5.0F, -29.0F, 118.0F, 8, 5, 44, 0.0F, false);
			addBoxHelper(Tentacleuno, 43, 90, -3.0F, -35.0F, 58.0F, 4, 2, 16, 0.0F, false);
			addBoxHelper(Tentacleuno, 25, 25, -3.0F, -35.0F, 80.0F, 4, 2, 10, 0.0F, false);
			addBoxHelper(Tentacleuno, 0, 25, -3.0F, -34.0F, 97.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Tentacleuno, 0, 17, -3.0F, -33.0F, 108.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(Tentacleuno, 31, 0, -3.0F, -32.0F, 116.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(Tentacleuno, 11, 17, -3.0F, -30.0F, 122.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(Tentacleuno, 0, 9, -3.0F, -36.0F, 99.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Tentacleuno, 43, 146, -3.0F, -37.0F, 83.0F, 4, 2, 9, 0.0F, false);
			addBoxHelper(Tentacleuno, 0, 0, -3.0F, -39.0F, 87.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(Tentacleuno, 102, 118, -3.0F, -37.0F, 62.0F, 4, 2, 13, 0.0F, false);
			addBoxHelper(Tentacleuno, 123, 118, -3.0F, -39.0F, 66.0F, 4, 2, 11, 0.0F, false);
			addBoxHelper(Tentacleuno, 60, 148, -3.0F, -41.0F, 69.0F, 4, 2, 9, 0.0F, false);
			addBoxHelper(Tentacleuno, 126, 137, -3.0F, -43.0F, 72.0F, 4, 2, 10, 0.0F, false);
			Tentacledos = new ModelRenderer(this);
			Tentacledos.func_78793_a(17.0F, 27.0F, 0.0F);
			addBoxHelper(Tentacledos, 326, 82, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false);
			addBoxHelper(Tentacledos, 210, 361, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false);
			addBoxHelper(Tentacledos, 0, 106, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false);
			addBoxHelper(Tentacledos, 102, 133, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false);
			addBoxHelper(Tentacledos, 56, 236, -5.0F, -29.0F, 118.0F, 8, 5, 43, 0.0F, false);
			Tentacletres = new ModelRenderer(this);
			Tentacletres.func_78793_a(-18.0F, 27.0F, 0.0F);
			addBoxHelper(Tentacletres, 324, 146, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false);
			addBoxHelper(Tentacletres, 154, 356, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false);
			addBoxHelper(Tentacletres, 102, 102, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false);
			addBoxHelper(Tentacletres, 43, 132, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false);
			addBoxHelper(Tentacletres, 337, 277, -5.0F, -29.0F, 118.0F, 8, 5, 41, 0.0F, false);
			// The longest tentacle. It ends in a fan of thin 2 by 3 strands at several heights
			// reaching back to about z 204.
			Tentacledos2 = new ModelRenderer(this);
			Tentacledos2.func_78793_a(-1.0F, 32.0F, 0.0F);
			addBoxHelper(Tentacledos2, 260, 318, -9.0F, -33.0F, 46.0F, 16, 13, 44, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 322, -8.0F, -32.0F, 90.0F, 14, 11, 14, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 90, -7.0F, -31.0F, 104.0F, 12, 9, 7, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 132, -6.0F, -30.0F, 111.0F, 10, 7, 7, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 90, -5.0F, -29.0F, 120.0F, 8, 5, 86, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 132, -2.0F, -32.0F, 165.0F, 2, 3, 39, 0.0F, false);
			addBoxHelper(Tentacledos2, 100, 212, -2.0F, -24.0F, 132.0F, 2, 3, 72, 0.0F, false);
			addBoxHelper(Tentacledos2, 178, 287, -2.0F, -9.0F, 176.0F, 2, 3, 28, 0.0F, false);
			addBoxHelper(Tentacledos2, 114, 287, -2.0F, -12.0F, 176.0F, 2, 3, 28, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 90, -2.0F, -15.0F, 165.0F, 2, 3, 39, 0.0F, false);
			addBoxHelper(Tentacledos2, 123, 302, -2.0F, -18.0F, 153.0F, 2, 3, 51, 0.0F, false);
			addBoxHelper(Tentacledos2, 50, 287, -2.0F, -21.0F, 144.0F, 2, 3, 60, 0.0F, false);
			addBoxHelper(Tentacledos2, 259, 3, -2.0F, -35.0F, 175.0F, 2, 3, 29, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 25, -2.0F, -38.0F, 183.0F, 2, 3, 21, 0.0F, false);
			addBoxHelper(Tentacledos2, 0, 146, -2.0F, -41.0F, 193.0F, 2, 3, 11, 0.0F, false);
			addBoxHelper(Tentacledos2, 25, 25, -2.0F, -44.0F, 201.0F, 2, 3, 3, 0.0F, false);
		}
		/**
		 * Draws all five parts with the same light, overlay and colour values; none of them is
		 * hidden or tinted separately.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacleuno.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacledos.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacletres.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Tentacledos2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Converts the last two angle inputs from degrees to radians by dividing by 180/PI; for
		 * example, 90 becomes about 1.571. The same two values go to every part, so the whole
		 * model turns as one rigid piece.
		 */
		public void func_225597_a_(Entity entityIn, float f, float f1, float f2, float f3, float f4) {
			Head.field_78796_g = f3 / (180F / (float) Math.PI);
			Head.field_78795_f = f4 / (180F / (float) Math.PI);
			Tentacleuno.field_78796_g = f3 / (180F / (float) Math.PI);
			Tentacleuno.field_78795_f = f4 / (180F / (float) Math.PI);
			Tentacledos2.field_78796_g = f3 / (180F / (float) Math.PI);
			Tentacledos2.field_78795_f = f4 / (180F / (float) Math.PI);
			Tentacledos.field_78796_g = f3 / (180F / (float) Math.PI);
			Tentacledos.field_78795_f = f4 / (180F / (float) Math.PI);
			Tentacletres.field_78796_g = f3 / (180F / (float) Math.PI);
			Tentacletres.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * Keeps the renderer's current mirror flag by passing its own value back into the full
	 * overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	/**
	 * Sets the mirror flag on the renderer itself before adding the box. The flag stays set
	 * afterwards, so later calls to the shorter overload inherit it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
