/*
 * Defines the "modron" mob: its entity type, spawn egg, where and how it spawns, its attributes,
 * its AI and drops, and on the client a five-part box model with a renderer. initElements builds
 * the type and stores it in the static `entity` field, and every later step reads that field:
 * biome spawn lists, placement rules, attribute registration, the packet constructor and renderer
 * registration. initElements must therefore run before those events fire, or they would receive
 * null. The model's limb rotations are recomputed from movement and head angles on every animation
 * call.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneCogItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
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
public class ModronEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every registration step and by the packet constructor; it stays null until
	 * initElements runs and is a raw type, so it is passed around without generic checks.
	 */
	public static EntityType entity = null;
	public ModronEntity(DndmcModElements instance) {
		super(instance, 78);
		// ModelRegisterHandler goes on the mod event bus for ModelRegistryEvent, while this
		// element goes on the Forge bus so its @SubscribeEvent BiomeLoadingEvent handler is
		// called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder's custom client factory points at the packet constructor, so a client
		// creates the entity from the spawn packet that func_213297_N sends.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("modron")
						.setRegistryName("modron");
		// The supplier reads `entity` only when it is invoked, so it returns the value assigned
		// just above rather than the null held at construction.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg is also built lazily inside the supplier, which means it captures `entity`
		// only after the type exists.
		elements.items.add((Supplier<Item>)
				() -> new SpawnEggItem(entity, -13312, -205, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("modron_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only an exact match on the biome name "dndmc:gears" sets the flag, so every other biome
		// returns without any change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:gears").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The MobSpawnInfo.Spawners arguments are weight 12, minimum group 1 and maximum group 12,
		// added to the CREATURE spawn list of that biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 12, 1, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue instead of running directly
		// inside this setup handler, and it reads `entity`, so the type must already be built.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on grass with a light level above 8
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Both tests must pass, and the light test is strict: a reading of 9 allows
					// the spawn while 8 rejects it.
					return world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && (world.func_226659_b_(pos, 0) > 8);
				});
	}
	/**
	 * Its only handler is client-only, so the renderer and model are registered solely on the
	 * client side.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each call of the factory makes a new ModelModron with a shadow size of 0.5, and
				// every instance uses the same fixed texture path.
				return new MobRenderer(renderManager, new ModelModron(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/modron.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity base attribute builder and overrides four values (0.3, 12, 2,
		// 4); each call returns the builder, which is reassigned before the next one.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		// The finished map is stored globally under `entity`, and every CustomEntity spawned later
		// relies on it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the static type is used, so this path depends on
		 * initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes clients call the custom client factory set in
			// initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Calling super first keeps the parent's goals; the goals below are then added with
			// priorities 1 to 5, where a lower number takes precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The hurt-by-target goal goes into the second selector, not the one holding the
			// movement goals, and the empty array passes no classes.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the parent's drops, so exactly one stone cog drops on every death,
			// regardless of looting level or damage source.
			this.func_199701_a_(new ItemStack(StoneCogItem.block, 1));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modrondeath"));
		}
	}

	public static class ModelModron extends EntityModel {
		private final ModelRenderer headbody;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelModron() {
			// Both 128 values are set before any ModelRenderer is created from this model.
			field_78090_t = 128;
			field_78089_u = 128;
			headbody = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot. The side pieces come in pairs: x
			// from -10 to -15 on one side and 9 to 14 on the other, all at z 4.
			headbody.func_78793_a(0.0F, 1.0F, 0.0F);
			addBoxHelper(headbody, 22, 41, -7.0F, -5.0F, -5.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(headbody, 44, 44, -5.0F, -5.0F, -7.0F, 10, 10, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 0, -6.0F, -6.0F, -6.0F, 12, 12, 12, 0.0F, false);
			addBoxHelper(headbody, 30, 30, -5.0F, 6.0F, -5.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(headbody, 0, 24, -5.0F, -7.0F, -5.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(headbody, 0, 35, 6.0F, -5.0F, -5.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(headbody, 4, 55, -10.0F, -15.0F, 4.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(headbody, 30, 35, -9.0F, -7.0F, 4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 52, 11, -11.0F, -19.0F, 4.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(headbody, 26, 35, -12.0F, -17.0F, 4.0F, 1, 15, 1, 0.0F, false);
			addBoxHelper(headbody, 4, 0, -13.0F, -14.0F, 4.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(headbody, 35, 29, -15.0F, -9.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(headbody, 38, 41, -14.0F, -11.0F, 4.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 55, 9.0F, -15.0F, 4.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(headbody, 48, 11, 10.0F, -19.0F, 4.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(headbody, 22, 35, 11.0F, -17.0F, 4.0F, 1, 15, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 0, 12.0F, -14.0F, 4.0F, 1, 11, 1, 0.0F, false);
			addBoxHelper(headbody, 30, 24, 14.0F, -9.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(headbody, 34, 41, 13.0F, -11.0F, 4.0F, 1, 7, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 31, 5.0F, -7.0F, 4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 36, 0, -5.0F, -5.0F, 6.0F, 10, 10, 1, 0.0F, false);

			// Legs pivot at x ±4.5 and arms at x ±7.5, so each pair is symmetric about the centre,
			// and the rotations set in func_225597_a_ swing them around those points.
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.5F, 8.0F, 0.5F);
			addBoxHelper(left_leg, 52, 55, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(left_leg, 16, 39, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_leg, 8, 55, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false);
			addBoxHelper(left_leg, 0, 35, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.5F, 8.0F, 0.5F);
			addBoxHelper(right_leg, 48, 55, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(right_leg, 12, 39, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_leg, 30, 24, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false);
			addBoxHelper(right_leg, 0, 24, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.5F, 2.0F, 0.0F);
			addBoxHelper(left_arm, 44, 55, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(left_arm, 12, 35, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_arm, 30, 37, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_arm, 17, 35, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-7.5F, 2.0F, 0.0F);
			addBoxHelper(right_arm, 8, 0, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(right_arm, 30, 30, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 5, 35, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 5, 24, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All five parts are drawn with the same light, overlay and colour, and each part
			// applies its own pivot and rotation.
			headbody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes all three rotation fields of one part at once, overwriting whatever values they
		 * held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Legs use phase f and arms use f*0.6662, scaled by f1. With f=0 and f1=1: left leg
			// -1, right leg 1, left arm 1, and right arm cos(π) = -1, so each pair swings in
			// opposite directions.
			this.left_leg.field_78795_f = (MathHelper.func_76134_b(f * ((float) (1))) * (-1 * f1));
			this.right_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * (1 * f1));
			this.right_leg.field_78795_f = (MathHelper.func_76134_b(f * ((float) (1))) * (1 * f1));
			this.left_arm.field_78795_f = (MathHelper.func_76134_b(f * 0.6662f) * (1 * f1));
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.571.
			this.headbody.field_78796_g = f3 / (180f / (float) Math.PI);
			this.headbody.field_78795_f = f4 / (180f / (float) Math.PI);
		}
	}

	/**
	 * Passes the renderer's current mirror flag through unchanged, so this overload keeps whatever
	 * the last call set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written onto the renderer itself and remains set afterwards, so later boxes
		// added with the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
