/*
 * Defines a hostile mob: its registered type and spawn egg, its natural spawns in five snowy or
 * frozen vanilla biomes, its attributes, AI goals and sounds, and a client-side box model with
 * renderer. Forge drives the order of calls: the constructor subscribes to both event buses,
 * initElements builds the static entity type, biome loading and common setup then read that field,
 * and the client model event attaches the renderer. Every nested class and callback reads the
 * static entity field, so it must be set before any of them run.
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
public class BunyipEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every registration, spawn and attribute step reads
	 * it.
	 */
	public static EntityType entity = null;
	public BunyipEntity(DndmcModElements instance) {
		super(instance, 520);
		// Model registration goes on the mod bus while biome loading goes on the Forge bus, so the
		// handler is split into a separate object.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the custom client
		// factory, so both sides build CustomEntity.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f,
						2f)
				.func_206830_a("bunyip").setRegistryName("bunyip");
		// Suppliers defer the lookup of entity until the registries read them, after it has been
		// assigned here.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13032688, -14606047,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("bunyip_spawn_egg"));
	}

	/**
	 * Adds the mob as a monster spawn entry in the listed biomes, and skips every other biome.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// An id without a namespace resolves to the vanilla namespace, so each check matches one
		// vanilla biome.
		if (new ResourceLocation("snowy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("frozen_river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_frozen_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn entry with weight 1 and group size fixed at 1 to 1, so one mob appears per spawn
		// attempt.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inside this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns must be on the ground, use the heightmap that ignores leaves, and pass the
		// MonsterEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The texture resource path is fixed; if the file is missing, only the client display
			// is affected.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBunyip(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bunyip.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity attribute builder and overrides four attributes, then stores the
	 * built map for this type in the global table.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 42);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn path: the packet contents are ignored and the shared static type is
		 * used, so entity must already be registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required because the client builds this entity through
			// the custom factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals added here sit in two selectors, and the priority numbers only compare within
			// one selector: movement goals use 1, 3, 4 and 5, targeting goals use 2 and 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players only; retaliation at priority 2 outranks it, so an attacker of any
			// type is chased first.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up from the registry by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyipliving"));
		}
		@Override

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyiphurt"));
		}
		@Override

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bunyipdeath"));
		}
		@Override

		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by identity with one fixed DamageSource instance; damage from that source
			// is rejected before the superclass handles it, and other sources pass through.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

	}

	public static class ModelBunyip extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelBunyip() {
			// Both fields are set to 128 before any box is added, so texture offsets up to the 50s
			// used below fit within them.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot; for example, the first box spans x
			// from -6 to 2, a width of 8, around x 2.
			body.func_78793_a(2.0F, 11.0F, 1.0F);

			addBoxHelper(body, 24, 35, -6.0F, 2.0F, -3.0F, 8, 5, 6, 0.0F, false);
			addBoxHelper(body, 23, 23, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false);
			addBoxHelper(body, 44, 25, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false);
			addBoxHelper(body, 0, 15, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 44, 29, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 21, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 54, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 56, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 44, 21, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F, false);
			addBoxHelper(body, 54, 5, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false);
			addBoxHelper(body, 54, 0, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F, false);
			addBoxHelper(body, 54, 10, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(body, 29, 10, -7.0F, -4.0F, -3.0F, 10, 6, 5, 0.0F, false);
			addBoxHelper(body, 0, 0, -8.0F, -14.0F, -3.0F, 12, 10, 5, 0.0F, false);
			addBoxHelper(body, 0, 31, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// The two arms pivot symmetrically at x -6 and 6; the left arm's pivot z of 0.5 is
			// offset by its boxes' z of -2.5, which puts it level with the right arm.
			right_arm.func_78793_a(-6.0F, -3.0F, 0.0F);

			addBoxHelper(right_arm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 28, 46, -3.0F, 11.0F, -3.0F, 3, 7, 4, 0.0F, false);
			addBoxHelper(right_arm, 50, 32, -3.0F, 18.0F, -3.0F, 3, 6, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);

			addBoxHelper(head, 0, 15, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 34, 0, -3.0F, -7.0F, -8.0F, 6, 6, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -3.0F, 0.5F);

			addBoxHelper(left_arm, 0, 41, 0.0F, 0.0F, -2.5F, 3, 11, 4, 0.0F, false);
			addBoxHelper(left_arm, 42, 46, 0.0F, 11.0F, -3.5F, 3, 7, 4, 0.0F, false);
			addBoxHelper(left_arm, 52, 41, 0.0F, 18.0F, -3.5F, 3, 6, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each of the four parts gets the same light, overlay and color values, and the order
			// only fixes the draw sequence.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of a part directly, with no conversion of the values
		 * passed in.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians; a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right arm takes a phase shifted by π, so the two arms swing in opposite
			// directions; a limbSwingAmount of 0 holds both arms still.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1F * limbSwingAmount;
		}
	}

	/**
	 * Reuses the renderer's current mirror flag, so the flag is left as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before the box is added so the new box is built with it, and the flag
		// stays set for any later boxes on this renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
