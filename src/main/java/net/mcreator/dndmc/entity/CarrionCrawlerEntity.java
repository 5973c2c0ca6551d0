/*
 * Defines a hostile mob and wires it into the mod: its entity type, spawn egg, biome spawn entry,
 * ground spawn placement, attribute values, AI goals, drops, sounds, client renderer and box
 * model. The constructor hooks the element onto both event buses, initElements builds the type and
 * queues suppliers, init defers attribute setup and registers placement, the biome event adds a
 * spawn entry, and the client model event binds the renderer. Every later step reads the static
 * entity field, so initElements must have run before any of them, or each would pass null.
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
public class CarrionCrawlerEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every step and by the packet constructor of CustomEntity; it stays null until
	 * initElements assigns it.
	 */
	public static EntityType entity = null;
	/**
	 * The value 264 is passed through to the element base unchanged.
	 */
	public CarrionCrawlerEntity(DndmcModElements instance) {
		super(instance, 264);
		// ModelRegisterHandler goes on the mod bus, where ModelRegistryEvent fires, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from a spawn packet through
		// the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f))
						.func_206830_a("carrion_crawler").setRegistryName("carrion_crawler");
		// The suppliers read the static field when they are invoked, not now, so they see the type
		// assigned just above.
		elements.entities.add(() -> entity);
		// The two colour ints are passed to SpawnEggItem as given; the egg is placed in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10266079, -11187934, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("carrion_crawler_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every biome that fires this event gets one monster spawn
		// entry with weight 2 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued through DeferredWorkQueue rather than run inline on
		// this event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the MOTION_BLOCKING_NO_LEAVES heightmap and must
		// pass MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer pairs a fresh ModelCarrionCrawler with a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCarrionCrawler(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/carrioncrawler.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Each call returns the builder, so ams is reassigned to keep the chain; four attributes
		// get 0.3, 50, 11 and 7 on top of the MobEntity base set before the built map is stored
		// for this type.
		AttributeModifierMap.MutableAttribute ams = MobEntity.func_233666_p_();
		ams = ams.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ams = ams.func_233815_a_(Attributes.field_233818_a_, 50);
		ams = ams.func_233815_a_(Attributes.field_233826_i_, 11);
		ams = ams.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ams.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is ignored; the type comes from the static field, so it must be registered on
		 * the client before any spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so inherited goals stay and these are added after them.
			super.func_184651_r();
			// Goals go into two selectors, field_70714_bg and field_70715_bh, with priorities 1 to
			// 6 across both.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The extra drop is added after the inherited drops, and is always one stack of one
			// item whatever the looting level or recentlyHitIn flag.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge sound registry on every call; nothing is
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerliving"));
		}


		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:carrioncrawlerdeath"));
		}

	}

	/**
	 * Sixteen parts, one body, one head and seven legs per side, each built once in the
	 * constructor and drawn together by the render method.
	 */
	public static class ModelCarrionCrawler extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leftleg1;
		private final ModelRenderer leftleg2;
		private final ModelRenderer leftleg3;
		private final ModelRenderer leftleg4;
		private final ModelRenderer leftleg5;
		private final ModelRenderer leftleg6;
		private final ModelRenderer leftleg7;
		private final ModelRenderer rightleg1;
		private final ModelRenderer right2;
		private final ModelRenderer right3;
		private final ModelRenderer right4;
		private final ModelRenderer right5;
		private final ModelRenderer right6;
		private final ModelRenderer right7;

		public ModelCarrionCrawler() {
			// Both texture dimensions are 256, which the texU and texV offsets below must fit
			// inside.
			field_78090_t = 256;
			field_78089_u = 256;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 16.0F, 0.0F);
			// The body's main box runs 75 units along z from 0, and three smaller plates continue
			// it from z 75 to 86.
			addBoxHelper(body, 0, 50, -9.0F, -20.0F, 78.0F, 18, 17, 4, 0.0F, false);
			addBoxHelper(body, 69, 100, -7.0F, -18.0F, 82.0F, 14, 13, 4, 0.0F, false);
			addBoxHelper(body, 0, 0, -11.0F, -22.0F, 75.0F, 22, 21, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, -13.0F, -24.0F, 0.0F, 26, 25, 75, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, 0.0F);
			addBoxHelper(head, 0, 100, -11.0F, -13.0F, -25.0F, 22, 21, 25, 0.0F, false);
			addBoxHelper(head, 62, 40, -7.0F, -18.0F, -20.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 64, 24, 0.0F, 8.0F, -18.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 12, 34, 3.0F, 8.0F, -22.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 44, 64, -2.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 38, 34, 7.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 12, 24, 6.0F, 8.0F, -19.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 38, 24, -10.0F, 8.0F, -23.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 64, 14, -7.0F, 8.0F, -20.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 0, 38, 5.0F, -18.0F, -20.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 26, 26, -7.0F, -20.0F, -19.0F, 2, 2, 22, 0.0F, false);
			addBoxHelper(head, 0, 24, 5.0F, -20.0F, -19.0F, 2, 2, 22, 0.0F, false);

			leftleg1 = new ModelRenderer(this);
			leftleg1.func_78793_a(-14.5F, 13.0F, 5.5F);
			// Left legs pivot at x -14.5 and their boxes span -1.5 to 1.5, so each covers x -16 to
			// -13; the seven pivots step along z from 5.5 to 61.5.
			addBoxHelper(leftleg1, 117, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(-14.5F, 13.0F, 13.5F);
			addBoxHelper(leftleg2, 94, 117, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(-14.5F, 13.0F, 22.5F);
			addBoxHelper(leftleg3, 114, 116, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg4 = new ModelRenderer(this);
			leftleg4.func_78793_a(-14.5F, 13.0F, 31.5F);
			addBoxHelper(leftleg4, 105, 105, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg5 = new ModelRenderer(this);
			leftleg5.func_78793_a(-14.5F, 13.0F, 41.5F);
			addBoxHelper(leftleg5, 12, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg6 = new ModelRenderer(this);
			leftleg6.func_78793_a(-14.5F, 13.0F, 51.5F);
			addBoxHelper(leftleg6, 0, 100, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			leftleg7 = new ModelRenderer(this);
			leftleg7.func_78793_a(-14.5F, 13.0F, 61.5F);
			addBoxHelper(leftleg7, 62, 0, -1.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			rightleg1 = new ModelRenderer(this);
			rightleg1.func_78793_a(13.5F, 13.0F, 5.5F);
			// Right legs pivot at x 13.5 with boxes from -0.5 to 2.5, covering x 13 to 16,
			// mirroring the left side's -16 to -13.
			addBoxHelper(rightleg1, 56, 56, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			right2 = new ModelRenderer(this);
			// right2 keeps rightleg1's pivot z of 5.5 and offsets its box by 6.5, so the box spans
			// z 12 to 15 like leftleg2's, but it swings about z 5.5.
			right2.func_78793_a(13.5F, 13.0F, 5.5F);
			addBoxHelper(right2, 52, 28, -0.5F, 0.0F, 6.5F, 3, 11, 3, 0.0F, false);

			right3 = new ModelRenderer(this);
			right3.func_78793_a(13.5F, 13.0F, 22.5F);
			addBoxHelper(right3, 52, 14, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			right4 = new ModelRenderer(this);
			right4.func_78793_a(13.5F, 13.0F, 31.5F);
			addBoxHelper(right4, 50, 0, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			right5 = new ModelRenderer(this);
			right5.func_78793_a(13.5F, 13.0F, 41.5F);
			addBoxHelper(right5, 44, 50, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			right6 = new ModelRenderer(this);
			right6.func_78793_a(13.5F, 13.0F, 51.5F);
			addBoxHelper(right6, 26, 26, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);

			right7 = new ModelRenderer(this);
			right7.func_78793_a(13.5F, 13.0F, 61.5F);
			addBoxHelper(right7, 0, 24, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			// Only parts listed here are drawn; each gets the same pose stack, buffer, light,
			// overlay and colour.
			body.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg1.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg2.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg3.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg4.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg5.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg6.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg7.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg1.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right2.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right3.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right4.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right5.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right6.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right7.func_228309_a_(poseStack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields directly, replacing whatever values the part held.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}


		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.leftleg7.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			// Dividing by 180/π turns the degree inputs f3 and f4 into radians, e.g. 90 becomes
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every leg takes the same MathHelper.func_76134_b(f) value scaled by f1, negated on
			// the left side and positive on the right, so the two sides swing in opposition; if
			// that value is 0.8 and f1 is 0.5, left legs get -0.4 and right legs 0.4, and with f1
			// at 0 all legs rest at 0.
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.right3.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg6.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.right4.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg5.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.right5.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg4.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.right6.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg3.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.right7.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg2.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.rightleg1.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.leftleg1.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so it applies to this box; every call in the
		// model passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
