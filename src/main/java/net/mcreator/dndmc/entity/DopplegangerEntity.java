/*
 * Registers a hostile humanoid mob named doppleganger, with its spawn egg, natural spawning,
 * attributes, AI goals, sounds and a client-side model and renderer. The outer element builds the
 * EntityType in initElements and keeps it in the static field entity, which every other part
 * reads, so initElements must run before the spawn, setup and render hooks fire. The constructor
 * subscribes handlers on both event buses. init then defers the attribute setup and registers
 * ground placement. CustomEntity holds the mob's behaviour, and ModelDoppleganger builds six boxed
 * parts and swings the head, arms and legs each frame.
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
public class DopplegangerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. The spawn egg, biome spawner, attribute map, renderer
	 * and packet constructor all read it later.
	 */
	public static EntityType entity = null;
	public DopplegangerEntity(DndmcModElements instance) {
		super(instance, 21);
		// ModelRegistryEvent arrives on the mod event bus, so the client render hook is registered
		// there, while BiomeLoadingEvent arrives on the Forge bus, which is why this element is
		// also registered on MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor of CustomEntity, which pairs
		// with the Forge spawning packet returned by func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("doppleganger").setRegistryName("doppleganger");
		// Both registrations are lambdas, so they read entity when the registry calls them, after
		// the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() ->
		new SpawnEggItem(entity, -15330718, -3160576, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("doppleganger_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds one MONSTER spawner to every biome that loads, with weight 2 and a group size of
		// exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(DopplegangerEntity.entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later on the work queue rather than inside the setup event
		// itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer made here draws ModelDoppleganger with a 0.5 shadow size and always
			// binds the same texture, whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(DopplegangerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDoppleganger(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/doppleganger.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the default map of MobEntity and overrides four attributes. Each call
		// returns the builder, which is reassigned so the chain carries over.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 52.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6.0);
		// The built map is stored under the shared entity type, so it applies to every
		// doppleganger.
		GlobalEntityTypeAttributes.put(DopplegangerEntity.entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet itself is ignored, and the type comes from the static field, so this
		 * only works once initElements has assigned it.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(DopplegangerEntity.entity, world);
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
			// The melee and wandering goals go into field_70714_bg. The two targeting goals go
			// into field_70715_bh, where HurtByTargetGoal has a lower number than the goal that
			// picks the nearest player.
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
		public SoundEvent func_184639_G() {
			// Each sound is looked up by its dndmc resource key on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dopplegangerdeath"));
		}
	}

	public static class ModelDoppleganger extends EntityModel {
		/**
		 * Each part is a separate ModelRenderer so the angles set in func_225597_a_ can move it on
		 * its own.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelDoppleganger() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 9.8333F, 1.3333F);
			// Each leg gets a flat 4x1x5 box at its base and a 4x13x4 column above it. Both are
			// unmirrored.
			DopplegangerEntity.addBoxHelper(right_leg, 42, 25, -2.5F, 13.1667F, -2.3333F, 4, 1, 5, 0.0F, false);
			DopplegangerEntity.addBoxHelper(right_leg, 30, 31, -2.5F, 0.1667F, -1.3333F, 4, 13, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 10.0F, 1.25F);
			DopplegangerEntity.addBoxHelper(left_leg, 38, 19, -1.5F, 13.0F, -2.25F, 4, 1, 5, 0.0F, false);
			DopplegangerEntity.addBoxHelper(left_leg, 14, 31, -1.5F, 0.0F, -1.25F, 4, 13, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-9.0F, 24.0F, 0.0F);
			// The torso uses two boxes, an 8x6x4 lower piece and a 10x7x5 upper piece, placed
			// relative to a pivot set off by -9 on x.
			DopplegangerEntity.addBoxHelper(body, 18, 21, 5.0F, -20.0F, 0.0F, 8, 6, 4, 0.0F, false);
			DopplegangerEntity.addBoxHelper(body, 0, 0, 4.0F, -27.0F, -1.0F, 10, 7, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.5F);
			DopplegangerEntity.addBoxHelper(right_arm, 30, 0, -4.0F, -2.0F, -1.5F, 3, 15, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			DopplegangerEntity.addBoxHelper(head, 0, 12, -3.0F, -10.0F, -1.0F, 6, 8, 5, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.5F);
			DopplegangerEntity.addBoxHelper(left_arm, 0, 25, 1.0F, -2.0F, -1.5F, 3, 15, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same matrix, light, overlay and colour, so tinting
			// applies to the whole model.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the same three angle fields as the animation code, which lets a part be given a
		 * fixed pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides the degree values by 180/π to get radians, so a yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use opposite signs on the same function of limbSwing, so they swing against
			// each other. Both scale by limbSwingAmount, and an amount of zero leaves every limb
			// at zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// The arms use limbSwing scaled by 0.6662, and the right arm adds π to its argument so
			// it moves against the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.0f * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.0f * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes on the renderer's current mirror flag, so a box keeps whatever flag an earlier
		// call left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set before the box is added and is left set afterwards, so it also carries
		// into later calls of the short overload on the same renderer.
		renderer.field_78809_i = mirror;
		// The texture offsets move from the front of the argument list to the end, and the box
		// gets an empty string as its name.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
