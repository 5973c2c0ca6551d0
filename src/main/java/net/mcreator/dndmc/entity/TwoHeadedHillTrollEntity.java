/*
 * Registers a hostile two-headed troll mob: its entity type, spawn egg, biome spawn entry, ground
 * spawn rule, base attributes, client model and renderer, and its AI goals and sounds. The
 * constructor hooks the element onto the mod and Forge event buses. initElements fills the static
 * entity field that the egg, spawn entry, placement, attribute setup, renderer and packet
 * constructor all read, so it must run before any of them. Attributes are registered through
 * deferred setup work, and the client renderer pairs ModelTwoHeadedHillTroll with a fixed texture.
 * CustomEntity carries the server-side behaviour, hunting players and several of the mod's own
 * creature types.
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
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
public class TwoHeadedHillTrollEntity extends DndmcModElements.ModElement {
	public static EntityType entity = null;
	public TwoHeadedHillTrollEntity(DndmcModElements instance) {
		super(instance, 449);
		// ModelRegisterHandler goes on the mod bus for the model event, while this object goes on
		// the Forge bus so addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Uses CustomEntity::new as both the server factory and the client factory, with tracking
		// range 64, update interval 3 and sizes 1.7 and 5.0, then uses two_headed_hill_troll as
		// both the build key and the registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.7f, 5.0f))
						.func_206830_a("two_headed_hill_troll").setRegistryName("two_headed_hill_troll");
		// The suppliers read the static field when they are called, not when they are added, so
		// they see the type only after this method has assigned it.
		elements.entities.add(() -> entity);
		// The egg is created lazily inside the supplier, is bound to the same type field, and is
		// registered under its own name.
		elements.items.add(
				() -> new SpawnEggItem(entity, -16751053, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("two_headed_hill_troll_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Applies to every biome whose loading event reaches this handler, with no biome filter;
		// weight 2, and a group size of exactly 1 because min and max are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
        // DeferredWorkQueue runs the attribute setup later as queued work, while spawn placement
        // is registered immediately.
        DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with MonsterEntity's static
		// check as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * A separate object, so that only the model event is handled on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a fresh ModelTwoHeadedHillTroll with a shadow size
			// of 0.5, and the renderer returns one texture whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTwoHeadedHillTroll(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hilltroll.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base attribute builder and sets four values: 0.3, 85, 8 and 15. Each
	 * call returns the builder, which is reassigned. The built map is keyed by entity, so entity
	 * must already be set when the deferred task runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 15);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * None of the eight parts is parented to another, so every pivot is measured from the model
	 * root and each part is drawn on its own.
	 */
	public static class ModelTwoHeadedHillTroll extends EntityModel<Entity> {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer head2;

		public ModelTwoHeadedHillTroll() {
			field_78090_t = 512;
			field_78089_u = 512;

			// measure gets a pivot but no boxes.
			measure = new ModelRenderer(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);
			

			// The legs mirror each other about x=0: pivots at -12.5 and 12.5, with identical box
			// sizes and positions that differ only in texture offsets and box order. The lower
			// 17x6x28 box starts at y 32.75 and reaches further in -z (-17.75 against -8.75) than
			// the 17x33x19 upper box.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			addBoxHelper(right_leg, 154, 42, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false);
			addBoxHelper(right_leg, 41, 178, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			addBoxHelper(left_leg, 150, 150, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false);
			addBoxHelper(left_leg, 60, 144, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// The main 42x44x19 torso has two smaller layers at lower z (-11 and -13). Below y -38
			// come rows of thin strips that narrow step by step (42, 34 and 26 wide at z 12), plus
			// 1-wide side strips at x -31 and 12.
			addBoxHelper(body, 0, 0, -30.0F, -81.0F, -7.0F, 42, 44, 19, 0.0F, false);
			addBoxHelper(body, 98, 98, -29.0F, -79.0F, -11.0F, 40, 42, 4, 0.0F, false);
			addBoxHelper(body, 182, 0, -27.0F, -77.0F, -13.0F, 36, 40, 2, 0.0F, false);
			addBoxHelper(body, 73, 81, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 76, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 70, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false);
			addBoxHelper(body, 152, 91, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 166, 124, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 122, 144, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 98, 86, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false);
			addBoxHelper(body, 98, 91, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 45, 113, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 63, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 0, 83, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false);

			// head and head2 use the same twelve boxes with the same texture offsets; only the
			// pivot x differs (-15 here, 16 for head2). Any change to one head's geometry needs
			// the same change in the other.
			head = new ModelRenderer(this);
			head.func_78793_a(-15.0F, -55.0F, 1.0F);
			addBoxHelper(head, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false);
			addBoxHelper(head, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false);
			addBoxHelper(head, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);
			addBoxHelper(head, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);

			left_arm = new ModelRenderer(this);
			// The fractional pivot (-56.3889, -1.6111) is cancelled by the box origin (-0.6111,
			// -7.3889), so the box starts at whole numbers in model space: y -57 and z -9.
			left_arm.func_78793_a(22.0F, -56.3889F, -1.6111F);
			addBoxHelper(left_arm, 122, 0, -1.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-22.0F, -56.3889F, -1.6111F);
			// Starts at x -14 with width 15, so it covers -14..1 from its pivot, the mirror of the
			// left arm's -1..14.
			addBoxHelper(right_arm, 0, 113, -14.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(16.0F, -55.0F, 1.0F);
			addBoxHelper(head2, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false);
			addBoxHelper(head2, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head2, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head2, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head2, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head2, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head2, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head2, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head2, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head2, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false);
			addBoxHelper(head2, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);
			addBoxHelper(head2, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Every part is drawn with the same matrix stack, light, overlay and colour. The order
			// only sets draw order, since no part is a child of another.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		
		/**
		 * Writes x, y and z into the renderer's three angle fields, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Both heads follow the look direction; degrees are converted to radians
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs share one argument with signs -1 and 1, so left_leg's angle is always the
			// negation of right_leg's; for example, a value of 0.5 with amount 1 gives -0.5 and
			// 0.5. The arms use the slower factor 0.6662, and right_arm adds π to its argument.
			// When limbSwingAmount is 0, every limb angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// head2 receives the same yaw and pitch as head, so both heads turn together; for
			// example, netHeadYaw 90 becomes about 1.5708.
			this.head2.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head2.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and builds from the static type field, so it depends on
			// initElements having run on the client as well.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet, which lets the client build the entity through the
			// custom client factory given in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals are added after the parent's. Priorities 1 to 13 count across both
			// selectors, but each selector compares only its own entries, so HurtByTargetGoal at 2
			// outranks the player target at 6.
			super.func_184651_r();
			field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Players come before the mod creatures at 8 to 13; every target goal passes false and
			// false.
			field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			field_70714_bg.func_75776_a(7, new SwimGoal(this));
			field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by id in the Forge registry on every call and is not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The DamageSource is ignored, so every kind of damage plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrolldeath"));
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float originX,
			float originY, float originZ, int sizeX, int sizeY, int sizeZ, float scale) {
		// Passes the renderer's current mirror flag, so adding a box through this overload leaves
		// the flag unchanged.
		addBoxHelper(renderer, texOffsetX, texOffsetY, originX, originY, originZ, sizeX, sizeY, sizeZ, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffsetX, int texOffsetY, float originX,
			float originY, float originZ, int sizeX, int sizeY, int sizeZ, float scale, boolean mirror) {
		// The flag is stored on the renderer and stays set for later boxes. Every call in the
		// model passes false and scale 0.0F.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", originX, originY, originZ, sizeX, sizeY, sizeZ, scale, texOffsetX, texOffsetY);
	}
}
