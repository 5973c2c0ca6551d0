/*
 * Registers a monkey creature for the mod by building its EntityType and spawn egg, adding it to
 * jungle biome spawn lists, and setting its attributes and ground placement rule at common setup.
 * On the client it binds a renderer that uses a hand-built box model. The static entity field is
 * the shared state: initElements assigns it, and the biome handler, setup, renderer and network
 * constructor all read it later, so initElements must run before any of them. CustomEntity holds
 * the behaviour (AI goals, drops and sounds), while ModelMonkey defines the geometry and the walk
 * animation.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BananaItem;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class MonkeyEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and every later registration step and the packet
	 * constructor read it from here.
	 */
	public static EntityType entity = null;
	public MonkeyEntity(DndmcModElements instance) {
		super(instance, 172);
		// The handler goes on the mod event bus for ModelRegistryEvent, while this instance goes
		// on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 by 1.8, with tracking range 64 and update interval 3. The custom
		// client factory lets the client rebuild the entity from a spawn packet through the packet
		// constructor.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("monkey").setRegistryName("monkey");
		// The supplier reads the static field when it is called, not when it is added, so it
		// yields the type built just above.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours. The egg captures the entity reference when it is
		// constructed, so it is built lazily inside a supplier after entity is set.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -13492990, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("monkey_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A ResourceLocation without a namespace defaults to minecraft, so only these five vanilla
		// jungle variants set the flag; any other biome returns early.
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawn entry with weight 8 and groups of 1 to 8 to the creature category of the
		// matching biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on the deferred work queue instead of running directly
		// inside the setup event.
		DeferredWorkQueue.runLater(() -> {
			setupAttributes();
		});
		// Spawns use ON_GROUND placement against the MOTION_BLOCKING_NO_LEAVES heightmap. The
		// predicate passes only when the material at pos.func_177977_b() equals
		// Material.field_151577_b and func_226659_b_(pos, 0) is greater than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
							&& world.func_226659_b_(pos, 0) > 8);
				});
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every monkey gets the same fixed texture regardless of entity state, with a shadow
			// size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMonkey(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/monkey.png");
					}
				};
			});
		}
	}
	/**
	 * Four values are layered onto the MobEntity base builder. Each call returns the builder,
	 * hence the reassignment. The finished map is keyed by entity, so it must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored, and the entity is rebuilt from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so that the client side goes through the custom client
			// factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any inherited goals. Lower priority numbers win when goals
			// compete, so melee attack outranks wandering.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This is the only target goal added here. Once the monkey is hurt, it sets the target
			// that MeleeAttackGoal and LeapAtTargetGoal act on.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource damagesource, int looting, boolean recentlyHitIn) {
			super.func_213333_a(damagesource, looting, recentlyHitIn);
			// Adds one BananaItem.block stack after whatever the superclass drops, with no
			// dependence on looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(BananaItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by registry name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeyliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeyhurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:monkeydeath"));
		}
	}

	public static class ModelMonkey extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer head;

		/**
		 * Each part gets a pivot point, and its boxes are placed relative to that pivot. Every box
		 * here passes mirror false, so the mirror flag on each part ends up false.
		 */
		public ModelMonkey() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(6.0F, 22.0F, 0.0F);
			addBoxHelper(body, 0, 0, -7.0F, -10.0F, 10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(body, 11, 9, -6.0F, -8.0F, 10.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(body, 0, 21, -7.0F, -5.0F, 10.0F, 1, 5, 1, 0.0F, false);
			// The largest box is the torso, 8 by 6 by 15 at texture offset 0,0. The three thin
			// boxes above it use the same z of 10.
			addBoxHelper(body, 0, 0, -10.0F, -11.0F, -5.0F, 8, 6, 15, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 17.0F, -4.0F);
			addBoxHelper(rightleg, 18, 21, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(rightleg, 32, 21, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-3.0F, 17.0F, 9.0F);
			addBoxHelper(backright, 0, 5, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(backright, 31, 0, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(6.0F, 22.0F, 0.0F);
			addBoxHelper(leftleg, 0, 10, -4.0F, 1.0F, -7.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(leftleg, 30, 32, -4.0F, -5.0F, -5.0F, 2, 6, 2, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(3.0F, 17.0F, 9.0F);
			addBoxHelper(backleft, 24, 26, -1.0F, 0.0F, -1.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(backleft, 0, 0, -1.0F, 6.0F, -3.0F, 2, 1, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 12.0F, -4.0F);
			addBoxHelper(head, 31, 8, -2.0F, -2.0F, -7.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 21, -3.0F, -4.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 8, 0, 3.0F, -4.0F, -5.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 8, 5, -5.0F, -4.0F, -5.0F, 2, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the six parts in a fixed order using the same light, overlay and colour. A
			// part not listed here would never be drawn.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = (f3 / (180F / (float) Math.PI));
			this.head.field_78795_f = (f4 / (180F / (float) Math.PI));
			// The rightleg and backleft parts get func_76134_b(f)·f1, while leftleg and backright
			// get its negation, so diagonal pairs swing opposite each other. With f1 = 0 all four
			// angles are 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.backright.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the box inherits whatever the previous
		// call left behind.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer itself and persists for later boxes added to the same
		// part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
