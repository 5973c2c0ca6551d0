/*
 * Defines a hostile mob: its entity type and spawn egg, its biome spawns and stats, and a
 * client-side six-part box model. `initElements` must run first because it builds the type into
 * the static `entity`, and every later step reads that field. The Forge bus delivers biome
 * loading, and common setup defers the attribute map and sets ground spawn placement.
 * `CustomEntity` is the live mob with its goals, sounds and extra drop. `ModelLeucrotta` and the
 * `addBoxHelper` overloads build and animate the model that the client renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class LeucrottaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so the spawn list, attributes, renderer and packet
	 * constructor all depend on that call coming first.
	 */
	public static EntityType entity = null;
	public LeucrottaEntity(DndmcModElements instance) {
		super(instance, 208);
		// Model registration is a mod-bus event, while BiomeLoadingEvent arrives on the Forge bus,
		// so the two handlers are registered on different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors are wired in: the normal factory for server-side creation and the
		// packet constructor for spawning on the client.
		entity = (EntityType.Builder.<LeucrottaEntity.CustomEntity>func_220322_a(LeucrottaEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(LeucrottaEntity.CustomEntity::new).func_220321_a(0.9F, 2.1F)).func_206830_a("leucrotta")
						.setRegistryName("leucrotta");
		// Suppliers delay reading the static field until the registries call them, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -12371141, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("leucrotta_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every loaded biome with no filter, adding weight 2 and a group size of exactly
		// 1 to each monster spawn list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred to run after the parallel setup phase, because the global attribute table is
		// filled from the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a fresh anonymous renderer with a 0.5 shadow radius and a new
			// model instance.
			RenderingRegistry.registerEntityRenderingHandler(LeucrottaEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new LeucrottaEntity.ModelLeucrotta(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/leucrotta.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base map, overrides four attributes (0.3, 69, 14 and 6), then builds
	 * and stores the result under the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 69);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and relies on the static type, so it only works once
			// initElements has run.
			this(LeucrottaEntity.entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go into two separate selectors, and priorities compete only within the same
			// selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// At priority 2 it outranks the player search at 7, so a mob that is hit switches to
			// its attacker.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags mean targeting needs no line of sight and no nearby-only
			// restriction.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the normal drops, then adds one stack on every death, regardless of the
			// looting level or who dealt the kill.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Looks each sound up by id on every call rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottaliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottahurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:leucrottadeath"));
		}
	}

	public static class ModelLeucrotta extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;

		public ModelLeucrotta() {
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part first sets its pivot, and its boxes are then placed relative to that
			// pivot.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, -4.0F);
			LeucrottaEntity.addBoxHelper(head, 0, 43, -5.0F, -4.0F, -9.0F, 10, 10, 9, 0.0F, false);
			LeucrottaEntity.addBoxHelper(head, 6, 16, -6.0F, -3.0F, -3.0F, 1, 4, 2, 0.0F, false);
			LeucrottaEntity.addBoxHelper(head, 0, 16, 5.0F, -3.0F, -3.0F, 1, 4, 2, 0.0F, false);
			LeucrottaEntity.addBoxHelper(head, 54, 43, -4.0F, -2.0F, -11.0F, 8, 8, 2, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			LeucrottaEntity.addBoxHelper(body, 0, 0, -7.0F, -25.0F, -4.0F, 14, 13, 30, 0.0F, false);
			LeucrottaEntity.addBoxHelper(body, 58, 0, -1.0F, -22.0F, 26.0F, 2, 17, 2, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(5.0F, 12.0F, -2.0F);
			LeucrottaEntity.addBoxHelper(leftleg, 54, 54, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(5.0F, 12.0F, 24.0F);
			LeucrottaEntity.addBoxHelper(backleft, 38, 43, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-5.0F, 12.0F, -2.0F);
			LeucrottaEntity.addBoxHelper(rightleg, 12, 12, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-5.0F, 12.0F, 24.0F);
			LeucrottaEntity.addBoxHelper(backright, 0, 0, -2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All parts share the caller's matrix and colour, and the per-part rotations come only
			// from the angle method below.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly and does nothing else.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The swing is cos(f) scaled by f1, so f1 = 0 leaves the legs at rest; with f = 0 and
			// f1 = 1, both right legs sit at +1 radian and both left legs at -1, which makes each
			// side move together.
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer, so later boxes added through the short overload
		// inherit it; the model always passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
