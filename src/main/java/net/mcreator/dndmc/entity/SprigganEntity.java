/*
 * Defines a hostile melee mob and hooks it into game startup: initElements builds the entity type
 * into the static entity field and queues suppliers for it and its spawn egg, the constructor
 * subscribes to the mod and game event buses, addFeatureToBiomes adds it to monster spawns in
 * jungle, taiga and swamp biomes, and init registers its attributes and ground placement. Each of
 * those later steps reads the static entity field, so initElements must have run before them.
 * CustomEntity carries the AI goals and sounds, while on the client ModelSpriggan builds the body
 * from boxes and swings its limbs, drawn by the renderer that ModelRegisterHandler registers.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
public class SprigganEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every method here and by the renderer, attribute and spawn registrations, so it
	 * stays null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public SprigganEntity(DndmcModElements instance) {
		super(instance, 479);
		// The mod event bus is the one that delivers ModelRegistryEvent, so the handler registered
		// here is what installs the client renderer.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Registering on the game bus is what routes BiomeLoadingEvent to addFeatureToBiomes;
		// without it the mob would gain no natural spawns.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// setCustomClientFactory(CustomEntity::new) resolves to the packet constructor, which lets
		// the client build instances from the spawn packet sent by func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("spriggan").setRegistryName("spriggan");
		// The lambda reads the static field only when it is called, so it returns whatever
		// initElements stored, not a value captured earlier.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so entity must already be assigned when the
		// supplier runs; the two color ints are passed through unchanged.
		elements.items.add(
				() -> new SpawnEggItem(entity, -15846906, -12778492, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("spriggan_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check below only ever sets the flag, so matching any one of the fourteen names is
		// enough and order does not matter.
		boolean biomeCriteria = false;
		// A ResourceLocation with no namespace gets the minecraft namespace, so only the vanilla
		// biomes listed here match; a null event name never equals one, so it adds no spawn.
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("bamboo_jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		// Any other biome leaves its spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Weight 4 with groups of 3 to 12; since the event fires once per biome load, each
		// matching biome gets one entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater moves the attribute registration onto the main thread after the parallel setup
		// stage, since GlobalEntityTypeAttributes is a shared map.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the heightmap that ignores leaves, and each
		// position is further checked by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f is the shadow radius; a new ModelSpriggan is built per renderer, not
				// per entity.
				return new MobRenderer(renderManager, new ModelSpriggan(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/spriggan.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set so the four values below add to or override it
		// rather than replacing it.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// Each func_233815_a_ call returns the builder, so reassigning keeps the chain; the four
		// values set are 0.3, 16, 9 and 4.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		// Keyed by the static entity type, so this must run after initElements has assigned it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are not read; the type always comes from the static field.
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
			// A Forge spawn packet is what makes the client use the custom client factory instead
			// of the vanilla entity path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals the parent class adds before these are
			// appended.
			super.func_184651_r();
			// Lower numbers win when goals conflict, so attacking outranks wandering; the false
			// means the chase is not kept up once the target is lost from view.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Goes into field_70715_bh, not the selector used by the other goals, so retaliation
			// targeting runs alongside movement goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by name on every call rather than cached, so it reflects the registry at
			// call time; the hurt and death sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

	}

	public static class ModelSpriggan extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		/**
		 * Each part is created, given a pivot with func_78793_a, and then filled with boxes placed
		 * relative to that pivot.
		 */
		public ModelSpriggan() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			// Arguments are texture offset u, v, box corner x, y, z, box size dx, dy, dz, an
			// inflate of 0 and mirroring off.
			addBoxHelper(right_leg, 0, 26, -1.5F, 6.0F, -4.75F, 3, 3, 7, 0.0F, false);
			addBoxHelper(right_leg, 36, 0, -1.5F, 0.0F, -1.75F, 3, 6, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 17, 13, -4.5F, 0.0F, -2.5F, 6, 2, 1, 0.0F, false);
			addBoxHelper(left_leg, 25, 0, -3.5F, 2.0F, -2.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(left_leg, 15, 19, -1.5F, 6.0F, -4.5F, 3, 3, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 36, -1.5F, 0.0F, -1.5F, 3, 6, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			addBoxHelper(right_arm, 20, 29, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
			addBoxHelper(right_arm, 42, 27, -2.0F, 6.0F, -1.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 30, 3, -2.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 13, 29, -2.0F, 6.0F, -6.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 14, 39, -2.0F, 5.0F, -7.0F, 1, 2, 1, 0.0F, false);
			// The right-arm boxes from here on extend far forward along negative z, down to z =
			// -17 from the pivot.
			addBoxHelper(right_arm, 10, 46, -2.0F, 5.0F, -17.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(right_arm, 36, 13, -2.0F, 10.0F, -16.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 14, 36, -2.0F, 4.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 10, 36, -2.0F, 3.0F, -9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 41, 41, -2.0F, 2.0F, -14.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(right_arm, 0, 36, -2.0F, 3.0F, -15.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 34, 1, -2.0F, 4.0F, -16.0F, 1, 2, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 18, 6, -3.0F, -3.0F, -1.5F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 40, 10, -4.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false);
			addBoxHelper(head, 35, 21, 3.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false);
			addBoxHelper(head, 18, 0, 4.0F, -2.0F, 0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 12, -5.0F, -2.0F, 0.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 25, 2, 5.0F, -2.0F, 0.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 22, 16, -7.0F, -2.0F, 0.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 28, 29, 7.0F, -2.0F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 17, 29, -9.0F, -2.0F, 0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 14, 42, -3.0F, -2.0F, 3.5F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 46, -2.0F, -2.0F, 4.5F, 4, 6, 1, 0.0F, false);
			addBoxHelper(head, 27, 48, -1.0F, -1.0F, 5.5F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 46, 33, -1.0F, 0.0F, 6.5F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 26, -1.0F, 1.0F, 7.5F, 2, 6, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			addBoxHelper(left_arm, 32, 32, 2.0F, 3.0F, -5.0F, 2, 5, 5, 0.0F, false);
			addBoxHelper(left_arm, 32, 31, 2.0F, 3.0F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 2.0F, 3.0F, -6.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 28, 42, 2.0F, 2.0F, -5.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_arm, 18, 0, 2.0F, 8.0F, -5.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_arm, 28, 13, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies the three given angles straight into the part's three rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 57.295776 turns degrees into radians, so a look offset of 90 gives about
			// 1.571.
			head.field_78796_g = (float) f3 / 57.295776f;
	        head.field_78795_f = (float) f4 / 57.295776f;
			// left_leg uses the same helper value as right_leg with the sign flipped, so the legs
			// always get opposite angles; with f1 = 0 all four limb angles are 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The right arm's argument is the left arm's plus π and runs at 0.6662 of the leg
			// rate, so the arms swing against each other and slower than the legs.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1.0f * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1.0f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(model, u, v, x, y, z, dx, dy, dz, delta, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the part after this call, so later boxes added through the short
		// overload inherit it.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
