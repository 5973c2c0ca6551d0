/*
 * Defines and wires up a hostile statue mob: registration, spawn egg, natural spawning in the
 * badlands family of biomes, attribute values, AI, loot, sounds, and a client-side six-part model
 * and renderer. The static entity type is created in initElements, and everything else reads it
 * afterwards: the egg supplier, the biome hook, common setup, the renderer registration and the
 * packet constructor. CustomEntity holds the server behaviour. ModelSacredStatue and the
 * addBoxHelper pair build and animate the geometry that the MobRenderer in ModelRegisterHandler
 * draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SacredStatueImmunitiesProcedure;
import net.minecraft.block.Blocks;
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
public class SacredStatueEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every other use of it depends on that call having
	 * already happened.
	 */
	public static EntityType entity = null;

	public SacredStatueEntity(DndmcModElements instance) {
		super(instance, 487);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so that
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from Forge's spawn packet
		// through the packet constructor. The 1.2 by 3 pair sets the mob's size.
		entity = (EntityType) 
		EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 3f)
				.func_206830_a("sacred_statue").setRegistryName("sacred_statue");
		// Both registrations are suppliers, so the egg reads the entity type only when the
		// registries call them, after it has been assigned.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -7969231, -8976633, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("sacred_statue_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A plain ResourceLocation without a namespace takes the vanilla namespace, so only the
		// six vanilla badlands variants listed below match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the mob to the monster spawn list with weight 1 and a group size of exactly 1
		// (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue instead of running directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, using the heightmap that ignores leaves, and must
		// also pass the monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Registered on the mod event bus and active only on the client, where it binds the renderer
	 * to the entity type.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SacredStatueEntity.entity, renderManager -> {
				// The 0.5 argument is the shadow size. Every instance uses the single texture
				// returned below.
				return new MobRenderer(renderManager, new ModelSacredStatue(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/sacredstatue.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides four values (0.3, 95, 18 and 8).
		// The finished map is stored globally for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 95);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The client-side constructor used when the spawn packet arrives. It ignores the packet
		 * and builds from the static type, so that type must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 35;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawning packet so the client goes through the custom client factory
			// instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers are higher priority: melee attack (1) outranks wandering at speed 0.8
			// (2), random looking (4) and swimming (5). HurtByTargetGoal goes in the second
			// selector, and its empty class array passes no classes to the goal.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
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
			// Keeps the normal loot and always adds one extra block item on top of it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196778_fp, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call. The ambient and hurt sounds come from
			// this mod's namespace, and the death sound uses the vanilla generic one.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sacredstatuelving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:sacredstatuehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70030_z() {
			// Runs the normal per-call logic first and then the immunities procedure, so the
			// procedure sees the entity's updated state on every call.
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			{
				Entity entity = this;
				// The procedure reads its inputs from this map by key, so the key must stay
				// "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SacredStatueImmunitiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelSacredStatue extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		/**
		 * Each part is given a pivot point first, and its boxes are then placed relative to that
		 * pivot. For example, the right leg pivots at y 10, and its 3-tall foot box starts 11
		 * below the pivot, filling 11 to 14.
		 */
		public ModelSacredStatue() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 14, 48, -2.0F, 11.0F, -3.25F, 5, 3, 6, 0.0F, false);
			addBoxHelper(right_leg, 45, 19, -2.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 44, 45, -3.0F, 11.0F, -3.25F, 5, 3, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 38, -3.0F, 0.0F, -2.25F, 5, 11, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false);
			addBoxHelper(body, 24, 22, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 45, 35, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 24, -2.0F, -12.0F, -4.0F, 4, 4, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 0, 22, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 0, 25, 4.0F, -7.125F, 0.25F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 22, -7.0F, -7.125F, 0.25F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 2, 7.0F, -7.125F, 0.25F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -9.0F, -7.125F, 0.25F, 2, 1, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// The fractional pivot and box offsets cancel out almost exactly: pivot x -6.3077 plus
			// box x -3.6923 puts the arm's outer edge at -10.
			right_arm.func_78793_a(-6.3077F, -5.5385F, -0.1538F);
			addBoxHelper(right_arm, 36, 0, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -6.0F, -0.5F);
			addBoxHelper(left_arm, 32, 32, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour, so tinting or
			// transparency applies to the whole statue.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation angles of one part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts the head angles from degrees to radians by dividing by 180/π (about 57.3).
			// For example, 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite phase. When the first argument is 0 and the second is 1,
			// the left leg gets -1, the right leg gets 1, the right arm gets cos(π) = -1 and the
			// left arm gets 1. The arms use the slower 0.6662 factor, so arm and leg timing
			// differ.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Keeps whatever mirror flag the renderer already has, so an earlier call that set the flag
	 * also affects boxes added through this overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written onto the renderer itself and is still set after the box is added.
		// The box is added with an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}
}
