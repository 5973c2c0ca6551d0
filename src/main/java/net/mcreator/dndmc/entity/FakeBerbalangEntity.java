/*
 * Registers a hostile mob type with its spawn egg, base attributes, client renderer and box model.
 * The element constructor puts a renderer handler on the mod event bus, initElements builds the
 * entity type into the shared static field and queues suppliers for the type and egg, and common
 * setup defers attribute registration until that type exists. The mob charges at its target,
 * wanders widely, fights in melee and picks players and anyone who hurts it as targets. Every time
 * it is attacked it hands itself, its position and its world to a hurt procedure before normal
 * damage handling. The model lays out boxes on a 128 by 128 texture and animates head, limbs and
 * wings from the walk cycle.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeBerbalangEntityIsHurtProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class FakeBerbalangEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; the renderer, the attribute setup and both
	 * CustomEntity constructors read it, so all of them depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public FakeBerbalangEntity(DndmcModElements instance) {
		super(instance, 533);
		// The handler's method is client-only, so on a server the registered handler has nothing
		// to run.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Hitbox is 0.6 wide and 1.8 tall; the custom client factory makes clients build the mob
		// through the packet constructor, which pairs with the Forge spawn packet returned by the
		// entity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("fake_berbalang").setRegistryName("fake_berbalang");
		// A supplier is stored rather than the value so registration reads the field after it has
		// been assigned here.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -9828601, -12318198, new Item.Properties().func_200916_a(null)).setRegistryName("fake_berbalang_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred to the main thread after parallel setup; by then initElements has filled the
		// static type that the attribute map is keyed on.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the same texture and a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBerbalang(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/berbalang.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the generic mob attribute set, then sets movement speed 0.3, max health 38,
		// armor 14 and attack damage 5.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 38.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5.0);
		// Without this global entry the type has no attribute map, so it must be in place before
		// any instance spawns.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is not read; the mob is built from the static type, which must already be
			// registered.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Experience value 14; AI is switched on explicitly.
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet is what lets clients reach the custom client factory set on
			// the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 custom goal; claiming the MOVE flag pauses lower-priority goals that also
			// need movement while it runs.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the move controller is not already
					// heading somewhere, so it does not override an active move.
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					else
						return false;
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller is still moving and the target exists and
					// is alive; once the destination is reached the goal ends and can restart.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity entity = CustomEntity.this.func_70638_az();
					Vector3d vec = entity.func_174824_e(1.0F);
					// Aims the move controller at the target's eye position at speed multiplier 1.
					CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity entity = CustomEntity.this.func_70638_az();
					// Overlapping hitboxes trigger a direct hit with no reach check.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(entity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(entity);
					} else {
						// This is a squared distance, so 16 means 4 blocks: a target 3 blocks away
						// gives 9 and is re-aimed each tick, one 5 blocks away gives 25 and the
						// controller keeps its old destination.
						double distance = CustomEntity.this.func_70068_e(entity);
						if (distance < 16) {
							Vector3d vec = entity.func_174824_e(1.0F);
							CustomEntity.this.field_70765_h.func_75642_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c, 1);
						}
					}
				}
			});
			// Priority 2 wander at speed 1.2 with execution chance 20, so an idle mob tries to
			// start it on roughly one tick in twenty.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset lies in [-16, 16): nextFloat 0.75 gives 0.75*2-1 = 0.5,
					// times 16 = +8 blocks; the vertical axis is randomized the same way.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee at speed 1.5 ranks below the custom charge goal, which holds the MOVE flag
			// while active.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Sight and nearby-only checks are both off, so players can be picked as targets
			// without line of sight.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Switches target to whatever last damaged the mob.
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Position is captured before the parent handles the damage, and the procedure runs
			// whether or not that handling accepts the hit.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure receives the mob, its coordinates and its world as named entries
				// in this map.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				FakeBerbalangEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			// The caller gets the parent's result; the procedure cannot change it through this
			// return value.
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Parts are built once in the constructor; only top-level parts are rendered directly, and
	 * bone2 and bone3 are drawn through their parent wings.
	 */
	public static class ModelBerbalang extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone3;

		public ModelBerbalang() {
			// Texture size is 128 by 128; every texture offset below must fit inside it.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// Each part's pivot is set first and its boxes are placed relative to that pivot, so
			// leg boxes hang from y 11.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 34, 19, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 34, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 33, 10, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -5.0F, -5.0F, 6, 8, 6, 0.0F, false);
			addBoxHelper(head, 53, 42, -4.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 38, 28, 3.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 16, 35, 3.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, -4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 12, 32, -2.0F, 3.0F, -5.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 36, 0, -1.0F, 4.0F, -5.0F, 2, 2, 2, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 24, 24, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
			addBoxHelper(left_wing, 0, 47, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 26, 0, -9.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 0, 18, -9.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 0, 0, -9.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false);
			addBoxHelper(left_wing, 58, 17, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(left_wing, 58, 58, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 55, 0, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 54, 28, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 36, 52, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 32, 52, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 10, 47, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
			// As a child of the left wing, bone2 follows that wing's rotation and is drawn when
			// the wing is drawn.
			left_wing.func_78792_a(bone2);
			// A roll of 0.6109 radians is about 35 degrees; bone3 gets the negated angle to mirror
			// it on the right wing.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6109F);
			addBoxHelper(bone2, 18, 21, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
			addBoxHelper(right_wing, 16, 41, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 32, 8.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 21, 8.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 24, 24, 8.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_wing, 48, 0, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(right_wing, 54, 54, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 44, 52, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 40, 52, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 50, 28, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 50, 50, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 26, 41, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
			right_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone3, 18, 19, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Drawing order does not matter for placement since each part carries its own pivot
			// and rotation.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Angles are in radians and replace any earlier rotation of the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π (about 57.3) turns degrees into radians: a head yaw of 90 gives
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use frequency 1.0 against 0.6662 for arms, so legs swing faster; at f = π the
			// left leg gets +f1 and the right leg -f1, and with f1 = 0 (standing still) all four
			// limbs rest at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The π offset puts the right arm opposite the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			// Adding π gives the right wing the left wing's yaw negated, so they flap apart.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_wing.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current mirror flag, so the new box is mirrored only if the flag
		// was already set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag must be set before the box is added because the box takes its mirroring from
		// it; it also stays set for later boxes on this renderer.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
