/*
 * Registers and defines a hostile humanoid mob, along with its spawn egg, biome spawn entry,
 * ground spawn placement, attribute set, client renderer and box model. The outer element stores
 * the built EntityType in the static field entity, and every later step reads that field: the egg
 * and registry suppliers, the biome hook, the deferred attribute setup, the renderer and the
 * network-spawn constructor of CustomEntity. initElements must therefore run before those hooks
 * fire, or they see null. At runtime CustomEntity passes damage, tick and player-collision events
 * to procedures through string-keyed dependency maps. ModelVampire draws six jointed parts,
 * animated from limb-swing and head-look inputs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BatFormProcedure;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
import net.mcreator.dndmc.procedures.VampirePlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class VampireEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; shared by all registration hooks and by
	 * the CustomEntity packet constructor.
	 */
	public static EntityType entity = null;
	public VampireEntity(DndmcModElements instance) {
		super(instance, 137);
		// The handler goes on the mod bus because model registration is a mod-lifecycle event;
		// registering this on the Forge bus is what delivers BiomeLoadingEvent to
		// addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Client-side instances come from the packet constructor via setCustomClientFactory; the
		// network id and the registry name are both "vampire", and the egg below uses
		// "vampire_spawn_egg".
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("vampire")
						.setRegistryName("vampire"));
		// The lambda reads the static field when it is invoked rather than capturing a value now,
		// so it returns the type built just above.
		elements.entities.add(() -> entity);
		// The egg is constructed only when the supplier runs, after entity has been assigned; the
		// two negative ints are passed through as given.
		elements.items.add(
				() -> new SpawnEggItem(entity, -15066241, -8517110, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("vampire_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so each biome that loads gets a monster entry with weight 1
		// and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	/**
	 * Kept separate from the element so that only this object, with its client-only method, sits
	 * on the mod event bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every render uses the same texture path regardless of the entity passed, and the
			// shadow radius is 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelVampire(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/vampire.png");
					}
				};
			});
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued to run later on the main thread rather than set directly inside
		// the parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground at the motion-blocking, leaves-excluded height, gated by
		// MonsterEntity's own spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Starts from MobEntity's base attribute builder, overrides four attributes with 0.3, 144, 16
	 * and 7, then freezes the builder into the global table for this type; it has to run before
	 * any CustomEntity is created.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 144);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and rebuilds from the static type, so entity must already be
		 * set on the client before a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 60;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet instead of the vanilla one, which is what routes
			// client-side creation through the custom client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call keeps any goals the parent adds; lower numbers take precedence, so
			// melee at 1 comes before wandering at 3 and swimming at 5.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliating against an attacker, at priority 2, ranks ahead of seeking the nearest
			// player at 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8D));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Added after the normal drops on every death, independent of the looting level or
			// whether a player hit recently: one stack of size 1.
			func_199701_a_(new ItemStack(Items.field_151078_bh, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by id, so renaming the sound
			// resource changes what is returned.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vampireliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vampireliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vampiredeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Builds dependencies and runs the procedure on every damage attempt, before the
			// checks below decide whether the damage is accepted, so the procedure still fires for
			// hits that are then refused.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			if (true) {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				BatFormProcedure.executeProcedure($_dependencies);
			}
			// immune to arrows, direct player hits and fall damage
			if ((source.func_76364_f() instanceof ArrowEntity)) {
				return false;
			} else if ((source.func_76364_f() instanceof PlayerEntity)) {
				return false;
			} else if ((source == DamageSource.field_76379_h)) {
				return false;
			}
			// Only damage that passes all three checks reaches the parent and is applied.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			// Runs the parent tick first, then the procedure with a map that holds only the
			// "entity" key.
			super.func_70030_z();
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Parent collision handling runs before the procedure, which gets the same five keys
			// as the damage hook: entity, x, y, z and world; the colliding player itself is not
			// put in the map.
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					VampirePlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}

	public static class ModelVampire extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Each part gets a pivot and then boxes, given as texture offset, box origin and integer
		 * size, with no inflation and no mirroring.
		 */
		public ModelVampire() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Two boxes per leg: a 4x2x6 slab at the lower end (y 11 to 13 relative to the pivot)
			// and the 4x11x4 shaft above it.
			addBoxHelper(right_leg, 10, 39, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 36, 19, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 38, 0, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The head stacks eight boxes on one pivot, so they all turn together when the look
			// angles below are applied.
			addBoxHelper(head, 0, 18, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 40, 27, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 18, 19, -2.0F, 0.0F, 3.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 2, 3.0F, -5.0F, -1.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, -4.0F, -5.0F, -1.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 26, 7, 3.0F, -6.0F, 0.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 25, 20, -4.0F, -6.0F, 0.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 20, 12, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 36, 36, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight,
															 int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts render with identical light, overlay and colour arguments.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs into radians; for example, a 90 degree yaw
			// becomes about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs share one phase input with opposite signs, so for a given f and f1 the left
			// leg gets the negative of the right leg's value; the arms scale f by 0.6662, and the
			// right arm adds π to its argument. f1 scales all four limbs, so at f1 = 0 every limb
			// angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float xOfs, float yOfs, float zOfs, int dx, int dy,
																  int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves mirroring as
		// it was.
		addBoxHelper(modelRenderer, texU, texV, xOfs, yOfs, zOfs, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float xOfs, float yOfs, float zOfs, int dx, int dy,
																  int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the call, so later boxes added through the
		// nine-argument overload inherit it.
		modelRenderer.field_78809_i = mirror;
		// Texture offsets texU and texV move to the end here, so callers pass them first but this
		// call takes them last.
		modelRenderer.func_217178_a("", xOfs, yOfs, zOfs, dx, dy, dz, delta, texU, texV);
	}
}
