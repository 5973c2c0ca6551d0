/*
 * Defines and registers a hostile melee mob, its spawn egg, its natural spawning and its
 * client-side model and renderer. The constructor hooks the object onto both event buses;
 * initElements then builds the shared static entity type that biome spawning, spawn placement,
 * attribute setup, the packet constructor and the renderer all read later. So initElements must
 * run before any of those. CustomEntity holds the mob's behaviour on both sides. ModelVegepygmy
 * and the addBoxHelper overloads build and animate the six-part body on the client only.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
public class VegepygmyEntity extends DndmcModElements.ModElement {
	/**
	 * Shared static entity type, null until initElements builds it; every later registration and
	 * spawn path dereferences it.
	 */
	public static EntityType entity = null;
	/**
	 * The instance is registered on the mod bus for model registration and on the Forge bus so
	 * addFeatureToBiomes receives biome loading events.
	 */
	public VegepygmyEntity(DndmcModElements instance) {
		super(instance, 205);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Built as a monster with velocity updates, tracking range 64, update interval 3 and a 0.6
		// by 1.8 hitbox; the custom client factory lets clients build it from the spawn packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("vegepygmy").setRegistryName("vegepygmy"));
		// Suppliers are used so the registry reads the type only after it has been assigned above.
		elements.entities.add(() -> entity);
		// The spawn egg captures the same type; its two colour ints are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -12617902, -14005452, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vegepygmy_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each biome name comparison can only set the flag, so a match anywhere in the list is
		// enough and matching twice changes nothing.
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
		// Biomes outside the nine named ones keep their spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Adds spawn weight 3 with groups of 3 to 5 mobs to the biome's monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 5, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the main thread rather than inside the
		// parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, use the height map that ignores leaves, and pass
		// the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory runs on the client for each render manager, pairing a fresh
			// model with a 0.5 shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelVegepygmy(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same single texture, regardless of the entity
						// passed in.
						return new ResourceLocation("dndmc:textures/vegepygmy.png");
					}
				};
			});
		}
	}

	// Creates the attribute map for the entity, acts as a 'register' for the default values of attributes.
	// This is where the default values of attributes are controlled.
	private void setupAttributes() {
		// Starts from the common mob defaults, then overrides movement speed 0.3, max health 10,
		// armor 11 and attack damage 5 before freezing the map.
		AttributeModifierMap.MutableAttribute ammla = MobEntity.func_233666_p_();
		ammla = ammla.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammla = ammla.func_233815_a_(Attributes.field_233818_a_, 10);
		ammla = ammla.func_233815_a_(Attributes.field_233826_i_, 11);
		ammla = ammla.func_233815_a_(Attributes.field_233823_f_, 5);
		// Must run before any instance is created, or the type has no attribute map.
		GlobalEntityTypeAttributes.put(entity, ammla.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor for the spawn packet; the packet is ignored and the static type
		 * is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 4 and keeps the AI enabled.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the custom client factory can rebuild the entity on
			// the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers mean higher goal priority: melee attack at speed 1.2 outranks
			// wandering, looking around and swimming. Retaliation is the only target goal, so the
			// mob fights back only after being hurt.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Reports the default creature attribute, so attribute-specific damage bonuses do not
			// apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the normal special drops, one extra single-block item stack is always dropped,
			// whatever the looting level or killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150395_bd, 1));
        }

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name from the sound registry on each call
			// instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source, compared by identity, is refused and reported as not
			// applied; all other sources go through normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelVegepygmy extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		/**
		 * Texture atlas is 64 by 64. Each part gets its pivot first, and its boxes are offset from
		 * that pivot. The right arm's extra thin boxes stretch forward to z -20 and back to z 6
		 * from the arm pivot.
		 */
		public ModelVegepygmy() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 15.0F, 0.75F);
			addBoxHelper(right_leg, 32, 19, -1.5F, 8.0F, -4.75F, 3, 1, 7, 0.0F, false);
			addBoxHelper(right_leg, 0, 41, -1.5F, 0.0F, -1.75F, 3, 8, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15.0F, 0.5F);
			addBoxHelper(left_leg, 31, 11, -1.5F, 8.0F, -4.5F, 3, 1, 7, 0.0F, false);
			addBoxHelper(left_leg, 36, 36, -1.5F, 0.0F, -1.5F, 3, 8, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 4.75F, 0.5F);
			addBoxHelper(body, 0, 25, -1.75F, 5.25F, -1.5F, 8, 5, 4, 0.0F, false);
			addBoxHelper(body, 0, 0, -1.75F, -0.75F, -2.5F, 8, 6, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 4.0F, 1.0F);
			addBoxHelper(right_arm, 26, 0, -2.0F, 0.0F, -2.0F, 2, 14, 4, 0.0F, false);
			addBoxHelper(right_arm, 13, 13, -2.0F, 12.0F, -13.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(right_arm, 13, 36, -2.0F, 12.0F, -20.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 24, 43, -2.0F, 11.0F, -18.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 38, 0, -2.0F, 13.0F, -18.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 26, 19, -2.0F, 12.0F, 2.0F, 1, 1, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, 0.0F);
			addBoxHelper(head, 0, 11, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false);
			addBoxHelper(head, 0, 34, -2.0F, -8.0F, -2.0F, 4, 1, 6, 0.0F, false);
			addBoxHelper(head, 36, 27, -1.0F, -9.0F, -1.0F, 2, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 4.0F, 1.0F);
			addBoxHelper(left_arm, 24, 25, 0.0F, 0.0F, -2.0F, 2, 14, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Parts are rendered side by side rather than as children, so rotating one never moves
			// another.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation axes of a part at once, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Yaw and pitch arrive in degrees and are converted to radians; for example 90 becomes
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing in opposite phase scaled by limb swing amount f1. The arms use a slower
			// 0.6662 frequency, the right arm shifted by pi. At f 0 and f1 1 the left leg sits at
			// -1, the right leg at 1, the right arm at -1 and the left arm at 1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scale, boolean mirror) {
		// The mirror flag is stored on the part before the box is added, so it also becomes the
		// default for later boxes on that part.
		model.field_78809_i = mirror;
		model.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scale) {
		// Reuses the part's current mirror flag, which is whatever the last explicit call set.
		addBoxHelper(model, texOffX, texOffY, x, y, z, width, height, depth, scale, model.field_78809_i);
	}
}
