/*
 * Defines a monster entity named "shield_guardian", with its spawn egg, client renderer, block
 * model, attribute values and behaviour. The constructor hooks the model handler onto the mod
 * event bus, initElements builds the entity type into the static field and queues suppliers for
 * it, and init defers the attribute setup. The renderer, the attribute map, the spawn egg and the
 * packet constructor all read that static field, so initElements must run before any of them.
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class ShieldGuardianEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later use depends on it being set.
	 */
	public static EntityType entity = null;
	public ShieldGuardianEntity(DndmcModElements instance) {
		super(instance, 2329);
		// The handler does nothing until the model registry event fires, and its method exists
		// only on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed both as the normal factory and as the custom client factory,
		// where it resolves to the packet constructor; size is 1 by 1.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(1f, 1f)).func_206830_a("shield_guardian").setRegistryName("shield_guardian");
		// This is a supplier, so entity is read when the element list calls it, not at this point.
		elements.entities.add(() -> entity);
		// The two ints are the egg's packed colours; the egg is placed in the DNDMCSpawnsItemGroup
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -12771324, -13882324, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("shield_guardian_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue rather than run directly inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument, 0.5, is the shadow size; every instance uses the same
				// texture.
				return new MobRenderer(renderManager, new ModelShieldGuardian(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/shieldguardian.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each setter call returns the builder, which is reassigned; the six values are then built
		// into one map and stored under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 140.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2.0);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 2.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Relies on the static entity, so a spawn packet arriving before initElements would
			// pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks builds the Forge spawn packet that the client turns into an entity
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal, RandomWalkingGoal and LookRandomlyGoal go into one selector,
			// HurtByTargetGoal and NearestAttackableTargetGoal into the other, with priorities 1
			// to 5 in the order added.
			this.field_70714_bg.func_75776_a(1,
					new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The class filter is MobEntity, which CustomEntity itself extends.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance; the argument is never read.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Immune to thrown potions and to the two listed damage sources
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// An attack with no source entity gives null here, and instanceof on null is false, so
			// it falls through.
			Entity entity = source.func_76364_f();
			if (entity instanceof PotionEntity) {
				return false;
			}
			// These checks compare by identity, so only those exact shared DamageSource instances
			// are refused.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			// Any other source, including null-entity sources not matched above, gets the parent's
			// normal handling.
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelShieldGuardian extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer arm0;
		private final ModelRenderer arm1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		/**
		 * Head, both arms and both legs are added as children of body, so they move with body's
		 * pivot and are drawn through it.
		 */
		public ModelShieldGuardian() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -7.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-9.0F, -21.0F, -5.0F, 18.0F, 12.0F, 9.0F, 0.0F, false);
			body.func_78784_a(0, 21).func_228303_a_(-6.5F, -9.0F, -4.0F, 13.0F, 10.0F, 6.0F, 0.5F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -21.0F, -1.0F);
			body.func_78792_a(head);
			head.func_78784_a(29, 29).func_228303_a_(-4.0F, -10.0F, -4.5F, 8.0F, 10.0F, 9.0F, 0.0F, false);
			arm0 = new ModelRenderer(this);
			arm0.func_78793_a(-9.0F, -20.0F, 0.0F);
			body.func_78792_a(arm0);
			arm0.func_78784_a(28, 69).func_228303_a_(-4.0F, -0.5F, -3.0F, 4.0F, 18.0F, 6.0F, 0.0F, false);
			arm0.func_78784_a(60, 60).func_228303_a_(-5.0F, 16.5F, -4.0F, 6.0F, 13.0F, 8.0F, 0.0F, false);
			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(9.0F, -20.0F, 0.0F);
			body.func_78792_a(arm1);
			arm1.func_78784_a(63, 28).func_228303_a_(0.0F, -0.5F, -3.0F, 4.0F, 18.0F, 6.0F, 0.0F, false);
			arm1.func_78784_a(0, 62).func_228303_a_(-1.0F, 16.5F, -4.0F, 6.0F, 13.0F, 8.0F, 0.0F, false);
			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.5F, 1.0F, 0.0F);
			body.func_78792_a(leg0);
			leg0.func_78784_a(80, 47).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			leg0.func_78784_a(0, 41).func_228303_a_(-4.0F, 16.0F, -4.0F, 8.0F, 14.0F, 7.0F, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.5F, 1.0F, 0.0F);
			body.func_78792_a(leg1);
			leg1.func_78784_a(80, 0).func_228303_a_(-3.0F, 0.0F, -3.0F, 6.0F, 16.0F, 5.0F, 0.0F, false);
			leg1.func_78784_a(30, 48).func_228303_a_(-4.0F, 16.0F, -4.0F, 8.0F, 14.0F, 7.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Only body is drawn; its children come along with it, and the colour arguments are
			// not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation fields in x, y, z order, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Divides degrees by about 57.2958 to get radians, so f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// leg1 uses the same expression times -1, so it is always the exact negation of leg0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms scale f by 0.6662 and arm0 adds π to the argument; when f1 is 0 all four
			// limb angles are 0.
			this.arm1.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.arm0.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
		}
	}

}
