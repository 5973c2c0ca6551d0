/*
 * Defines a hostile "redcap" mob: its entity type, spawn egg, natural spawning, attributes, AI,
 * drops, sounds, client renderer and box model. The constructor hooks the element onto both event
 * buses. initElements builds the shared static entity type, and every later step reads that field:
 * biome spawning, setup, rendering and the client spawn constructor. Setup queues the attribute
 * map and registers the ground spawn placement. ModelRegisterHandler ties the ModelRedcap model
 * and its texture to the type on the client only.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RedcapToothItem;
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
import net.minecraft.item.ItemStack;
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

@DndmcModElements.ModElement.Tag
public class RedcapEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it, such as spawning, setup or
	 * rendering, has to run after that call.
	 */
	public static EntityType entity = null;

	public RedcapEntity(DndmcModElements instance) {
		super(instance, 96);
		// Model registration events fire on the mod event bus, so the client handler is registered
		// there. BiomeLoadingEvent arrives on the Forge bus, which this element joins on the next
		// line.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type sized 0.6 by 1.8 with registry name "redcap". The client
		// factory routes spawn packets to the packet constructor of CustomEntity.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("redcap").setRegistryName("redcap");
		// Both lists hold suppliers, so entity is read when the registries consume them rather
		// than at this point.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colour values, passed to SpawnEggItem
		// unchanged.
		elements.items
				.add(() -> new SpawnEggItem(entity, -7471104, -4936842, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("redcap_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name matches any of the three ids below. Every other biome
		// returns early and gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 3 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is put in the global table from the deferred work queue, not directly
		// during parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions on the motion-blocking-no-leaves heightmap,
		// using the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer draws ModelRedcap with a 0.5 shadow size. The anonymous subclass
			// supplies the fixed texture below for every redcap instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRedcap(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/redcap.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four attributes with 0.3, 52, 12 and 8.
	 * The finished map is stored against the static entity type, so entity must already be built.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 52);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client through the custom client factory. It ignores the packet and builds
		 * the entity from the shared static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 22 and calls an inherited setter with false whenever a
			// redcap is created.
			field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are higher priority. Movement and attack goals go on one selector and
			// targeting goals on the other: retaliating at priority 2, then nearest player at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The parent's drops come first, then one tooth is added on every call, whatever the
			// damage source, looting level or recent hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(RedcapToothItem.block, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call, not cached.
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:redcapliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:redcaphurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:redcapdeath"));
		}
	}

	public static class ModelRedcap extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelRedcap() {
			// The texture sheet is 64 by 64 pixels. Every u, v offset passed to addBoxHelper
			// indexes into this sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			// Each part first gets its pivot point, then boxes whose coordinates are relative to
			// that pivot. The part rotates about the pivot in setRotationAngles.
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			addBoxHelper(right_leg, 0, 26, -1.5F, 6.0F, -4.75F, 3, 3, 7, 0.0F, false);
			addBoxHelper(right_leg, 0, 36, -1.5F, 0.0F, -1.75F, 3, 6, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 28, 29, 1.5F, 0.0F, -0.5F, 1, 2, 2, 0.0F, false);
			addBoxHelper(left_leg, 15, 19, -1.5F, 6.0F, -4.5F, 3, 3, 7, 0.0F, false);
			addBoxHelper(left_leg, 32, 32, -1.5F, 0.0F, -1.5F, 3, 6, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 12, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3.0F, 6.0F, 0.0F);
			addBoxHelper(right_arm, 20, 29, -2.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
			addBoxHelper(right_arm, 18, 0, -2.0F, 6.0F, 2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 42, 32, -2.0F, 6.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 6.0F, -6.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 36, 0, -2.0F, 5.0F, -7.0F, 1, 2, 1, 0.0F, false);
			// The right arm carries many small boxes reaching as far as z = -17, all attached to
			// the arm, so they swing with it.
			addBoxHelper(right_arm, 16, 36, -2.0F, 5.0F, -17.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 12, -2.0F, 10.0F, -16.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 36, -2.0F, 4.0F, -8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 33, -2.0F, 3.0F, -9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 9, 41, -2.0F, 2.0F, -14.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(right_arm, 24, 16, -2.0F, 3.0F, -15.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 18, 0, -2.0F, 4.0F, -16.0F, 1, 2, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			// Every one of these boxes is attached to the head, so all of them turn with the head
			// yaw and pitch.
			addBoxHelper(head, 0, 0, -3.0F, -2.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 17, 13, -1.0F, 0.0F, -4.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 42, 23, -5.0F, -1.0F, 0.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 10, 36, 4.0F, -1.0F, 0.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 42, 20, -5.0F, -2.0F, 1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 32, 1, 4.0F, -2.0F, 1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 13, 29, -4.0F, 1.0F, -3.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 25, 3, -4.0F, -2.0F, -3.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 23, 13, 1.0F, -2.0F, -3.5F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 25, 0, 1.0F, 1.0F, -3.5F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 15, -5.0F, 1.0F, -3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 4, 4.0F, 1.0F, -3.5F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 18, 6, -3.0F, -3.0F, -1.5F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 36, 0, -4.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false);
			addBoxHelper(head, 35, 21, 3.0F, -2.0F, -0.5F, 1, 6, 5, 0.0F, false);
			addBoxHelper(head, 40, 13, -3.0F, -2.0F, 3.5F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 21, 42, -2.0F, -2.0F, 4.5F, 4, 6, 1, 0.0F, false);
			addBoxHelper(head, 37, 42, -1.0F, -1.0F, 5.5F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 31, 42, -1.0F, 0.0F, 6.5F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 26, -1.0F, 1.0F, 7.5F, 2, 6, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3.0F, 6.0F, 0.0F);
			addBoxHelper(left_arm, 28, 13, 0.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the six parts in a fixed order, passing the same light, overlay and colour
			// tint to each.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation angles of a part at once. Nothing in the shown code calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides by 180/π to convert degrees to radians, so a yaw of 90 becomes about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use cos(limbSwing) with opposite signs, and the arms use
			// cos(0.6662·limbSwing) with the right arm shifted by π. Tracing limbSwing 0 with
			// amount 1 gives left leg -1, right leg 1, left arm 1 and right arm -1. At amount 0
			// all four rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor,
			boolean mirrorIn) {
		// The mirror flag is set before the box is added because the box reads it when it is
		// built. This change also stays on the renderer for any later box.
		bone.field_78809_i = mirrorIn;
		// Adds an unnamed box at offset (x, y, z) with the given size, inflated by scaleFactor and
		// textured from (u, v).
		bone.func_217178_a("", x, y, z, width, height, depth, scaleFactor, u, v);
	}

	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int u, int v, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		addBoxHelper(bone, u, v, x, y, z, width, height, depth, scaleFactor, bone.field_78809_i);
	}
}
