/*
 * Defines a hostile mob and registers it with Forge: `initElements` builds the `EntityType` and
 * its spawn egg, the event handlers add it to the spawn lists of sixteen named biomes, and `init`
 * registers ground spawn placement and defers the attribute setup. The static `entity` field is
 * shared by every registration step, the renderer and the packet constructor, so `initElements`
 * must run before any of them. `CustomEntity` holds behaviour, `ModelTortle` holds geometry and
 * animation, and the `addBoxHelper` pair builds the model's boxes.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.TortleDefenseProcedure;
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
public class TortleEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type once `initElements` runs and stays null until then; the spawn egg,
	 * biome spawner, placement rule, attribute map and renderer all read it.
	 */
	public static EntityType entity = null;
	/**
	 * Registers the renderer handler on the mod event bus and this instance on the Forge bus,
	 * which is how `addFeatureToBiomes` receives `BiomeLoadingEvent`.
	 */
	public TortleEntity(DndmcModElements instance) {
		super(instance, 462);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both client-side factories point at `CustomEntity::new`, and the packet overload is what
		// `setCustomClientFactory` resolves to; tracking range is 64 and updates go out every 3
		// ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("tortle")
						.setRegistryName("tortle");
		// Both suppliers read the static field when invoked, and they are added after the
		// assignment above, so they see the built type rather than null.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -11113716, -15320826, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("tortle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check is independent and only ever sets the flag; any match is enough. Names
		// without a namespace resolve to the default `minecraft` one.
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		// Any biome outside the list, including one whose name is null, returns here without
		// changes.
		if (!biomeCriteria)
			return;
		// Weight 2, group size 1 to 4: loading "river", for example, adds an entry that spawns
		// groups of one to four in the monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later on the work queue, while the placement rule below is
		// registered immediately during common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory returns a `MobRenderer` with a fresh `ModelTortle`, a 0.5 value for the
			// shadow size, and a fixed texture path that ignores which entity is drawn.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTortle(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/tortle.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob builder, overrides four attributes with 0.3, 22, 17 and 5, and
	 * publishes the built map for `entity`; this needs `entity` to be set, which `initElements`
	 * ensures.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the spawn packet arrives; the packet contents are ignored and
		 * the shared static type is used.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call keeps any goals the base class adds; the goals below have priorities
			// 1 to 5, where lower numbers are preferred.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// Placed on the second goal selector, apart from the movement goals; the empty class
			// array excludes no attacker types.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			// Keeps the normal drops and then always adds one extra stack of a single item,
			// whatever the looting level or hit state.
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_203183_eM, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks up the vanilla turtle sound by name on every call rather
			// than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.ambient_land"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.turtle.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			Entity entity = this;
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure receives a map with only the "entity" key and runs on every damage
				// call, before the drowning check, so it also runs for damage that is then
				// refused.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				TortleDefenseProcedure.executeProcedure($_dependencies);
			}
			// drowning damage is ignored
			if (source == DamageSource.field_76369_e)
				return false;
			// Any other damage follows the normal path, with the amount unchanged.
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Six parts are each placed at their own offset and filled with boxes from a 128 by 128
	 * texture; the body part carries twelve boxes, so they all move as one.
	 */
	public static class ModelTortle extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelTortle() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 26, 39, -2.0F, 0.0F, -3.0F, 4, 13, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 28, 0, -2.0F, 0.0F, -3.0F, 4, 13, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 27, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, 2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 44, 44, -1.75F, -11.75F, 7.5F, 8, 11, 1, 0.0F, false);
			addBoxHelper(body, 43, 56, -0.75F, -10.75F, 8.5F, 6, 9, 1, 0.0F, false);
			addBoxHelper(body, 21, 29, 0.25F, -11.75F, 8.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 21, 27, 0.25F, -1.75F, 8.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 52, 17, -0.75F, -0.75F, 7.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 28, 24, -0.75F, -12.75F, 7.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 50, 22, -2.75F, -11.75F, 2.5F, 1, 11, 5, 0.0F, false);
			addBoxHelper(body, 14, 45, 6.25F, -11.75F, 2.5F, 1, 11, 5, 0.0F, false);
			addBoxHelper(body, 28, 18, -0.75F, 0.25F, 2.5F, 6, 1, 5, 0.0F, false);
			addBoxHelper(body, 0, 18, -0.75F, -13.75F, 1.5F, 6, 1, 6, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 46, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			// These four thin boxes belong to `right_arm`, so they swing with that arm's rotation
			// rather than staying fixed.
			addBoxHelper(right_arm, 0, 0, -2.0F, 10.0F, -16.0F, 1, 1, 26, 0.0F, false);
			addBoxHelper(right_arm, 55, 11, -2.0F, 10.0F, -21.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 45, 38, -2.0F, 9.0F, -19.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 45, 16, -2.0F, 11.0F, -19.0F, 1, 1, 5, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 26, 27, -3.0F, -6.0F, -5.0F, 6, 6, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 45, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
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
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π converts the degree values to radians; for example, a yaw of 90
			// becomes about 1.571.
			this.head.field_78796_g = netHeadYaw / (float) (180 / Math.PI);
			this.head.field_78795_f = headPitch / (float) (180 / Math.PI);
			// The two legs use the same swing term with opposite signs, so with a limbSwingAmount
			// of 0.5 and a term of t they get -0.5t and +0.5t and move in opposite phase.
			this.left_leg.field_78795_f = MathHelper.func_76134_b((limbSwing * 1f)) * -1f * limbSwingAmount;
			// The arms swing at the 0.6662 rate, and the π shift here puts the right arm half a
			// cycle away from the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 0.6662f + Math.PI)) * (float) limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b((limbSwing * 1f)) * 1f * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662f)) * (float) limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passing the renderer's current mirror flag means the flag is written back unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added because it stays on the renderer and affects
		// later boxes added through this path.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
