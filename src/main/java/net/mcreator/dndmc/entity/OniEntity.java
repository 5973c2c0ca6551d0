/*
 * Defines a hostile mob for a Forge mod: it registers the entity type and its spawn egg, adds
 * spawns to five mountain biomes, sets ground spawn placement and attributes, and on the client
 * binds a renderer with a block model. The static `entity` field is filled by `initElements` and
 * then read by the biome handler, setup code, renderer registration and the packet constructor, so
 * `initElements` must run before any of them. Each time the mob is damaged, a separate procedure
 * runs before normal damage handling.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OniInvisibleProcedure;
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
public class OniEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type. It stays null until `initElements` runs, and every other member reads
	 * it.
	 */
	public static EntityType entity = null;
	public OniEntity(DndmcModElements instance) {
		super(instance, 183);
		// Model registration goes on the mod event bus, while this instance goes on the Forge bus
		// so `addFeatureToBiomes` receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet returned
		// by `func_213297_N`. Tracking range 64 and update interval 3 set how far away and how
		// often the entity is synced.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1.2f, 3.5f)).func_206830_a("oni")
						.setRegistryName("oni");
		// Registration is supplied lazily, and the lambda reads the field at call time rather than
		// capturing its value now.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16449431, -13887226, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("oni_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five names enabling the spawn is enough; names are compared as full
		// resource locations, so an unlisted biome returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with minimum and maximum group size 1, so the mob always spawns alone and
		// rarely compared with heavier-weighted monsters.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through the work queue rather than run directly during
		// common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the motion-blocking height that ignores leaves, and
		// the monster class's check decides whether each spawn is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer uses the model below with a shadow size of 0.5 and always returns the
			// same texture, whatever entity it is given.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOni(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/oni.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attribute map and sets four values before storing the built map for
	 * this type. Each builder call returns the map, which is reassigned each time.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 110);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The constructor used on the client from the spawn packet. It ignores the packet and uses
		 * the static type, so it relies on `initElements` having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 62;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the custom client factory build this class on
			// the other side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority. Melee attack (speed 1.2) comes before wandering and
			// looking around, and swimming sits last at priority 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation and the targeting of the other mod mob use the second selector.
			// Retaliating at 2 outranks the target search at 6, and the `false, false` arguments
			// are passed to the targeting goal as they stand.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the sound by name in the Forge registry rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogreliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogrehurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogredeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = damagesource.func_76346_g();
			// The procedure receives only the "entity" key. The position values and the source
			// entity read above are not added to the map.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			OniInvisibleProcedure.executeProcedure($_dependencies);
			// The superclass result is returned unchanged, so the procedure does not affect
			// whether the damage lands.
			return super.func_70097_a(damagesource, amount);
		}
	}

	public static class ModelOni extends EntityModel<Entity> {
		/**
		 * The six parts are rendered in `func_225598_a_`. Only the head, the arms and the legs are
		 * moved in `func_225597_a_`; the body stays still.
		 */
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		
		public ModelOni() {
			// Texture offsets up to about 100 in the boxes below fit within these 256-sized
			// values.
			field_78090_t = 256;
			field_78089_u = 256;
			
			head = new ModelRenderer(this);
			// Each part gets its pivot first. Box coordinates are then given relative to that
			// pivot, which is why the head's boxes use small offsets around (0, -32, 4).
			head.func_78793_a(0.0F, -32.0F, 4.0F);
			addBoxHelper(head, 30, 78, -5.0F, -10.0F, -6.0F, 10, 10, 10, 0.0F, false);
			addBoxHelper(head, 100, 2, 5.0F, -10.0F, -6.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(head, 60, 98, -6.0F, -10.0F, -6.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(head, 102, 76, -5.0F, -10.0F, 4.0F, 10, 10, 1, 0.0F, false);
			addBoxHelper(head, 20, 98, -5.0F, -11.0F, -6.0F, 10, 1, 10, 0.0F, false);
			
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// All body boxes are offset upward from a pivot at 24, for example -53 + 24 gives a
			// top edge at -29, level with the arm pivots.
			addBoxHelper(body, 72, 42, -9.0F, -55.0F, 0.0F, 18, 1, 8, 0.0F, false);
			addBoxHelper(body, 0, 0, -11.0F, -53.0F, -2.0F, 22, 29, 10, 0.0F, false);
			addBoxHelper(body, 0, 39, -11.0F, -53.0F, 8.0F, 22, 32, 1, 0.0F, false);
			addBoxHelper(body, 90, 0, -10.0F, -54.0F, 8.0F, 20, 1, 1, 0.0F, false);
			addBoxHelper(body, 94, 74, -9.0F, -55.0F, 8.0F, 18, 1, 1, 0.0F, false);
			addBoxHelper(body, 46, 42, -8.0F, -56.0F, 8.0F, 16, 1, 1, 0.0F, false);
			addBoxHelper(body, 55, 32, -10.0F, -54.0F, -1.0F, 20, 1, 9, 0.0F, false);
			addBoxHelper(body, 82, 51, -8.0F, -56.0F, 0.0F, 16, 1, 8, 0.0F, false);
			
			right_arm = new ModelRenderer(this);
			// The right arm extends toward negative x from its pivot at x = -11, and the left arm
			// extends toward positive x from x = 11, so both hang outward from the body's side
			// edges at ±11.
			right_arm.func_78793_a(-11.0F, -29.0F, 3.0F);
			addBoxHelper(right_arm, 74, 74, -6.0F, 0.0F, -4.0F, 6, 26, 8, 0.0F, false);
			
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(11.0F, -29.0F, 3.0F);
			addBoxHelper(left_arm, 0, 72, 0.0F, 0.0F, -4.0F, 7, 26, 8, 0.0F, false);
			
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-5.0F, 0.0F, 3.0F);
			addBoxHelper(right_leg, 64, 0, -4.0F, 0.0F, -5.0F, 8, 22, 10, 0.0F, false);
			addBoxHelper(right_leg, 90, 96, -4.0F, 22.0F, -7.0F, 8, 2, 12, 0.0F, false);
			
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(5.0F, 0.0F, 3.0F);
			addBoxHelper(left_leg, 46, 46, -3.0F, 0.0F, -5.0F, 8, 22, 10, 0.0F, false);
			addBoxHelper(left_leg, 82, 60, -3.0F, 22.0F, -7.0F, 8, 2, 12, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part gets the same matrix stack and colour arguments, so any tint or alpha
			// applies evenly to the whole model.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes three rotation fields of a part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs f3 and f4 into radians; for example, 90
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each limb angle is multiplied by f1, so with f1 at 0 every limb angle is 0. The
			// right arm's input is offset by π from the left arm's, and the two legs take opposite
			// signs of the same term, so each pair swings against each other.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the part itself before the box is added, so it persists and also
		// affects later boxes added through the shorter overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
