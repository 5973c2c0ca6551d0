/*
 * Registers a hostile mob type together with its spawn egg, biome spawn entries, attribute values
 * and client renderer, and defines the mob's behaviour and block model. The constructor puts a
 * client model handler on the mod event bus and puts this element on the Forge bus. initElements
 * then builds the EntityType into the static entity field, which biome loading, common setup,
 * attribute setup, renderer registration and client spawning all read, so it has to run before any
 * of them. The client renderer draws ModelMagmin with its texture and adds a second, full-bright
 * pass of the same model through GlowingLayer.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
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
public class MagminEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is a raw type so it can hold the builder's result
	 * after the cast.
	 */
	public static EntityType entity = null;

	public MagminEntity(DndmcModElements instance) {
		super(instance, 261);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with tracking range 64, update interval 3 and a 0.6 by 1.8 box. The
		// custom client factory resolves to the packet constructor of CustomEntity. "magmin" is
		// used both as the builder name and as the registry name.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6F, 1.8F)
				.func_206830_a("magmin").setRegistryName("magmin");
		// The supplier reads the static field only when it is invoked, so it returns the type
		// built just above rather than the null it held at construction.
		elements.entities.add(() -> entity);
		// The egg gets the type, two packed colour ints and the mod's spawn tab as its item group.
		elements.items
				.add(() -> new SpawnEggItem(entity, -14417149, -1020160, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("magmin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag is an OR over the name checks. An id written without a namespace defaults to
		// minecraft, so "plains" matches minecraft:plains, while the abyss biome needs its
		// explicit dndmc prefix.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Reached only for the listed biomes. It adds the type to the monster list with weight 3,
		// in groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues attribute registration to run later on the main thread instead of running it
		// inside this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns go on the ground, using the heightmap that ignores leaves and the standard
		// monster spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Called with the render manager to produce an anonymous MobRenderer for this type,
			// with shadow size 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMagmin(), 0.5f) {
					{
						// The instance initializer adds the glow layer once per renderer instance,
						// so the layer pass is drawn with every render of the base model.
						this.func_177094_a(new GlowingLayer<>(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// This is the same path that GlowingLayer binds, so a texture change must
						// be made in both places.
						return new ResourceLocation("dndmc:textures/magmin.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values (0.3, 10, 0 and 3).
		// Each call returns the builder, so the reassignments simply chain. The built map is
		// stored for entity, which must already be set.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client spawn path: the packet contents are ignored and the static type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so that clients rebuild the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls super first so the base goals stay. Lower numbers win when goals compete.
			// Attack and movement goals go on the first selector and target-choosing goals on the
			// second.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Besides attackers, the only target chosen here is an AnkhegEntity.CustomEntity.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal loot drops first. Then exactly one stack of one block is added, with a count
			// fixed at 1 whatever the looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196814_hQ, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id from the Forge registry on every call rather than
			// being cached.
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
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double i = this.func_226277_ct_();
			double j = this.func_226278_cu_();
			double k = this.func_226281_cx_();
			// The map passed to the procedure holds only the "entity" key, mapped to this mob.
			// Neither the colliding player nor the coordinates go in.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {

		public GlowingLayer(final IEntityRenderer<T, M> entityRendererIn) {
			super(entityRendererIn);
		}

		@Override
		public void func_225628_a_(final MatrixStack matrixStackIn, final IRenderTypeBuffer bufferIn, final int packedLightIn, final T entitylivingbaseIn,
				final float limbSwing, final float limbSwingAmount, final float partialTicks, final float ageInTicks, final float netHeadYaw,
				final float headPitch) {
			// Takes a vertex builder for the magmin texture from the shared buffer, using a
			// separate render type from the base pass.
			final IVertexBuilder vertexBuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_((new ResourceLocation("dndmc:textures/magmin.png"))));
			// The white colour at full alpha leaves the texture untinted. The model is drawn a
			// second time over the base pass at fixed light, so it shows the same brightness
			// whatever the world light.
			this.func_215332_c().func_225598_a_(matrixStackIn, vertexBuilder, /* Maximum light */ 0xF00000, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f,
					1.0f);
		}

	}

	public static class ModelMagmin extends EntityModel<Entity> {
		/**
		 * The six parts have no children. Each is drawn separately and rotates about its own
		 * position.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelMagmin() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			// Each leg is a 4x2x6 foot box under a 4x9x4 shin box. The two legs are positioned at
			// x -2 and x 2.
			addBoxHelper(right_leg, 34, 23, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 30, 34, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			addBoxHelper(left_leg, 24, 15, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 27, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -8.75F, -1.5F, 8, 11, 4, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			addBoxHelper(right_arm, 20, 23, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.4375F, 0.8125F);
			// The head is a 6-unit cube plus three 1-wide boxes on each side (at x -4 and x 3).
			// These step back in z through -1.8125, 0.1875 and 3.1875 while their height shrinks
			// through 3, 2 and 1.
			addBoxHelper(head, 0, 15, -3.0F, -5.4375F, -3.8125F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 34, 23, -4.0F, -5.4375F, -1.8125F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 0, 15, 3.0F, -5.4375F, -1.8125F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 13, 37, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 18, 15, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 12, 27, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 20, 0, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			addBoxHelper(left_arm, 24, 0, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with identical arguments. A part left out of this list would
			// not appear, in either the base pass or the glow pass.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/π; for example, a 90-degree yaw
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing in opposite phase at frequency 1, and arms at frequency 0.6662. With f=0
			// and f1=1 this gives left leg -1, right leg 1, right arm cos(π) = -1 and left arm 1.
			// With f1=0 every limb returns to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float px, float py, float pz, int width, int height, int depth, float growth) {
		// Reuses the renderer's current mirror flag, so mirroring is left unchanged.
		addBoxHelper(renderer, u, v, px, py, pz, width, height, depth, growth, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float px, float py, float pz, int width, int height, int depth, float growth,
			boolean mirror) {
		// The flag stays set on the renderer afterwards, so it also applies to later boxes added
		// through the shorter overload. The box gets an empty name, with the texture offset u, v
		// passed last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", px, py, pz, width, height, depth, growth, u, v);
	}
}
