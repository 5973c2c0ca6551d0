/*
 * Defines a vulture creature and wires it into Forge. The constructor hooks the instance to the
 * game event bus and a client handler to the mod bus. initElements builds the entity type and
 * spawn egg and stores the type in a static field. The biome, setup and renderer hooks all read
 * that field, so they depend on initElements having run first. CustomEntity holds server behaviour
 * (goals, drops, sounds), ModelVulture and the addBoxHelper overloads build and animate the
 * client-side model, and the renderer ties model to texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CrowFeatherItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
public class VultureEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, static type shared by every hook, spawn packet constructor and renderer below; it stays
	 * null until initElements assigns it.
	 */
	public static EntityType entity = null;
	public VultureEntity(DndmcModElements instance) {
		super(instance, 76);
		// Model registration goes on the mod bus, while BiomeLoadingEvent is a game-bus event,
		// which is why this instance itself is registered on MinecraftForge.EVENT_BUS.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CREATURE classification, a 64-block tracking range and an update every 3 ticks; the
		// custom client factory lets the client build the entity from a spawn packet, and the
		// hitbox is 0.6 wide by 1.8 tall.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("vulture").setRegistryName("vulture");
		// Suppliers are added rather than values so the registry reads the type once it exists.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours; the egg is placed in the mod's
		// spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -26215, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vulture_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each ResourceLocation here has no namespace and so defaults to minecraft; a biome
		// matching any name sets the flag, and all other biomes return without a spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("shattered_savanna_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 8 with groups of 1 to 3 vultures, added to the CREATURE list beside vanilla
		// animals.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued onto the main thread rather than run during parallel
		// common setup. In the placement rule, the light test passes only at 9 or more, and the
		// block checked is the one below the spawn position.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// spawns only on grass with enough light
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Only the client needs a renderer, so the method is marked client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 is the shadow radius; every vulture uses the single texture returned
				// below.
				return new MobRenderer(renderManager, new ModelVulture(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/vulture.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attributes and sets movement speed 0.3, max health 12, armour 2.0
	 * and attack damage 3.0; without this map the type has no attributes to spawn with.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are not read; the type comes from the static field, so the client
		 * must already have run initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Three experience points on death, and AI stays enabled.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Routing through NetworkHooks makes the client rebuild the mob via the custom client
			// factory set on the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals conflict, so attacking beats wandering, looking and
			// swimming; targeting lives in the separate target selector.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The empty class array means no other mob types are called in to help when this one
			// is hurt.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The neutral attribute, so no enchantment bonus or undead-specific handling applies.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Runs the normal special drops first, then always adds exactly one CrowFeatherItem,
			// regardless of looting level or who dealt the killing blow.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CrowFeatherItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the registry on every call instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vultureliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vulturehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vulturedeath"));
		}
	}

	/**
	 * Four root parts, each with its own pivot, so head and legs can rotate independently of the
	 * body.
	 */
	public static class ModelVulture extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		public ModelVulture() {
			// Texture sheet size 64 by 64; every texture offset below must fit within it.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			// Pivot point for the part; box corners below are relative to it, so this box spans x
			// -3 to 3 around the body pivot.
			body.func_78793_a(0.0F, 10.0F, -8.0F);
			// Arguments are texture u, v, box corner x, y, z, then size in pixels, inflation 0 and
			// no mirroring.
			addBoxHelper(body, 0, 0, -3.0F, 4.0F, 4.0F, 6, 4, 11, 0.0F, false);
			addBoxHelper(body, 0, 19, -3.0F, 0.0F, 4.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(body, 6, 19, 1.0F, 0.0F, 4.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(body, 13, 34, -3.0F, 0.0F, 5.0F, 6, 4, 3, 0.0F, false);
			addBoxHelper(body, 23, 0, -3.0F, 2.0F, 8.0F, 6, 2, 1, 0.0F, false);
			addBoxHelper(body, 15, 18, 3.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false);
			addBoxHelper(body, 32, 32, 3.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(body, 30, 16, -4.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(body, 0, 31, -4.0F, 3.0F, 3.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(body, 36, 0, 3.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(body, 15, 19, -1.0F, -2.0F, 2.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 15, -4.0F, 4.0F, 3.0F, 1, 3, 13, 0.0F, false);
			addBoxHelper(body, 21, 19, -1.0F, 0.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 34, -4.0F, 2.0F, 4.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.0F, -1.0F, 2.0F, 2, 5, 3, 0.0F, false);
			addBoxHelper(body, 36, 9, -2.0F, 6.0F, 15.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(body, 23, 4, 3.0F, 7.0F, 4.0F, 1, 1, 11, 0.0F, false);
			head = new ModelRenderer(this);
			// The fractional pivot height is offset by the -0.6667 box corners, so the head boxes
			// land on whole-pixel positions.
			head.func_78793_a(0.0F, 8.6667F, -6.0F);
			addBoxHelper(head, 7, 15, -1.0F, -0.6667F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 8, -1.0F, -0.6667F, -6.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 43, -2.0F, -1.6667F, -4.0F, 4, 3, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 18.0F, 0.0F);
			addBoxHelper(left_leg, 19, 22, -0.5F, 0.0F, 0.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_leg, 0, 15, -0.5F, 5.0F, -2.0F, 2, 1, 3, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 18.0F, 0.0F);
			addBoxHelper(right_leg, 15, 15, -1.5F, 5.0F, -2.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(right_leg, 15, 22, -0.5F, 0.0F, 0.0F, 1, 5, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All four parts share the same matrix stack, light and tint values.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians: a yaw of 90 gives 90 / 57.2958, about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite directions with cos of the swing position; at position 0
			// with amount 0.5 the left leg tilts -0.5 rad and the right +0.5 rad.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texOffX, int texOffY, float x, float y,
			float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the result depends on earlier calls.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer, int texOffX, int texOffY, float x, float y,
			float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer and stays set for later boxes added to it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
