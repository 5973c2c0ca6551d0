/*
 * Defines a hostile giant mob and wires it into mod loading. initElements builds the entity type
 * and a spawn egg, the Forge bus adds the mob to the monster spawn list of loaded biomes, and
 * common setup registers its attribute values and ground spawn placement. CustomEntity holds the
 * runtime behaviour: equipment, AI goals and sounds. On the client, ModelHillGiant is drawn by a
 * MobRenderer registered through the nested handler. The static entity field is shared by all of
 * these and stays null until initElements runs, so every later step depends on that call coming
 * first.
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
public class HillGiantEntity extends DndmcModElements.ModElement {
	/**
	 * Set once by initElements and then read by spawning, attributes, placement, rendering and the
	 * packet constructor. Any use before initElements sees null.
	 */
	public static EntityType entity = null;
	public HillGiantEntity(DndmcModElements instance) {
		super(instance, 229);
		// The model handler goes on the mod bus, where model registry events fire. This element
		// goes on the global Forge bus so that addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both the normal factory and the custom client factory build CustomEntity, the client one
		// through the packet constructor. Tracking range 64 and update interval 3 control how far
		// away and how often its state is sent.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3.5f, 10f).func_206830_a("hill_giant")
				.setRegistryName("hill_giant");
		// Added as suppliers, so the type and egg read the entity field when the supplier is
		// called rather than when the lambda is created.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -13421824, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hill_giant_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Spawn weight 2 with groups of 1 to 3. There is no biome filter, so every biome that
		// fires this event gets the entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater defers setupAttributes out of the parallel setup step. The attribute map must
		// be stored for the type before instances are created.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the heightmap that ignores leaves, and each spawn is
		// checked by MonsterEntity's static spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5f is the shadow radius. The anonymous subclass returns the same texture for
				// every instance.
				return new MobRenderer(renderManager, new ModelHillGiant(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hillgiant.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default attribute builder and overrides four values (0.3, 105,
		// 9 and 9). It then builds the map that is stored globally for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 105);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet's contents are ignored and the shared static type is used,
		 * so this constructor relies on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
			// Every new giant, including client copies, starts with a stone mace in the main hand
			// and a fixed item in the feet slot.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneMaceItem.block, 1));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, 1));
		}

		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is used so that client-side construction goes through the
			// custom client factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower priority numbers win. Melee attack (speed 0.5, long-memory flag off) runs
			// ahead of wandering, looking around and swimming. In the target selector, retaliating
			// against whatever hurt it (2) comes before seeking players (6) and then Kender (7).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.5, false));
			this.field_70715_bh.func_75776_a(2, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}
	}

	public static class ModelHillGiant extends EntityModel {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		/**
		 * Each part's pivot is set first, and its boxes are then added relative to that pivot.
		 * Moving a pivot therefore moves all of its boxes and also the point that the part's walk
		 * rotation turns around.
		 */
		public ModelHillGiant() {
			field_78090_t = 512;
			field_78089_u = 512;

			measure = new ModelRenderer(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-8.5F, -34.0F, 5.0F);
			// Foot slab first, then the leg column above it, both hung from the hip pivot.
			addBoxHelper(right_leg, 188, 95, -11.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false);
			addBoxHelper(right_leg, 180, 180, -11.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -34.0F, 5.0F);
			addBoxHelper(left_leg, 102, 179, -12.5F, 8.0F, -10.0F, 20, 43, 19, 0.0F, false);
			addBoxHelper(left_leg, 119, 57, -12.5F, 51.0F, -22.0F, 20, 7, 31, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			addBoxHelper(body, 0, 0, -36.0F, -111.0F, -9.0F, 54, 63, 21, 0.0F, false);
			addBoxHelper(body, 0, 149, -33.0F, -109.0F, -12.0F, 48, 61, 3, 0.0F, false);
			addBoxHelper(body, 75, 95, -29.0F, -48.0F, -8.0F, 40, 6, 1, 0.0F, false);
			addBoxHelper(body, 75, 84, -27.0F, -42.0F, -8.0F, 35, 3, 1, 0.0F, false);
			addBoxHelper(body, 75, 102, -24.0F, -39.0F, -8.0F, 29, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 103, -21.0F, -36.0F, -8.0F, 23, 3, 1, 0.0F, false);
			addBoxHelper(body, 150, 0, -30.0F, -102.0F, -15.0F, 42, 54, 3, 0.0F, false);
			addBoxHelper(body, 216, 133, -27.0F, -90.0F, -18.0F, 36, 39, 3, 0.0F, false);
			addBoxHelper(body, 190, 57, -22.0F, -84.0F, -21.0F, 27, 28, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -93.0F, 1.5F);
			addBoxHelper(head, 104, 121, -14.0F, -26.0F, -15.5F, 28, 30, 28, 0.0F, false);
			addBoxHelper(head, 75, 106, -3.0F, -18.0F, -20.5F, 6, 12, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-19.0F, -89.0F, 5.5F);
			addBoxHelper(right_arm, 56, 226, -21.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
			addBoxHelper(right_arm, 0, 84, -19.0F, 47.0F, -64.5F, 9, 8, 57, 0.0F, false);
			addBoxHelper(right_arm, 0, 84, -17.0F, 48.0F, 7.5F, 5, 5, 14, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(19.0F, -89.0F, 5.5F);
			addBoxHelper(left_arm, 0, 213, 8.0F, 0.0F, -7.5F, 13, 57, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same matrix stack, light, overlay and colour. No part
			// is a child of another, so each one is positioned only by its own pivot and rotation.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets a part's three rotation fields in one call, in x, y, z order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are turned into radians by dividing by
			// 180/pi. For example, 90 degrees becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing in opposite phase at frequency 1.0, and arms swing at 0.6662. Each swing
			// is scaled by the swing amount f1, so f1 = 0 leaves every limb straight. With f = 0
			// and f1 = 1, the left leg gets -1, the right leg +1, the right arm cos(pi) = -1 and
			// the left arm +1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Reuses the part's current mirror flag, so boxes added through this overload keep
		// whatever mirroring the last call left in place.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The flag is stored on the part before the box is added and stays set for later boxes on
		// that part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
