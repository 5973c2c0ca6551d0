/*
 * Defines and registers a hostile ground mob as a mod element. It builds the EntityType and a
 * spawn egg, adds the mob to the monster spawns of five named biomes, sets its attributes and
 * placement rule during common setup, and on the client binds a hand-built box model and a fixed
 * texture. The static entity field is the shared state: initElements fills it, and the biome hook,
 * setup, renderer registration and the packet constructor all read it, so each depends on
 * initElements having run first. CustomEntity holds the runtime behaviour, while ModelGrimlock and
 * the addBoxHelper pair shape and animate its look.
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
public class GrimlockEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that uses the type reads this field.
	 */
	public static EntityType entity = null;
	/**
	 * Registers two listeners: the nested handler on the mod bus for the client model event, and
	 * this instance on the Forge bus so addFeatureToBiomes receives biome loading events.
	 */
	public GrimlockEntity(DndmcModElements instance) {
		super(instance, 182);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the client build the entity from a spawn packet through the
		// packet constructor, matching the spawn packet returned by CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(16).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("grimlock").setRegistryName("grimlock");
		// Both registrations are suppliers, so they read entity when invoked rather than capturing
		// its value now.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours, passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -12574458, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("grimlock_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag is set by any of five exact name matches; a biome outside that list returns
		// before touching its spawns.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 4 and groups of 1 to 7.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 7));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of inline, while the placement
		// rule below is registered immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement requires ground positions on the MOTION_BLOCKING_NO_LEAVES heightmap, gated by
		// the MonsterEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer uses a new ModelGrimlock and a 0.5 shadow size, and returns the same
			// texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGrimlock(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/grimlock.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity default attribute builder; each call returns the builder and
		// the result is reassigned before the next one.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);

		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		// Builds the final map and stores it against entity, so entity must already be set when
		// this queued task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet and uses the static type, which must be registered before client
		 * spawn packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Each new instance, on either side, is created holding a single item stack in its
			// main hand.
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151103_aS, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet so the client-side creation goes through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals conflict. Movement goals go into field_70714_bg; the
			// two targeting goals go into field_70715_bh, where retaliating on damage (2) outranks
			// seeking the nearest player (6).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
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
		public SoundEvent func_184639_G() {
			// Each call builds a new name and looks it up in the sound registry; the hurt and
			// death sounds below work the same way with their own names.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:grimlockdeath")));
		}

	}
	/**
	 * Six parts, each with a pivot and boxes placed relative to that pivot. The parts are not
	 * nested, so each one is rendered and rotated on its own.
	 */
	public static class ModelGrimlock extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelGrimlock() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Each box is a texture offset, then a corner offset from the pivot, then a size in
			// pixels; here a 4 by 2 by 6 foot sits below an 11-high leg.
			addBoxHelper(right_leg, 46, 27, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 16, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 45, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 18, -2.75F, -13.75F, -2.5F, 10, 14, 5, 0.0F, false);
			addBoxHelper(body, 36, 13, -1.75F, -12.75F, -3.5F, 8, 13, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -0.75F, -6.75F, -4.5F, 6, 7, 1, 0.0F, false);
			addBoxHelper(body, 42, 41, -1.75F, 0.25F, -2.5F, 8, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 8, -0.75F, 3.25F, -2.5F, 6, 2, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 46, 46, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 52, 35, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 52, -3.0F, 8.0F, 5.0F, 3, 6, 3, 0.0F, false);
			addBoxHelper(right_arm, 21, 0, -2.0F, 10.0F, -4.0F, 1, 1, 2, 0.0F, false);
			// This arm carries a long forward reach of boxes, with z offsets running down to -26.
			addBoxHelper(right_arm, 0, 0, -3.0F, 9.0F, -19.0F, 3, 3, 15, 0.0F, false);
			addBoxHelper(right_arm, 30, 30, -4.0F, 8.0F, -25.0F, 5, 5, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 11, -3.0F, 9.0F, -26.0F, 3, 3, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -3.0F, 0.0F);
			addBoxHelper(head, 21, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false);
			addBoxHelper(head, 8, 11, -1.0F, -5.0F, -4.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 22, 52, -4.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 39, 0, 3.0F, -6.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 54, 15, -4.0F, -5.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 54, 10, 3.0F, -5.0F, -2.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 12, 52, -4.0F, -7.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 30, 23, 3.0F, -7.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 45, 8, -4.0F, -8.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 25, 18, 3.0F, -8.0F, 0.0F, 1, 1, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 32, 41, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three rotation fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi converts degrees to radians; for example f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every limb angle is multiplied by f1, so f1 = 0 leaves all four at 0. The legs
			// differ only in sign, so they swing in opposite phase.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use a 0.6662 frequency, and the right arm adds pi so it alternates with the
			// left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int ptx, int pty, float ox, float oy, float oz, int width, int height, int depth, float delta) {
		addBoxHelper(modelRenderer, ptx, pty, ox, oy, oz, width, height, depth, delta, modelRenderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int ptx, int pty, float ox, float oy, float oz, int width, int height, int depth, float delta, boolean mirror) {
		// The mirror flag stays set on the part, so a later call to the nine-argument overload
		// inherits it.
		modelRenderer.field_78809_i = mirror;
		// The box is added under an empty name; the texture offsets are passed last here, though
		// callers pass them first.
		modelRenderer.func_217178_a("", ox, oy, oz, width, height, depth, delta, ptx, pty);
	}
}
