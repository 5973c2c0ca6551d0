/*
 * Builds the dryad entity type in initElements and stores it in the static entity field, which the
 * spawn egg, biome hook, setup, renderer and client factory all read, so initElements must run
 * before any of them. On each biome load the type is added to the CREATURE spawn list of six named
 * forests; at common setup its attribute map is queued and its ground spawn rule registered. The
 * client gets a MobRenderer over ModelDryad, whose head, leg and arm angles are recomputed in
 * func_225597_a_.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DryadEntangleItem;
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
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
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

/**
 * The dryad: a forest creature that keeps its distance and answers an attacker with entangling
 * vines (DryadEntangleItem.shoot). The goblins hunt it.
 */
@DndmcModElements.ModElement.Tag
public class DryadEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; then it holds the one type that every other member here refers
	 * to.
	 */
	public static EntityType entity = null;

	public DryadEntity(DndmcModElements instance) {
		super(instance, 3401);
		// The renderer handler goes on the mod bus, while this element itself goes on the Forge
		// bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Hitbox 0.6 wide and 1.8 tall; the same CustomEntity::new reference serves both the
		// server factory and, through setCustomClientFactory, the packet constructor.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("dryad").setRegistryName("dryad");
		// The supplier returns the already built type instead of building a new one, so
		// registration and the static field hold the same object.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10053376, -6697984, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("dryad_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The name checks only ever set the flag, so a match on any one of the six ids is enough;
		// a biome named by none of them returns before the spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// MobSpawnInfo.Spawners takes weight 3 and a group size from 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 3, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than called here, so the GlobalEntityTypeAttributes put
		// happens through DeferredWorkQueue after this handler returns.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The predicate reads the block below pos and needs its material to be
		// Material.field_151577_b and func_226659_b_(pos, 0) to exceed 8: a value of 9 passes, 8
		// fails.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer uses shadow size 0.5f and returns the same texture for
			// every dryad.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDryad(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/dryad.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base map and overrides four attributes with 0.3, 30, 4 and 3;
		// func_233813_a_ builds the map stored for the type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; the type comes from the static field, which must be set
			// before any dryad reaches the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is what makes the client build the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are kept and these are added on top; lower numbers win when goals in
			// the same selector compete.
			super.func_184651_r();
			// It picks no target of its own: only what hurts it is shot at.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks up the generic hurt sound by id on each call; the damage source does not
			// change the result.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			DryadEntangleItem.shoot(this, target);
		}
	}

	/**
	 * The shape of the human's model, without its sword and shield.
	 */
	public static class ModelDryad extends EntityModel {
		/**
		 * Each part is its own root: none is added as a child of another, so every one is
		 * positioned and drawn from its own pivot.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelDryad() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 10, 44, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			// With the pivot at y 11, this 11-tall box spans y 11 to 22 and the foot box above
			// spans 22 to 24, reaching y 24, the ground line the cube model also pivots on.
			addBoxHelper(right_leg, 0, 35, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 38, 28, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 28, 19, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Pivot plus offset puts the torso at x -4 to 4, y -2 to 11 and z -2 to 3, so its
			// bottom meets the leg pivots at y 11.
			addBoxHelper(body, 0, 17, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			// The box starts 3 units left of the pivot at x -4, so the arm covers x -7 to -4 and
			// hangs 12 down, from y -2 to 10.
			addBoxHelper(right_arm, 42, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The first box is the 6-unit cube above the pivot at y -2; the five boxes after it
			// add thin slabs at the back, both sides and the top around that cube.
			addBoxHelper(head, 16, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 51, 36, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 11, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 44, 16, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false);
			addBoxHelper(head, 24, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			// This pivot sits 0.5 further back in z than the right arm's, and the box starts at x
			// 0, so the arm hangs outward from x 4 to 7.
			addBoxHelper(left_arm, 37, 37, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same light, overlay and colour.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles directly onto the part's rotation fields, overwriting
			// whatever func_225597_a_ stored there.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);

			// The right arm gets the left arm's input plus π, and the left leg is the right leg's
			// value times −1, so each pair is offset against itself. Arms use a 0.6662 factor and
			// legs 1.0, so they swing at different rates. Everything is scaled by f1, so an f1 of
			// 0 leaves all four at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// At f 0 and f1 1 this gives left leg -1, right leg 1, left arm 1 and right arm cos(π)
			// = -1 radians.
			this.right_arm.field_78795_f = MathHelper.func_76134_b((f * 0.6662F) + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself, so it stays set for every later box
		// added to the same part, including boxes added through the shorter overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror value the renderer already holds, so calling this after a
		// mirrored box keeps mirroring.
		addBoxHelper(modelRenderer, texU, texV, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}
}
