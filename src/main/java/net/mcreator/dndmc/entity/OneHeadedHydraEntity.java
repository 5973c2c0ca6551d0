/*
 * Defines a hostile hydra creature for the dndmc mod. It registers the creature's entity type and
 * spawn egg, gives it base attribute values once common setup runs, and on the client binds a
 * six-part box model and a fixed texture to it. The static entity field is set in initElements and
 * is read by the spawn egg, the attribute setup, the renderer registration and the packet
 * constructor, so each of these depends on initElements having run first. CustomEntity supplies
 * the AI goals and sounds, while ModelOneHeadedHydra builds its geometry through addBoxHelper and
 * animates its legs and head.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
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
public class OneHeadedHydraEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so anything that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public OneHeadedHydraEntity(DndmcModElements instance) {
		super(instance, 560);
		// The handler goes on the mod event bus here so that it is already listening when the
		// model registry event fires on the client.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder pairs CustomEntity::new with both the normal and the custom client factory,
		// so server-side creation and spawn packets both end in CustomEntity. It also sets a
		// tracking range of 64 and an update interval of 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(3f, 4f)

				).func_206830_a("one_headed_hydra").setRegistryName("one_headed_hydra");
		// Both registrations are suppliers, so the spawn egg is built only when the supplier is
		// called, after entity has been assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12681208, -8025073, new Item.Properties().func_200916_a(null))
				.setRegistryName("one_headed_hydra_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued with DeferredWorkQueue rather than built inside the setup
		// event handler itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every hydra is drawn with the same model and the single texture
			// dndmc:textures/hydra.png, whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelOneHeadedHydra(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/hydra.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default attribute builder and sets four values: 0.3, 40, 15 and
		// 9. Each call returns the builder, which is why the result is reassigned every time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		// The finished map is keyed by the entity type, so it only takes effect for the type
		// stored in entity.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Spawn packets carry no type, so this constructor reads the static entity field and
			// relies on it already being set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which lets the client build the entity through the
			// custom client factory and the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The goals registered by the superclass are kept, and these are added on top of them.
			super.func_184651_r();
			// field_70714_bg holds the movement and action goals and field_70715_bh holds the
			// targeting goals. A lower number gives a goal higher priority within its selector, so
			// melee attack (1) takes precedence over wandering (3) and looking around (4).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			// An empty class array places no type restriction on which attacker the entity
			// retaliates against.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Besides whatever hurts it, the only creature it seeks out as a target is
			// AnkhegEntity.CustomEntity.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry on every call rather than cached, and
			// the hurt and death sounds below work the same way.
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

	}

	public static class ModelOneHeadedHydra extends EntityModel<Entity> {
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;
		private final ModelRenderer head1;
		private final ModelRenderer body;
		public ModelOneHeadedHydra() {
			// Both fields are set to 512 before any part is built, so every texture offset passed
			// below is read against that size.
			this.field_78090_t = 512;
			this.field_78089_u = 512;
			left1 = new ModelRenderer(this);
			// The legs sit at x = -7 or 7 and z = -8 or 35, giving two pairs. Each leg has a
			// 6x15x6 column with a 6x2x11 block at its base, 15 units below its pivot.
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
			// The head is placed at z = -42, on the same side as the z = -8 leg pair.
			head1.func_78793_a(0.0F, -18.0F, -42.0F);
			addBoxHelper(head1, 210, 0, -6.0F, 8.0F, -9.0F, 12, 12, 15, 0.0F, false);
			addBoxHelper(head1, 93, 99, -5.0F, 9.0F, -19.0F, 10, 11, 10, 0.0F, false);
			body = new ModelRenderer(this);
			// The body pivot is at y = 24, so its boxes use negative y offsets to rise above that
			// point.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 66, -11.0F, -37.0F, -10.0F, 22, 11, 22, 0.0F, false);
			addBoxHelper(body, 150, 81, -4.0F, -31.0F, -36.0F, 8, 8, 35, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -40.0F, 4.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -41.0F, -9.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 167, 181, -1.0F, -33.0F, 39.0F, 2, 5, 33, 0.0F, false);
			addBoxHelper(body, 210, 38, -1.0F, -36.0F, -35.0F, 2, 5, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -9.0F, -33.0F, 38.0F, 18, 15, 4, 0.0F, false);
			addBoxHelper(body, 163, 142, -4.0F, -29.0F, 42.0F, 8, 8, 31, 0.0F, false);
			addBoxHelper(body, 43, 150, -3.0F, -28.0F, 73.0F, 6, 6, 23, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -34.0F, -11.0F, 20, 17, 49, 0.0F, false);
			addBoxHelper(body, 89, 0, -8.0F, -35.0F, -5.0F, 16, 1, 43, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with the same matrix stack, light, overlay and colour, so
			// the model is tinted as a whole.
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets the three angle fields in x, y, z order, which shows which field holds which axis.
		 * The animation method below writes the same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Legs on the same side get the same value and the two sides get opposite signs. If
			// func_76134_b(f) returned 0.8 and f1 were 0.5, both right legs would get 0.4 and both
			// left legs -0.4, so the sides swing against each other. When f1 is 0, every leg is at
			// 0.
			this.right1.field_78795_f = (float) MathHelper.func_76134_b(f * 1) * 1.0F * f1;
			this.right2.field_78795_f = (float) MathHelper.func_76134_b(f * 1) * 1.0F * f1;
			// Dividing by 180/π turns degrees into radians, so an f3 of 90 gives about 1.571.
			this.head1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head1.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left2.field_78795_f = (float) MathHelper.func_76134_b(f * 1) * -1.0F * f1;
			this.left1.field_78795_f = (float) MathHelper.func_76134_b(f * 1) * -1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already has and passes it on to the full
		// overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer itself and stays set after this call, so it also
		// applies to later boxes added through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
