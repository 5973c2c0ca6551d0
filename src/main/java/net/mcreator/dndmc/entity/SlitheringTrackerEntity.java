/*
 * Registers a hostile mob with the mod. initElements builds its EntityType and spawn egg, and the
 * constructor hooks this element onto the mod and Forge event buses. From there,
 * addFeatureToBiomes adds the mob to monster spawns, init defers its attribute table and sets
 * ground placement, and a client-only handler binds a renderer that draws ModelSlitheringTracker
 * with a fixed texture. The static entity field is the shared state every later step reads, so
 * initElements must run before any of them. CustomEntity supplies the goals, the sounds and a
 * player-collision hook that hands the mob to a procedure through a string-keyed map.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKissPlayerCollidesWithThisEntityProcedure;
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
public class SlitheringTrackerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn-list, placement, attribute and renderer code
	 * all read it afterward, and so does the packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;
	public SlitheringTrackerEntity(DndmcModElements instance) {
		super(instance, 73);
		// Model registration is a mod-bus event, so a separate handler object is registered there.
		// This element goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void initElements() {
		// Both factories are CustomEntity constructors: the two-argument one for normal creation
		// and the packet one for client spawns. Tracking range 64 and update interval 3 set how
		// far away and how often the server syncs the mob. The two floats give the hitbox as 0.7
		// wide and 1.9 tall.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f).func_206830_a("slithering_tracker").setRegistryName("slithering_tracker");
		// The lists hold suppliers, which are read later at registration time.
		elements.entities.add(() -> entity);
		// The egg takes two color ints and is listed under the spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -11168350, -10480363,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("slithering_tracker_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so each biome that fires the event gets the mob, with weight 2
		// in groups of exactly 4 (minimum and maximum are both 4).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 4, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater moves the attribute setup onto the main thread after the parallel setup phase,
		// because GlobalEntityTypeAttributes.put writes shared state.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must stand on ground at the motion-blocking heightmap that ignores
		// leaves, and must also pass the MonsterEntity spawn check given as the last argument.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer created here gets a fresh model and a shadow radius of 0.5. The
			// anonymous override returns the same texture for whichever entity is drawn.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelSlitheringTracker(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/slitheringtracker.png");
						}
					});
		}
	}
	private void setupAttributes() {
				// Starts from the shared mob defaults and overrides four base values (0.3, 32, 11
				// and 5). Each builder call returns the builder, so reassigning ammma only chains
				// the calls.
				AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
				ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
				ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 32.0);
				ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11.0);
				ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5.0);
		// Without this entry the type has no attribute map. It runs from init through runLater.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
public static class CustomEntity extends MonsterEntity
{
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
		{
			// Client-side spawn path: the packet content is ignored and the static entity type is
			// used, so that type must already be built.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world)
		{
			super(type, world);
			field_70728_aV = 7;
		func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the mob through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r()
		{
			// Parent goals are kept. Within each selector, lower numbers win when goals compete,
			// so melee attack (1) preempts wandering (3) and looking around (4). The two targeting
			// goals sit on field_70715_bh, so retaliation (2) is tried before hunting the nearest
			// player (6).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by id on every call, so all three sound ids must be
			// registered under the dndmc namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs the parent collision first, then passes this mob to the procedure under the key
			// entity. That map is the procedure's only input from here.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
				double x = func_226277_ct_();
				double y = func_226278_cu_();
				double z = func_226281_cx_();
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			DeathKissPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
}
	public static class ModelSlitheringTracker extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		public ModelSlitheringTracker() {
			// The two inherited size fields are set to 64 before any box is created.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			// The body pivot is placed first, and every body box offset below is relative to it.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 14, 10, -2.0F, -1.0F, -8.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 24, -2.0F, -16.0F, -11.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(body, 25, 21, -2.0F, -2.0F, -9.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(body, 14, 0, -1.0F, -20.0F, -13.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(body, 14, 6, -2.0F, -17.0F, -12.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.0F, -15.0F, -10.0F, 4, 13, 3, 0.0F, false);
			addBoxHelper(body, 0, 22, -3.0F, -7.0F, -7.0F, 5, 7, 1, 0.0F, false);
			addBoxHelper(body, 12, 23, -4.0F, -7.0F, -6.0F, 5, 7, 1, 0.0F, false);
			addBoxHelper(body, 24, 10, -5.0F, -5.0F, -5.0F, 5, 5, 1, 0.0F, false);
			addBoxHelper(body, 27, 16, -6.0F, -4.0F, -4.0F, 5, 4, 1, 0.0F, false);
			addBoxHelper(body, 24, 28, -7.0F, -3.0F, -3.0F, 5, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 30, -7.0F, -2.0F, -2.0F, 5, 2, 1, 0.0F, false);
			addBoxHelper(body, 12, 31, -6.0F, -1.0F, -1.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(body, 25, 7, -3.0F, -1.0F, 2.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 25, 0, -4.0F, -1.0F, 1.0F, 7, 1, 1, 0.0F, false);
			addBoxHelper(body, 23, 32, -5.0F, -1.0F, 0.0F, 5, 1, 1, 0.0F, false);
			head = new ModelRenderer(this);
			// The head has its own pivot, so func_225597_a_ can turn it without moving the body.
			head.func_78793_a(2.0F, 6.75F, -13.0F);
			addBoxHelper(head, 11, 13, -2.0F, -5.75F, -3.0F, 5, 7, 3, 0.0F, false);
			addBoxHelper(head, 25, 3, -1.0F, 1.25F, -3.0F, 3, 1, 3, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Both parts get identical light, overlay and tint values.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	/**
	 * Maps x, y and z to the three rotation fields, which are the same fields func_225597_a_
	 * writes for the head.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians: f3 = 90 gives 90 / 57.2958 ≈ 1.571. f3 goes to the
			// y-rotation field and f4 to the x-rotation field, as setRotationAngle maps them, and
			// neither value is clamped.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Reuses the renderer's current mirror flag, so adding a box through this overload leaves
		// mirroring unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
			// The mirror flag is written onto the renderer and stays set after the call, so it
			// also applies to boxes added later without an explicit flag.
			renderer.field_78809_i = mirror;
			renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
