/*
 * Defines a crab mob and hooks it into the mod's startup and world events. The constructor
 * subscribes a client handler to the mod event bus and this element to the Forge bus.
 * `initElements` builds the static `entity` type and a spawn egg. Biome loading, `init`, the
 * renderer and `CustomEntity` all read `entity` later, so it must be set first. `CustomEntity`
 * pairs ground and swim goals with a hand-written movement controller, and `ModelCrab` draws six
 * legs, two claws and a body that sway as it walks.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.ForgeMod;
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
public class CrabEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; every other member reads it afterwards, including the packet
	 * constructor and the spawn-egg supplier.
	 */
	public static EntityType entity = null;
	public CrabEntity(DndmcModElements instance) {
		super(instance, 63);
		// The handler goes on the mod bus because model registration fires there, while this
		// element itself listens on the Forge bus for biome loading.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a creature-class type tracked within 64 blocks and updated every 3 ticks, with
		// the packet constructor as the client factory, and registers it as "crab".
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("crab")
						.setRegistryName("crab");
		// Both registrations are suppliers, so they read entity only when called, after the
		// assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -3407872, -6750208, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("crab_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag is set by any of three biome ids, so the spawn entry is added at most once per
		// loading biome.
		boolean biomeCriteria = false;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("river").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a creature spawn entry with weight 6 and groups of 1 to 3 crabs.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 6, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inline in the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns land on the ground heightmap and pass only if the block under the
		// position has one specific material and a world value read at the position is above 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Uses ModelCrab with a 0.5 shadow size, and one texture for every crab.
				return new MobRenderer(renderManager, new ModelCrab(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/crab.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob attribute base and overrides five values, one of them the
		// Forge swim speed, before storing the built map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * takes the type from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
			// Replaces the default controller so that the crab can steer in three dimensions while
			// swimming.
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// While the fluid check for this tag passes, each tick adds 0.005 of upward
					// velocity, a slight steady lift.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steering happens only while a move is requested and the navigator still has
					// a path; otherwise speed drops to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double d0 = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double d1 = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double d2 = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// d3 is the squared distance to the target; d1 becomes the vertical part
						// of the unit direction. For a target 3 east and 4 up, d3 = 25 and d1 = 4
						// / 5 = 0.8.
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						d1 = d1 / (double) MathHelper.func_76133_a(d3);
						// Yaw toward the target in degrees, shifted by -90; the 3-east target
						// gives atan2(0, 3) = 0, so f = -90. The turn below is capped at 90
						// degrees per tick.
						float f = (float) (MathHelper.func_181159_b(d2, d0) * (double) (180F / (float) Math.PI)) - 90.0F;
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z, f, 90.0F);
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Target speed is the move's speed modifier times the attribute set to 0.3
						// in setupAttributes, so a modifier of 1 gives 0.3.
						float f1 = (float) (this.field_75645_e * CustomEntity.this.func_233637_b_(Attributes.field_233821_d_));
						// Speed moves 0.125 of the way toward f1 each tick; from rest, 0.3 gives
						// 0.0375, and the vertical nudge below is then 0.0375 * 0.8 * 0.1 = 0.003.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, CustomEntity.this.func_70689_ay(), f1));
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) CustomEntity.this.func_70689_ay() * d1 * 0.1D, 0.0D));
					} else {
						CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Swim navigation plans paths through water, and the controller above follows whatever
			// path it produces.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, so clients create the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when goals conflict; among the goals here only the hurt-by goal
			// picks a target, so the crab attacks only what hurt it.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(4, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused outright and never reaches the normal
			// handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// The placement test passes when the world's check on the entity's own bounding-box
			// shape succeeds.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Texture is 32 by 32; each part gets a pivot and then boxes offset from it, with texture
	 * origins given as u, v.
	 */
	public static class ModelCrab extends EntityModel {
		private final ModelRenderer leftleg1;
		private final ModelRenderer rightleg1;
		private final ModelRenderer rightleg2;
		private final ModelRenderer rightleg3;
		private final ModelRenderer left_claw;
		private final ModelRenderer right_claw;
		private final ModelRenderer head;
		private final ModelRenderer leftleg3;
		private final ModelRenderer leftleg2;
		public ModelCrab() {
			field_78090_t = 32;
			field_78089_u = 32;
			leftleg1 = new ModelRenderer(this);
			// Every leg is a 1x4x1 box hanging from y 20, so it ends at 24; the left legs sit at z
			// -4.5, the right at z 4.5.
			leftleg1.func_78793_a(-1.5F, 20.0F, -4.5F);
			addBoxHelper(leftleg1, 4, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			rightleg1 = new ModelRenderer(this);
			rightleg1.func_78793_a(-1.5F, 20.0F, 4.5F);
			addBoxHelper(rightleg1, 18, 19, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			rightleg2 = new ModelRenderer(this);
			rightleg2.func_78793_a(0.5F, 20.0F, 4.5F);
			addBoxHelper(rightleg2, 12, 19, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			rightleg3 = new ModelRenderer(this);
			rightleg3.func_78793_a(2.5F, 20.0F, 4.5F);
			addBoxHelper(rightleg3, 8, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			left_claw = new ModelRenderer(this);
			left_claw.func_78793_a(2.0F, 24.0F, -3.0F);
			addBoxHelper(left_claw, 0, 4, -3.0F, -6.0F, -4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_claw, 5, 12, -3.0F, -5.0F, -5.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_claw, 0, 0, -3.0F, -4.0F, -6.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_claw, 19, 15, -3.0F, -3.0F, -6.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_claw, 19, 12, -3.0F, -3.0F, -4.0F, 1, 2, 1, 0.0F, false);
			right_claw = new ModelRenderer(this);
			// The right claw shares the left claw's pivot and is shifted by box offsets along z
			// instead, so both move together around one point.
			right_claw.func_78793_a(2.0F, 24.0F, -3.0F);
			addBoxHelper(right_claw, 8, 12, -3.0F, -6.0F, 7.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_claw, 13, 12, -3.0F, -5.0F, 9.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_claw, 0, 12, -3.0F, -4.0F, 9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_claw, 20, 3, -3.0F, -3.0F, 11.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_claw, 20, 0, -3.0F, -3.0F, 9.0F, 1, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(1.0F, 17.0F, -8.0F);
			addBoxHelper(head, 0, 21, -2.0F, -2.0F, 5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 4, 21, -2.0F, -2.0F, 10.0F, 1, 2, 1, 0.0F, false);
			// The 6x4x8 main body, under two 1x2x1 stalks.
			addBoxHelper(head, 0, 0, -4.0F, 0.0F, 4.0F, 6, 4, 8, 0.0F, false);
			leftleg3 = new ModelRenderer(this);
			leftleg3.func_78793_a(2.5F, 20.0F, -4.5F);
			addBoxHelper(leftleg3, 15, 15, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
			leftleg2 = new ModelRenderer(this);
			leftleg2.func_78793_a(0.5F, 20.0F, -4.5F);
			addBoxHelper(leftleg2, 0, 16, -0.5F, 0.0F, -0.5F, 1, 4, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part is drawn with the same light, overlay and tint; no part is parented to
			// another.
			leftleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_claw.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_claw.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Right legs turn about Y by cos(f) * f1 and left legs by the negative, so the sides
			// swing opposite ways; with f = 0 and f1 = 0.5 they sit at 0.5 and -0.5 radians, and
			// with f1 = 0 all rest straight.
			this.rightleg3.field_78796_g = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.rightleg2.field_78796_g = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leftleg3.field_78796_g = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.rightleg1.field_78796_g = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leftleg2.field_78796_g = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leftleg1.field_78796_g = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer afterwards, so later calls through the short overload
		// inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
