/*
 * Defines a creature entity type with a spawn egg, adds it to the spawn lists of the swamp and
 * swamp_hills biomes, and sets up its placement rule and attributes during common setup. On the
 * client it attaches a renderer that draws a five-part model with one fixed texture. The
 * constructor registers the event handlers, and initElements then fills the static entity field.
 * The biome handler, init, setAttributes, the renderer registration and the packet constructor all
 * read that field, so they depend on initElements having run first; before that they would pass
 * null.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class FrogEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every part of this class and by CustomEntity's packet constructor; it stays null
	 * until initElements assigns it.
	 */
	public static EntityType entity = null;

	public FrogEntity(DndmcModElements instance) {
		super(instance, 74);
		// ModelRegistryEvent is delivered on the mod bus, so the handler is registered there,
		// while this instance goes on the Forge bus so addFeatureToBiomes receives
		// BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so the client can build the
		// entity from the spawn packet returned by func_213297_N.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("frog")
				.setRegistryName("frog");
		// The suppliers are lazy, so they read entity only when invoked, after the assignment
		// above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -13369549, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("frog_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome named swamp or swamp_hills sets the flag; any other name, for example plains,
		// returns without touching the spawn lists.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds an entry to the CREATURE list with weight 8 and a group size of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue, so it runs after the
		// parallel setup phase instead of inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawning is allowed only when both checks pass: the material comparison against
		// Material.field_151577_b, and world.func_226659_b_(pos, 0) being strictly above 8. A
		// value of 8 rejects the spawn and 9 accepts it.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every frog instance gets the same texture, because the overridden method ignores its
			// argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelFrog(), (float) 0.5) {
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/frog.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the MobEntity builder and sets four attribute values: 0.3, 8, 0 and 3. Each call
	 * returns the builder, which is why it is reassigned. The built map is stored under entity, so
	 * this must run after initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used on the client path; it takes the type from the static field rather than from the
		 * packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 3;
			this.func_94061_f(false);
		}

		/**
		 * The Forge spawn packet lets the client call the custom client factory set in
		 * initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call keeps the base goals, and the four added here get the numbers 1 to 4
			// in the order written.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5f));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the drops from super, then adds a stack of count 1 of Blocks.field_196651_dG
			// on every call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196651_dG, 1));
		}

		public SoundEvent func_184639_G() {
			// Each call looks up the dndmc sound id again in the Forge registry; the hurt, death
			// and ambient sounds each use their own id.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:frogliving"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:froghurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:frogdeath"));
		}
	}

	public static class ModelFrog extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg2;
		private final ModelRenderer left_leg2;

		public ModelFrog() {
			// Both fields are set before any part is created from this model.
			field_78090_t = 32;
			field_78089_u = 32;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.5F, 0.5F);
			// The body is a 6 by 6 by 9 box at offset (-3, -3.5, -3.5), with texture offset 0, 0.
			addBoxHelper(body, 0, 0, -3.0F, -3.5F, -3.5F, 6, 6, 9, 0.0F, false);

			right_leg = new ModelRenderer(this);
			// The right parts use x -3 and the left parts use x 3 in func_78793_a. The front pair
			// are 1 by 4 by 2 boxes, and the rear pair, at z 5.5, are 1 by 5 by 3 boxes.
			right_leg.func_78793_a(-3.0F, 20.0F, -1.0F);
			addBoxHelper(right_leg, 14, 15, -1.0F, 0.0F, -1.0F, 1, 4, 2, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.0F, 20.0F, -1.0F);
			addBoxHelper(left_leg, 8, 15, 0.0F, 0.0F, -1.0F, 1, 4, 2, 0.0F, false);

			right_leg2 = new ModelRenderer(this);
			right_leg2.func_78793_a(-3.0F, 19.0F, 5.5F);
			addBoxHelper(right_leg2, 0, 15, -1.0F, 0.0F, -1.5F, 1, 5, 3, 0.0F, false);

			left_leg2 = new ModelRenderer(this);
			left_leg2.func_78793_a(3.0F, 19.0F, 5.5F);
			addBoxHelper(left_leg2, 0, 0, 0.0F, 0.0F, -1.5F, 1, 5, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All five parts are drawn with the same light, overlay and colour values.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Stores the three values into the renderer as given, with no conversion.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Every leg gets func_76134_b(f) times f1; the multipliers of 1.0 do not change the
			// value. The right legs take a positive sign and the left legs a negative one, so each
			// side moves together and the two sides move opposite. If func_76134_b(f) returned 0.5
			// and f1 were 0.4, the right legs would get 0.2 and the left legs -0.2. An f1 of 0
			// leaves all four at 0.
			this.right_leg2.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * 1.0F * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * 1.0F * f1;
			this.left_leg2.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * -1.0F * f1;
		}
	}

	/**
	 * Adds a box to the renderer, keeping its current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	/**
	 * Sets the renderer's mirror flag and adds a box with the given texture offset.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirrorIn) {
		// The flag stays on the renderer after this call, so later boxes on the same part inherit
		// it unless it is overwritten; the model constructor passes false for every part.
		modelRenderer.field_78809_i = mirrorIn;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
