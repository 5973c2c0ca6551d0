/*
 * Registers a hostile mob type named "basilisk", along with its spawn egg, its biome spawns, its
 * spawn placement rule, its attribute values and, on the client, a renderer with a model built
 * from boxes. The constructor attaches itself and a model handler to event buses. initElements
 * then builds the EntityType into the static entity field and queues suppliers that read it, and
 * init later sets the placement and attributes. Every later user of entity (the suppliers, biome
 * spawns, renderer and packet constructor) relies on initElements having run first. CustomEntity
 * supplies the AI goals, sounds and a contact hook that hands off to a procedure, and
 * ModelBasilisk builds and animates the parts the renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GorgonPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class BasiliskEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every nested class and lambda below; it stays null until initElements assigns it,
	 * so any earlier use sees null.
	 */
	public static EntityType entity = null;
	/**
	 * Passes the elements holder and 168 to the parent. ModelRegisterHandler goes on the mod event
	 * bus, where ModelRegistryEvent is posted, while this instance goes on the Forge bus to
	 * receive BiomeLoadingEvent.
	 */
	public BasiliskEntity(DndmcModElements instance) {
		super(instance, 168);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build a CustomEntity from Forge's spawn
		// message through the packet constructor; the same id "basilisk" goes to both
		// func_206830_a and setRegistryName.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 3.5f))
						.func_206830_a("basilisk").setRegistryName("basilisk");
		// These are suppliers rather than values, so each lambda reads entity when it is called,
		// after the assignment above.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it receives the built type; it is placed in
		// DNDMCSpawnsItemGroup.tab and registered as basilisk_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -16105163, -12386047, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("basilisk_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is checked, so every BiomeLoadingEvent adds the basilisk to that biome's
		// monster spawns with weight 1 and a group size of exactly 1, since min and max are both
		// 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	/**
	 * Kept as a separate object because it listens on the mod bus, while the outer instance
	 * listens on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets its own MobRenderer holding a fresh ModelBasilisk; 0.5f is
			// MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBasilisk(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every basilisk uses this single texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/basilisk.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on DeferredWorkQueue instead of running inside this handler,
		// and it needs entity to be built by the time it runs.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Basilisks are placed on the ground, checked against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MonsterEntity::func_223324_d as the per-position test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Starts from MobEntity's default map and overrides four attributes with 0.3, 52, 15 and 5.
	 * Each func_233815_a_ returns the builder, which is reassigned to keep the chain, and the
	 * finished map is stored for entity in GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 52);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob, made either by the registered factory or, on the client, from a spawn message.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client path ignores the packet's contents and builds from the static entity type, so
		 * that field must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 35;
			func_94061_f(false);
		}

		/**
		 * Returns Forge's spawn packet instead of the vanilla one; this is what routes the client
		 * through the custom client factory set in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * super runs first, then six goals go into two sets. Movement and attack goals go into
		 * field_70714_bg, and target choice (hurt-by and nearest player) goes into field_70715_bh.
		 * Priorities order goals only within their own set, so 2 ranks the hurt-by goal ahead of
		 * the player search at 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// 1.4 is the speed multiplier while attacking, and false turns off MeleeAttackGoal's
			// long-memory pursuit option.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags turn off the sight check and the nearby-only limit when
			// searching for a PlayerEntity.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * All three sound methods look up their id in ForgeRegistries.SOUND_EVENTS on every call
		 * rather than caching the result; the hurt sound ignores the damage source.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:basiliskliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:basiliskhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:basiliskdeath"));
		}

		/**
		 * Runs the inherited behaviour first, then calls the procedure. The map holds a single
		 * entry, the key "entity" mapped to this basilisk, so the procedure can only read that
		 * key; the player argument is not passed on.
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
			GorgonPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * A box model made of a head, a body carrying many small 4x11x4 boxes, and eight leg parts,
	 * four on each side.
	 */
	public static class ModelBasilisk extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer left3;
		private final ModelRenderer left4;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer right3;
		private final ModelRenderer right4;
		public ModelBasilisk() {
			// Both of these fields are set to 512, and every texU and texV used below stays under
			// 256, well inside that.
			field_78090_t = 512;
			field_78089_u = 512;
			// The head holds a 28x22x21 box, a 24x20x13 box and seven 4x11x4 boxes; func_225597_a_
			// turns the head part as a whole, so all of them move together.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -21.0F, -5.0F);
			addBoxHelper(head, 0, 129, -14.0F, -8.0F, -21.0F, 28, 22, 21, 0.0F, false);
			addBoxHelper(head, 155, 129, 7.0F, -19.0F, -18.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 0, 129, 2.0F, -17.0F, -31.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 138, 165, -5.0F, -19.0F, -7.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 122, 165, -10.0F, -19.0F, -14.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 93, 129, -2.0F, -19.0F, -18.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 77, 129, -9.0F, -17.0F, -28.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 171, 129, 5.0F, -19.0F, -9.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(head, 159, 159, -12.0F, -6.0F, -34.0F, 24, 20, 13, 0.0F, false);
			body = new ModelRenderer(this);
			// Adding body's func_78793_a values to a box corner gives whole numbers: -20.6552 +
			// -0.3448 = -21, 2.6552 + -33.6552 = -31 and -69.1207 + 64.1207 = -5. Change both
			// sides together, or every box shifts.
			body.func_78793_a(-0.3448F, -33.6552F, 64.1207F);
			addBoxHelper(body, 0, 0, -20.6552F, 2.6552F, -69.1207F, 42, 33, 96, 0.0F, false);
			// Most of these 4x11x4 boxes share y -8.3448, which becomes -42 after adding -33.6552;
			// boxes farther along z step down to -4.3448, -1.3448 and 1.6552.
			addBoxHelper(body, 220, 250, -17.6552F, -8.3448F, 20.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 204, 250, -9.6552F, -8.3448F, 15.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 140, 248, 5.3448F, -8.3448F, 11.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 16, 247, 13.3448F, -8.3448F, 14.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 0, 247, 13.3448F, -8.3448F, 5.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 244, 246, 5.3448F, -8.3448F, 2.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 124, 245, -16.6552F, -8.3448F, 10.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 108, 245, -9.6552F, -8.3448F, 3.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 92, 245, -18.6552F, -8.3448F, 1.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 76, 245, -11.6552F, -8.3448F, -3.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 60, 245, -1.6552F, -8.3448F, -1.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 44, 245, -4.6552F, -8.3448F, -9.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 244, 78, -14.6552F, -8.3448F, -10.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 242, 63, 5.3448F, -8.3448F, -5.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 239, 48, 13.3448F, -8.3448F, -2.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 239, 22, 11.3448F, -8.3448F, -11.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 239, 0, 3.3448F, -8.3448F, -13.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 232, 235, -18.6552F, -8.3448F, -16.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 216, 235, -8.6552F, -8.3448F, -16.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 200, 235, -0.6552F, -8.3448F, -21.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 32, 232, 8.3448F, -8.3448F, -21.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 16, 232, 14.3448F, -8.3448F, -28.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 223, 26, 4.3448F, -8.3448F, -31.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 223, 0, -4.6552F, -8.3448F, -37.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 215, 129, 3.3448F, -8.3448F, -43.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 212, 78, 11.3448F, -8.3448F, -38.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 196, 78, -12.6552F, -8.3448F, -41.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 148, 192, -4.6552F, -8.3448F, -47.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 102, 191, -16.6552F, -8.3448F, -50.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 86, 191, 13.3448F, -8.3448F, -49.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 180, 78, -1.6552F, -8.3448F, -58.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 180, 26, -11.6552F, -8.3448F, -58.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 180, 0, -17.6552F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 59, 172, -6.6552F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 43, 172, 14.3448F, -8.3448F, -67.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 0, 172, 5.3448F, -8.3448F, -64.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 180, 52, 7.3448F, -8.3448F, -54.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 0, 232, -13.6552F, -8.3448F, -24.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 228, 78, -17.6552F, -8.3448F, -33.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 223, 52, -6.6552F, -8.3448F, -27.1207F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 188, 248, -1.6552F, -8.3448F, 18.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 79, 56, 2.3448F, -4.3448F, 28.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 74, 74, -6.6552F, -4.3448F, 34.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 70, 15, 4.3448F, -4.3448F, 38.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 70, 0, -3.6552F, -1.3448F, 44.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 67, 45, 2.3448F, -1.3448F, 49.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 54, 15, -5.6552F, -1.3448F, 52.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 54, 0, -0.6552F, -1.3448F, 59.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 51, 51, -4.6552F, 1.6552F, 67.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 12, 12, -4.6552F, 1.6552F, 79.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.6552F, 1.6552F, 86.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 0, 45, 1.3448F, 1.6552F, 72.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 156, 248, 7.3448F, -8.3448F, 20.8793F, 4, 11, 4, 0.0F, false);
			addBoxHelper(body, 172, 248, -3.6552F, -8.3448F, 8.8793F, 4, 11, 4, 0.0F, false);
			// The last three body boxes shrink in turn (20x19x17, 14x17x23, 12x15x30) and start
			// farther along z each time: 26.88, 43.88 and 66.88.
			addBoxHelper(body, 98, 129, -9.6552F, 6.6552F, 26.8793F, 20, 19, 17, 0.0F, false);
			addBoxHelper(body, 0, 45, -6.6552F, 9.6552F, 43.8793F, 14, 17, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -5.6552F, 12.6552F, 66.8793F, 12, 15, 30, 0.0F, false);
			// Left parts sit at x 14 and right parts at -14, with both sides at z 0, 24, 52 and
			// 81, so each left leg mirrors a right leg across x = 0. Every leg has the same two
			// boxes: a 12x15x13 box from y 0 and a 12x7x19 box from y 15, so the lower box starts
			// where the upper one ends.
			left1 = new ModelRenderer(this);
			left1.func_78793_a(14.0F, 2.0F, 0.0F);
			addBoxHelper(left1, 167, 192, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			addBoxHelper(left1, 79, 165, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			left2 = new ModelRenderer(this);
			left2.func_78793_a(14.0F, 2.0F, 24.0F);
			addBoxHelper(left2, 0, 172, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			addBoxHelper(left2, 0, 204, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			left3 = new ModelRenderer(this);
			left3.func_78793_a(14.0F, 2.0F, 52.0F);
			addBoxHelper(left3, 172, 129, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			addBoxHelper(left3, 204, 207, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			left4 = new ModelRenderer(this);
			left4.func_78793_a(14.0F, 2.0F, 81.0F);
			addBoxHelper(left4, 180, 0, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			addBoxHelper(left4, 50, 217, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(-14.0F, 2.0F, 0.0F);
			addBoxHelper(right1, 105, 191, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			addBoxHelper(right1, 221, 142, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(-14.0F, 2.0F, 24.0F);
			addBoxHelper(right2, 220, 179, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			addBoxHelper(right2, 43, 191, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			right3 = new ModelRenderer(this);
			right3.func_78793_a(-14.0F, 2.0F, 52.0F);
			addBoxHelper(right3, 150, 220, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
			addBoxHelper(right3, 180, 52, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			right4 = new ModelRenderer(this);
			right4.func_78793_a(-14.0F, 2.0F, 81.0F);
			addBoxHelper(right4, 180, 26, -6.0F, 15.0F, -11.0F, 12, 7, 19, 0.0F, false);
			addBoxHelper(right4, 100, 217, -6.0F, 0.0F, -5.0F, 12, 15, 13, 0.0F, false);
		}
		/**
		 * Draws all ten parts with the same arguments; any part not listed here is never drawn, so
		 * a new part needs its own line here.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h;
		 * func_225597_a_ sets the same fields directly instead of calling this.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * f3 and f4 arrive in degrees and are divided by 180/pi to get radians, so f3 = 90 gives
		 * 90 / 57.2958 ≈ 1.5708. f3 turns the head through field_78796_g and f4 through
		 * field_78795_f.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg's field_78795_f is func_76134_b(f) scaled by f1. Right legs use +1 and left
			// legs -1, so the two sides always hold opposite angles and all four legs on a side
			// share one angle. With f1 = 0, every leg angle is 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}

	// Adds a box using the renderer's current mirror state.
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing field_78809_i back in leaves the flag unchanged, so this overload only adds the
		// box.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and stays set after the call, so it also applies
		// to later boxes added through the first overload. func_217178_a receives an empty string
		// first, with texU and texV moved to the end.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
