/*
 * Defines a hostile minotaur mob and wires it into Forge's registration, rendering, biome-spawn
 * and setup events. initElements builds the static EntityType and queues suppliers for it and its
 * spawn egg, and the event handlers, the client factory and setupAttributes all read that static
 * field afterwards, so none of them can run before initElements. CustomEntity holds the
 * server-side behaviour (AI goals, drops, sounds), while ModelMinotaur and the renderer registered
 * in ModelRegisterHandler draw it on the client. addFeatureToBiomes adds it to the monster spawn
 * list of seven named biomes, and init defers attribute registration and sets its ground spawn
 * placement rule.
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class MinotaurEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every part of this class. It stays null until initElements runs; the suppliers,
	 * the renderer factory, the spawn hook and the packet constructor all read it later, at call
	 * time.
	 */
	public static EntityType entity = null;
	public MinotaurEntity(DndmcModElements instance) {
		super(instance, 188);
		// Two buses: the handler goes on the mod bus for model registration, and this instance
		// goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)
				.func_206830_a("minotaur").setRegistryName("minotaur"));
		// The lambdas read the static field when they are invoked, not when they are queued, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		// The two ints are passed to SpawnEggItem as the egg's primary and secondary colours, and
		// the egg is placed in the mod's spawns item group.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("minotaur_spawn_egg"));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only. Each renderer gets a fresh ModelMinotaur, a shadow size of 0.5 and a
			// fixed texture, whatever entity instance is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMinotaur(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/minotaur.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute set, overrides four values and registers the built
	 * map for the type. It must run after initElements, because it reads the static entity; init
	 * queues it for that reason.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.8);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 78);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	// Custom entity class
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn path, used through setCustomClientFactory; it delegates with the
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs on both the server and the client path. The main hand starts holding one stack
			// of count 1.
			field_70728_aV = 35;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151036_c, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. The two target-selection goals (2 and 5) go to
			// field_70715_bh, the others to field_70714_bg. The melee goal uses a 1.2 speed
			// multiplier without long memory.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// With both flags false, players are picked as targets without needing line of sight
			// or a reachable path.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Drops whatever super decides, then adds one extra single stack regardless of source,
			// looting level or whether the hit was recent.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151082_bd, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound methods each look up a mod sound id in the Forge registry on every call
			// instead of caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:minotaurdeath"));
		}

	}

	/**
	 * Six parts, each with its own pivot and boxes. The render method draws them in a fixed order,
	 * and func_225597_a_ animates the head, legs and arms from the per-frame arguments.
	 */
	public static class ModelMinotaur extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelMinotaur() {
			// Both fields are set to 128 before any part is built, because each ModelRenderer
			// created after this uses these values for its box texture offsets.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 9.0F, -0.75F);
			addBoxHelper(right_leg, 49, 49, -2.0F, 11.0F, -4.25F, 5, 4, 7, 0.0F, false);
			addBoxHelper(right_leg, 36, 39, -2.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 9.0F, -0.75F);
			addBoxHelper(left_leg, 36, 0, -3.0F, 11.0F, -4.25F, 5, 4, 7, 0.0F, false);
			addBoxHelper(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -30.0F, -4.0F, 12, 15, 6, 0.0F, false);
			addBoxHelper(body, 0, 58, -1.0F, -17.0F, 2.0F, 2, 2, 5, 0.0F, false);
			addBoxHelper(body, 0, 21, -1.0F, -15.0F, 6.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(body, 32, 55, -2.0F, -12.0F, 5.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(body, 36, 11, -6.0F, -15.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 54, 31, -5.0F, -14.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 56, 44, -4.0F, -13.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 60, 7, -3.0F, -12.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 13, 39, -2.0F, -11.0F, -4.0F, 4, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 0, 21, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false);
			addBoxHelper(head, 29, 14, -4.0F, -10.125F, -1.75F, 8, 1, 7, 0.0F, false);
			addBoxHelper(head, 53, 0, -4.0F, -9.125F, 5.25F, 8, 6, 1, 0.0F, false);
			addBoxHelper(head, 24, 22, -3.0F, -3.125F, 5.25F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 31, 39, -2.0F, -2.125F, 5.25F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 56, 46, -3.0F, -10.125F, -2.75F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 51, 33, -3.0F, -7.125F, -7.75F, 6, 6, 5, 0.0F, false);
			addBoxHelper(head, 21, 59, -6.0F, -9.125F, 0.25F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 56, 60, -7.0F, -16.125F, 0.25F, 2, 7, 2, 0.0F, false);
			addBoxHelper(head, 48, 60, 5.0F, -16.125F, 0.25F, 2, 7, 2, 0.0F, false);
			addBoxHelper(head, 24, 24, 4.0F, -9.125F, 0.25F, 2, 2, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -0.1538F);
			addBoxHelper(right_arm, 18, 39, -3.0F, 0.0F, -2.8462F, 3, 15, 5, 0.0F, false);
			addBoxHelper(right_arm, 18, 24, -3.0F, 13.0F, -15.8462F, 1, 1, 14, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -3.0F, 13.0F, 2.1538F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 14, 59, -3.0F, 15.0F, -14.8462F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 30, 0, -3.0F, 11.0F, -14.8462F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 54, 23, -3.0F, 16.0F, -15.8462F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 50, 13, -3.0F, 17.0F, -16.8462F, 1, 1, 9, 0.0F, false);
			addBoxHelper(right_arm, 9, 58, -3.0F, 12.0F, -13.8462F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 49, 23, -3.0F, 14.0F, -13.8462F, 1, 1, 3, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -6.0F, -0.5F);
			addBoxHelper(left_arm, 0, 38, 0.0F, 0.0F, -2.5F, 4, 15, 5, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; for example, f3 = 90 gives about
			// 1.571 for the head.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each limb angle is scaled by f1, so with f1 = 0 all four are 0. The legs use
			// opposite signs and the right arm adds π to its argument, so paired limbs swing
			// opposite each other. The arms use a 0.6662 factor on f where the legs use 1.0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1.0f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1.0f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set on the renderer before the box is added, so that the new box picks it
		// up. It stays set for any boxes added afterwards.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("sunflower_plains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("mountains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("gravelly_mountains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("mountain_edge").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (new ResourceLocation("wooded_mountains").equals(event.getName())) {
			biomeCriteria = true;
		}
		if (!biomeCriteria)
			return;
		// Weight 2, with a group size of exactly 1 (minimum 1, maximum 1), in the biome's MONSTER
		// spawner list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue and runs later in setup,
		// not inline in this handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the MOTION_BLOCKING_NO_LEAVES heightmap, and each
		// spawn must also pass MonsterEntity's predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
}
