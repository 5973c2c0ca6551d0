/*
 * Defines a hostile mob with a spawn egg, a client renderer built on a hand-made block model, and
 * an attribute table applied after setup. The static `entity` field is set in initElements and
 * then read by the egg supplier, the renderer registration, setupAttributes and CustomEntity's
 * packet constructor, so it must be built before any of them runs. The constructor hooks model
 * registration onto the mod event bus, and init queues the attribute work. CustomEntity holds the
 * mob's behaviour, drops, sounds and damage filter, and ModelClockworkSoldier draws six parts and
 * swings the legs and arms while it walks.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NickelIngotItem;
import net.mcreator.dndmc.item.NickelSwordItem;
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
public class ClockworkSoldierEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; anything that reads it earlier gets null, including a
	 * registered renderer or attribute entry.
	 */
	public static EntityType entity = null;
	public ClockworkSoldierEntity(DndmcModElements instance) {
		super(instance, 2328);
		// Registering a handler instance on the mod bus lets its @SubscribeEvent method receive
		// the model registry event; the handler reads `entity` only when that event fires, not
		// here.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side construction through the packet constructor,
		// which only works because func_213297_N below sends a Forge spawn packet. The same name
		// string is passed to the builder's last call and to setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("clockwork_soldier"))
						.setRegistryName("clockwork_soldier");
		// The supplier reads the static field when it is called, so it returns whatever
		// initElements stored.
		elements.entities.add(() -> entity);
		// The egg is given the entity type built just above, so this line must stay after the
		// assignment, or the egg would hold null.
		elements.items.add(() -> new SpawnEggItem(entity, -13876957, -24832, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("clockwork_soldier_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to the deferred work queue and is not run directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the factory is called it makes a new MobRenderer with a fresh model
			// instance and the float 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelClockworkSoldier(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/clockworksoldier.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's base attribute builder and sets six attribute values; each call
	 * returns the builder, which is why ammma is reassigned each time. The built map is stored
	 * under `entity`, so this relies on initElements having set that field first.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored; the client instance is built from the static type
			// exactly like a server-side one.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// An inherited field is zeroed and two inherited methods are called before equipment
			// is set; this happens in the constructor, so it applies to instances built from
			// either constructor.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			// Filling the hands in the constructor means every soldier, client or server, starts
			// with the nickel sword in the main hand and a vanilla item in the off hand.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NickelSwordItem.block, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawn packet is what lets the custom client factory and the packet
			// constructor be used on the receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are added first; then three behaviour goals go into one
			// collection and two targeting goals into the other, and lower priority numbers are
			// chosen before higher ones.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The target class is MobEntity with both flags false, so candidate targets are
			// MobEntity instances, not just players.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same fixed CreatureAttribute constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance, so the argument never changes the answer.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass's drops come first, then one nickel ingot is added every time,
			// whatever the looting level or whether the mob was recently hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(NickelIngotItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the Forge registry by name on every call and cast to
			// SoundEvent.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The direct source entity may be null, and instanceof is false for null, so damage
			// with no direct entity skips the first check. A thrown PotionEntity returns false and
			// deals no damage. The next two checks compare the source by identity with two
			// DamageSource constants, and anything else goes to the superclass.
			Entity entity = source.func_76364_f();
			if (entity instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

    /**
     * Each part is a ModelRenderer with a pivot point and boxes whose offsets are relative to that
     * pivot; the first two ints on each box line pick the texture offset, and two inherited fields
     * are both set to 128.
     */
    public static class ModelClockworkSoldier extends EntityModel<Entity> {
        private final ModelRenderer right_leg;
        private final ModelRenderer left_leg;
        private final ModelRenderer body;
        private final ModelRenderer right_arm;
        private final ModelRenderer head;
        private final ModelRenderer left_arm;
        public ModelClockworkSoldier() {
            field_78090_t = 128;
            field_78089_u = 128;
            right_leg = new ModelRenderer(this);
            right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
            // The box starting at y 11 and 2 tall sits below the 11-tall leg box, so it ends at y
            // 13 from the pivot.
            right_leg.func_78784_a(49, 36).func_228303_a_(-2.0F, 11.0F, -4.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);
            right_leg.func_78784_a(33, 37).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            left_leg = new ModelRenderer(this);
            left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
            left_leg.func_78784_a(43, 46).func_228303_a_(-2.0F, 11.0F, -4.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);
            left_leg.func_78784_a(0, 37).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F, 0.0F, false);
            body = new ModelRenderer(this);
            body.func_78793_a(-2.25F, 10.75F, 0.5F);
            body.func_78784_a(16, 0).func_228303_a_(-1.75F, -12.75F, -2.5F, 8.0F, 6.0F, 5.0F, 0.0F, false);
            body.func_78784_a(25, 12).func_228303_a_(-1.75F, -2.75F, -2.5F, 8.0F, 3.0F, 5.0F, 0.0F, false);
            body.func_78784_a(15, 32).func_228303_a_(-0.75F, -6.75F, -2.5F, 6.0F, 4.0F, 5.0F, 0.0F, false);
            right_arm = new ModelRenderer(this);
            right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
            right_arm.func_78784_a(46, 0).func_228303_a_(-3.0F, 0.0F, -2.0F, 3.0F, 12.0F, 4.0F, 0.0F, false);
            right_arm.func_78784_a(11, 17).func_228303_a_(-2.0F, 10.0F, 1.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
            right_arm.func_78784_a(0, 17).func_228303_a_(-2.0F, 7.0F, -4.0F, 1.0F, 7.0F, 2.0F, 0.0F, false);
            // This box is 14 deep and starts at z -18, so it reaches far in front of the arm; the
            // next box continues it to z -20.
            right_arm.func_78784_a(0, 0).func_228303_a_(-2.0F, 9.0F, -18.0F, 1.0F, 3.0F, 14.0F, 0.0F, false);
            right_arm.func_78784_a(7, 0).func_228303_a_(-2.0F, 10.0F, -20.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
            head = new ModelRenderer(this);
            head.func_78793_a(0.0F, -2.0F, 0.0F);
            head.func_78784_a(20, 20).func_228303_a_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
            left_arm = new ModelRenderer(this);
            left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
            left_arm.func_78784_a(0, 17).func_228303_a_(3.0F, 6.0F, -4.5F, 1.0F, 9.0F, 9.0F, 0.0F, false);
            left_arm.func_78784_a(16, 41).func_228303_a_(4.0F, 7.0F, -3.5F, 1.0F, 7.0F, 7.0F, 0.0F, false);
            left_arm.func_78784_a(0, 0).func_228303_a_(5.0F, 8.0F, -2.5F, 1.0F, 5.0F, 5.0F, 0.0F, false);
            left_arm.func_78784_a(25, 52).func_228303_a_(3.0F, 15.0F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
            left_arm.func_78784_a(42, 0).func_228303_a_(3.0F, 7.0F, 4.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            left_arm.func_78784_a(0, 52).func_228303_a_(3.0F, 5.0F, -3.5F, 1.0F, 1.0F, 7.0F, 0.0F, false);
            left_arm.func_78784_a(21, 17).func_228303_a_(3.0F, 7.0F, -5.5F, 1.0F, 7.0F, 1.0F, 0.0F, false);
            left_arm.func_78784_a(44, 20).func_228303_a_(0.0F, 0.0F, -2.5F, 3.0F, 12.0F, 4.0F, 0.0F, false);
        }
        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
                float blue, float alpha) {
        	// Parts are drawn with only the light and overlay values; the four colour parameters
        	// are not passed on, so tinting has no effect.
        	right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        	left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }
        /**
         * Writes the three angle fields directly; it only changes the part passed in.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
            public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
                // Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives about
                // 1.571 for the head's yaw.
                this.head.field_78796_g = f3 / (180F / (float)Math.PI);
                this.head.field_78795_f = f4 / (180F / (float)Math.PI);
                // The legs use the same function of f scaled by f1 with opposite signs, so
                // right_leg always holds the negative of left_leg and the legs mirror each other;
                // when f1 is zero both are zero.
                this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
                // The arms use a slower factor of 0.6662 on f, and the right arm's argument is
                // shifted by π, which puts it out of phase with the left arm.
                this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
                this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
                this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
        }
    }
}
