/*
 * Defines a hostile giant and connects it to the game. initElements builds the entity type and a
 * spawn egg; a biome-load listener adds the giant to the monster spawn list of a fixed set of
 * mountain and snowy biomes; common setup registers its attribute values and ground spawn
 * placement; and a client-only listener binds a renderer that uses the nested box model and one
 * texture. Every one of these steps reads the static entity field, so initElements has to run
 * before any of them.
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
public class CloudGiantEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it. The spawn listener, renderer, attribute setup,
	 * placement registration and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public CloudGiantEntity(DndmcModElements instance) {
		super(instance, 127);
		// The renderer handler goes on the mod event bus, while this object's biome listener goes
		// on the global Forge bus, where BiomeLoadingEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The server factory and the custom client factory are both CustomEntity::new. On the
		// client this resolves to the packet constructor, which matches the packet built in
		// func_213297_N. Tracking range 64 and update interval 3 set how far away and how often
		// clients receive updates.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.5f, 10f)
				.func_206830_a("cloud_giant").setRegistryName("cloud_giant"));
		// Registered as a supplier, so the registry reads entity when it asks rather than now.
		elements.entities.add(() -> entity);
		// The egg spawns this type and sits in the mod's spawn tab. The two ints are the egg's
		// primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -15499129, -6842473, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cloud_giant_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name is compared with the loading biome's name. Names without a namespace default
		// to minecraft, so two of the checked biomes are mod biomes and seven are vanilla. Any
		// match sets the flag, and with no match the method returns without changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:alps").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with a group size of 1 to 1, so each successful spawn places a single giant.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager. The 0.5f argument is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCloudGiant(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cloudgiant.png");
					}
				};
			});
		}
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater defers attribute registration until after the parallel setup phase, so it runs
		// on the main thread instead of inside this handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Candidate spawn spots are taken from the heightmap that skips leaves, so they can lie on
		// the ground under tree canopies. MonsterEntity's static check then accepts or rejects
		// each candidate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values. Each call returns
		// the builder, which is reassigned every time, and the built map is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates to the type constructor with the static entity, so initElements must
			// already have run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 75;
			func_94061_f(false);
			
		}
		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet lets the client build the entity through the custom client
			// factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Goals with a lower number have higher priority when they compete. Movement and
			// attack goals go in the first selector, and target-picking goals go in the second.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets the nearest player. The two false flags are the visibility and reach checks
			// passed to the goal.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		public SoundEvent func_184639_G() {
			// Each call looks up the sound by id in the Forge registry, so these ids must match
			// the names of registered sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}
	}
	public static class ModelCloudGiant extends EntityModel {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelCloudGiant() {
			// Set before any part is created from this model. The texture coordinates used below
			// reach past 180, so they fit inside the 512 square.
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new ModelRenderer(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);


			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// The foot box starts at y 51, directly below the 51-tall leg box (0 to 51). It starts
			// at z -21 instead of -10, so it sticks forward 11 units.
			addBoxHelper(right_leg, 152, 152, -8.5F, 51.0F, -21.0F, 17, 7, 30, 0.0F, false);
			addBoxHelper(right_leg, 80, 130, -8.5F, 0.0F, -10.0F, 17, 51, 19, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			// Uses the same box sizes as the right leg but different texture offsets. The x offset
			// of -12.5 is set against this part's own origin at 12.5.
			addBoxHelper(left_leg, 118, 0, -12.5F, 0.0F, -10.0F, 17, 51, 19, 0.0F, false);
			addBoxHelper(left_leg, 148, 100, -12.5F, 51.0F, -21.0F, 17, 7, 30, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// The second box is a slab 2 units deep at z 12, which is the torso's back face (-9 +
			// 21). At 92 tall, it hangs well below the 59-tall torso.
			addBoxHelper(body, 0, 0, -28.0F, -115.0F, -9.0F, 38, 59, 21, 0.0F, false);
			addBoxHelper(body, 0, 80, -28.0F, -115.0F, 12.0F, 38, 92, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -93.0F, 1.5F);
			addBoxHelper(head, 80, 80, -12.0F, -25.0F, -12.5F, 24, 25, 25, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-19.0F, -93.0F, 5.5F);
			// The box spans x -13 to 0, and the left arm's box spans 0 to 13, so each arm extends
			// outward from its origin at x -19 or 19.
			addBoxHelper(right_arm, 137, 189, -13.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(19.0F, -93.0F, 5.5F);
			addBoxHelper(left_arm, 0, 174, 0.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour values. Rotations set in
			// func_225597_a_ are applied at this point.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotation fields directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// Dividing by 180/π turns degrees into radians. For example, a yaw of 45 gives about
			// 0.785.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The left leg uses the same function of limbSwing as the right leg but with the
			// opposite sign, so the two legs swing in opposite directions. With limbSwingAmount
			// 0.5, they get -0.5f and +0.5f of the same value f.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms step at 0.6662 of the leg rate. The right arm's phase is shifted by π from
			// the left arm's, so the arms also swing against each other.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer currently holds.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before the box is added so the box picks it up. It then stays set on the
		// renderer for later boxes added through the overload above.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
