/*
 * Defines a creature that spawns in groups in four mod biomes and is drawn on the client by a
 * block-built model with a fixed texture. The static entity field ties everything together:
 * initElements builds it, and the spawn entries, placement rule, attributes and renderer all read
 * it later, so initElements must run first or they would all get null. Construction puts a model
 * handler on the mod event bus and this object on the Forge event bus. Common setup adds the
 * ground placement rule and queues attribute setup. Client model registration pairs the type with
 * a MobRenderer over ModelShrieker.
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
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class ShriekerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; the spawn egg, spawn entries, placement rule,
	 * attribute map, renderer and packet constructor all read this one shared value.
	 */
	public static EntityType entity = null;
	public ShriekerEntity(DndmcModElements instance) {
		super(instance, 27);
		// The model handler goes on the mod bus because ModelRegistryEvent is a mod lifecycle
		// event, while this object goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often clients are
		// sent updates; the client factory routes client-side creation through the packet
		// constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f))
						.func_206830_a("shrieker").setRegistryName("shrieker");
		// Both registrations are suppliers, so the type is read when the registry event fires,
		// after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("shrieker_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only an exact match on one of the four biome ids turns the flag on; every other biome
		// returns without any spawn entry added.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawners takes weight 12, minimum group 5 and maximum group 5, so each successful spawn
		// attempt places a group of exactly five.
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(ShriekerEntity.entity, 12, 5, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater moves the attribute registration out of the parallel setup phase and onto the
		// main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// A position passes only when the block below it has material field_151577_b and the light
		// value at the position is above 8, so light 8 is rejected and 9 is accepted.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The 0.5 argument is the shadow radius; the anonymous renderer returns one texture
			// for every instance and ignores the entity argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelShrieker(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/shrieker.png");
					}
				};
			});
		}
	}

	// Setup entity attributes
	private void setupAttributes() {
		// Starts from the base mob attribute builder and overrides four values, three set to 0 and
		// one to 13, before the built map is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0D);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 13D);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0D);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 0D);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * The packet's contents are ignored; the client instance is always created with the static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 2 and passes false to func_94061_f on every instance, whether
			// it was created on the server or from a packet.
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what makes the client call the custom client factory
			// set on the builder.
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
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up in the registry by id on every call instead of being cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:shriekerliving1"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:shriekerhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:shriekerdeath"));
		}
	}

	public static class ModelShrieker extends EntityModel {
		private final ModelRenderer body;

		public ModelShrieker() {
			// The texture is 128 by 128, and every u and v pair passed below is a pixel offset
			// into it.
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			// The pivot sits at y 24, so boxes with negative y build upward from it; the stalk at
			// y -21 with height 21 spans -21 to 0.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The cap is the 18 by 9 by 18 box spanning -9 to 9 on x and z; the thin boxes at x or
			// z of 9 and -10 sit flush against its faces.
			addBoxHelper(body, 0, 22, -9.0F, -33.0F, -9.0F, 18, 9, 18, 0.0F, false);
			addBoxHelper(body, 0, 49, -8.0F, -35.0F, -8.0F, 16, 2, 16, 0.0F, false);
			addBoxHelper(body, 54, 22, -7.0F, -36.0F, -7.0F, 14, 1, 14, 0.0F, false);
			addBoxHelper(body, 6, 26, -10.0F, -28.0F, 4.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(body, 0, 22, -10.0F, -29.0F, -4.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(body, 0, 49, -7.0F, -32.0F, -10.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(body, 10, 0, 4.0F, -29.0F, -10.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(body, 54, 32, -1.0F, -28.0F, -10.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 54, 28, -7.0F, -27.0F, -10.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 6, 22, 6.0F, -33.0F, -10.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 12, 5, 0.0F, -32.0F, -10.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -32.0F, -9.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(body, 0, 34, -9.0F, -32.0F, 9.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(body, 10, 14, 4.0F, -28.0F, 9.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(body, 0, 10, 9.0F, -28.0F, 2.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(body, 6, 6, 9.0F, -30.0F, -3.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(body, 7, 51, 9.0F, -28.0F, -8.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 48, 49, 9.0F, -32.0F, 4.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 10, 34, 9.0F, -32.0F, -7.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 56, 59, 0.0F, -31.0F, 9.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 48, 59, -4.0F, -29.0F, 9.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 8, 57, 5.0F, -32.0F, 9.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 56, 49, -8.0F, -27.0F, 9.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(body, 60, 0, -6.0F, -22.0F, -6.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -24.0F, -10.0F, 20, 2, 20, 0.0F, false);
			addBoxHelper(body, 54, 57, -5.0F, -21.0F, -5.0F, 10, 21, 10, 0.0F, false);
			addBoxHelper(body, 54, 22, -10.0F, -32.0F, 0.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 54, -10.0F, -27.0F, -9.0F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 53, 53, -10.0F, -33.0F, 5.0F, 1, 3, 3, 0.0F, false);
		}

		/**
		 * Left empty, so the model holds a fixed pose every frame no matter how the entity moves.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every box was added to body, so rendering this one root draws the whole model.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation angles straight onto the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height,
			int depth, float scaleFactor) {
		// Passes the renderer's current mirror flag back in, so this overload never changes
		// mirroring.
		addBoxHelper(renderer, u, v, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height,
			int depth, float scaleFactor, boolean mirrorIn) {
		// The flag is stored on the renderer before the box is added and stays set afterwards, so
		// it also applies to later boxes that use the overload without a mirror argument.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, u, v);
	}
}
