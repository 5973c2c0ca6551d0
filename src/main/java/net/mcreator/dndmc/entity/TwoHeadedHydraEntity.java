/*
 * Builds and registers a hostile hydra entity type, its spawn egg, its default attributes and a
 * client renderer backed by a cuboid model. initElements stores the built type in the static field
 * entity, which the egg supplier, setupAttributes, the packet constructor and the renderer all
 * read, so it must run before any of them. init queues attribute setup, CustomEntity supplies
 * goals, sounds and a death hook that hands its position and world to TwoHydraDiesProcedure, and
 * ModelTwoHeadedHydra builds seven parts and swings legs and heads each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.TwoHydraDiesProcedure;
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
public class TwoHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the element, both entity constructors and the renderer; it stays null until
	 * initElements assigns it, so any of those used earlier sees null.
	 */
	public static EntityType entity = null;

	public TwoHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 559);
		// Registers the handler on the mod event bus so registerModels runs on model registration;
		// at that point it reads entity, which initElements must already have set.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through the packet constructor,
		// as the client factory; "two_headed_hydra" is used both as the built name and as the
		// registry name, so the two must be changed together.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f).func_206830_a("two_headed_hydra")
				.setRegistryName("two_headed_hydra"));
		// A lambda is stored rather than the value, so entity is read when the supplier is called,
		// not when it is added.
		elements.entities.add(() -> entity);
		// The egg is also built inside a supplier and takes entity at that moment, so the supplier
		// must not be called before initElements has assigned it.
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null)).setRegistryName("two_headed_hydra_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with runLater instead of being done directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets its own model instance and a shadow size of 0.5; the texture
			// location is the same for every hydra, whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelTwoHeadedHydra(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/hydra.png");
				}
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and overrides four attributes with 0.3,
		// 40, 15 and 9; each call returns the builder, so reassigning ammma keeps the chain, and
		// the built map is stored against entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are ignored; the client copy is built from the static entity
			// type, so that field must be set on the client too.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client side use the packet constructor
			// above instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win in each goal selector; action goals go to one selector and
			// targeting goals to the other, so the targeting priorities 2 and 6 only compete with
			// each other: the hydra strikes back at whatever hurt it before it seeks the nearest
			// ankheg.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by location on every call rather than
			// being cached.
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
			// The superclass death handling runs first, then the procedure is handed the position
			// read at the moment of death.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = source.func_76346_g();
			Entity entity = this;

			{
				// The keys are the names under which the procedure receives its inputs; renaming
				// one changes what it is given.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				TwoHydraDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelTwoHeadedHydra extends EntityModel {
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head1;
		private final ModelRenderer body;
		private final ModelRenderer head4;

		public ModelTwoHeadedHydra() {
			// Texture width and height are 512, so every box's u and v offsets must lie inside
			// that sheet.
			field_78090_t = 512;
			field_78089_u = 512;

			left1 = new ModelRenderer(this);
			// Box offsets are relative to the pivot: the upper leg spans y 0 to 15, so in model
			// space it runs from 7 to 22, and the foot box below it, 15 to 17, reaches 8 units
			// forward in z.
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
			// The two heads have different pivots, (0, -18, -42) here and (-7, -41, -37) for
			// head4, so they sit apart even though their boxes use nearly the same offsets.
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			addBoxHelper(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false);

			body = new ModelRenderer(this);
			// Body boxes use negative y offsets from a pivot at 24; the first one, from -37 with
			// height 11, ends up spanning model y -13 to -2.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 66, -13.0F, -37.0F, -10.0F, 29, 11, 22, 0.0F, false);
			addBoxHelper(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false);
			addBoxHelper(body, 164, 0, -11.0F, -52.0F, -31.0F, 8, 8, 30, 0.0F, false);
			addBoxHelper(body, 124, 52, -14.0F, -47.0F, -7.0F, 31, 15, 14, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 54, 191, -8.0F, -57.0F, -31.0F, 2, 5, 28, 0.0F, false);
			addBoxHelper(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false);
			addBoxHelper(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false);
			addBoxHelper(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false);
			addBoxHelper(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false);

			head4 = new ModelRenderer(this);
			head4.func_78793_a(-7.0F, -41.0F, -37.0F);
			addBoxHelper(head4, 201, 81, -6.0F, 9.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head4, 89, 0, -5.0F, 10.0F, -19.0F, 10, 11, 10, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Parts are drawn one by one with the same pose, light and colour; a part left out of
			// this list is built but never drawn.
			left1.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head1.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head4.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the same three rotation fields that the animation method sets directly; nothing
		 * in the constructor calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Right legs take c times f1 and left legs minus that, c being the MathHelper value of
			// f, so the two sides swing in opposite phase: with c 0.8 and f1 0.5, right legs get
			// 0.4 and left legs -0.4.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Dividing the degree values by 180/pi converts them to radians, so 90 gives about
			// 1.571; both heads receive identical angles.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.head4.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head4.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag, leaving it unchanged.
		addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written on the renderer itself before the box is added and stays set
		// afterwards, so later calls through the shorter overload inherit it; every call in this
		// model passes false.
		renderer.field_78809_i = mirror;
		// The argument order differs from the helper's: size and delta come before the texture
		// offsets u and v.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
