/*
 * Sets up a hostile mob. initElements builds the entity type into the static entity field and
 * queues it and a spawn egg for registration. The Forge bus handler adds the mob to the monster
 * spawn list of a fixed set of biomes, and init schedules its attributes and ground spawn rule.
 * CustomEntity supplies its goals and sounds, while ModelRegisterHandler binds, on the client
 * only, a MobRenderer that draws ModelAarakocra with one texture. The other hooks all read the
 * static entity, so initElements must run before them or they see null.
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
public class AarakocraEntity extends DndmcModElements.ModElement {
	/**
	 * This field is shared by every hook below and stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public AarakocraEntity(DndmcModElements instance) {
		super(instance, 88);
		// ModelRegistryEvent is fired on the mod event bus, so the renderer handler is registered
		// there, while BiomeLoadingEvent arrives on MinecraftForge.EVENT_BUS, which is why this
		// instance is registered on that bus as well.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both sides: the builder uses the (type, world) constructor, and
		// the client factory uses the packet constructor, which reads the static entity field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("aarakocra").setRegistryName("aarakocra");
		// The registry lists call these suppliers later, and the egg lambda reads the static
		// entity only when it runs, so entity must be assigned first.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed RGB values.
		elements.items.add(() -> new SpawnEggItem(entity, -4671304, -2968576, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("aarakocra_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag stays false unless the biome's name equals one of the listed ids. Ids without a
		// namespace resolve to minecraft, so mountains matches minecraft:mountains but not
		// dndmc:mountains.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:alps").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:sky_forest").equals(event.getName()))
			biomeCriteria = true;
		// A biome that matches none of the names is left untouched.
		if (!biomeCriteria)
			return;
		// Spawners takes the type, a weight, and the minimum and maximum group size, so matching
		// biomes get weight 4 and groups of 1 to 11.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 4, 1, 11));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup goes through DeferredWorkQueue so that it runs on the main thread once
		// parallel setup is done, rather than inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and builds a new renderer on each call; 0.5f
			// is the MobRenderer's shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAarakocra(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/aarakocra.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base builder and overrides four attributes with 0.3, 18, 12 and 6.
	 * Each call returns the builder, so the result is reassigned, and the built map is then stored
	 * against entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The custom client factory uses this constructor. It ignores the packet and builds with
		 * the static entity type, so entity must already be assigned.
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
			// Sending Forge's spawning packet is what routes client-side construction through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept and these are added to them. In each selector a lower
			// number is tried first, so targeting gargoyles at 1 outranks retaliating at 4, and
			// melee at 2 outranks wandering, looking and swimming.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal<>(this, GargoyleEntity.CustomEntity.class, false, false));
			// 1.2 is the speed multiplier used while chasing a target.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the registry by name instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagleliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// This DamageSource overload and the no-argument method below both return the
			// eagledeath sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:eagledeath"));
		}
	}

	/**
	 * The constructor positions the parts and fills them with boxes, the render override draws
	 * them, and the pose method moves only the head and the four limbs each frame, leaving body
	 * fixed.
	 */
	public static class ModelAarakocra extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelAarakocra() {
			// Both fields are set before any ModelRenderer is built from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Each part gets three position floats, then boxes whose texU and texV pick a texture
			// offset and whose last three ints give the box size, for example 4, 2 and 6 here.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 10, 42, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 36, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 20, 27, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Besides the torso, body holds thin 1-wide columns placed symmetrically about the
			// torso's centre x of 2.25, plus three strips 6, 4 and 2 wide centred beneath it.
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 28, 12, -3.75F, -13.75F, 2.5F, 1, 12, 1, 0.0F, false);
			addBoxHelper(body, 16, 30, -3.75F, -1.75F, 2.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(body, 38, 52, 7.25F, -13.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 14, 50, -2.75F, -13.75F, 2.5F, 1, 20, 1, 0.0F, false);
			addBoxHelper(body, 10, 50, 6.25F, -13.75F, 2.5F, 1, 20, 1, 0.0F, false);
			addBoxHelper(body, 0, 45, -1.75F, -13.75F, 2.5F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 30, 42, 5.25F, -13.75F, 2.5F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 54, 54, -4.75F, -14.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 34, 52, 8.25F, -14.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 46, 52, -5.75F, -15.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 50, 50, 9.25F, -15.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 42, 52, -6.75F, -16.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 24, 50, 10.25F, -16.75F, 2.5F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 18, 50, -8.75F, -16.75F, 2.5F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 4, 45, 11.25F, -16.75F, 2.5F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 58, 0, -9.75F, -15.75F, 2.5F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 55, 35, 13.25F, -15.75F, 2.5F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 58, 58, -10.75F, -14.75F, 2.5F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 54, 0, 14.25F, -14.75F, 2.5F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 50, 28, -0.75F, 0.25F, -2.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 21, 3, 0.25F, 1.25F, -2.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 5, 23, 1.25F, 2.25F, -2.5F, 2, 1, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 40, 12, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			// Only the right arm carries extra thin boxes running along z in both directions from
			// its lower end; the left arm has a single box.
			addBoxHelper(right_arm, 14, 14, -2.0F, 10.0F, 1.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -2.0F, 10.0F, -13.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -2.0F, 10.0F, -17.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 23, -2.0F, 9.0F, -15.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 13, 22, -2.0F, 11.0F, -15.0F, 1, 1, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// After the first 6x6x6 cube, the head boxes stick out towards negative z, reaching z
			// -8.
			addBoxHelper(head, 26, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 13, 18, -2.0F, -3.0F, -4.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 2, 2.0F, -2.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 21, 0, -2.0F, -3.0F, -5.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 30, 22, -1.0F, -3.0F, -7.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 18, 22, -1.0F, -2.0F, -8.0F, 2, 2, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 36, 36, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All six parts are drawn in this fixed order with the same light, overlay and colour.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes x, y and z straight into the same three fields that the pose method below sets.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one input and differ only in sign, so they always move opposite each
			// other, while the arms use the 0.6662 factor with inputs π apart. Every value scales
			// with limbSwingAmount, so an amount of 0 leaves all four limbs at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// This overload keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written onto the renderer itself, so it stays set for boxes added later
		// through the short overload.
		renderer.field_78809_i = mirror;
		// Forwards the call with an empty name and with the texture offsets moved to the end of
		// the argument list.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
