/*
 * Defines a hostile mob for a Forge mod. At element setup it builds an entity type and a spawn
 * egg. At common setup it queues the mob's attribute values, and on the client it registers a
 * renderer that draws a six-part model with a fixed texture. The static entity field is shared
 * state: initElements sets it, and the registry supplier, spawn egg, packet constructor, renderer
 * and attribute setup all read it later, so each of them depends on initElements having run first.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class StoneDefenderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything reading it before then gets null.
	 */
	public static EntityType entity = null;
	public StoneDefenderEntity(DndmcModElements instance) {
		super(instance, 2327);
		// The model handler goes on the mod event bus here, in the constructor, so it is in place
		// before any model registration event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f))
						.func_206830_a("stone_defender").setRegistryName("stone_defender");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it returns the type built just above.
		elements.entities.add(() -> entity);
		// This line must stay after the assignment above, because the egg is built around the
		// entity value at this point; the two colour numbers are passed as given.
		elements.items.add(() -> new SpawnEggItem(entity, -9728, -5131855, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("stone_defender_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue rather than run directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every entity this renderer draws uses one shared model instance built once here,
			// with 0.5 passed as the shadow argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelStoneDefender(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// The texture location is fixed, so every instance looks the same
							// whatever its state.
							return new ResourceLocation("dndmc:textures/stonedefender.png");
						}
					});
		}
	}

	/**
	 * Starts from the base map that MobEntity supplies and sets six attributes to 0.3, 75, 16, 6,
	 * 2 and 2. Each call returns the builder, which is reassigned. The final build is stored
	 * against the static entity type, so that field must already be set.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the instance is rebuilt from the static type, which
		 * must be set by then. This constructor is the one given as the custom client factory.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals from the superclass are kept, and these are added to them. The melee,
			// wander and look goals go into one collection and the two target-finding kinds into
			// the other. Both NearestAttackableTargetGoal entries share the number 5, one for
			// PlayerEntity and one for any MobEntity, so other mobs are matched as well as
			// players.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * The distance argument is never read; the result is false for every input.
		 */
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drop logic runs first. This adds exactly one more stack of count 1,
			// and neither looting nor recentlyHitIn changes it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// The sound is looked up in the Forge registry by name on every step, then played at
			// volume 0.15 and pitch 1.
			this.func_184185_a((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by name on each call, the same way as the step
			// sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.iron_golem.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.iron_golem.death"));
		}
	}

	public static class ModelStoneDefender extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer arm0;
		private final ModelRenderer arm1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		public ModelStoneDefender() {
			// Both values are set to 128 before any part is created, so the texture offsets below
			// are read against a 128 by 128 sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -2.0F, -4.0F, 14.0F, 12.0F, 7.0F, 0.0F, false);
			body.func_78784_a(48, 26).func_228303_a_(-4.5F, 10.0F, -3.0F, 9.0F, 5.0F, 5.0F, 0.5F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, -1.0F);
			// Head, arms and legs are each passed to body right after they are created, and the
			// render method below works through body alone.
			body.func_78792_a(head);
			head.func_78784_a(0, 43).func_228303_a_(-3.0F, -6.0F, -3.5F, 6.0F, 6.0F, 7.0F, 0.0F, false);
			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(-7.0F, -2.0F, 0.0F);
			body.func_78792_a(arm0);
			arm0.func_78784_a(0, 19).func_228303_a_(-6.0F, 9.5F, -12.0F, 2.0F, 14.0F, 10.0F, 0.0F, false);
			arm0.func_78784_a(0, 56).func_228303_a_(-6.0F, 10.5F, -2.0F, 2.0F, 12.0F, 6.0F, 0.0F, false);
			arm0.func_78784_a(16, 60).func_228303_a_(-6.0F, 11.5F, 4.0F, 2.0F, 10.0F, 6.0F, 0.0F, false);
			arm0.func_78784_a(42, 42).func_228303_a_(-4.0F, -0.5F, -3.0F, 4.0F, 21.0F, 6.0F, 0.0F, false);
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(7.0F, -2.0F, 0.0F);
			body.func_78792_a(arm1);
			arm1.func_78784_a(42, 0).func_228303_a_(0.0F, -0.5F, -3.0F, 4.0F, 20.0F, 6.0F, 0.0F, false);
			arm1.func_78784_a(24, 24).func_228303_a_(4.0F, 9.5F, -12.0F, 2.0F, 14.0F, 10.0F, 0.0F, false);
			arm1.func_78784_a(26, 48).func_228303_a_(4.0F, 10.5F, -2.0F, 2.0F, 12.0F, 6.0F, 0.0F, false);
			arm1.func_78784_a(62, 0).func_228303_a_(4.0F, 11.5F, 4.0F, 2.0F, 10.0F, 6.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-3.5F, 15.0F, -0.5F);
			body.func_78792_a(leg0);
			leg0.func_78784_a(62, 62).func_228303_a_(-3.0F, 10.0F, -2.5F, 6.0F, 6.0F, 5.0F, 0.0F, false);
			leg0.func_78784_a(32, 69).func_228303_a_(-2.0F, 0.0F, -1.5F, 4.0F, 10.0F, 3.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(3.5F, 15.0F, -0.5F);
			body.func_78792_a(leg1);
			leg1.func_78784_a(56, 36).func_228303_a_(-3.0F, 10.0F, -2.5F, 6.0F, 6.0F, 5.0F, 0.0F, false);
			leg1.func_78784_a(62, 47).func_228303_a_(-2.0F, 0.0F, -1.5F, 4.0F, 10.0F, 3.0F, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The colour and alpha arguments are not forwarded; only the matrix, buffer, light and
			// overlay reach body.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes the three given angles straight into the part's three rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The two legs use the same function of f, with one result negated, so they mirror
			// each other; multiplying by f1 makes both zero when f1 is 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			// The arms scale f by 0.6662 rather than 1.0, and arm1's argument is shifted by π from
			// arm0's, so the two arms swing opposite each other at a different rate from the legs.
			this.arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.arm0.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
