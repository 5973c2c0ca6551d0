/*
 * Defines a hostile mob for the mod: it registers the entity type and a spawn egg, adds it to five
 * vanilla biomes, and sets its attributes and ground spawn placement during common setup. On the
 * client it binds a four-part box model and a texture. The static entity field is shared by every
 * part. It is null until initElements runs, so registration, spawning, attribute setup and
 * rendering all depend on that call happening first. CustomEntity holds the AI, drops and sounds,
 * and ModelAxeBeak draws and animates the body.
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
public class AxeBeakEntity extends DndmcModElements.ModElement {
	/**
	 * Set only by initElements. The suppliers, the biome hook, the packet constructor and the
	 * renderer read it later, so it must be assigned before any of them run.
	 */
	public static EntityType entity = null;
	public AxeBeakEntity(DndmcModElements instance) {
		super(instance, 241);
		// The model handler goes on the mod event bus and this object on the Forge bus, so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type with tracking range 64 and update interval 3, and registers it
		// under "axe_beak". The custom client factory routes client spawns to the packet
		// constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("axe_beak").setRegistryName("axe_beak");
		// The supplier reads the field only when called, after the assignment above, so it never
		// hands out the initial null.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours, passed as they stand.
		elements.items.add(() -> new SpawnEggItem(entity, -10197916, -9895936, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("axe_beak_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A name without a namespace resolves to the minecraft namespace, so only the vanilla
		// biomes with these five paths match. Every other biome returns early and gets no spawn
		// entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 3, with groups of 3 to 12 in the monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued rather than run inline. Placement is registered straight away:
		// it goes on the ground, checked against the motion-blocking-no-leaves heightmap with the
		// monster spawn predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer uses a fresh ModelAxeBeak and a fixed texture path
			// whatever entity it is given; 0.5f is passed as the renderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelAxeBeak(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/axebeaktexture.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base builder, overrides four attributes and stores the built
		// map under this type; without it the type has no attribute map of its own.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom client factory; it ignores the packet and takes
		 * the type from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Combat, wandering, looking and swimming go to one selector, and the two targeting
			// goals go to the other. The integer ranks each goal, from melee at 1 to swim at 5,
			// then player targeting at 6 on the target side.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Adds one fixed item after whatever the superclass drops, whatever the looting level
			// or killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151008_G, 1));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:axebeakdeath"));
		}
	}

	/**
	 * Four parts, each positioned by its pivot with boxes attached relative to that pivot. Only
	 * the head and legs are animated.
	 */
	public static class ModelAxeBeak extends EntityModel {
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer head;
		private final ModelRenderer body;

		public ModelAxeBeak() {
			field_78090_t = 64;
			field_78089_u = 64;

			left_leg = new ModelRenderer(this);
			// The legs sit 2.5 units either side of centre, and each gets a 1x10x1 shaft plus flat
			// toe boxes at its base.
			left_leg.func_78793_a(-2.5F, 13.0F, 1.5F);
			AxeBeakEntity.addBoxHelper(left_leg, 20, 19, -1.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false);
			AxeBeakEntity.addBoxHelper(left_leg, 0, 23, 0.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false);
			AxeBeakEntity.addBoxHelper(left_leg, 4, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			AxeBeakEntity.addBoxHelper(left_leg, 34, 36, -0.5F, 10.0F, -4.5F, 1, 1, 6, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(2.5F, 13.0F, 1.5F);
			AxeBeakEntity.addBoxHelper(right_leg, 14, 18, -1.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false);
			AxeBeakEntity.addBoxHelper(right_leg, 0, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			AxeBeakEntity.addBoxHelper(right_leg, 0, 18, 0.5F, 10.0F, -3.5F, 1, 1, 4, 0.0F, false);
			AxeBeakEntity.addBoxHelper(right_leg, 0, 36, -0.5F, 10.0F, -4.5F, 1, 1, 6, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, -4.0F);
			AxeBeakEntity.addBoxHelper(head, 28, 10, -2.0F, -5.0F, -7.0F, 4, 5, 8, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 21.0F, 0.0F);
			AxeBeakEntity.addBoxHelper(body, 0, 0, -3.0F, -14.0F, -5.0F, 6, 6, 12, 0.0F, false);
			AxeBeakEntity.addBoxHelper(body, 14, 24, 3.0F, -13.0F, -4.0F, 1, 6, 12, 0.0F, false);
			AxeBeakEntity.addBoxHelper(body, 0, 18, -4.0F, -13.0F, -4.0F, 1, 6, 12, 0.0F, false);
			AxeBeakEntity.addBoxHelper(body, 24, 0, -2.0F, -13.0F, 7.0F, 4, 4, 6, 0.0F, false);
			AxeBeakEntity.addBoxHelper(body, 28, 23, -2.0F, -20.0F, -6.0F, 4, 9, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All four parts are drawn with the same light, overlay and colour, in the order legs,
			// head, body.
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three given angles straight onto the part, replacing any earlier values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs into radians: f3 = 90 gives about 1.571
			// for the head's first angle, and f4 drives the other.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same periodic value of f, scaled by f1 with opposite sign, so
			// they swing out of phase. When f1 is 0 both legs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirrored) {
		// The mirror flag is set on the whole renderer before the box is added, so it stays in
		// force for later boxes on that part.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current mirror flag back in, so boxes added through this overload
		// leave the flag unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

}
