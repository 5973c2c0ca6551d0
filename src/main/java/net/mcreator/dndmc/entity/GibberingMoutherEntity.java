/*
 * Defines a hostile mob type and wires it into mod loading: initElements builds the static
 * EntityType and queues it and a spawn egg for registration, init adds its attributes and ground
 * spawn rule, and every biome gets it as a monster spawn. CustomEntity supplies behaviour and
 * sounds, ModelGibberingMouther builds a single-part box model, and the client-only handler binds
 * that model and a texture into a renderer. Everything reads the shared static entity field, so
 * initElements must run before any biome, setup or renderer code that uses it.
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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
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
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GibberingMoutherEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements runs; the registration suppliers, spawn rules, attributes and
	 * renderer all read it afterwards rather than capturing it early.
	 */
	public static EntityType entity = null;

	public GibberingMoutherEntity(DndmcModElements instance) {
		super(instance, 9);
		// The renderer handler goes on the mod event bus, while this instance goes on the Forge
		// bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder is given CustomEntity::new both as the normal factory and as the client
		// factory, and the finished type is stored before the suppliers below are queued.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f)).func_206830_a("gibbering_mouther").setRegistryName("gibbering_mouther");
		// The lambdas defer reading entity until the registries call them, so they get the type
		// built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gibbering_mouther_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so each loaded biome gets this monster with weight 3 and a
		// group size of exactly 1 (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later through DeferredWorkQueue instead of
		// directly inside this setup event; spawn placement is registered immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept separate from the outer element because it is registered on the mod bus, which fires
	 * ModelRegistryEvent, and its method is client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The anonymous renderer uses a fresh model, a shadow radius of 0.5 and one fixed
				// texture for every instance.
				return new MobRenderer(renderManager, new ModelGibberingMouther(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gibberingmouthertest9.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the default mob attribute set and overrides four base values, each call
		// returning the builder so the result is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 67);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the spawn packet's contents are ignored and the shared static type is
		 * used, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field to 16 and passes false to func_94061_f right after
			// construction.
			field_70728_aV = 16;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The player target sits at priority 6, below HurtByTargetGoal at 2, so retaliating
			// against an attacker takes precedence over seeking players.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry on every call by its resource name.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gibberingmoutherliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gibberingmoutherhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gibberingmoutherdeath"));
		}
	}

	public static class ModelGibberingMouther extends EntityModel {
		/**
		 * The only part of the model; every box is attached to it, so rendering and rotation act
		 * on the whole body at once.
		 */
		private final ModelRenderer Blob;

		public ModelGibberingMouther() {
			// A 128 by 128 texture leaves room for the largest offsets, e.g. the 9x2x2 box at u=93
			// spans 2*(2+9)=22 pixels of u, ending at 115.
			field_78090_t = 128;
			field_78089_u = 128;

			Blob = new ModelRenderer(this);
			// Box coordinates below are relative to this pivot; the first box's corner lands at
			// (-7.6563+1.6563, 4.0781+14.9219, -8.7031+5.7031) = (-6, 19, -3) in model space.
			Blob.func_78793_a(1.6563F, 14.9219F, 5.7031F);
			addBoxHelper(Blob, 34, 0, -7.6563F, 4.0781F, -8.7031F, 13, 5, 9, 0.0F, false);
			addBoxHelper(Blob, 0, 44, -6.6563F, -8.9219F, -8.7031F, 7, 13, 9, 0.0F, false);
			addBoxHelper(Blob, 20, 82, -5.6563F, -13.9219F, -7.7031F, 4, 5, 8, 0.0F, false);
			addBoxHelper(Blob, 65, 65, 0.3438F, -3.9219F, -9.7031F, 4, 8, 9, 0.0F, false);
			addBoxHelper(Blob, 25, 25, 5.3438F, -9.9219F, -9.7031F, 6, 19, 9, 0.0F, false);
			addBoxHelper(Blob, 48, 48, 11.3438F, -4.9219F, -7.7031F, 6, 14, 7, 0.0F, false);
			addBoxHelper(Blob, 78, 0, 11.3438F, 1.0781F, -0.7031F, 6, 8, 7, 0.0F, false);
			addBoxHelper(Blob, 0, 0, 5.3438F, -13.9219F, -0.7031F, 8, 23, 9, 0.0F, false);
			addBoxHelper(Blob, 80, 15, -10.6563F, 1.0781F, -9.7031F, 3, 8, 9, 0.0F, false);
			addBoxHelper(Blob, 0, 32, -6.6563F, 0.0781F, 0.2969F, 8, 9, 3, 0.0F, false);
			addBoxHelper(Blob, 67, 34, -14.6563F, -2.9219F, 0.2969F, 8, 12, 5, 0.0F, false);
			addBoxHelper(Blob, 82, 63, 1.3438F, -9.9219F, 0.2969F, 4, 4, 7, 0.0F, false);
			addBoxHelper(Blob, 0, 66, -5.6563F, -2.9219F, 8.2969F, 9, 12, 5, 0.0F, false);
			addBoxHelper(Blob, 28, 62, 3.3438F, -3.9219F, 8.2969F, 5, 13, 7, 0.0F, false);
			addBoxHelper(Blob, 46, 14, -6.6563F, -5.9219F, 3.2969F, 12, 15, 5, 0.0F, false);
			addBoxHelper(Blob, 85, 87, -3.6563F, 4.0781F, -12.7031F, 8, 5, 4, 0.0F, false);
			addBoxHelper(Blob, 66, 91, -7.6563F, -2.9219F, -12.7031F, 4, 12, 4, 0.0F, false);
			addBoxHelper(Blob, 4, 4, -9.6563F, -1.9219F, -5.7031F, 1, 3, 1, 0.0F, false);
			addBoxHelper(Blob, 0, 3, 2.3438F, 1.0781F, -12.7031F, 1, 3, 1, 0.0F, false);
			addBoxHelper(Blob, 55, 34, -10.6563F, -4.9219F, -6.7031F, 3, 3, 3, 0.0F, false);
			addBoxHelper(Blob, 34, 14, 0.3438F, -1.9219F, -13.7031F, 3, 3, 3, 0.0F, false);
			addBoxHelper(Blob, 32, 53, 0.3438F, -9.9219F, -9.7031F, 2, 2, 5, 0.0F, false);
			addBoxHelper(Blob, 93, 36, -8.6563F, -9.9219F, -10.7031F, 9, 2, 2, 0.0F, false);
			addBoxHelper(Blob, 40, 70, -8.6563F, -9.9219F, -8.7031F, 2, 2, 12, 0.0F, false);
			addBoxHelper(Blob, 88, 32, -8.6563F, -7.9219F, 1.2969F, 9, 2, 2, 0.0F, false);
			addBoxHelper(Blob, 0, 0, -2.6563F, -7.9219F, 0.2969F, 3, 2, 1, 0.0F, false);
			addBoxHelper(Blob, 25, 0, 1.3438F, -7.9219F, -3.7031F, 4, 4, 4, 0.0F, false);
			addBoxHelper(Blob, 86, 77, -12.6563F, 5.0781F, 5.2969F, 6, 4, 5, 0.0F, false);
			addBoxHelper(Blob, 44, 86, 8.3438F, 1.0781F, 8.2969F, 6, 8, 5, 0.0F, false);
			addBoxHelper(Blob, 63, 82, 8.3438F, 5.0781F, 13.2969F, 8, 4, 5, 0.0F, false);
			addBoxHelper(Blob, 74, 51, -4.6563F, 2.0781F, 13.2969F, 8, 7, 5, 0.0F, false);
			addBoxHelper(Blob, 0, 83, -9.6563F, 0.0781F, 10.2969F, 4, 9, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Rendering delegates wholly to Blob, passing lighting, overlay and colour tint
			// straight through.
			Blob.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly, replacing any earlier values on that
		 * renderer.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Because Blob is the only part, the entire body turns with head yaw and pitch; a yaw of
		 * 90 degrees becomes 90/57.2958 ≈ 1.5708 radians.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// head yaw and pitch arrive in degrees; convert to radians
			this.Blob.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Blob.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	/**
	 * This overload keeps the renderer's current flag by passing its field_78809_i back in, so it
	 * inherits whatever the last flip call left there.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int width, int height,
			int depth, float scaleFactor) {
		addBoxHelper(renderer, texOffX, texOffY, addX, addY, addZ, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float addX, float addY, float addZ, int width, int height,
			int depth, float scaleFactor, boolean flip) {
		// The flag is stored on the renderer itself, so it persists and also applies to later
		// boxes added without an explicit flip.
		renderer.field_78809_i = flip;
		renderer.func_217178_a("", addX, addY, addZ, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
