/*
 * Defines a hostile mob type together with its spawn egg, attribute values, AI goals, drop, sounds
 * and a client-side box model and renderer. The constructor hooks model registration onto the mod
 * event bus. initElements builds the EntityType into the static entity field and queues suppliers
 * for it and for the egg, and init defers attribute setup. The renderer, the attribute setup and
 * the packet constructor all read that static field, so they depend on initElements having
 * assigned it first. ModelMimic and the addBoxHelper overloads build the geometry the renderer
 * draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MimicOozeItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class MimicEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared EntityType that stays null until initElements assigns it; every other part of
	 * the file reads it from here.
	 */
	public static EntityType entity = null;

	public MimicEntity(DndmcModElements instance) {
		// Passes the element instance and the number 18 to the base ModElement; the handler is
		// registered at construction so it is on the mod bus before model registration fires.
		super(instance, 18);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Builds the type with CustomEntity::new as both the normal and the client factory, so the
		// client copy is made through the packet constructor. Tracking range 64, update interval 3
		// and the size pair 0.7 by 2 are passed as given, and the id "mimic" is used for both the
		// builder and the registry name.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2f).func_206830_a("mimic")
				.setRegistryName("mimic");
		// The lambdas read the static field when they are called rather than when they are added,
		// so they return the EntityType built just above.
		elements.entities.add(() -> entity);
		// The egg is tied to the same EntityType and placed in the spawns item group; the two int
		// colour arguments are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -10079488, -6750055, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("mimic_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater runs setupAttributes on the main thread after the parallel
		// common-setup event, instead of running it inside that event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	/**
	 * Listener object placed on the mod event bus by the constructor; its method is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Reads entity when the event fires, so it relies on initElements having already built
			// the type.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer gets a new ModelMimic and the float 0.5; the override returns the
				// same texture location for every instance, whatever its state.
				return new MobRenderer(renderManager, new ModelMimic(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/mimic.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and chains four calls, each taking an
	 * Attributes constant and a number (1, 60, 8, 6). Each call returns the builder, which is
	 * stored back into ammma. The finished result is stored against entity in
	 * GlobalEntityTypeAttributes, so entity must be non-null by the time this runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Server and client instance of the mob; the client copy arrives through the Forge spawn
	 * packet returned below.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and builds the instance from the static entity type, as
		 * the custom client factory requires.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet is what makes the client call the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so the base goals stay in place. Lower numbers take priority within
			// each selector. The first selector gets the movement and attack goals, and the second
			// gets the targeting goals: retaliate on hurt (2), then the nearest player (7).
			super.func_184651_r();
			// Melee attack at speed 1.2. Leaping uses 0.7 and random walking uses speed 1; looking
			// around and swimming have the lowest priorities.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.7));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal((MobEntity) this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// super first keeps the normal drops. Looting and recentlyHitIn go only to super, so
			// one MimicOozeItem stack is added on every call whatever their values.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(MimicOozeItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge registry by id on every call; the
			// three ids are the mod's living, hurt and death sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimicliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimichurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:mimicdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose source entity is a thrown PotionEntity is refused by returning false
			// before super is reached; the DamageSource.field_76369_e constant is refused the same
			// way. Every other source goes to super unchanged.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelMimic extends EntityModel {
		/**
		 * Single part that every box is added to, so the whole model renders in one call and turns
		 * as one piece.
		 */
		private final ModelRenderer chest;

		public ModelMimic() {
			// Both fields are set to 128 before any box is added, so each texture offset below is
			// read against that size.
			field_78090_t = 128;
			field_78089_u = 128;
			chest = new ModelRenderer(this);
			// Box coordinates below are relative to the point set here, 0, 24, 0. With y running
			// from -24 up to 0, every box sits above that point. For example, the first box starts
			// at x -10 with width 20, so it spans -10 to 10.
			chest.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each call gives a texture offset (u, v), a corner x, y, z, integer sizes dx, dy, dz,
			// a delta of 0 and mirror false.
			addBoxHelper(chest, 0, 0, -10.0F, -2.0F, -6.0F, 20, 2, 15, 0.0F, false);
			addBoxHelper(chest, 0, 51, -10.0F, -11.0F, -6.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(chest, 48, 34, 8.0F, -11.0F, -6.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(chest, 8, 34, -10.0F, -11.0F, 7.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(chest, 0, 34, 8.0F, -11.0F, 7.0F, 2, 9, 2, 0.0F, false);
			addBoxHelper(chest, 0, 68, 8.0F, -13.0F, -6.0F, 2, 2, 15, 0.0F, false);
			addBoxHelper(chest, 74, 5, -8.0F, -13.0F, 7.0F, 16, 2, 2, 0.0F, false);
			addBoxHelper(chest, 0, 51, -10.0F, -21.0F, -3.0F, 20, 5, 12, 0.0F, false);
			addBoxHelper(chest, 55, 2, -10.0F, -13.0F, -6.0F, 2, 2, 15, 0.0F, false);
			addBoxHelper(chest, 10, 22, 6.0F, -15.0F, 9.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(chest, 10, 17, -8.0F, -15.0F, 9.0F, 2, 4, 1, 0.0F, false);
			addBoxHelper(chest, 39, 74, -8.0F, -13.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 52, 72, -8.0F, -17.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 27, 74, 7.0F, -13.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 31, 71, 7.0F, -17.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 35, 74, 5.0F, -12.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 35, 71, 5.0F, -18.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 31, 74, -6.0F, -12.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 48, 72, -6.0F, -18.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 8, 56, -4.0F, -13.0F, -7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(chest, 4, 72, -4.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 23, 74, 3.0F, -11.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 39, 71, 3.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 8, 51, 1.0F, -13.0F, -7.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(chest, 71, 19, 1.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 11, 74, 0.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 9, 71, 0.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 60, 72, 2.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 64, 25, 2.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 10, 0, 4.0F, -15.0F, -5.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(chest, 59, 56, 4.0F, -19.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 56, 72, 6.0F, -12.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 59, 52, 6.0F, -18.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 7, 74, -3.0F, -10.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 19, 71, -3.0F, -20.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 10, 7, -5.0F, -15.0F, -5.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(chest, 23, 71, -5.0F, -19.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 64, 72, -7.0F, -12.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 27, 71, -7.0F, -18.0F, -5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 19, 74, -2.0F, -11.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 0, 72, -2.0F, -19.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(chest, 37, 68, 4.0F, -10.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 61, 12, 4.0F, -20.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 62, 8, -6.0F, -10.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 61, 30, -6.0F, -20.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 7, 68, 6.0F, -11.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 58, 60, 6.0F, -19.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 62, 4, -8.0F, -11.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 62, 0, -8.0F, -19.0F, -7.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 48, 68, -4.0F, -21.0F, -7.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(chest, 19, 68, -4.0F, -9.0F, -7.0F, 8, 2, 1, 0.0F, false);
			addBoxHelper(chest, 61, 48, -4.0F, -8.0F, -6.0F, 8, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 19, -4.0F, -21.0F, -6.0F, 8, 1, 3, 0.0F, false);
			addBoxHelper(chest, 0, 68, -6.0F, -9.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 23, -6.0F, -20.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 55, 8, 4.0F, -9.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 55, 0, 4.0F, -20.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 56, -8.0F, -10.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 52, -8.0F, -19.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 55, 4, 6.0F, -10.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 27, 6.0F, -19.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 58, 24, -4.0F, -16.0F, -3.0F, 8, 14, 10, 0.0F, false);
			addBoxHelper(chest, 84, 9, -6.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false);
			addBoxHelper(chest, 34, 68, 4.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false);
			addBoxHelper(chest, 82, 82, -8.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false);
			addBoxHelper(chest, 58, 69, 6.0F, -16.0F, -3.0F, 2, 14, 10, 0.0F, false);
			addBoxHelper(chest, 0, 17, -9.0F, -22.0F, -7.0F, 18, 1, 16, 0.0F, false);
			addBoxHelper(chest, 0, 34, -8.0F, -23.0F, -7.0F, 16, 1, 16, 0.0F, false);
			addBoxHelper(chest, 48, 52, -6.0F, -24.0F, -7.0F, 12, 1, 16, 0.0F, false);
			addBoxHelper(chest, 0, 17, -10.0F, -21.0F, -6.0F, 2, 8, 3, 0.0F, false);
			addBoxHelper(chest, 0, 0, 8.0F, -21.0F, -6.0F, 2, 8, 3, 0.0F, false);
			addBoxHelper(chest, 0, 45, -8.0F, -21.0F, -6.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(chest, 0, 28, 6.0F, -21.0F, -6.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(chest, 48, 45, 4.0F, -21.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 0, 11, -6.0F, -21.0F, -6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(chest, 52, 93, -10.0F, -16.0F, -3.0F, 2, 3, 12, 0.0F, false);
			addBoxHelper(chest, 24, 92, 8.0F, -16.0F, -3.0F, 2, 3, 12, 0.0F, false);
			addBoxHelper(chest, 74, 0, -8.0F, -16.0F, 7.0F, 16, 3, 2, 0.0F, false);
			addBoxHelper(chest, 88, 37, 8.0F, -11.0F, -4.0F, 1, 9, 11, 0.0F, false);
			addBoxHelper(chest, 0, 85, -9.0F, -11.0F, -4.0F, 1, 9, 11, 0.0F, false);
			addBoxHelper(chest, 72, 69, -8.0F, -11.0F, 7.0F, 16, 9, 1, 0.0F, false);
			addBoxHelper(chest, 52, 60, -8.0F, -19.0F, -8.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 59, 27, 5.0F, -20.0F, -8.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 59, 23, -6.0F, -22.0F, -8.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 55, 12, 2.0F, -23.0F, -8.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 7, 45, -2.0F, -23.0F, -8.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 88, 57, -8.0F, -7.0F, -4.0F, 16, 5, 1, 0.0F, false);
			addBoxHelper(chest, 10, 30, -8.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 9, 27, 6.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(chest, 52, 31, 4.0F, -8.0F, -4.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(chest, 10, 48, -6.0F, -8.0F, -4.0F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Passes every argument straight to the one part; the rotation written in
			// func_225597_a_ takes effect here.
			chest.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given part directly, without any conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// degrees to radians
			this.chest.field_78796_g = f3 / 57.295776F;
			// Only f3 and f4 are used; for example f3 = 45 gives 45 / 57.295776 ≈ 0.785 on the
			// part's first angle field.
			this.chest.field_78795_f = f4 / 57.295776F;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i back in, so that value stays unchanged for
		// this box.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written on the renderer itself and persists, so later boxes added through
		// the nine-argument overload inherit it. The call after it takes the texture offsets last,
		// in the reverse order from this method's parameters.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
