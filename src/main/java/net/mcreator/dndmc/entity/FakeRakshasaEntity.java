/*
 * Defines a hostile humanoid mob with its own block model, texture, sounds and stats, and
 * registers its entity type and spawn egg through the mod's element lists. initElements builds the
 * type into the static entity field, which the spawn egg supplier, the renderer registration,
 * setupAttributes and the packet constructor of CustomEntity all read later, so it must run before
 * any of them. The model's pose is set each frame from walk and look inputs, and every hit runs a
 * shared hurt procedure before some damage sources are refused.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeCloakerEntityIsHurtProcedure;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class FakeRakshasaEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every other member reads the type from here instead of holding
	 * its own reference.
	 */
	public static EntityType entity = null;
	public FakeRakshasaEntity(DndmcModElements instance) {
		super(instance, 475);
		// The handler is put on the mod event bus here so the renderer is registered when model
		// registration fires on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall, and the custom client factory lets the client
		// rebuild the mob from the spawn packet that CustomEntity sends.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("fake_rakshasa").setRegistryName("fake_rakshasa"));
		// Both entries are suppliers, so entity is read only when the lists are consumed, by which
		// point the assignment above has already happened.
		elements.entities.add(() -> entity);
		// The null item group keeps the egg out of any creative tab, and the two int arguments are
		// the egg's colours.
		elements.items.add(() -> new SpawnEggItem(entity, -35584, -16777216, new Item.Properties().func_200916_a(null)).setRegistryName("fake_rakshasa_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {

		// Attributes are queued to run later rather than set inside the setup event; they need
		// entity to be built already.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 argument is the shadow radius, and the anonymous subclass supplies one
				// fixed texture for every instance.
				return new MobRenderer(renderManager, new ModelRakshasa(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/rakshasa.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the shared mob defaults and overrides four values: movement speed 0.3, max
	 * health 110, armor 14 and attack damage 7, then stores the built map for this type.
	 */
	private void setupAttributes () {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 110.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Six independently posed parts on a 64 by 64 texture; each part's pivot is set before its
	 * boxes so the box coordinates are relative to that pivot.
	 */
	public static class ModelRakshasa extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelRakshasa() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Each leg is a 4x11x4 column plus a 4x2x6 foot box below it that reaches further
			// forward.
			addBoxHelper(right_leg, 38, 30, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 12, 36, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 38, 12, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 23, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 17, 18, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			// A thin 10x22x1 slab behind the torso, hanging well below it.
			addBoxHelper(body, 0, 0, -2.75F, -12.75F, 2.5F, 10, 22, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 42, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 22, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 22, 3, -4.0F, -7.0F, 0.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 22, 0, 2.0F, -7.0F, 0.0F, 2, 2, 1, 0.0F, false);
			// The 4x5x4 box at z -7 sticks out in front of the head, and the two 2x2x1 boxes sit
			// above it at either side.
			addBoxHelper(head, 43, 20, -2.0F, -5.0F, -7.0F, 4, 5, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 28, 36, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Converts look angles from degrees to radians; a yaw of 90 gives 90 / 57.2958, about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use the same cosine with opposite sign, so they swing out of phase. With f = 0
			// and f1 = 1 the left leg gets -1 and the right leg 1, while the right arm gets
			// cos(pi) = -1 and the left arm 1. Arms cycle at 0.6662 the rate of the legs, and f1
			// scales all four to zero when the mob stands still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;

		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call and applies to boxes added later
		// through the short overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet is not read; the client builds the mob from the static type, so entity must
		 * be registered first.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience is dropped on death, and AI is explicitly left enabled.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers are higher priority: melee at 1.2 speed comes before wandering,
			// swimming and looking around. On the target side, retaliating against an attacker (2)
			// outranks seeking the nearest player (6).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:pantherdeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// Position and the true source are gathered for the procedure; the source entity is
			// read but not passed on.
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = damagesource.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// Runs on every hit before any check below, so the procedure fires even for hits
				// that are then refused.
				FakeCloakerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// Hits whose direct source is an arrow or a player deal no damage and return false; a
			// player hitting in melee is refused, but a mob or a player's non-arrow projectile
			// goes through to the normal damage handling.
			if (damagesource.func_76364_f() instanceof ArrowEntity)
				return false;
			if (damagesource.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(damagesource, amount);
			
		}	}
}
