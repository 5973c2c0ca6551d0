/*
 * Defines a rat creature as a mod element and wires it into both game event buses. The constructor
 * subscribes a client-side renderer handler on the mod bus and this object on the Forge bus.
 * initElements builds the shared EntityType and queues it and its spawn egg for registration. init
 * and the biome handler then read that same static type to attach attributes, spawn placement
 * rules and biome spawns, so initElements must run before them. CustomEntity supplies the rat's
 * goals and sounds, and ModelRat draws it as one static group of boxes.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class RatEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every part of this element and still null until initElements runs. The packet
	 * constructor, the spawn and attribute setup and the renderer all read it from here.
	 */
	public static EntityType entity = null;
	public RatEntity(DndmcModElements instance) {
		super(instance, 91);
		// The renderer handler goes on the mod bus because ModelRegistryEvent is fired there,
		// while BiomeLoadingEvent reaches this object through the Forge bus on the next line.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	public void initElements() {
		// The same string "rat" is used both for the built type and for its registry name. The
		// custom client factory points at the packet constructor, so clients rebuild the entity
		// from the spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("rat")
						.setRegistryName("rat");
		// The lambdas are suppliers, so the static field and the egg are read only when
		// registration runs, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -10079488, -52225, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("rat_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no filter on the event, so every biome that loads gets this entry: weight 8, in
		// groups of 1 to 3 rats.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run inline, so the global attribute map is written from the deferred
		// work queue and not from the parallel setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The placement predicate allows a spawn only when the block material test against the
		// position passes and the level read at pos is above 8. A reading of exactly 8 therefore
		// fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f passed to MobRenderer is the shadow size. The anonymous subclass only
				// overrides the texture lookup, so every rat uses the same texture.
				return new MobRenderer(renderManager, new ModelRat(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/rat.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute builder, overrides four values, then stores the
		// built map under this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.7);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 4.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet contents are ignored. The client copy is built from the static type, which
		 * must already be set on that side.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs after super, so these values replace whatever the parent constructor set.
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet instead of the vanilla one; that packet is what lets
			// the custom client factory registered in initElements run.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Called first so any goals the parent adds stay in place before these four are added.
			super.func_184651_r();
			// Lower numbers win when goals compete for the same controls, so panicking is ranked
			// ahead of wandering and swimming comes last.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// At speed 1.5 against 1 for wandering, a panicking rat moves faster than a wandering
			// one.
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.5));

			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ratliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:rathurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ratdeath"));
		}

	}

	public static class ModelRat extends EntityModel {
		private final ModelRenderer bone;

		public ModelRat() {
			// Both texture size fields are set before bone is constructed from this model, and the
			// texU/texV offsets below are laid out against them.
			field_78090_t = 64;
			field_78089_u = 64;

			bone = new ModelRenderer(this);
			// Every box below hangs off this one pivot, so the whole rat is a single part with no
			// separately moving limbs.
			bone.func_78793_a(0.0F, 23.0F, 3.0F);
			// Each call passes false for mirror, so the renderer's mirror flag stays false for all
			// 20 boxes.
			addBoxHelper(bone, 0, 0, -4.0F, -6.0F, 0.0F, 8, 6, 6, 0.0F, false);
			addBoxHelper(bone, 28, 28, 2.0F, 0.0F, -7.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(bone, 0, 12, -3.0F, -5.0F, -6.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(bone, 8, 24, 2.0F, 0.0F, 1.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(bone, 16, 28, -4.0F, 0.0F, -7.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(bone, 22, 0, -4.0F, 0.0F, 1.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(bone, 18, 13, -3.0F, -5.0F, 6.0F, 6, 4, 1, 0.0F, false);
			addBoxHelper(bone, 0, 23, 2.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 3, 0.0F, -3.0F, 7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 22, 2, 2.0F, -3.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 22, 0, -3.0F, -3.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 25, 1.0F, -5.0F, -9.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 8, 25, -2.0F, -5.0F, -9.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 12, 2.0F, -5.0F, -9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 15, -3.0F, -5.0F, -9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -1.0F, -3.0F, -13.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 8, 23, -3.0F, -1.0F, -12.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 22, 6, 0.0F, -3.0F, 12.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(bone, 18, 18, -2.0F, -4.0F, -12.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(bone, 0, 23, -1.0F, -3.0F, 8.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
			// Drawing is fully delegated to the single bone, passing light, overlay and color
			// through unchanged.
			bone.func_228309_a_(ms, vb, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly. Nothing in this class calls it, so bone keeps
		 * its default angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	// Adds a box using the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float scale) {
		// Reads the current flag and writes it back, so the renderer's mirror state is unchanged
		// by this call.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float scale, boolean mirror) {
		// The flag is left set on the renderer after the call, so it also applies to later boxes
		// added through the overload that has no mirror argument.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, scale, texU, texV);
	}
}
