/*
 * Defines a four-headed hydra monster and wires it into the mod's element system. initElements
 * builds and stores the static entity type, and then queues the entity type and its spawn egg for
 * registration. The static entity field is shared by the renderer, the attribute setup and the
 * packet constructor, so initElements must run before any of them. At common setup,
 * setupAttributes is deferred to install the mob's attribute values. On the client,
 * ModelRegisterHandler binds a MobRenderer that draws ModelFourHeadedHydra with a fixed texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FourhydraDiesProcedure;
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
public class FourHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later use reads it from here.
	 */
	public static EntityType entity = null;
	public FourHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 554);
		// Registering the handler on the mod event bus lets registerModels receive
		// ModelRegistryEvent on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder uses CustomEntity::new both as the normal factory and as the custom client
		// factory, so the client builds entities through the packet constructor. The 3f and 4f
		// sizes give the entity's width and height.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f)
				.func_206830_a("four_headed_hydra").setRegistryName("four_headed_hydra"));
		// The suppliers read the static field when they are called, so they return the type built
		// just above, not the null it held at construction.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null)).setRegistryName("four_headed_hydra_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs setupAttributes later through DeferredWorkQueue instead of inside this setup
		// callback, where it would run during the parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager, and each call makes a new model and an
			// anonymous MobRenderer with a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFourHeadedHydra(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every hydra gets the same texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/hydra.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides four values (0.3, 40, 15 and 9) on
		// top of it.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 9);
		// Keyed by the static entity type, so entity must already be built here.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path from the custom client factory; it ignores the packet and delegates
		 * with the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 25 and passes false to func_94061_f on each new instance,
			// whichever constructor was used.
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client-side spawn goes through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The movement and attack goals go into field_70714_bg, and the two targeting goals go
			// into field_70715_bh. Lower numbers win when goals compete, so melee at 1.6 speed
			// beats wandering at 1.2.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Besides retaliating against whatever hurt it, the hydra targets the CustomEntity
			// type declared in AnkhegEntity.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again by id in the Forge sound registry.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Runs the inherited death handling first, then passes the death position and world to
			// FourhydraDiesProcedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			// The procedure reads its inputs from this map by key, so the keys "x", "y", "z" and
			// "world" must match what it expects.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			FourhydraDiesProcedure.executeProcedure($_dependencies);
		}
	}

	public static class ModelFourHeadedHydra extends EntityModel {
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head1;
		private final ModelRenderer body;
		private final ModelRenderer head2;
		private final ModelRenderer head4;
		private final ModelRenderer head5;

		public ModelFourHeadedHydra() {
			// The 512 by 512 texture size is the space that the texture offsets passed to
			// addBoxHelper below refer to.
			field_78090_t = 512;
			field_78089_u = 512;

			left1 = new ModelRenderer(this);
			// The pivot is set before the boxes, so box coordinates are relative to it. Here the
			// leg pivots at (-7, 7, -8), with a 15-high shaft and a foot slab below it.
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			addBoxHelper(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			right1 = new ModelRenderer(this);
			right1.func_78793_a(7.0F, 7.0F, -8.0F);
			addBoxHelper(right1, 150, 94, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right1, 0, 150, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			right2 = new ModelRenderer(this);
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			addBoxHelper(right2, 78, 150, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right2, 118, 142, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			addBoxHelper(left2, 59, 99, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left2, 0, 120, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			head1 = new ModelRenderer(this);
			// Every head has the same two boxes, a 12x12x15 skull and a 10x11x10 snout in front of
			// it. Only the pivots differ, so the head rotations set in func_225597_a_ turn each
			// head about its own point.
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			addBoxHelper(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// All of the body's boxes hang off one pivot at (0, 24, 0), so the torso, necks and
			// tail never move apart and receive no rotation.
			addBoxHelper(body, 0, 66, -21.0F, -37.0F, -10.0F, 45, 11, 22, 0.0F, false);
			addBoxHelper(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false);
			addBoxHelper(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false);
			addBoxHelper(body, 0, 99, 18.0F, -39.0F, -42.0F, 8, 8, 43, 0.0F, false);
			addBoxHelper(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false);
			addBoxHelper(body, 124, 52, -19.0F, -47.0F, -7.0F, 36, 15, 14, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false);
			addBoxHelper(body, 59, 99, 20.0F, -44.0F, -30.0F, 2, 5, 30, 0.0F, false);
			addBoxHelper(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false);
			addBoxHelper(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false);
			addBoxHelper(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false);
			addBoxHelper(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false);
			addBoxHelper(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false);

			head2 = new ModelRenderer(this);
			head2.func_78793_a(22.0F, -23.0F, -37.0F);
			addBoxHelper(head2, 204, 181, -6.0F, 5.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head2, 0, 99, -5.0F, 6.0F, -19.0F, 10, 11, 10, 0.0F, false);

			head4 = new ModelRenderer(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			addBoxHelper(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);

			head5 = new ModelRenderer(this);
			head5.func_78793_a(14.0F, -41.0F, -54.0F);
			addBoxHelper(head5, 0, 196, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head5, 0, 19, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Draws each of the nine parts with the same matrix, light, overlay and colour. Every
			// part must be listed here, or it is built but never drawn.
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets the part's rotation about the x, y and z axes, in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The legs swing by the cosine of f scaled by f1; the right legs get the positive sign
			// and the left legs the negative sign. For example, f = 0 and f1 = 0.5 give 0.5 on the
			// right legs and -0.5 on the left ones.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing by 180/π turns degrees into radians, so f3 = 90 gives about 1.571. All four
			// heads get the same yaw and pitch.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * -1 * f1;
			this.head2.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head2.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * -1 * f1;
			this.head4.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head5.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head5.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag stays on the renderer after this call, so it also applies to later boxes
		// on the same part.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at the given corner and size, grown by delta, with its texture taken
		// from the given offset.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
