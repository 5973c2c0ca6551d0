/*
 * Defines a hostile eight-legged mob as a mod element. initElements builds the EntityType and a
 * spawn egg, init registers its attributes and ground spawn placement, and a Forge-bus handler
 * adds it to the monster spawns of five named biomes. CustomEntity is the entity itself, built
 * either from the type or from a spawn packet, with fixed AI goals, starting equipment and sounds.
 * On the client, a mod-bus handler binds a MobRenderer that draws ModelDrider with one texture.
 * Every part reads the static entity field, so each depends on initElements having set it first.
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
public class DriderEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type, null until initElements assigns it; read by spawn registration, attribute
	 * setup, rendering and the packet constructor.
	 */
	public static EntityType entity = null;
	public DriderEntity(DndmcModElements instance) {
		super(instance, 270);
		// The model handler goes on the mod event bus, where model registry events fire, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Monster type with tracking range 64 and update interval 3. The custom client factory
		// lets the client build CustomEntity from Forge's spawn packet, and the two floats give a
		// 0.6 by 1.8 hitbox.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("drider").setRegistryName("drider"));
		// Registered as suppliers, so the type and egg are read when the registries are filled,
		// after entity has been assigned above.
		elements.entities.add(() -> entity);
		// The egg takes two packed colour ints and is listed in the mod's spawns item group.
		elements.items.add(
				() -> new SpawnEggItem(entity, -14474461, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("drider_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name check only ever sets the flag, so a biome matching any one of the five gets
		// the spawn, and any other biome returns unchanged.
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
		// Weight 1 with group size 1 to 1, so each successful pick places a single drider,
		// competing with other monster entries by weight.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to runLater so it happens on the main thread after the
		// parallel setup phase rather than inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground using the motion-blocking-no-leaves heightmap and
		// MonsterEntity's standard spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * A separate class because it listens on the mod bus; being client-only, dedicated servers
	 * never reach the renderer code.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; the anonymous subclass returns the same texture for every
				// entity.
				return new MobRenderer(renderManager, new ModelDrider(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/drider.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four values: movement speed 0.3,
	 * maximum health 123, armor 18 and attack damage 8. The finished map is stored under the
	 * shared type, so entity must be non-null here.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 123);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client path used by the custom factory: ignores the packet contents and builds from the
		 * shared type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 31;
			func_94061_f(false);
			// Equipment is given in the constructor, so egg-spawned and naturally spawned
			// instances alike start holding one main-hand item and wearing one chest item.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which is what routes client-side creation to the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first within a selector. Movement goals go to one selector and
			// targeting goals to the other, so melee at speed factor 1.4 outranks wandering and
			// looking, and retaliation outranks seeking the nearest player.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off the line-of-sight and nearby-only requirements for
			// picking a player target.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call; this first one
			// returns the spider step sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.step"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every hit plays the same generic hurt sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}
	/**
	 * Twelve separately rotatable parts are built once in the constructor. Render draws them all
	 * with the caller's matrix and colour, and the per-frame method animates the head, arms and
	 * legs.
	 */
	public static class ModelDrider extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer leg8;
		public ModelDrider() {
			// The texture sheet is 128 by 128, and the texU and texV offsets below index into it.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			// Each part gets its pivot first. Its boxes are offsets from that pivot, and rotations
			// turn around it.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 73, -1.75F, -25.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 38, -2.75F, -12.75F, -1.5F, 10, 9, 10, 0.0F, false);
			addBoxHelper(body, 40, 40, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 82, 82, -3.0F, -13.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 84, 30, -2.0F, -3.0F, 1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 85, 47, -2.0F, -4.0F, -4.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(right_arm, 56, 0, -2.0F, -4.0F, -18.0F, 1, 3, 14, 0.0F, false);
			addBoxHelper(right_arm, 36, 38, -2.0F, -4.0F, -20.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 62, 7, -2.0F, -4.0F, -23.0F, 1, 1, 3, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 72, 0, -3.0F, -19.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 56, 0, -3.0F, -19.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 38, -2.0F, -13.0F, 3.0F, 4, 6, 1, 0.0F, false);
			addBoxHelper(head, 76, 47, -1.0F, -7.0F, 3.0F, 2, 6, 1, 0.0F, false);
			addBoxHelper(head, 30, 38, 3.0F, -18.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 10, 13, -4.0F, -18.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 30, 44, -4.0F, -16.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 16, 3.0F, -16.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 84, 25, 3.0F, -19.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 82, 76, -4.0F, -19.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 82, 58, -4.0F, -20.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 56, 7, 3.0F, -20.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 76, 40, -3.0F, -20.0F, -3.0F, 6, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 80, 67, 3.0F, 2.0F, -3.5F, 1, 2, 7, 0.0F, false);
			addBoxHelper(left_arm, 76, 47, 3.0F, -11.0F, -3.5F, 1, 2, 7, 0.0F, false);
			addBoxHelper(left_arm, 84, 17, 3.0F, -9.0F, 2.5F, 1, 11, 1, 0.0F, false);
			addBoxHelper(left_arm, 14, 0, 3.0F, -9.0F, -4.5F, 1, 11, 2, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 0.0F, -13.0F, -2.5F, 3, 12, 4, 0.0F, false);
			leg1 = new ModelRenderer(this);
			// Legs 1 to 4 pivot at x -5 with z 0, 4, 8 and 12, while legs 5 to 8 mirror them at x
			// +5. Each leg is a 19-long horizontal bar plus a 21-tall vertical bar at its outer
			// end.
			leg1.func_78793_a(-5.0F, 6.0F, 0.0F);
			// Base yaw in radians: 0.4363 is about 25 degrees, 0.3491 about 20 and 0.6981 about
			// 40. The front leg and the back two get opposite signs, fanning them apart, and legs
			// 2 and 6 keep zero.
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			addBoxHelper(leg1, 76, 17, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg1, 42, 70, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.0F, 6.0F, 4.0F);
			addBoxHelper(leg2, 74, 74, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg2, 0, 69, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-5.0F, 6.0F, 8.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(leg3, 66, 74, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg3, 42, 66, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			addBoxHelper(leg4, 58, 74, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg4, 0, 65, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(5.0F, 6.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			// Here the bar runs from x -0.7994 to 18.2006 with the foot at 17.2006 to 19.2006,
			// mirroring the span of -18.2006 to 0.7994 and foot of -19.2006 to -17.2006 on legs 1
			// to 4.
			addBoxHelper(leg5, 50, 74, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg5, 42, 62, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(5.0F, 6.0F, 4.0F);
			addBoxHelper(leg6, 42, 74, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg6, 0, 61, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(5.0F, 6.0F, 8.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(leg7, 34, 73, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg7, 42, 58, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			addBoxHelper(leg8, 26, 73, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg8, 0, 57, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same transform and colour; a part left out of this list
			// would not appear.
			body.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg7.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg8.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets absolute rotations in radians about x, y and z, and is used only for the rest pose.
		 * The per-frame animation writes only x rotations, so these base yaw values persist.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ticks, float yaw, float pitch) {
			// Degrees to radians: a yaw of 90 gives 90 / 57.2958, about 1.571.
			head.field_78796_g = yaw / (180f / (float) Math.PI);
			head.field_78795_f = pitch / (180f / (float) Math.PI);
			// Legs 1 to 4 use minus cosine and legs 5 to 8 plus cosine at frequency 1, so the two
			// sides swing opposite. At limbSwing 0 and limbSwingAmount 0.5, leg1 gets -0.5 and
			// leg5 gets 0.5; standing still, an amount of 0 zeroes every swing.
			leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// The arms use the slower 0.6662 frequency, and the added PI puts the right arm half a
			// cycle from the left: at limbSwing 0 the right arm gets -amount and the left gets
			// +amount.
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			leg5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			leg8.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			leg6.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			leg7.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
		}
	}
	/**
	 * Passes the renderer's current mirror flag back in, so this overload leaves that flag
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set before the box is added because the box reads it when built. It then
		// stays on the renderer, so later boxes added through the overload above inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
