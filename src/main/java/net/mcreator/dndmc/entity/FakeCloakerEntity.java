/*
 * Defines and registers a flying hostile mob: initElements builds the static entity type and a
 * spawn egg, the setup hook later attaches its attribute map, and a client-side handler binds a
 * renderer that uses the ModelCloaker geometry and a fixed texture. CustomEntity swaps in flying
 * movement and navigation, adds goals that steer straight at a target and wander within a cube
 * around itself, and hands hurt and first-spawn events to separate procedures. The static entity
 * field is the shared state: it stays null until initElements runs, and the renderer, the
 * attribute setup and the packet constructor all read it afterward.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeCloakerEntityIsHurtProcedure;
import net.mcreator.dndmc.procedures.FakeCloakerOnInitialEntitySpawnProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
public class FakeCloakerEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. The lambdas handed to the element lists read it when
	 * they are invoked, not when they are added.
	 */
	public static EntityType entity = null;
	public FakeCloakerEntity(DndmcModElements instance) {
		super(instance, 471);
		// Registers the handler instance on the mod event bus so that its @SubscribeEvent method
		// receives ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the (EntityType, World) constructor here and to the
		// (SpawnEntity, World) packet constructor in setCustomClientFactory.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)
				.func_206830_a("fake_cloaker").setRegistryName("fake_cloaker");
		elements.entities.add(() -> entity);
		// The spawn egg is built inside a supplier, so it reads entity when the supplier runs,
		// after the assignment above.
		elements.items
				.add(() -> new SpawnEggItem(entity, -15197906, -7435155, new Item.Properties().func_200916_a(null))
						.setRegistryName("fake_cloaker_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued through DeferredWorkQueue.runLater instead of being called directly.
		// setupAttributes needs entity to have been set by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The anonymous subclass overrides func_110775_a so that it returns the same
				// cloaker texture for every entity passed in.
				return new MobRenderer(renderManager, new ModelCloaker(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cloaker.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the map returned by MobEntity.func_233666_p_ and sets five attributes
		// through chained func_233815_a_ calls, reassigning each call's result before the next.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 78);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		// The built map is stored under entity, which must be non-null by this point.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. It ignores the packet and delegates with the static entity
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();

			// Replaces the default controller and navigator with the flying versions, so the goals
			// below steer field_70765_h toward full x, y, z points.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Calls super first, then adds four movement goals to field_70714_bg at priorities 1 to 4
		 * and two target goals to field_70715_bh at 5 and 6. Lower numbers take precedence.
		 */
		protected void func_184651_r() {
			super.func_184651_r();

			// Charge goal holding the MOVE flag. It starts only when there is a target and
			// field_70605_aq().func_75640_a() is false, and it keeps running while that call is
			// true and the target is non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() == null || CustomEntity.this.func_70605_aq().func_75640_a()) {
						return false;
					}
					return true;
				}

				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				// On start, aims the controller at the target's func_174824_e(1) point with speed
				// 1.
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b,
							vec3d.field_72449_c, 1);
				}

				// Assumes a non-null target, as func_75253_b requires. When this entity's
				// func_174813_aQ box passes func_72326_a against the target's box, func_70652_k is
				// called on the target. Otherwise the aim is refreshed only while func_70068_e is
				// under 16, so a farther target keeps the point set earlier.
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double d0 = CustomEntity.this.func_70068_e(livingentity);
						if (d0 < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b,
									vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wander goal with speed 0.8 and 20 as its int argument. func_190864_f is replaced so
			// that it picks a point offset on all three axes from the current position.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (nextFloat()*2-1)*16, giving a value in [-16, 16). For
					// example, nextFloat 0.75 gives (1.5-1)*16 = 8, and 0.0 gives -16.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets players through NearestAttackableTargetGoal with both boolean flags false.
			// HurtByTargetGoal follows at priority 6.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.phantom.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.phantom.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.phantom.death"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				FakeCloakerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// Super runs first and its result is kept. The spawn procedure then receives only the
			// entity, and retval is returned exactly as super produced it.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				FakeCloakerOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		/**
		 * Empty override: the four arguments are ignored and nothing from super runs.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// After super, true is passed again on each call. The override above would replace any
			// other argument anyway.
			super.func_70636_d();
			func_189654_d((boolean) true);
		}
	}

	/**
	 * Four independent parts are built once in the constructor. Render draws them in a fixed
	 * order, and func_225597_a_ rotates only the head and the wings.
	 */
	public static class ModelCloaker extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer left_wing;
		private final ModelRenderer right_wing;

		public ModelCloaker() {
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			// Each part is given a pivot through func_78793_a before its boxes are added, all with
			// mirror false.
			bone.func_78793_a(0.0F, 15.0F, 5.0F);
			addBoxHelper(bone, 0, 18, -3.0F, -4.0F, 15.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 0, -1.0F, -2.0F, 27.0F, 2, 1, 36, 0.0F, false);
			addBoxHelper(bone, 14, 28, -1.0F, -3.0F, 30.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 48, 48, -4.0F, -5.0F, -5.0F, 8, 4, 20, 0.0F, false);
			addBoxHelper(bone, 26, 22, -1.0F, -3.0F, 35.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 26, 18, -1.0F, -3.0F, 40.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 27, -2.0F, -3.0F, 21.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(bone, 24, 8, -1.0F, -3.0F, 45.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 24, 4, -1.0F, -3.0F, 50.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 37, -5.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(bone, 18, 0, -1.0F, -3.0F, 55.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(bone, 16, 19, 4.0F, -3.0F, -13.0F, 1, 1, 8, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 12.0F, 0.0F);
			addBoxHelper(head, 0, 0, -3.0F, -3.0F, -6.0F, 6, 6, 6, 0.0F, false);

			// The wing pivots sit at x -4 and 4 and their boxes mirror each other. For example,
			// the left wing's 14-wide box starts at -14 and the right wing's starts at 0, so each
			// spans 14 units outward from its pivot.
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-4.0F, 12.0F, 10.0F);
			addBoxHelper(left_wing, 0, 59, -15.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false);
			addBoxHelper(left_wing, 0, 12, -14.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 42, 72, -16.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false);
			addBoxHelper(left_wing, 0, 37, -14.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(4.0F, 12.0F, 10.0F);
			addBoxHelper(right_wing, 57, 22, 14.0F, -1.0F, -9.0F, 1, 2, 19, 0.0F, false);
			addBoxHelper(right_wing, 40, 0, 0.0F, -1.0F, -10.0F, 14, 2, 20, 0.0F, false);
			addBoxHelper(right_wing, 0, 15, -1.0F, -1.0F, 10.0F, 15, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 22, 62, 15.0F, -1.0F, -8.0F, 1, 2, 18, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All four parts share the given light, overlay and color. None is attached to
			// another, so each is drawn separately.
			bone.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians: a netHeadYaw of 90 gives about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// Both wings pass limbSwing * 0.6662F to func_76134_b and scale the result by
			// limbSwingAmount, with π added to the right wing's argument. When limbSwingAmount is
			// 0, both stay at 0.
			right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;

		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as mirror, so this overload leaves that flag
		// unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx,
			int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, so a later call to the
		// shorter overload reuses it. For example, after mirror false, the next short call also
		// uses false.
		renderer.field_78809_i = mirror;
		// Boxes get an empty name. The delta value is passed through, and the texture offsets go
		// last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
