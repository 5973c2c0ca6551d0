/*
 * Defines a hostile flying Nether mob along with its registration, spawn rules, attributes, AI,
 * sounds, death and collision hooks, and client model and renderer. The constructor puts the model
 * handler on the mod bus and this element on the Forge bus. initElements then builds the static
 * entity type that spawning, setup, attributes and rendering all read afterward. Common setup
 * queues attribute registration and registers spawn placement, and biome loading adds spawn
 * entries. On the client, ModelPhoenix is drawn normally and then again by GlowingLayer.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.PhoenixAshItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AzerPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.PhoenixEntityDiesProcedure;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class PhoenixEntity extends DndmcModElements.ModElement {
	/**
	 * Static type shared by the element, the nested entity, spawning and rendering; it is null
	 * until initElements assigns it, so any code that reads it earlier sees null.
	 */
	public static EntityType entity = null;
	public PhoenixEntity(DndmcModElements instance) {
		super(instance, 461);
		// The model handler goes on the mod bus, where ModelRegistryEvent fires; this instance
		// goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type 0.6 wide and 1.8 tall, tracked within 64 blocks and updated
		// every 3 ticks; the packet constructor is the client factory, so clients build the mob
		// from the spawn packet.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("phoenix").setRegistryName("phoenix");
		// Both suppliers read the static field when invoked, which is after the assignment above,
		// so the spawn egg gets the built type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -33280, -4959488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("phoenix_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only three Nether biomes match by name; any other biome returns before its spawn list is
		// touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// One monster entry with weight 1 and group size 1 to 1, so each successful spawn places a
		// single mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than here, while spawn placement is
		// registered directly: on the ground, using the motion-blocking-no-leaves heightmap and
		// MonsterEntity's static spawn predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer uses a fresh ModelPhoenix with shadow radius 0.5 and adds GlowingLayer
			// in its instance initializer, so every frame the model is drawn once normally and
			// once more by the layer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPhoenix(), 0.5f) {

					{
						this.func_177094_a(new GlowingLayer<>(this));
					}

					// Every instance gets this same texture, which GlowingLayer also uses.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/phoenix.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides five values: movement speed 0.3,
		// max health 175, armor 18, attack damage 13 and flying speed 0.3; the built map is stored
		// globally for the type, which is where its entities read attributes from.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 175);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client factory path: the packet is ignored and the static type is used, so initElements
		 * must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Killing it yields 85 experience; AI is explicitly left enabled.
			field_70728_aV = 85;
			func_94061_f(false);
			// A flying movement controller with max turn 10, paired with a flying navigator so
			// paths run through air rather than along the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets clients construct the mob through the custom
			// client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win: melee at speed 1.6 first, wandering at 1.2 second, then
			// looking around and swimming. Among the goals added here, the only target source is
			// HurtByTargetGoal with no excluded classes, so it turns on whoever hurts it.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal special drops, each call adds one ash item, whatever the looting
			// level.
			this.func_199701_a_(new ItemStack(PhoenixAshItem.block, 1));
		}

		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry name on every call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:phoenixliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phoenixhurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phoenixdeath"));
		}

		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false without running the base fall logic, so falls deal no damage.
			return false;
		}

		/**
		 * Left empty so no fall distance builds up while airborne.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is ignored, so any caller, the base class included, can only switch
			// gravity off.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserts no gravity after the base tick on every tick.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			// particle code
			for (int i = 0; i < 8; i++) {
				double d0 = (double) x + (double) random.nextFloat();
				double d1 = (double) y + (double) random.nextFloat();
				double d2 = (double) z + (double) random.nextFloat();
				int sign = random.nextInt(2) * 2 - 1;
				double d3 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d4 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				double d5 = ((double) random.nextFloat() - 0.5D) * 0.5D;
				field_70170_p.func_195594_a(ParticleTypes.field_197631_x, d0, d1, d2, d3, d4, d5);
			}
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Base death handling runs first; the death procedure then receives only the position
			// and the world, keyed as x, y, z and world.
			super.func_70645_a(source);
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = CustomEntity.this;
			Entity sourceentity = source.func_76346_g();

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				PhoenixEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// After base collision handling, only this entity goes to the collision procedure; the
			// colliding player is not put into the map.
			super.func_70100_b_(sourceentity);
			Entity entity = CustomEntity.this;
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AzerPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("dndmc:textures/phoenix.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}


	public static class ModelPhoenix extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer rightwing;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftwing;
		private final ModelRenderer leftleg;

		public ModelPhoenix() {
			// Texture sheet is 64 by 64, and each box picks its texture corner by texU and texV.
			// Every part has its own rotation point, box coordinates are offsets from that point,
			// and no part is attached to another.
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 1.0F, -0.45F);
			addBoxHelper(head, 29, 10, -1.5F, -1.0F, -8.55F, 3, 1, 4, 0.0F, false);
			addBoxHelper(head, 6, 28, -0.5F, -3.0F, -9.55F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 35, -2.5F, -4.0F, -4.55F, 5, 4, 6, 0.0F, false);
			addBoxHelper(head, 29, 0, -2.5F, -4.0F, 1.45F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 0, 28, 1.5F, -4.0F, 1.45F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 6, 23, 1.5F, -4.0F, 3.45F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 23, -2.5F, -4.0F, 3.45F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 9, 12, -2.5F, -4.0F, 4.45F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 5, 11, 1.5F, -4.0F, 4.45F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 45, 23, -1.5F, -3.0F, -8.55F, 3, 2, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(7.0F, 13.0F, -2.0F);
			addBoxHelper(body, 0, 0, -10.0F, -7.0F, -1.0F, 7, 6, 15, 0.0F, false);
			addBoxHelper(body, 28, 34, -9.0F, -7.0F, 14.0F, 5, 4, 6, 0.0F, false);
			addBoxHelper(body, 28, 44, -8.0F, -7.0F, 20.0F, 3, 3, 6, 0.0F, false);
			addBoxHelper(body, 46, 46, -8.0F, -11.0F, -1.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 14, 46, -8.0F, -12.0F, 0.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, -8.0F, -10.0F, -2.0F, 3, 8, 3, 0.0F, false);

			rightwing = new ModelRenderer(this);
			rightwing.func_78793_a(-3.0F, 6.5F, 3.0F);
			addBoxHelper(rightwing, 0, 21, -26.0F, -0.5F, -6.0F, 26, 1, 1, 0.0F, false);
			addBoxHelper(rightwing, 23, 23, -12.0F, -0.5F, -5.0F, 6, 1, 10, 0.0F, false);
			addBoxHelper(rightwing, 29, 0, -16.0F, -0.5F, -5.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(rightwing, 14, 37, -18.0F, -0.5F, -5.0F, 2, 1, 8, 0.0F, false);
			addBoxHelper(rightwing, 43, 37, -19.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(rightwing, 44, 10, -20.0F, -0.5F, -5.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(rightwing, 0, 45, -22.0F, -0.5F, -5.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(rightwing, 0, 23, -23.0F, -0.5F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(rightwing, 11, 10, -26.0F, -0.5F, -5.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(rightwing, 9, 0, -25.0F, -0.5F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(rightwing, 0, 11, -24.0F, -0.5F, -5.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(rightwing, 0, 23, -6.0F, -0.5F, -5.0F, 6, 1, 11, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-1.8333F, 12.0F, 10.1667F);
			addBoxHelper(rightleg, 0, 51, -1.1667F, 0.0F, -1.1667F, 3, 2, 3, 0.0F, false);
			addBoxHelper(rightleg, 23, 23, -1.1667F, 2.0F, -0.1667F, 2, 4, 2, 0.0F, false);
			addBoxHelper(rightleg, 46, 0, -1.1667F, 6.0F, -3.1667F, 2, 1, 4, 0.0F, false);

			// Mirrors the right wing: each box's x range is reflected, so the right spar spans -26
			// to 0 and the left spans 0 to 26, and mirror true flips the texture to match.
			leftwing = new ModelRenderer(this);
			leftwing.func_78793_a(4.0F, 6.5F, 3.0F);
			addBoxHelper(leftwing, 0, 21, 0.0F, -0.5F, -6.0F, 26, 1, 1, 0.0F, true);
			addBoxHelper(leftwing, 23, 23, 6.0F, -0.5F, -5.0F, 6, 1, 10, 0.0F, true);
			addBoxHelper(leftwing, 29, 0, 12.0F, -0.5F, -5.0F, 4, 1, 9, 0.0F, true);
			addBoxHelper(leftwing, 14, 37, 16.0F, -0.5F, -5.0F, 2, 1, 8, 0.0F, true);
			addBoxHelper(leftwing, 43, 37, 18.0F, -0.5F, -5.0F, 1, 1, 7, 0.0F, true);
			addBoxHelper(leftwing, 44, 10, 19.0F, -0.5F, -5.0F, 1, 1, 6, 0.0F, true);
			addBoxHelper(leftwing, 0, 45, 20.0F, -0.5F, -5.0F, 2, 1, 5, 0.0F, true);
			addBoxHelper(leftwing, 0, 23, 22.0F, -0.5F, -5.0F, 1, 1, 4, 0.0F, true);
			addBoxHelper(leftwing, 11, 10, 25.0F, -0.5F, -5.0F, 1, 1, 1, 0.0F, true);
			addBoxHelper(leftwing, 9, 0, 24.0F, -0.5F, -5.0F, 1, 1, 2, 0.0F, true);
			addBoxHelper(leftwing, 0, 11, 23.0F, -0.5F, -5.0F, 1, 1, 3, 0.0F, true);
			addBoxHelper(leftwing, 0, 23, 0.0F, -0.5F, -5.0F, 6, 1, 11, 0.0F, true);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.8333F, 12.0F, 10.1667F);
			addBoxHelper(leftleg, 0, 51, -1.8333F, 0.0F, -1.1667F, 3, 2, 3, 0.0F, true);
			addBoxHelper(leftleg, 23, 23, -0.8333F, 2.0F, -0.1667F, 2, 4, 2, 0.0F, true);
			addBoxHelper(leftleg, 46, 0, -0.8333F, 6.0F, -3.1667F, 2, 1, 4, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red,
								 float green, float blue, float alpha) {
			// Parts draw in this order with the caller's light, overlay and color; since none is a
			// child of another, the head rotation set below moves only the head.
			head.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightwing.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftwing.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles directly, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Converts degrees to radians: a yaw of 90 becomes 90 / 57.2958 = 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Only the right wing adds π, so the wings turn in opposite directions. With
			// limbSwingAmount 0 they rest at 0.
			this.rightwing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// 0.6662 sets the flap rate, one full cycle per 2π / 0.6662 ≈ 9.43 of limbSwing; at
			// limbSwing 0 with amount 0.5 the left wing gets cos(0) * 0.5 = 0.5 and the right gets
			// cos(π) * 0.5 = -0.5.
			this.leftwing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves the flag as
		// it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is stored on the renderer and stays set for later boxes, including those added
		// through the shorter overload; the box gets an empty part name and size dx, dy, dz, grown
		// by delta.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
