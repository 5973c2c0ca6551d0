/*
 * Defines a hostile mob and registers it with Forge. initElements builds the EntityType kept in
 * the static field entity and queues it and a spawn egg for registration. The constructor
 * subscribes two hooks: one adds the mob to every loaded biome's monster spawn list, and one binds
 * ModelHydra and a texture as its renderer on the client. During common setup, init defers
 * attribute registration and sets ground spawn placement. CustomEntity is the mob itself: it has
 * melee, wander and targeting goals and looks up its sounds by name. On death it hands its
 * position and world to HydraEntityDiesProcedure. Every hook reads the static entity, so
 * initElements must have assigned it before any of them fires.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.HydraEntityDiesProcedure;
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
public class HydraEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the registry suppliers, the spawn hooks, the renderer and the packet constructor
	 * of CustomEntity; it stays null until initElements runs.
	 */
	public static EntityType entity = null;

	public HydraEntity(DndmcModElements instance) {
		super(instance, 254);
		// ModelRegistryEvent is posted on the mod event bus, so the client handler goes there,
		// while this object goes on the Forge bus, which carries BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f)
				.func_206830_a("hydra").setRegistryName("hydra");
		// The supplier reads the static field when the registry calls it, not when it is queued,
		// so it hands over whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it is created only after entity has been assigned
		// above; the two ints are the egg's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hydra_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so each biome that fires BiomeLoadingEvent gains this mob
		// with spawn weight 1 and a group size of exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// GlobalEntityTypeAttributes writes a shared global map, so the work is queued to run on
		// the main thread after the parallel setup phase rather than running here.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns on the ground, measured with the motion-blocking-no-leaves heightmap, and
		// MonsterEntity's own spawn check decides whether each spawn is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs each time a renderer is built for this type; it pairs a fresh
			// ModelHydra with a shadow size of 0.5 and the fixed texture below.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHydra(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hydra.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder, overrides four attributes with 0.3, 40, 15
	 * and 9, and stores the built map for entity; each call returns the builder, so it is
	 * reassigned in turn.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Ten parts, each placed at its own point and built from boxes whose coordinates are relative
	 * to that point. Drawing and posing work on these parts by field name.
	 */
	public static class ModelHydra extends EntityModel {
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head1;
		private final ModelRenderer body;
		private final ModelRenderer head2;
		private final ModelRenderer head3;
		private final ModelRenderer head4;
		private final ModelRenderer head5;
		public ModelHydra() {
			field_78090_t = 512;
			field_78089_u = 512;
			// Each leg takes a 6x15x6 box spanning y 0 to 15, then a 6x2x11 box spanning y 15 to
			// 17, which sits directly under the first and reaches 5 units further toward negative
			// z.
			left1 = new ModelRenderer(this);
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			addBoxHelper(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(7.0F, 7.0F, -8.0F);
			addBoxHelper(right1, 150, 94, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right1, 0, 150, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			addBoxHelper(right2, 78, 150, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right2, 118, 142, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);
			left2 = new ModelRenderer(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			addBoxHelper(left2, 59, 99, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left2, 0, 120, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);
			head1 = new ModelRenderer(this);
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			addBoxHelper(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false);
			// The body carries most of the geometry, including the necks and tail as long thin
			// boxes. Two boxes share texture offset 167,181, and two share 0,0, so those pairs
			// draw from the same texture region.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 66, -21.0F, -37.0F, -10.0F, 45, 11, 22, 0.0F, false);
			addBoxHelper(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false);
			addBoxHelper(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false);
			addBoxHelper(body, 0, 99, 18.0F, -39.0F, -42.0F, 8, 8, 43, 0.0F, false);
			addBoxHelper(body, 61, 142, -25.0F, -39.0F, -42.0F, 8, 8, 41, 0.0F, false);
			addBoxHelper(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false);
			addBoxHelper(body, 124, 52, -19.0F, -47.0F, -7.0F, 36, 15, 14, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false);
			addBoxHelper(body, 59, 99, 20.0F, -44.0F, -30.0F, 2, 5, 30, 0.0F, false);
			addBoxHelper(body, 122, 154, -22.0F, -44.0F, -40.0F, 2, 5, 37, 0.0F, false);
			addBoxHelper(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false);
			addBoxHelper(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false);
			addBoxHelper(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false);
			addBoxHelper(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false);
			addBoxHelper(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false);
			// The five heads all use one layout, a 12x12x15 box with a 10x11x10 box in front of it
			// at z -19 or -18. They differ only in their placement point and texture offsets.
			head2 = new ModelRenderer(this);
			head2.func_78793_a(22.0F, -23.0F, -37.0F);
			addBoxHelper(head2, 204, 181, -6.0F, 5.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head2, 0, 99, -5.0F, 6.0F, -19.0F, 10, 11, 10, 0.0F, false);
			head3 = new ModelRenderer(this);
			head3.func_78793_a(-21.0F, -27.0F, -49.0F);
			addBoxHelper(head3, 114, 204, -6.0F, 9.0F, -8.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head3, 89, 21, -5.0F, 10.0F, -18.0F, 10, 11, 10, 0.0F, false);
			head4 = new ModelRenderer(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			addBoxHelper(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);
			head5 = new ModelRenderer(this);
			head5.func_78793_a(14.0F, -41.0F, -54.0F);
			addBoxHelper(head5, 0, 196, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head5, 0, 19, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);
		}

		/**
		 * Each of the ten parts is drawn with the same matrix, buffer, light, overlay and colour,
		 * so a part left out of this list would never appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Divides degrees by 180/π to get radians: a netHeadYaw of 90 gives about 1.571. All five
		 * heads get the same yaw and pitch, so they turn together.
		 */
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The right legs get func_76134_b(limbSwing) times limbSwingAmount and the left legs
			// get its negation, so the two sides swing in opposite phase. When limbSwingAmount is
			// 0, every leg value is 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.right2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.head1.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head1.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head2.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.head3.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head3.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.head4.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head4.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.head5.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head5.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the client factory registered in initElements. It ignores the packet and builds
		 * from the static entity type, so it relies on entity already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet, which makes the client build the mob through the custom
			// client factory and not the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals with priorities 1, 3, 4 and 5 go into field_70714_bg. The mob chases at speed
			// 1.6 during melee and wanders at 1.2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// The target-choosing goals go into field_70715_bh: striking back at whatever hurt it,
			// and seeking the nearest AnkhegEntity.CustomEntity.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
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
			// All three sounds are looked up by name in the Forge sound registry on each call, so
			// they depend on those names being registered under the dndmc namespace.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The inherited death handling runs first, and the procedure is called only after it.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The map keys x, y, z and world are the names under which
				// HydraEntityDiesProcedure receives these values, so a rename here has to match
				// there.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				HydraEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Keeps the renderer's current mirror flag, so a box added through this overload inherits
	 * whatever the last call to the other overload left set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}


	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {

		// The flag is written onto the renderer and stays set after the box is added, which
		// affects later boxes on the same part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
