/*
 * Defines a hostile forest mob as one mod element: it builds and registers the entity type and its
 * spawn egg, adds the mob to seven forest biomes, and sets spawn placement and attributes during
 * common setup. The static entity field is filled by initElements and read by every later step:
 * biome spawns, placement, attributes, the renderer and the packet constructor. Those steps
 * therefore depend on initElements having run first. CustomEntity holds behaviour: a dagger in the
 * main hand, melee and player-targeting goals, and generic sounds. ModelQuickling and an anonymous
 * MobRenderer handle client drawing, with both addBoxHelper overloads shaping the model.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SilverDaggerItem;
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
public class QuicklingEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; all registration, spawning and rendering code in this
	 * class reads this one shared value.
	 */
	public static EntityType entity = null;
	/**
	 * Registers ModelRegisterHandler on the mod event bus for client model registration, and this
	 * instance on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public QuicklingEntity(DndmcModElements instance) {
		super(instance, 125);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates are on, with tracking range 64 and update interval 3. The custom client
		// factory lets the client build the mob through the packet constructor from the packet
		// that func_213297_N sends.
		entity = (EntityType.Builder.func_220322_a(QuicklingEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(QuicklingEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("quickling")
						.setRegistryName("quickling");
		// The supplier reads the static field when it is called, so it returns the type built just
		// above rather than the null the field held at construction.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -16760189, -13482997, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("quickling_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of seven biome names sets the flag, and every other biome returns unchanged. For
		// example, "forest" matches the second check, while "dark_forest" matches none.
		boolean biomeCriteria = false;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the mob to the MONSTER spawn list with weight 3 and groups of 1 to 4.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 4));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue, so it runs after the setup event
		// rather than during it. The placement rule registers at once: on the ground, against the
		// MOTION_BLOCKING_NO_LEAVES heightmap, with MonsterEntity's func_223324_d as the check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only. The renderer wraps a new ModelQuickling and returns the same texture
			// path for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new QuicklingEntity.ModelQuickling(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/quickling.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base attribute set and overrides four values (1, 12, 14 and 5).
		// The built map is stored under the static type, so this must run after initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The custom client factory calls this with the spawn packet, which carries no type, so it
		 * takes the static entity instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Every new instance, on either side, starts holding a one-item SilverDaggerItem stack
			// in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(SilverDaggerItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client turns back into an entity through the
			// custom client factory and the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence when goals conflict. Goals 2 and 6 go to
			// field_70715_bh and pick targets (whoever hurt the mob, or the nearest player); the
			// rest go to field_70714_bg. Melee chases at speed 1.5 and wandering uses 0.8.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name on each call and ignores the damage source. The death
			// sound below is looked up the same way in ForgeRegistries.SOUND_EVENTS.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

		/**
		 * Six parts, each built from boxes added through addBoxHelper. Only these six are drawn by
		 * func_225598_a_, and func_225597_a_ animates the head, legs and arms.
		 */
		public static class ModelQuickling extends EntityModel<Entity> {
			private final ModelRenderer right_leg;
			private final ModelRenderer left_leg;
			private final ModelRenderer body;
			private final ModelRenderer right_arm;
			private final ModelRenderer head;
			private final ModelRenderer left_arm;
			
			public ModelQuickling() {
				field_78090_t = 64;
				field_78089_u = 64;

				right_leg = new ModelRenderer(this);
				right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
				// Each leg has a 3x2x6 lower box and a 3x7x4 upper box. Adding each leg's
				// func_78793_a z to its lower box z gives -3 for both: 0.75 - 3.75 and 0.5 - 3.5.
				QuicklingEntity.addBoxHelper(right_leg, 0, 25, -1.5F, 7.0F, -3.75F, 3, 2, 6, 0.0F, false);
				QuicklingEntity.addBoxHelper(right_leg, 14, 29, -1.5F, 0.0F, -1.75F, 3, 7, 4, 0.0F, false);

				left_leg = new ModelRenderer(this);
				left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
				QuicklingEntity.addBoxHelper(left_leg, 24, 24, -1.5F, 7.0F, -3.5F, 3, 2, 6, 0.0F, false);
				QuicklingEntity.addBoxHelper(left_leg, 26, 0, -1.5F, 0.0F, -1.5F, 3, 7, 4, 0.0F, false);

				body = new ModelRenderer(this);
				body.func_78793_a(-2.25F, 10.75F, 0.5F);
				QuicklingEntity.addBoxHelper(body, 0, 12, -0.75F, -4.75F, -1.5F, 6, 9, 4, 0.0F, false);

				right_arm = new ModelRenderer(this);
				right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
				QuicklingEntity.addBoxHelper(right_arm, 38, 38, -2.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false);

				head = new ModelRenderer(this);
				head.func_78793_a(0.0F, 2.0F, -0.5F);
				// All fourteen head boxes hang from the head part, so head rotation moves every
				// one of them. That includes the 4x13x1 box running from y -3 to 10 and the 2x3x1
				// box from 10 to 13 below it. Most side boxes come in pairs at x -4 and x 3.
				QuicklingEntity.addBoxHelper(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 20, 13, -4.0F, -1.0F, -1.5F, 1, 1, 3, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 18, 0, 3.0F, -1.0F, -1.5F, 1, 1, 3, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 22, 22, -4.0F, 0.0F, -1.5F, 1, 1, 2, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 16, 13, 3.0F, 0.0F, -1.5F, 1, 1, 2, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 12, 17, -4.0F, -3.0F, 0.5F, 1, 1, 8, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 16, 4, 3.0F, -3.0F, 0.5F, 1, 1, 8, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 36, 25, -4.0F, -2.0F, -0.5F, 1, 1, 4, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 36, 20, 3.0F, -2.0F, -0.5F, 1, 1, 4, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 22, 13, -2.0F, -3.0F, -2.5F, 4, 1, 6, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 36, 12, 2.0F, -3.0F, -1.5F, 1, 1, 5, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 35, 6, -3.0F, -3.0F, -1.5F, 1, 1, 5, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 28, 32, -2.0F, -3.0F, 3.5F, 4, 13, 1, 0.0F, false);
				QuicklingEntity.addBoxHelper(head, 0, 0, -1.0F, 10.0F, 3.5F, 2, 3, 1, 0.0F, false);

				left_arm = new ModelRenderer(this);
				left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
				QuicklingEntity.addBoxHelper(left_arm, 0, 33, 0.0F, 0.0F, -1.0F, 2, 9, 3, 0.0F, false);
			}
			@Override
			public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
					float alpha) {
				// Draws the six parts in this order with the same light, overlay and colour
				// values. A part not listed here is never drawn.
				right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
				left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			}
			/**
			 * Sets all three rotation fields of the given part in one call.
			 */
			public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
				modelRenderer.field_78795_f = x;
				modelRenderer.field_78796_g = y;
				modelRenderer.field_78808_h = z;
			}
			@Override
			public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
				// Dividing by 180/π turns degrees into radians: f3 = 90 gives 90 / 57.2958 ≈
				// 1.5708.
				this.head.field_78796_g = f3 / (180F / (float) Math.PI);
				this.head.field_78795_f = f4 / (180F / (float) Math.PI);
				// Both legs read func_76134_b of the same input with opposite signs, so with f = 0
				// and f1 = 1 one leg's angle is exactly the negation of the other's. The arms use
				// frequency 0.6662, with the right arm's input shifted by π. f1 scales every
				// swing, so f1 = 0 leaves all four at 0.
				this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
				this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
				this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
				this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			}
		}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,float delta) {
		// Passes the renderer's current field_78809_i as the mirror flag, which leaves the flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}


	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so later boxes added through the
		// nine-argument overload inherit it. Every box in this class passes false, and each box
		// gets an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
