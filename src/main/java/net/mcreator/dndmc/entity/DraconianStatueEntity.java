/*
 * Registers a stationary monster-class statue mob. initElements builds its entity type and a spawn
 * egg and queues both for registration; init defers attribute setup; a client-only handler binds a
 * renderer that draws ModelDraconianStatue with a fixed texture. The static entity field links
 * these steps, and attribute setup, renderer registration, the egg supplier and the packet
 * constructor all read it, so initElements must run before any of them. CustomEntity refuses some
 * damage, adds one block item to its drops and looks its sounds up by name.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class DraconianStatueEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it. It is a raw type, so no generic check applies where it
	 * is passed on to the egg, the renderer or the attribute table.
	 */
	public static EntityType entity = null;
	public DraconianStatueEntity(DndmcModElements instance) {
		super(instance, 112);
		// The handler is registered on the mod event bus when this element is constructed, so it
		// is already listening when a ModelRegistryEvent is posted on that bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves twice: as the normal factory, and through
		// setCustomClientFactory as the client factory that takes a spawn packet. Tracking range
		// 64 and update interval 3 are passed as given, 0.6 by 1.8 is the size, and
		// draconian_statue names the type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("draconian_statue")
						.setRegistryName("draconian_statue");
		// Suppliers are queued instead of finished objects, so entity is read when the supplier is
		// called. The egg supplier builds a new SpawnEggItem on each call.
		elements.entities.add(() -> entity);
		// Both colour arguments are the same value, so the egg's two colours are identical.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -13421773, new Item.Properties().func_200916_a(null))
				.setRegistryName("draconian_statue_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Setup is handed to DeferredWorkQueue.runLater instead of being run inside the event
		// handler. It reads entity, so it depends on initElements having run first.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Shadow radius is 0.5. The anonymous subclass ignores its argument and returns the
			// same texture location for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDraconianStatue(), 0.5f) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/draconianstatue.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the MobEntity base map, sets four attributes to 0, 20.0, 17 and 0, then builds
	 * the map and stores it under entity in the global table.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 20.0);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 17);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 0);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Constructor for the client factory. The packet is never read; the type comes from the
		 * static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These three steps run in the constructor, so every instance, whether made on the
			// server or from a packet, starts with them already applied.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet carries the entity across in a form the client can rebuild
			// through the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for every distance, whatever the nearest player's position.
			return false;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the inherited drops, so one extra stack of a single block item is added
			// each time this hook runs, whatever the looting and recentlyHitIn values.
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up in the Forge registry by name, and nothing is cached
			// between calls.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Players cannot damage the statue, nor can these two damage sources
			Entity entity = source.func_76364_f();
			// The checks run in order: the source entity, then two fixed sources compared by
			// identity. Any match returns false before super is reached, so none of the inherited
			// damage handling runs for it.
			if (entity instanceof PlayerEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * A model of six parts built once in the constructor. The render method draws them and the
	 * per-entity pose callback is empty, so the parts keep their constructor layout.
	 */
	public static class ModelDraconianStatue extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelDraconianStatue() {
			// Every texture offset below indexes into this 128 by 128 sheet. For example, the
			// torso box at 0,23 is 12 wide, 16 high and 6 deep, so its faces cover u 0 to 36 and v
			// 23 to 45.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Boxes are placed relative to this pivot. The lower box's y of 12 puts it at 10 + 12
			// = 22 in model space.
			right_leg.func_78793_a(-3.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 0, 45, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false);
			addBoxHelper(right_leg, 48, 55, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 44, 44, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false);
			addBoxHelper(left_leg, 28, 50, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// With the body pivot at 24, the torso's y of -30 and height of 16 place it from -6 to
			// 10, where the leg pivots sit.
			addBoxHelper(body, 0, 23, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false);
			// The remaining body boxes come in mirrored pairs at x and -x-width, all 1 deep at z
			// 2. For example, -4 with width 3 spans -4 to -1 and 1 with width 3 spans 1 to 4.
			addBoxHelper(body, 14, 82, -4.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false);
			addBoxHelper(body, 78, 78, 1.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false);
			addBoxHelper(body, 78, 22, -6.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false);
			addBoxHelper(body, 4, 76, 4.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false);
			addBoxHelper(body, 74, 0, -8.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 58, 72, 7.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 10, 76, -7.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 0, 76, 6.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 82, 0, -10.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 22, 82, 8.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 36, 67, -12.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false);
			addBoxHelper(body, 32, 67, 11.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false);
			addBoxHelper(body, 84, 19, -11.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 82, 42, 10.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 44, 67, -13.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false);
			addBoxHelper(body, 40, 67, 12.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false);
			addBoxHelper(body, 72, 72, -15.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false);
			addBoxHelper(body, 52, 72, 13.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false);
			addBoxHelper(body, 62, 72, -17.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 48, 72, 16.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 70, 15, -16.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false);
			addBoxHelper(body, 68, 68, 15.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false);
			addBoxHelper(body, 86, 86, -18.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 28, 82, 17.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 88, 0, -19.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 86, 58, 18.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 86, 39, -21.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 66, 72, 20.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 78, 0, -22.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 74, 23, 21.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 90, 90, 22.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 88, 18, -23.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 90, 52, -20.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 90, 35, 19.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false);

			head = new ModelRenderer(this);
			// The main head cube starts 8.125 above this pivot at y -14 and, being 8 high, ends at
			// -6, the torso's top.
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 38, 19, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 64, 49, -5.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 63, 39, 4.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 0, 23, -5.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 16, 5, 4.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 30, 23, -5.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 24, 0, 4.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 48, 35, -5.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 19, 46, 4.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 44, 0, -3.0F, -7.125F, -10.75F, 6, 7, 8, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -1.0F);
			addBoxHelper(right_arm, 16, 62, -3.0F, 0.0F, -3.0F, 3, 15, 5, 0.0F, false);
			// The three 1 by 1 rods stretch forward from the hand area. The longest is 22 deep
			// from z -27, so with the pivot's -1 its tip reaches -28.
			addBoxHelper(right_arm, 21, 30, -2.0F, 13.0F, -20.0F, 1, 1, 15, 0.0F, false);
			addBoxHelper(right_arm, 24, 0, -2.0F, 12.0F, -23.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(right_arm, 12, 0, -2.0F, 10.0F, -5.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 11.0F, -27.0F, 1, 1, 22, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -6.0F, -2.0F);
			// This pivot's z of -2 differs from the right arm's -1, so the two arms are offset by
			// one unit in depth.
			addBoxHelper(left_arm, 0, 56, 0.0F, 0.0F, -2.0F, 3, 15, 5, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 3.0F, 6.0F, -6.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(left_arm, 24, 0, 4.0F, 7.0F, -5.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(left_arm, 4, 0, 3.0F, 7.0F, -7.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 3.0F, 7.0F, 4.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 68, 59, 3.0F, 5.0F, -5.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(left_arm, 38, 35, 3.0F, 16.0F, -5.0F, 1, 1, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each part is drawn with the same light, overlay and colour values, in a fixed order.
			// Parts are drawn independently of one another.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Overwrites all three angle fields of the given part, in x, y, z order, without
			// reading the old values.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so the parts keep their constructor pivots and angles whatever values
		 * this callback receives.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Passes the part's current mirror flag, so calling this overload leaves that flag as it
		// was.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The flag is written to the part before the box is added and is not reset afterwards, so
		// it stays on the part after the call returns.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
