/*
 * Registers a hostile humanoid mob with Forge and supplies its behaviour, attributes, spawn rules
 * and client model. initElements builds the shared static entity type and queues it and a spawn
 * egg for registration. Every later step reads that static field: biome spawns, placement,
 * attribute setup, the renderer and the packet constructor. So initElements must run before any of
 * them. Common setup defers attribute registration and installs a ground placement rule, and a
 * Forge-bus listener adds the mob to five named biomes; on the client, a mod-bus listener binds a
 * renderer built on ModelDrow.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class DrowEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; the raw type is what every registration,
	 * spawn entry and constructor below reads.
	 */
	public static EntityType entity = null;

	/**
	 * Two listeners go on two buses: model registration is a mod-bus event, so it gets its own
	 * handler object, while biome loading arrives on the Forge bus and is handled by this
	 * instance.
	 */
	public DrowEntity(DndmcModElements instance) {
		super(instance, 109);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type as a MONSTER with tracking range 64 and update interval 3, and passes
		// 0.6 and 1.8 as its dimensions. The same constructor reference serves both server
		// creation and the custom client factory.
		entity = (EntityType) (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("drow").setRegistryName("drow");
		// The supplier reads the static field when invoked, so it yields the type assigned just
		// above rather than the null it held at construction.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it refers to the already built type instead
		// of capturing null.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -14803426, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("drow_spawn_egg"));
	}

	/**
	 * Each of the five checks can set the flag independently; a biome matching none of them
	 * returns early, and a match adds exactly one spawn entry.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 8 with groups of 1 to 11 mobs, placed in the MONSTER list so it follows
		// hostile mob spawning rules.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 8, 1, 11));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued through DeferredWorkQueue so it runs on the main thread
		// after parallel setup, instead of inside this possibly concurrent handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground placement on the motion-blocking, leaves-ignoring
		// heightmap, with the inherited monster spawn check as predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept separate from the outer class because it is registered on the mod event bus, and its
	 * method only exists on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Builds a MobRenderer per render manager with a fresh ModelDrow, shadow radius 0.5,
			// and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDrow(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/drow.png");
						}
					});
		}
	}

	/**
	 * Starts from the inherited mob attribute set and overrides four attributes with 0.3, 40, 15
	 * and 9, each call returning the builder for the next.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 9);
		// Stores the finished map globally for this type; spawning an instance before this
		// deferred task runs would find no attributes for it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * The mob instance itself; both constructors end in the same setup, so server-created and
	 * client-created copies carry identical equipment.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory: the packet is ignored and the shared
		 * static type is substituted, which is why the type must exist first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 15 and passes false to an inherited setter, for every
			// instance including client copies.
			field_70728_aV = 15;
			func_94061_f(false);
			// Each constructed entity is given one-item stacks in the main hand, off hand, chest
			// and legs slots, replacing whatever was there.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151031_f, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, 1));
		}

		/**
		 * Forge's spawning packet is what lets the client rebuild this entity through the custom
		 * client factory instead of the vanilla path.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls the inherited setup first so its goals stay, then adds thirteen goals numbered 1
		 * to 13, where a lower number wins when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target-choosing goals (retaliation and nearest targets) go into field_70715_bh,
			// while movement, attack, looking and swimming go into field_70714_bg.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off the sight requirement and the nearby-only restriction,
			// so targets are chosen even through walls; the same settings apply to all the other
			// race targets below.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DuergarEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Both sounds are looked up by name in the Forge registry on every call; without a
		 * namespace the names resolve under the default minecraft one.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * One specific damage source is refused outright by returning false, so that source does
		 * no damage; every other source goes to the inherited handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Client model made of six top-level parts with no parent links, so each pivot is placed in
	 * model space and each part is drawn on its own.
	 */
	public static class ModelDrow extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Sets the texture size to 64 by 64, which every box's texU and texV offsets below are
		 * measured against.
		 */
		public ModelDrow() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Each part gets a pivot first, then boxes whose coordinates are relative to that
			// pivot, so rotating a part swings all of its boxes together.
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);

			// Every box here passes mirror false explicitly, so the mirror flag left on the
			// renderer by an earlier call never carries over.
			addBoxHelper(right_leg, 40, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);

			addBoxHelper(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);

			addBoxHelper(left_leg, 38, 19, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);

			addBoxHelper(left_leg, 26, 26, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);

			addBoxHelper(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);

			addBoxHelper(right_arm, 38, 38, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			addBoxHelper(right_arm, 10, 51, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false);

			addBoxHelper(right_arm, 42, 27, -2.0F, 9.0F, -4.0F, 1, 5, 2, 0.0F, false);

			// The right arm's extra boxes reach from z -4 out to z -23, so the part stretches well
			// in front of the pivot and rotates as one piece with the arm.
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 3, 14, 0.0F, false);

			addBoxHelper(right_arm, 16, 0, -2.0F, 9.0F, -20.0F, 1, 2, 2, 0.0F, false);

			addBoxHelper(right_arm, 51, 8, -2.0F, 9.0F, -23.0F, 1, 1, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);

			addBoxHelper(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);

			addBoxHelper(head, 0, 0, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);

			addBoxHelper(head, 0, 7, -2.0F, 0.0F, 3.0F, 4, 6, 1, 0.0F, false);

			addBoxHelper(head, 42, 8, -1.0F, 6.0F, 3.0F, 2, 6, 1, 0.0F, false);

			addBoxHelper(head, 34, 0, 3.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false);

			addBoxHelper(head, 26, 19, -4.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false);

			addBoxHelper(head, 12, 35, -4.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false);

			addBoxHelper(head, 32, 19, 3.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false);

			addBoxHelper(head, 48, 50, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);

			addBoxHelper(head, 4, 50, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);

			addBoxHelper(head, 32, 50, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);

			addBoxHelper(head, 48, 36, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);

			addBoxHelper(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);

			addBoxHelper(left_arm, 42, 27, 3.0F, 15.0F, -3.5F, 1, 2, 7, 0.0F, false);

			addBoxHelper(left_arm, 42, 8, 3.0F, 2.0F, -3.5F, 1, 2, 7, 0.0F, false);

			addBoxHelper(left_arm, 0, 50, 3.0F, 4.0F, 2.5F, 1, 11, 1, 0.0F, false);

			addBoxHelper(left_arm, 30, 41, 3.0F, 4.0F, -4.5F, 1, 11, 2, 0.0F, false);

			addBoxHelper(left_arm, 16, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order with the same light, overlay and colour; a part
		 * left out of this list would never appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles directly, in radians, on the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only head, legs and arms are animated; body stays at its initial angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, e.g. a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use opposite signs of the same cosine, so they swing in counter-phase: with
			// limbSwing 0 and amount 1, left leg gets -1 and right leg 1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower rate of 0.6662 and the right arm adds π, so at limbSwing 0 the
			// right arm gets cos(π) = -1 and the left arm 1; their rhythm differs from the legs'.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	/**
	 * Overload that keeps whatever mirror flag the renderer currently has.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the renderer's mirror flag before adding the box; the flag stays on the renderer and
	 * affects later calls that do not pass it.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		// Adds an unnamed box with corner (x, y, z), size dx by dy by dz, inflation delta and
		// texture offset (texU, texV).
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
