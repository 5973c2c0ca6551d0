/*
 * Defines a hostile "trogolodyte" mob and wires it into mod loading. `initElements` builds the
 * entity type into the static `entity` field and queues it and a spawn egg for registration.
 * `addFeatureToBiomes` adds it to the monster spawns of five biomes, and `init` queues its
 * attribute setup and sets where it may spawn. `CustomEntity` gives each mob its spear and
 * off-hand item, its AI goals and its sounds. On the client, `ModelRegisterHandler` links the type
 * to a renderer built on `ModelTrogolodyte`, whose parts are built with the `addBoxHelper`
 * overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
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
public class TrogolodyteEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every nested class and lambda here, so `initElements` must run first. Until it
	 * does, the packet constructor, the spawn list, the attribute map and the renderer would all
	 * receive null.
	 */
	public static EntityType entity = null;
	/**
	 * Registers the model handler on the mod event bus and this element on the Forge bus, which
	 * delivers `BiomeLoadingEvent` to `addFeatureToBiomes`.
	 */
	public TrogolodyteEntity(DndmcModElements instance) {
		super(instance, 267);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories are `CustomEntity::new`: the first matches the `(EntityType, World)`
		// constructor and the client factory matches the spawn-packet constructor. The two floats
		// give the hitbox size.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("trogolodyte").setRegistryName("trogolodyte");
		// The suppliers read `entity` only when they are called, so they see the finished type as
		// long as registration happens after this method.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colours, and the item is placed in the mod's spawns
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13353952, -14798072, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("trogolodyte_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag turns true if the event's name equals any of the five ids, and any other biome
		// returns without changes. For example, "forest" matches the third test, while "plains"
		// falls through to the return.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 6, with groups of 3 to 12 mobs, added under the same MONSTER classification the
		// type was built with.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued to run later rather than inside the setup event; the spawn
		// placement rule below is registered straight away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob may only be placed on the ground, using the height map that ignores leaves, and
		// `MonsterEntity`'s own check decides each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call to the factory builds a fresh model and an anonymous renderer with a
			// shadow size of 0.5. That renderer always returns the same texture path, whatever the
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTrogolodyte(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/trogolodyte.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from `MobEntity`'s base map and sets four values (0.3, 13, 7, 6). Each call returns
	 * the builder, which is reassigned at every step. The built map is then stored against
	 * `entity`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for spawn packets on the client; it ignores the packet and delegates using the
		 * shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Runs for every instance on both sides, so each trogolodyte starts with one iron spear in
		 * its main hand and one item in its off hand.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client can build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and these are added on top. Goals are split across
			// two selectors: attacking, walking, swimming and looking go in one, and the two
			// targeting goals go in the other. Priority numbers only compete within the same
			// selector, and a lower number wins there.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets the nearest player. Together with `HurtByTargetGoal`, this gives
			// `MeleeAttackGoal` a target to chase at speed factor 1.2.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The living, hurt and death sounds are each looked up in the Forge registry by id on
			// every call, with no caching.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodyteliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodytehurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:trogolodytedeath"));
		}
	}

	public static class ModelTrogolodyte extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Each part gets a pivot first, then boxes listed as texture U/V, corner offset from the
		 * pivot, whole-number size, inflation and mirror flag.
		 */
		public ModelTrogolodyte() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 12.0F, 0.5F);
			addBoxHelper(right_leg, 16, 20, -2.0F, 10.0F, -5.5F, 4, 2, 8, 0.0F, false);
			addBoxHelper(right_leg, 40, 16, -2.0F, 0.0F, -1.5F, 4, 10, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 12.0F, 0.5F);
			addBoxHelper(left_leg, 18, 8, -2.0F, 10.0F, -5.5F, 4, 2, 8, 0.0F, false);
			addBoxHelper(left_leg, 0, 40, -2.0F, 0.0F, -1.5F, 4, 10, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 9.75F, 0.5F);
			// The torso plus three boxes stepping back along +Z with shrinking cross-sections
			// (4×4, 4×3, 2×2), forming a tail.
			addBoxHelper(body, 0, 0, -1.75F, -9.75F, -1.5F, 8, 12, 4, 0.0F, false);
			addBoxHelper(body, 48, 0, 0.25F, -1.75F, 2.5F, 4, 4, 4, 0.0F, false);
			addBoxHelper(body, 16, 42, 0.25F, -0.75F, 6.5F, 4, 3, 5, 0.0F, false);
			addBoxHelper(body, 29, 47, 1.25F, 0.25F, 11.5F, 2, 2, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 0.0F, 1.0F);
			addBoxHelper(right_arm, 34, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			// Thin 1×1 boxes reaching to -18 in Z, in front of and behind the hand, form the held
			// spear shaft and head on the arm itself. Because of this, the spear moves with
			// `right_arm`'s rotation.
			addBoxHelper(right_arm, 11, 30, -2.0F, 10.0F, -11.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(right_arm, 45, 30, -2.0F, 10.0F, -18.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 18, 51, -2.0F, 11.0F, -16.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 11, 50, -2.0F, 9.0F, -16.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 0, 28, -2.0F, 10.0F, 2.0F, 1, 1, 9, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 1.0F);
			addBoxHelper(head, 0, 16, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 41, 43, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false);
			addBoxHelper(head, 0, 16, -1.0F, -6.0F, 3.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(head, 48, 8, -1.0F, -7.0F, -2.0F, 2, 1, 5, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 0.0F, 1.0F);
			addBoxHelper(left_arm, 31, 31, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn in a fixed order with the same light, overlay and colour.
			// Parts not listed here would not render.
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
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for example, a yaw of 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs use the same helper value with opposite signs, so they swing in opposite
			// directions. The arms use a slower 0.6662 factor, and the π shift sets the right arm
			// apart from the left. Every swing is multiplied by f1, so when f1 is 0 all four limbs
			// rest at angle 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so boxes added through this overload
		// keep whatever mirroring was last set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added with an empty name. It stays
		// set afterwards, which affects later calls to the short overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
