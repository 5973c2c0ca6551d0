/*
 * Defines a hostile three-headed mob and wires it into the mod element's registration lists,
 * client rendering and attribute setup. initElements builds the entity type into the static entity
 * field and queues suppliers for that type and its spawn egg. The constructor hooks a client
 * handler that binds the eight-part model and a fixed texture to the type. Common setup defers
 * building the attribute map and storing it under that same type. The egg supplier, renderer
 * registration, attribute setup and packet constructor all read entity, so they depend on
 * initElements having run first.
 */
package net.mcreator.dndmc.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.ThreeHydraDiesProcedure;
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
public class ThreeHeadedHydraEntity extends DndmcModElements.ModElement {

	/**
	 * Shared entity type; it stays null until initElements assigns it, and every other
	 * registration step in this class reads it from here.
	 */
	public static EntityType entity = null;

	public ThreeHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 556);
		// An instance is registered, not the class, so the non-static registerModels method is the
		// one subscribed to the mod event bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the client factory; on the
		// client it resolves to the packet constructor. The id three_headed_hydra is used for both
		// func_206830_a and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f))
						.func_206830_a("three_headed_hydra").setRegistryName("three_headed_hydra");
		// The lambda reads the field when the supplier is called, not when it is added, so it
		// returns whatever type initElements stored.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new egg item bound to the current value of entity.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null)).setRegistryName("three_headed_hydra_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues attribute setup to run later rather than running it inside the setup event
		// handler itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renders every instance with the hydra model and a 0.5 shadow size; the overridden
			// texture getter ignores its argument and always returns the same texture.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelThreeHeadedHydra(), (float) (0.5)) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/hydra.png");
						}
					});
		}

	}

	/**
	 * Eight parts, each a pivot plus boxes placed relative to that pivot; the texture sheet is
	 * declared as 512 by 512.
	 */
	public static class ModelThreeHeadedHydra extends EntityModel<Entity> {

		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head1;
		private final ModelRenderer body;
		private final ModelRenderer head4;
		private final ModelRenderer head5;

		/**
		 * For each part the pivot is set first and boxes are added after, with box coordinates
		 * relative to the pivot. For left1 at pivot (-7, 7, -8), the leg box spans x -3..3 and y
		 * 0..15 below the pivot, and the foot box sits at y 15..17 reaching forward to z -8.
		 */
		public ModelThreeHeadedHydra() {
			field_78090_t = 512;
			field_78089_u = 512;

			left1 = new ModelRenderer(this);
			left1.func_78793_a(-7.0F, 7.0F, -8.0F);
			addBoxHelper(left1, 118, 155, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left1, 150, 81, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			right1 = new ModelRenderer(this);
			right1.func_78793_a(7.0F, 7.0F, -8.0F);
			addBoxHelper(right1, 150, 94, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right1, 0, 150, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			right2 = new ModelRenderer(this);
			// The rear legs share the front legs' box shapes; only the pivot z moves from -8 to
			// 35.
			right2.func_78793_a(7.0F, 7.0F, 35.0F);
			addBoxHelper(right2, 78, 150, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(right2, 118, 142, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(-7.0F, 7.0F, 35.0F);
			addBoxHelper(left2, 59, 99, -3.0F, 0.0F, -3.0F, 6, 15, 6, 0.0F, false);
			addBoxHelper(left2, 0, 120, -3.0F, 15.0F, -8.0F, 6, 2, 11, 0.0F, false);

			head1 = new ModelRenderer(this);
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			addBoxHelper(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false);

			body = new ModelRenderer(this);
			// Body pivot is at y 24, so its boxes use large negative y offsets to sit above the
			// legs; the box at y -52 with depth 46 and the one at y -57 form raised necks toward
			// head5.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 66, -13.0F, -37.0F, -10.0F, 29, 11, 22, 0.0F, false);
			addBoxHelper(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false);
			addBoxHelper(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false);
			addBoxHelper(body, 88, 88, 10.0F, -52.0F, -48.0F, 8, 8, 46, 0.0F, false);
			addBoxHelper(body, 124, 52, -14.0F, -47.0F, -7.0F, 31, 15, 14, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 0, 152, 13.0F, -57.0F, -45.0F, 2, 5, 39, 0.0F, false);
			addBoxHelper(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false);
			addBoxHelper(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false);
			addBoxHelper(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false);
			addBoxHelper(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false);
			addBoxHelper(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false);

			head4 = new ModelRenderer(this);
			// head4 and head5 reuse head1's two box sizes and sit at raised, forward pivots at the
			// ends of the neck boxes.
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			addBoxHelper(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);

			head5 = new ModelRenderer(this);
			head5.func_78793_a(14.0F, -41.0F, -54.0F);
			addBoxHelper(head5, 0, 196, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head5, 0, 19, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);
		}

		/**
		 * Each part is drawn once, in a fixed order, with the same matrix stack, buffer, light,
		 * overlay and color values.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			ImmutableList.of(this.left1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.right1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.right2).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.left2).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.head1).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.body).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
			ImmutableList.of(this.head4).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
			ImmutableList.of(this.head5).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green,
					blue, alpha));
		}

		/**
		 * Writes x, y and z into the part's three rotation fields in one call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Legs swing by func_76134_b(f) scaled by f1: right1 and left2 use +1, left1 and right2
		 * use -1, so diagonal legs move together and opposite the other pair. When f1 is 0 every
		 * leg returns to 0. All three heads take the same yaw f3 and pitch f4, divided by 180/pi
		 * to turn degrees into radians; 90 becomes about 1.571.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.head4.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180F / (float) Math.PI);
			this.head5.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head5.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and builds the entity from the static type, so the client
		 * can only spawn it after initElements has run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);

		}

		/**
		 * Forge's spawn packet lets the client build this entity through the custom client factory
		 * set on the type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are added first, then these. Priorities 1 to 6 are split
			// between two selectors: attacking, wandering, looking and swimming go in the first,
			// while retaliation and hunting AnkhegEntity.CustomEntity go in the second.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, AnkhegEntity.CustomEntity.class, false, false));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Each sound getter looks up its sound by id in the Forge registry on every call instead
		 * of holding a reference.
		 */
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(net.minecraft.util.DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Death handling from the superclass runs before the procedure is triggered.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;
			// The procedure receives its inputs only through this map, by the keys x, y, z and
			// world, so those key names must stay as they are.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			ThreeHydraDiesProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Uses the renderer's current mirror flag, so the setting from the previous box carries over
	 * to this one.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scale) {
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth, float scale,
			boolean mirrored) {
		// The flag is stored on the renderer itself before the box is added, and it stays set for
		// any later boxes on that part.
		renderer.field_78809_i = mirrored;
		// The arguments are passed to func_217178_a with an empty name first and the texture
		// offsets last, after the position, size and scale.
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texX, texY);
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute map and overrides four entries. Each
		// func_233815_a_ result is reassigned so the chain keeps the updated builder. The finished
		// map is then stored under the static entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

}
