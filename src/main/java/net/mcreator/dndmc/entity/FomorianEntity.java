/*
 * Registers a hostile giant mob: its entity type and spawn egg, natural spawning in a fixed set of
 * biomes, base attributes, AI goals, sounds, and a client-side box model with walking animation.
 * The mod framework calls initElements first to build the type into the shared static field, and
 * later init, the event handlers and the entity constructors all read that field. So initElements
 * must run before anything else here touches it. On the client, the model-registry event binds a
 * renderer that pairs ModelFomorian with a fixed texture. The model's boxes are built through the
 * two addBoxHelper overloads at the bottom.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneMaceItem;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
public class FomorianEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, assigned once in initElements and read by every other step, including
	 * the network constructor of CustomEntity.
	 */
	public static EntityType entity = null;

	public FomorianEntity(DndmcModElements instance) {
		super(instance, 290);
		// Model registration listens on the mod event bus, while this instance goes on the game
		// event bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the custom client
		// factory, so entities spawned from the packet in func_213297_N are rebuilt through the
		// packet constructor.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.5f, 10.0f)
				.func_206830_a("fomorian").setRegistryName("fomorian"));
		// Both suppliers read the static field only when invoked, so registration has to happen
		// after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13695690, -2916602, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("fomorian_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name check only ever sets the flag, so a biome matching any one of the twelve names
		// qualifies. For example, "mountains" sets it and the spawner is added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		// Names without a namespace resolve to the default minecraft namespace.
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// One monster spawner entry with weight 1 and a group size of exactly 1 to 1, so at most
		// one Fomorian spawns per spawn attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inside this setup call. Until
		// it runs, the type has no attribute map.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the motion-blocking height that ignores leaves, and
		// they use the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer overrides the texture lookup to return the same texture for
			// every entity. The shadow radius is 0.5.
			RenderingRegistry.registerEntityRenderingHandler(FomorianEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFomorian(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/fomorian.png");
						}
					});
		}
	}
	private void setupAttributes() {
		// Starts from the generic mob attribute set and overrides four base values: 0.3, 149, 14
		// and 9, one per attribute in that order. Each builder call returns the builder, which is
		// reassigned before the map is finally built and stored for the type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 149);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and relies on the static type, so a client spawn before
			// initElements would pass null as the type.
			this(FomorianEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each new instance is configured the same way here, including a fresh single stone
			// mace in the main hand.
			field_70728_aV = 55;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneMaceItem.block, 1));
		}

		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so clients build the entity through the custom client
			// factory instead of vanilla spawn handling.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps any goals the superclass adds. Lower numbers win when goals in the same
			// selector conflict.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// Targeting goals go into the second selector: retaliation at 2 and player hunting at
			// 6. Movement and behaviour goals go into the first.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public net.minecraft.util.SoundEvent func_184639_G() {
			// Sound events are looked up by registry name on each call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}
	}

	public static class ModelFomorian extends EntityModel {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelFomorian() {
			// Sets the texture sheet to 512 by 512, which the texture offsets passed to
			// addBoxHelper below are measured against.
			field_78090_t = 512;
			field_78089_u = 512;
			measure = new ModelRenderer(this);
			// This part gets a pivot point but no boxes.
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// Each helper call gives texture offset u, v, then box corner x, y, z relative to the
			// pivot, then size and inflation. Every call in this model passes false for mirroring.
			addBoxHelper(right_leg, 0, 180, -9.5F, 51.0F, -22.0F, 18, 7, 31, 0.0F, false);
			addBoxHelper(right_leg, 155, 155, -9.5F, 8.0F, -10.0F, 18, 43, 19, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			addBoxHelper(left_leg, 152, 63, -12.5F, 8.0F, -10.0F, 18, 43, 19, 0.0F, false);
			addBoxHelper(left_leg, 57, 142, -12.5F, 51.0F, -22.0F, 18, 7, 31, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			addBoxHelper(body, 0, 0, -32.0F, -111.0F, -9.0F, 46, 63, 21, 0.0F, false);
			addBoxHelper(body, 134, 0, -30.0F, -109.0F, -11.0F, 42, 61, 2, 0.0F, false);
			addBoxHelper(body, 0, 84, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 91, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 95, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false);
			addBoxHelper(body, 82, 84, -21.0F, -36.0F, -8.0F, 23, 20, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -86.0F, -2.5F);
			addBoxHelper(head, 0, 118, -10.0F, -26.0F, -19.5F, 20, 28, 24, 0.0F, false);
			addBoxHelper(head, 0, 13, -8.0F, -16.0F, -20.5F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 10, 99, 2.0F, -13.0F, -20.5F, 6, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 99, -11.0F, -16.0F, -15.5F, 1, 5, 8, 0.0F, false);
			addBoxHelper(head, 0, 0, 10.0F, -16.0F, -15.5F, 1, 5, 8, 0.0F, false);
			addBoxHelper(head, 36, 99, -11.0F, -17.0F, -13.5F, 1, 4, 8, 0.0F, false);
			addBoxHelper(head, 18, 99, 10.0F, -17.0F, -13.5F, 1, 4, 8, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-15.0F, -89.0F, 5.5F);
			addBoxHelper(right_arm, 214, 214, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
			// A long box reaching 57 units forward from the right hand, drawn as part of the arm
			// so it follows the arm's swing.
			addBoxHelper(right_arm, 77, 77, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false);
			addBoxHelper(right_arm, 58, 91, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(15.0F, -89.0F, 5.5F);
			addBoxHelper(left_arm, 98, 180, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Draws each part in turn with the same light, overlay and colour, and no per-part
			// tinting.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotation of the given part in one call.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Divides by 180/π to turn degrees into radians. For example, a head yaw of 90 gives
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cosine of the swing position with opposite signs, scaled by the swing
			// amount f1. With f = 0 and f1 = 1, the left leg gets -1 and the right leg gets 1.
			// With f1 = 0 the limbs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms swing at 0.6662 times the leg frequency, and the right arm is offset by π.
			// At f = 0 and f1 = 1 this gives the right arm -1 and the left arm 1, so the arms
			// swing opposite each other.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Reuses whatever mirror flag the renderer currently holds, so the result depends on the
		// last explicit-mirror call made on it.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so later boxes added through the
		// other overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
