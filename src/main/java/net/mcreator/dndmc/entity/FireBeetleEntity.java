/*
 * Defines a hostile beetle mob for a Forge mod: its entity type, spawn egg, biome spawns, base
 * attributes, client model, a renderer with a second glowing pass, and its AI. The constructor
 * registers a model handler on the mod bus and this object on the Forge bus. initElements then
 * builds the type into the static entity field. The spawn rules, attribute setup, renderer, egg
 * and client-side constructor all read that field later, so initElements must run before any of
 * them. init then queues the attributes and sets ground placement, and BiomeLoadingEvent adds the
 * mob to five biomes.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.item.Items;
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
public class FireBeetleEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the other members read this shared static, so any use before
	 * then sees null.
	 */
	public static EntityType entity = null;
	public FireBeetleEntity(DndmcModElements instance) {
		super(instance, 243);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
	
		// Sets the client factory to the packet constructor of CustomEntity, so a client receiving
		// the spawn packet from func_213297_N rebuilds the same class; the floats 0.8 and 2 are
		// passed together to the builder.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)
				.func_206830_a("fire_beetle").setRegistryName("fire_beetle");
			// The supplier reads entity lazily, so it returns the type built just above rather
			// than the null the field held when the constructor ran.
			elements.entities.add((Supplier<EntityType<?>>) () -> entity);

			// The egg is built only when the supplier is called, and it captures whatever entity
			// holds at that moment.
			elements.items.add((Supplier<Item>) () ->new SpawnEggItem(entity, -16185079, -65536, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("fire_beetle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
	// Each matching name sets the flag. A name matching none of the five, or a null name (equals
	// then returns false), leaves the flag false and ends the method without adding spawns.
	boolean biomeCriteria = false;
	if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
	if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
	if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
	if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
	if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
	if (!biomeCriteria)
		return;
		// Adds the mob to the monster spawn list with weight 5 and groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
			.add(new MobSpawnInfo.Spawners(entity, 5, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued instead of set directly, so setupAttributes runs later. Placement
		// is registered at once and needs entity to be built already.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	

	}
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer made here draws ModelFireBeetle with a 0.5 shadow size and adds a
			// GlowingLayer in its instance initializer, so the model is drawn twice per frame:
			// once normally and once by the layer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFireBeetle(),
						0.5f) {
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}

					// Builds a new location on each call; the same path is also written in
					// GlowingLayer, so changing the texture means editing both.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/firebeetle.png");
					}

				};
			});
		
		}
		
	}
	private void setupAttributes() {
		// Starts from the mob defaults and overrides four attributes with 0.3, 10, 11 and 3; each
		// call returns the builder, and reassigning it keeps the chain. The finished map is stored
		// against entity, so this must run after initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Second render pass that redraws the parent renderer's model with the beetle texture.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// Ignores packedLightIn and the animation arguments, and passes a fixed light value
			// with white, fully opaque color, so this pass does not follow the light level around
			// the mob; the pose is whatever the model last set.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("dndmc:textures/firebeetle.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Block model with a body, a head and six legs, each a ModelRenderer whose boxes are added
	 * once in the constructor and then only rotated per frame.
	 */
	public static class ModelFireBeetle extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer head;

		public ModelFireBeetle() {
			// Sets both texture sheet dimensions to 128, which the texU and texV offsets below
			// must fit within.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 21.0F, 3.0F);
			addBoxHelper(bone, 36, 39, -7.0F, -12.0F, 9.0F, 14, 11, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -8.0F, -13.0F, -17.0F, 16, 13, 26, 0.0F, false);

			bone2 = new ModelRenderer(this);
			// bone2 to bone4 form one row of legs and bone5 to bone7 the mirrored row. Each pair
			// shares a pivot (z of -8.5, -0.5 and 7.5, eight apart) and the same three texture
			// regions, and differs only in x offsets and the mirror flag.
			bone2.func_78793_a(-8.0F, 13.0F, -8.5F);
			addBoxHelper(bone2, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false);
			addBoxHelper(bone2, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false);
			addBoxHelper(bone2, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-8.0F, 13.0F, -0.5F);
			addBoxHelper(bone3, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false);
			addBoxHelper(bone3, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false);
			addBoxHelper(bone3, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-8.0F, 13.0F, 7.5F);
			addBoxHelper(bone4, 58, 12, -8.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, false);
			addBoxHelper(bone4, 66, 39, -8.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, false);
			addBoxHelper(bone4, 53, 54, -7.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-8.0F, 13.0F, -8.5F);
			// Passing true sets the part's mirror flag, which stays set for later boxes on this
			// part.
			addBoxHelper(bone5, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true);
			addBoxHelper(bone5, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true);
			addBoxHelper(bone5, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-8.0F, 13.0F, -0.5F);
			addBoxHelper(bone6, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true);
			addBoxHelper(bone6, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true);
			addBoxHelper(bone6, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-8.0F, 13.0F, 7.5F);
			addBoxHelper(bone7, 58, 12, 21.0F, 1.0F, -1.5F, 3, 9, 3, 0.0F, true);
			addBoxHelper(bone7, 66, 39, 21.0F, 10.0F, -3.5F, 3, 1, 5, 0.0F, true);
			addBoxHelper(bone7, 53, 54, 16.0F, 0.0F, -1.5F, 7, 3, 3, 0.0F, true);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 15.0F, -14.0F);
			addBoxHelper(head, 0, 68, -7.0F, 2.0F, -10.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(head, 54, 67, -8.0F, 2.0F, -14.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(head, 63, 67, 2.0F, 2.0F, -10.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(head, 67, 7, 5.0F, 2.0F, -14.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(head, 0, 39, -5.0F, -4.0F, -9.0F, 9, 8, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws each part in a fixed order with the same arguments; a new part must be added
			// here or it will never render.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles of one part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are divided by 180/π to get radians; 90
			// becomes about 1.571.
			this.head.field_78796_g = f3 / (float) (180 / Math.PI);
			this.head.field_78795_f = f4 / (float) (180 / Math.PI);
			// Legs swing around x by a periodic function of the walk position f, scaled by the
			// walk amount f1. bone2, bone3 and bone4 use -1 and bone5, bone6 and bone7 use +1, so
			// the two rows move in opposite phase: if the function gives 0.5 and f1 is 1, the
			// first row gets -0.5 and the second +0.5. With f1 at 0, every leg rests at 0.
			this.bone3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.bone2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.bone5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.bone7.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.bone6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}

	}

	public static
	@OnlyIn(Dist.CLIENT)
	void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Without a mirror argument, this reuses the renderer's current mirror flag, so the result
		// depends on the previous call on the same renderer.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	public static @OnlyIn(Dist.CLIENT) void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written before the box is added and is left set afterward.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side constructor reached through the client factory; it ignores the packet
			// and uses the static entity type, so initElements must also have run on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity to clients, where the custom client
			// factory builds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Action goals go to one selector and target goals to the other; within each selector,
			// lower numbers take precedence. The nearest-player goal passes false for both its
			// sight and nearby checks.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}
		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			// Drops one stack of a fixed item after the inherited drops, regardless of looting or
			// whether the mob was hit recently.
			this.func_199701_a_(new ItemStack(Items.field_151065_br, 1));
		}
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call, so the ids must
			// match registered sound names.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:firebeetleliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:firebeetlehurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:firebeetledeath"));
		}
		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Runs on every player collision, so the procedure fires repeatedly while a player
			// keeps touching the mob.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			{
				// The procedure receives only this mob, under the key "entity", and not the
				// colliding player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
