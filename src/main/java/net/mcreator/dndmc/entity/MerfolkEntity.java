/*
 * Registers a swimming hostile mob for the dndmc mod and supplies everything it needs: an entity
 * type and spawn egg built in initElements, a client renderer hooked to ModelRegistryEvent on the
 * mod bus, spawn entries for ocean biomes added on the Forge bus, and attributes plus a spawn
 * placement rule set during common setup. Each of those steps reads the static field entity, so
 * initElements must have run before the egg supplier, renderer, biome hook, init or
 * setupAttributes use it. CustomEntity supplies movement, AI, drops and damage handling, while
 * ModelMerfolk builds four box-based parts whose head and arm rotations follow the entity's look
 * angles and limb swing.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class MerfolkEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the egg supplier, renderer, biome hook, placement rule,
	 * attribute setup and the packet constructor of CustomEntity all read it.
	 */
	public static EntityType entity = null;

	public MerfolkEntity(DndmcModElements instance) {
		super(instance, 247);
		// The model handler goes on the mod event bus, where ModelRegistryEvent is posted, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity through the packet
		// constructor of CustomEntity, which pairs with the Forge spawning packet returned by
		// func_213297_N; tracking range 64 and update interval 3 are set here too.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.WATER_CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("merfolk")
				.setRegistryName("merfolk");
		// Both registrations are suppliers, so the egg reads entity only when the supplier is
		// called, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14511423, -15108789, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("merfolk_spawn_egg"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer is created per render manager; its shadow size is 0.5 and every
			// instance returns the same fixed texture location.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMerfolk(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/merfolk.png");
					}
				};
			});
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the seven names below sets the flag; names without a namespace take the
		// default minecraft namespace, and a biome whose name matches none returns without
		// changes.
		boolean biomeCriteria = false;
		if (new ResourceLocation("ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_warm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("deep_lukewarm_ocean").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one spawner with weight 2 and groups of 1 to 12 to the WATER_CREATURE list, the
		// same classification the entity type was built with.
		event.getSpawns().getSpawner(EntityClassification.WATER_CREATURE).add(new MobSpawnInfo.Spawners(entity, 2, 1, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater queues the attribute registration to run on the main thread
		// after the parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.IN_WATER, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				SquidEntity::func_223365_b);
	}

	private void setupAttributes() {
		// Starts from the MobEntity base set and overrides five values; the 0.3 for
		// Attributes.field_233821_d_ is what the movement controller multiplies by field_75645_e
		// when it computes the target of func_70659_e.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		ammma = ammma.func_233815_a_(ForgeMod.SWIM_SPEED.get(), 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory; the packet itself is ignored and the shared static
			// entity type is used instead.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Swimming movement: drifts upward in water and steers toward the wanted position
			this.field_70765_h = new MovementController(this) {
				public void func_75641_c() {
					if (MerfolkEntity.CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						MerfolkEntity.CustomEntity.this.func_213317_d(MerfolkEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
					}

					// Steers only while the action is MOVE_TO and the check func_75500_f on the
					// navigator returns false; in every other case the else branch sets
					// func_70659_e to zero.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !MerfolkEntity.CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - MerfolkEntity.CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - MerfolkEntity.CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - MerfolkEntity.CustomEntity.this.func_226281_cx_();
						// Divides the vertical offset by func_76133_a of the squared distance; for
						// example dx 3, dy 4, dz 0 gives a squared distance of 25, so if
						// func_76133_a yields 5 then dy becomes 0.8.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// The angle from func_181159_b is turned from radians to degrees and
						// offset by -90, so a result of pi/2 ends as 0 degrees; func_75639_a then
						// moves field_70177_z toward it by at most 90 degrees per call, and
						// field_70761_aq is copied from the result.
						MerfolkEntity.CustomEntity.this.field_70177_z = this.func_75639_a(MerfolkEntity.CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (double) (180F / (float) Math.PI)) - 90.0F, 90.0F);
						MerfolkEntity.CustomEntity.this.field_70761_aq = MerfolkEntity.CustomEntity.this.field_70177_z;
						// Blends with factor 0.125 between the current value of func_70689_ay and
						// the target field_75645_e times the attribute set to 0.3; with
						// field_75645_e at 1.0 the target is 0.3.
						MerfolkEntity.CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125F, MerfolkEntity.CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e * MerfolkEntity.CustomEntity.this.func_233637_b_(Attributes.field_233821_d_))));
						// Vertical velocity grows by that value times the scaled dy times 0.1, so
						// with 0.3 and dy 0.8 about 0.024 is added.
						MerfolkEntity.CustomEntity.this.func_213317_d(
								MerfolkEntity.CustomEntity.this.func_213322_ci().func_72441_c(0.0D, (double) MerfolkEntity.CustomEntity.this.func_70689_ay() * dy * 0.1D, 0.0D));
					} else {
						MerfolkEntity.CustomEntity.this.func_70659_e(0.0F);
					}
				}
			};
			// Swaps in a swimmer navigator, whose state the controller above checks before it
			// steers.
			this.field_70699_by = new SwimmerPathNavigator(this, field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The lower number runs first in the goal selector, so melee attack outranks random
			// swimming (speed 1, interval 40) and looking around; HurtByTargetGoal sits in the
			// separate target selector with an empty class array.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomSwimmingGoal(this, 1, 40));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops are kept, and one extra stack of Items.field_179563_cD is added
			// each time this runs.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_179563_cD, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by registry name on every call, not cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused before reaching the superclass, so
			// it never changes the entity's state; every other source goes through the normal
			// path.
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
			// Passes the check to func_195585_a with a shape made from the entity's own bounding
			// box.
			return worldreader.func_195585_a(this, VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelMerfolk extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelMerfolk() {
			// Both func_78090_t-style dimensions are set to 64 before any part is created, since
			// each box below takes its u,v offset from them.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			// Box coordinates below are relative to this point; for example the box at -6, -13, -3
			// with size 8 by 13 by 5 spans x -6 to 2, y -13 to 0 and z -3 to 2 around it.
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F);
			addBoxHelper(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F);
			addBoxHelper(body, 45, 14, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F);
			addBoxHelper(body, 18, 18, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F);
			addBoxHelper(body, 0, 27, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F);
			addBoxHelper(body, 0, 25, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F);
			addBoxHelper(body, 48, 0, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F);
			addBoxHelper(body, 38, 54, -2.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F);
			addBoxHelper(body, 26, 13, -7.0F, 10.0F, 13.0F, 10, 3, 1, 0.0F);
			addBoxHelper(body, 50, 42, -1.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F);
			addBoxHelper(body, 48, 30, -8.0F, 10.0F, 14.0F, 5, 3, 2, 0.0F);
			addBoxHelper(body, 26, 54, -6.0F, 10.0F, 11.0F, 4, 3, 2, 0.0F);
			addBoxHelper(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F);
			addBoxHelper(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 14, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F);
			addBoxHelper(right_arm, 37, 19, -2.0F, 10.0F, -12.0F, 1, 1, 10, 0.0F);
			addBoxHelper(right_arm, 47, 6, -2.0F, 10.0F, 2.0F, 1, 1, 7, 0.0F);
			addBoxHelper(right_arm, 51, 51, -2.0F, 10.0F, -19.0F, 1, 1, 5, 0.0F);
			addBoxHelper(right_arm, 36, 42, -2.0F, 8.0F, -19.0F, 1, 1, 5, 0.0F);
			addBoxHelper(right_arm, 23, 29, -2.0F, 12.0F, -19.0F, 1, 1, 5, 0.0F);
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -13.0F, 1, 3, 1, 0.0F);
			addBoxHelper(right_arm, 0, 18, -2.0F, 8.0F, -14.0F, 1, 5, 1, 0.0F);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F);
			addBoxHelper(head, 42, 42, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F);
			addBoxHelper(head, 28, 42, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F);
			addBoxHelper(head, 49, 18, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F);
			addBoxHelper(head, 21, 0, -2.0F, 0.0F, 3.0F, 4, 3, 1, 0.0F);
			addBoxHelper(head, 0, 29, -1.0F, 3.0F, 3.0F, 2, 3, 1, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only these four root parts are drawn, so a box must be added to one of them to
			// appear.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly, with values in the same unit the method
			// below computes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180 over pi turns degrees into radians, so a yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Adding pi puts the right arm half a 2 pi cycle out of phase with the left;
			// limbSwingAmount scales both, so at zero the arms stay at rest.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float extension) {
		// Passing the renderer's own field_78809_i writes the same value back, so boxes added this
		// way inherit whatever the last mirrored call left behind.
		addBoxHelper(modelRenderer, u, v, x, y, z, dx, dy, dz, extension, modelRenderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float extension, boolean mirror) {
		// The flag is stored on the renderer, not the box, so it stays set for every later box
		// added to that renderer until changed again.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, extension, u, v);
	}
}
