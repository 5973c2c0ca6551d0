/*
 * Registers a hostile mob with Forge: it builds the EntityType and a spawn egg, defers attribute
 * setup to common setup, and binds a client renderer that draws a six-part box model. The static
 * entity field is shared state: initElements assigns it, and the egg supplier, setupAttributes,
 * the renderer registration and the packet constructor all read it afterwards, so initElements has
 * to run before any of them. CustomEntity holds the mob's goals, sounds, drop and damage filter,
 * while ModelPulverizer builds its boxes once and re-poses head, legs and arms every frame.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class PulverizerEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType, null until initElements runs; every other member reads it at call time
	 * rather than capturing a copy.
	 */
	public static EntityType entity = null;

	public PulverizerEntity(DndmcModElements instance) {
		super(instance, 2331);
		// The handler is registered while the element is constructed, but its method only reads
		// entity when the model event fires, so entity must be assigned by then.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder sets a tracking range of 64, an update interval of 3 and a 0.6 by 1.8 size.
		// The client factory points at CustomEntity::new, which resolves to the packet constructor
		// on the client.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("pulverizer").setRegistryName("pulverizer");
		// Both suppliers read entity lazily, so the EntityType and egg only exist once something
		// calls them after this method has assigned the field.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -8835072, -12369085, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("pulverizer_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs setupAttributes later on the work queue instead of inside the setup event, so
		// entity is already non-null when the attribute map is stored.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPulverizer(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/pulverizer.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base builder and overrides six attributes with 0.3, 20, 16, 6, 1
	 * and 1. Each call result is reassigned before the final build, whose map is stored against
	 * entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 1);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used for client spawns from the network packet; the packet itself is ignored and the
		 * type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client builds the mob through the custom client
			// factory rather than a vanilla packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The base goals are added first. Lower numbers take precedence, so melee attack (1) beats
		 * wandering (3) and looking around (4) in one selector, while retaliation (2) precedes the
		 * two nearest-target goals in the other.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Shares priority 5 with the player goal, so neither player nor mob targets are
			// favoured over the other.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, MobEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the base drop logic, so this single extra stack is added on top of any
			// normal loot, with no change for looting or recent hits.
			this.func_199701_a_(new ItemStack(Items.field_151050_s, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up in the registry by name on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects any hit whose source entity is a thrown potion, before the other checks run.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			// These two checks compare by reference, so only those exact shared DamageSource
			// instances are refused; any other source goes to the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelPulverizer extends EntityModel<Entity> {
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer body;
		private final ModelRenderer rightarm;
		private final ModelRenderer head;
		private final ModelRenderer leftarm;

		public ModelPulverizer() {
			// Both set to 64 before any part is built; the texture offsets below, such as 32,19,
			// all fall inside that range.
			field_78090_t = 64;
			field_78089_u = 64;

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 13.0F, -1.0F);
			rightleg.func_78784_a(0, 36).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			rightleg.func_78784_a(0, 28).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			leftleg = new ModelRenderer(this);
			// Same values as the right leg except x is 3 instead of -3, giving a symmetric stance
			// with its own texture offsets.
			leftleg.func_78793_a(3.0F, 13.0F, -1.0F);
			leftleg.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -1.0F, 2.0F, 7.0F, 2.0F, 0.0F, false);
			leftleg.func_78784_a(26, 11).func_228303_a_(-2.0F, 7.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(3.0F, 13.0F, 0.0F);
			body.func_78784_a(21, 0).func_228303_a_(-7.0F, -4.0F, -3.0F, 8.0F, 4.0F, 4.0F, 0.0F, false);
			body.func_78784_a(0, 15).func_228303_a_(-8.0F, -11.0F, -4.0F, 10.0F, 7.0F, 6.0F, 0.0F, false);
			body.func_78784_a(8, 36).func_228303_a_(-4.0F, -11.0F, 2.0F, 2.0F, 6.0F, 2.0F, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-5.0F, 3.0F, -1.0F);
			rightarm.func_78784_a(16, 28).func_228303_a_(-2.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, false);
			rightarm.func_78784_a(0, 15).func_228303_a_(-2.0F, 8.0F, -12.0F, 1.0F, 1.0F, 2.0F, 0.0F, false);
			rightarm.func_78784_a(32, 19).func_228303_a_(-3.0F, 7.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, false);
			rightarm.func_78784_a(26, 26).func_228303_a_(-4.0F, 6.0F, -7.0F, 5.0F, 5.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 4.0F, -4.0F);
			head.func_78784_a(0, 0).func_228303_a_(-3.0F, -4.0F, -5.0F, 6.0F, 6.0F, 9.0F, 0.0F, false);

			leftarm = new ModelRenderer(this);
			// Mirrors the right arm across x: the pivot is 5 instead of -5 and the upper box spans
			// 0 to 2 instead of -2 to 0. Each box here ends with true where the right arm's end
			// with false.
			leftarm.func_78793_a(5.0F, 3.0F, -1.0F);
			leftarm.func_78784_a(16, 28).func_228303_a_(0.0F, 0.0F, -1.0F, 2.0F, 10.0F, 2.0F, 0.0F, true);
			leftarm.func_78784_a(0, 15).func_228303_a_(1.0F, 8.0F, -12.0F, 1.0F, 1.0F, 2.0F, 0.0F, true);
			leftarm.func_78784_a(32, 19).func_228303_a_(0.0F, 7.0F, -10.0F, 3.0F, 3.0F, 3.0F, 0.0F, true);
			leftarm.func_78784_a(26, 26).func_228303_a_(-1.0F, 6.0F, -7.0F, 5.0F, 5.0F, 6.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			rightleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftleg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftarm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π, so a 90° yaw gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// The same value as the right leg with its sign flipped, so the legs always swing
			// opposite each other, scaled by limbSwingAmount and flat when it is 0.
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower 0.6662 rate, and the right arm's argument is shifted by π from
			// this one, keeping the two out of step.
			this.leftarm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
