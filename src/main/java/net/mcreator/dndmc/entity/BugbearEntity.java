/*
 * Defines a hostile melee mob and what it needs in game: its entity type and spawn egg, a place in
 * the monster spawn list of each loaded biome, ground spawn placement, base attributes, AI goals,
 * drops and sounds, plus a client-side model and renderer. The static entity field is the shared
 * link: initElements builds it, and the biome hook, the setup step, the renderer registration, the
 * attribute map and the client spawn constructor all read it later, so initElements must run
 * before them or they see null. The model builds its boxes once, poses its limbs from walk values
 * each frame, then draws its six parts.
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
public class BugbearEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads this static field instead of
	 * holding its own reference.
	 */
	public static EntityType entity = null;
	public BugbearEntity(DndmcModElements instance) {
		super(instance, 90);
		// The renderer handler goes on the mod event bus and this element on the Forge bus, so
		// ModelRegistryEvent and BiomeLoadingEvent each reach the right listener.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and
		// synced every 3 ticks; the client factory lets a spawn packet build the entity through
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("bugbear").setRegistryName("bugbear");
		// Suppliers defer reading the field until registration, when it already holds the built
		// type.
		elements.entities.add(() -> entity);
		// The egg captures the type built just above, so it must be created after the assignment,
		// which the supplier guarantees.
		elements.items.add(() -> new SpawnEggItem(entity, -10661339, -12508400, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bugbear_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each biome as it loads, with no filter, adding the mob to every monster list
		// with weight 6 and groups of 3 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 6, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after parallel setup instead of running here at
		// once; the entity needs its attribute map before any instance is created.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on solid ground, using a heightmap that ignores leaves, with the standard
		// monster spawn check deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only; the factory creates a mob renderer with a 0.5 shadow radius for each
			// render manager.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBugbear(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever its state.
						return new ResourceLocation("dndmc:textures/bugbear.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four values: movement speed 0.3,
		// max health 27, armor 15 and attack damage 5.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 27);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		// Binds the finished map to the entity type; without it, creating an instance fails for
		// lack of attributes.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side entry used by the custom client factory; the packet is ignored and the
		 * static type is used, so this needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets experience dropped on death to 9 and keeps AI enabled.
			field_70728_aV = 9;
			func_94061_f(false);
			// Each new instance starts with leather chest and leg armor in its slots.
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so the client builds this modded entity through its
			// registered factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win: melee attack at speed 1.2 comes first, without chasing a target
			// it has lost sight of, then wandering at 0.8, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Target goals run on a separate selector: retaliating against whoever hurt it
			// outranks seeking the nearest player, and that search needs no line of sight.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the default creature attribute, so no undead or arthropod damage rules
			// apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the normal drops, so each death adds exactly one leather regardless of
			// looting or killer.
			func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockdeath"));
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float
			delta) {
		// Passes the renderer's current mirror flag, so this overload leaves mirroring unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float
			delta, boolean mirror) {
		// The mirror flag is stored on the renderer and persists, so it affects every later box
		// added to that part until changed again.
		renderer.field_78809_i = mirror;
		// Adds a box of size dx by dy by dz at offset x,y,z from the part's pivot, grown by delta
		// on every side, with its texture taken from texU,texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class ModelBugbear extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelBugbear() {
			// Texture atlas size is 128 by 128 pixels; every texU,texV offset below must fall
			// inside it.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Sets the pivot point; the boxes after it are placed relative to this point and
			// rotate about it.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 32, 12, -3.0F, 11.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(right_leg, 43, 22, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(right_leg, 43, 0, -3.0F, 10.0F, -3.0F, 5, 1, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 24, 29, -2.0F, 11.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(left_leg, 0, 41, -2.0F, 0.0F, -2.0F, 4, 10, 4, 0.0F, false);
			addBoxHelper(left_leg, 0, 18, -2.0F, 10.0F, -3.0F, 5, 1, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 34, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 15, 18, -2.0F, 10.0F, -6.0F, 1, 1, 4, 0.0F, false);
			// The boxes from here on extend far forward along negative z from the arm's pivot, out
			// to -25, so swinging this arm swings the whole group with it.
			addBoxHelper(right_arm, 15, 15, -3.0F, 9.0F, -17.0F, 3, 3, 11, 0.0F, false);
			addBoxHelper(right_arm, 26, 0, -4.0F, 8.0F, -24.0F, 5, 5, 7, 0.0F, false);
			addBoxHelper(right_arm, 0, 24, -2.0F, 6.0F, -19.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 15, 18, -2.0F, 13.0F, -19.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -2.0F, 13.0F, -21.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 13.0F, -23.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 22, -6.0F, 10.0F, -23.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 25, 29, 1.0F, 10.0F, -23.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 18, -6.0F, 10.0F, -21.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 25, 31, 1.0F, 10.0F, -21.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 16, -6.0F, 10.0F, -19.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 32, 1.0F, 10.0F, -19.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 21, 18, -2.0F, 6.0F, -23.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 21, 0, -2.0F, 6.0F, -21.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 6, 24, -3.0F, 9.0F, -25.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 44, 36, -2.0F, 10.0F, 2.0F, 1, 1, 6, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 29, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 26, 5, -1.0F, -3.0F, -4.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 29, -4.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 21, 0, -4.0F, -4.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 24, 3.0F, -4.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 27, 0, 3.0F, -3.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 55, -4.0F, -5.0F, -2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 50, 13, 3.0F, -5.0F, -2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 54, 31, -4.0F, -6.0F, -1.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 18, 29, 3.0F, -6.0F, -1.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 50, 6, -4.0F, -7.0F, 0.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 10, 49, 3.0F, -7.0F, 0.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 14, 24, -2.0F, -5.0F, -4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 32, 14, -4.0F, -6.0F, -4.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 26, 12, 1.0F, -6.0F, -4.0F, 3, 1, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 20, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
			addBoxHelper(left_arm, 48, 48, 3.0F, 4.0F, -2.5F, 1, 8, 4, 0.0F, false);
			// Boxes at x from -12 to -14 sit on the far side of the body from this arm's pivot,
			// yet they still turn with left_arm.
			addBoxHelper(left_arm, 54, 39, -12.0F, 0.0F, -2.5F, 1, 6, 4, 0.0F, false);
			addBoxHelper(left_arm, 37, 23, 4.0F, 10.0F, -2.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 34, 12, -14.0F, 4.0F, -2.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 24, 35, 4.0F, 10.0F, -0.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 32, 24, -14.0F, 4.0F, -0.5F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float
				green, float blue, float alpha) {
			// No part is a child of another, so each is drawn separately with the same matrix
			// stack, light, overlay and tint.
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
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/pi, e.g. a net yaw of 90 gives about
			// 1.571 radians of head turn.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share cos(limbSwing) with opposite signs, so they swing apart: at limbSwing
			// 0 and full swing amount 1, the right leg tilts to 1 radian and the left to -1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms swing at 0.6662 of limbSwing, and the right arm's extra pi makes it the
			// negative of the left arm, so they also move opposite each other; at rest both are 0
			// because limbSwingAmount is 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

	}
}
