/*
 * Defines a hostile ooze monster: registers its entity type and spawn egg, then sets its
 * attributes and dungeon spawning during common setup, and draws it on the client with a flat,
 * layered block model. initElements must run before anything else because it assigns the static
 * entity type that the spawn egg, setup, renderer and network constructor all read. On the server
 * side, CustomEntity supplies AI goals, sounds and a player-collision hook that hands the entity
 * to a shared procedure. The model is a single pivot part filled with boxes through the
 * addBoxHelper overloads at the bottom.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class ExtremelyTinyBlackPuddingEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every later reader (the egg supplier, init, the renderer
	 * factory and the packet constructor) depends on that order.
	 */
	public static EntityType entity = null;
	public ExtremelyTinyBlackPuddingEntity(DndmcModElements instance) {
		super(instance, 419);
		// Registered on the mod event bus at construction so the handler is already listening when
		// the model registry event fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The custom client factory sends client-side spawns through the packet constructor of
		// CustomEntity, while the server uses the type-and-world constructor; the same registry
		// name is used for the builder and for the entry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f)).func_206830_a("extremely_tiny_black_pudding").setRegistryName("extremely_tiny_black_pudding");
		// Suppliers defer creation, so the registry reads the field only after it has been
		// assigned above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier and reads the static field when it is called, so it
		// gets the finished type rather than null.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(null))
				.setRegistryName("extremely_tiny_black_pudding_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of running directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The second argument is the spawn weight this mob gets among dungeon spawner choices.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called per render manager and returns an anonymous renderer that
			// pairs the pudding model with a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(ExtremelyTinyBlackPuddingEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance shares this one texture; the UV offsets in
						// ModelBlackPudding point into it.
						return new ResourceLocation("dndmc:textures/blackpudding.png");
					}
				};
			});
		}
	}

	public static class ModelBlackPudding extends EntityModel {
		private final ModelRenderer bone;
		public ModelBlackPudding() {
			// Texture dimensions the box UV offsets are measured against; the largest offsets used
			// below (around 108) fit inside 256.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new ModelRenderer(this);
			// All box coordinates below are relative to this pivot, so moving it shifts the whole
			// model at once.
			bone.func_78793_a(-1.27F, 20.81F, 3.86F);
			// Each call adds a one-unit-tall slab or strip; the stacked slabs shrink toward the
			// top (for example 24x23 at y 2.19, then 22x22 at 1.19, down to 6x5 at -7.81), giving
			// a mound shape, and the 1-wide strips trace the uneven edges.
			addBoxHelper(bone, 0, 24, -10.73F, 1.19F, -10.86F, 22, 1, 22, 0.0F, false);
			addBoxHelper(bone, 0, 55, -3.73F, -2.81F, 7.14F, 5, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -11.73F, 2.19F, -11.86F, 24, 1, 23, 0.0F, false);
			addBoxHelper(bone, 92, 0, -4.73F, -4.81F, -5.86F, 10, 1, 9, 0.0F, false);
			addBoxHelper(bone, 0, 47, -7.73F, 0.19F, -10.86F, 16, 1, 21, 0.0F, false);
			addBoxHelper(bone, 53, 47, -6.73F, -0.81F, -9.86F, 14, 1, 19, 0.0F, false);
			addBoxHelper(bone, 66, 24, -6.73F, -1.81F, -8.86F, 14, 1, 16, 0.0F, false);
			addBoxHelper(bone, 97, 100, -3.73F, -6.81F, -4.86F, 8, 2, 7, 0.0F, false);
			addBoxHelper(bone, 100, 62, -4.73F, -2.81F, 5.14F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 62, 67, -5.73F, -2.81F, -6.86F, 13, 1, 12, 0.0F, false);
			addBoxHelper(bone, 99, 67, 7.27F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 103, 81, -6.73F, -2.81F, -6.86F, 1, 1, 12, 0.0F, false);
			addBoxHelper(bone, 0, 41, -4.73F, -1.81F, 8.14F, 7, 1, 2, 0.0F, false);
			addBoxHelper(bone, 11, 0, -6.73F, -3.81F, -4.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 10, -2.73F, -7.81F, -3.86F, 6, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 33, -7.73F, -2.81F, -5.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 45, 77, -5.73F, -2.81F, -7.86F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 45, 72, -6.73F, -1.81F, 7.14F, 13, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 24, -8.73F, -1.81F, -5.86F, 1, 1, 8, 0.0F, false);
			addBoxHelper(bone, 98, 10, -7.73F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 53, 47, 9.27F, -0.81F, -2.86F, 2, 1, 5, 0.0F, false);
			addBoxHelper(bone, 10, 24, -11.73F, 0.19F, -0.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 0, 9.27F, -0.81F, -4.86F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 46, 92, 7.27F, -0.81F, -7.86F, 2, 1, 15, 0.0F, false);
			addBoxHelper(bone, 0, 19, -2.73F, 0.19F, -11.86F, 10, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.73F, -0.81F, 9.14F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 82, 100, -10.73F, 0.19F, -7.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 65, 92, 11.27F, 1.19F, -7.86F, 1, 1, 14, 0.0F, false);
			addBoxHelper(bone, 22, 69, -9.73F, 0.19F, -9.86F, 2, 1, 19, 0.0F, false);
			addBoxHelper(bone, 69, 107, 10.27F, 0.19F, -5.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 71, 0, 8.27F, 0.19F, -9.86F, 1, 1, 19, 0.0F, false);
			addBoxHelper(bone, 25, 89, 9.27F, 0.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 47, 11.27F, 0.19F, -3.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 53, 53, -12.73F, 1.19F, -1.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 100, 41, -11.73F, 1.19F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 45, 69, -3.73F, 1.19F, -12.86F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 90, -12.73F, 2.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 0, 12.27F, 1.19F, -4.86F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone, 71, 20, -8.73F, 1.19F, -11.86F, 18, 1, 1, 0.0F, false);
			addBoxHelper(bone, 38, 108, -13.73F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 66, 41, -9.73F, 2.19F, 11.14F, 20, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 108, 13.27F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 100, 58, -8.73F, 2.19F, 13.14F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 100, 60, -5.73F, 2.19F, -13.86F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 69, 12.27F, 2.19F, -10.86F, 1, 1, 20, 0.0F, false);
			addBoxHelper(bone, 100, 55, -8.73F, 1.19F, 11.14F, 14, 1, 2, 0.0F, false);
			addBoxHelper(bone, 66, 44, -9.73F, 2.19F, -12.86F, 21, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 3, 9.27F, -0.81F, 2.14F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 45, 74, -6.73F, 0.19F, 10.14F, 11, 1, 2, 0.0F, false);
			addBoxHelper(bone, 25, 107, -9.73F, -0.81F, -6.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 53, 80, -5.73F, -3.81F, -6.86F, 12, 1, 11, 0.0F, false);
			addBoxHelper(bone, 82, 82, -8.73F, -0.81F, -8.86F, 2, 1, 17, 0.0F, false);
		}
	
		/**
		 * Rendering passes through to the single part, which carries every box, so nothing else
		 * needs drawing.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			bone.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		/**
		 * Left empty, so the parts are never moved per frame and the model is static.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	
	}

	/**
	 * Client and server both build this class: the server through the type constructor and the
	 * client through the packet constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates using the static type field, so a client spawn packet can only be handled
			// after initElements has assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are kept and these are added; a lower number wins when goals need the
			// same controls.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			// Retaliation (priority 2) on the target selector comes before targeting the nearest
			// player (priority 6), so a mob that was hit goes after its attacker first.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by ID in the Forge registry on every call, so the name must
			// match a registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The default collision behaviour runs first, then the procedure runs for the same
			// contact.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
			{
				// The procedure reads its inputs from this map by key; only the ooze itself is
				// passed, under "entity", not the colliding player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob defaults and overrides four values; each call returns the
		// builder, which is reassigned so the chain is kept.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 11.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		// Keyed by the static type, so this must run after initElements has assigned it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so the box gets whatever mirroring
		// was last set on the part.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer and not reset afterwards, so it also applies to later
		// boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
