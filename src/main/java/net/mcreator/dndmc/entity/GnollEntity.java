/*
 * Defines a hostile mob as a mod element, along with its spawn egg, spawn rules, attributes, AI,
 * sounds, drops and client model. The constructor hooks the class into both event buses, and
 * `initElements` fills the static `entity` type. Later callbacks read that same static: the biome
 * spawn listener, `init`, the deferred `setupAttributes`, the renderer registration and the packet
 * constructor of `CustomEntity`. So they only work after `initElements` has run. On the client,
 * `ModelGnoll` draws six independent parts, and `func_225597_a_` rotates the head, arms and legs
 * from the movement and look values it receives.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GnollThisEntityKillsAnotherOneProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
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
public class GnollEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until `initElements` runs. The registry suppliers, spawn entries, attribute map
	 * and renderer all read this field when they execute, not when they are declared.
	 */
	public static EntityType entity = null;
	public GnollEntity(DndmcModElements instance) {
		super(instance, 153);
		// Two buses are used. The model handler goes on the mod bus for model registration, while
		// `this` goes on the Forge bus so that `addFeatureToBiomes` receives every
		// `BiomeLoadingEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories are `CustomEntity::new`. The normal one gets a type and a world, and the
		// client factory gets the spawn packet. The resulting type is stored in the static so that
		// later stages can reach it.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("gnoll").setRegistryName("gnoll"));
		// Suppliers are added instead of values. The lambdas read `entity` when the registry calls
		// them, which happens after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13230326, -14939388, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gnoll_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every loaded biome gets this spawner under the monster
		// classification. The arguments are weight 4 with group sizes from 3 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(GnollEntity.entity, 4, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through `DeferredWorkQueue` instead of running
		// inline. `entity` must already be non-null by then, because the map is keyed on it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer returns one fixed texture location for every entity it draws,
			// whatever that entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelGnoll(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/gnoll.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base map returned by `func_233666_p_` and adds four attribute values.
		// Each call returns the builder, which is reassigned before the finished map is stored
		// under `entity`.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor that ignores the packet contents and takes the type from the
		 * static `entity`. It therefore requires `initElements` to have run on that side.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The equipment below is set in the constructor, so every instance gets the same
			// main-hand item and two armour pieces. That includes instances built from a spawn
			// packet.
			field_70728_aV = 7;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass has set up its own. Priority numbers are
			// compared only within one selector. Here 1, 3, 4 and 5 go to `field_70714_bg`, and 2
			// and 6 go to `field_70715_bh`.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The two false flags are passed as given to `NearestAttackableTargetGoal`, which
			// makes players the standing target once no retaliation target is active.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops come first, then exactly one extra item stack is dropped. The
			// `looting` and `recentlyHitIn` values do not change that count.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again by its resource location. It does not hold a
			// reference, so the sound only has to be registered under that exact name.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnolldeath"));
		}

		@Override
		public void func_191956_a(Entity entity, int i, DamageSource damagesource) {
			// After the superclass handling, `this` entity's position and world are packed into a
			// string-keyed map along with the `entity` argument. The procedure reads its inputs by
			// these key names, so renaming a key breaks the hand-off.
			super.func_191956_a(entity, i, damagesource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				GnollThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelGnoll extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelGnoll() {
			// The two fields set here are the ones the box texture offsets below are placed
			// against. Every box's `texU`/`texV` pair is chosen relative to this 128 by 128
			// setting.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// Each part gets its pivot from the three floats passed to `func_78793_a`, and its
			// boxes are then placed relative to that pivot. Moving a pivot shifts every box of
			// that part.
			right_leg.func_78793_a(-2.0F, 10.0F, 3.0F);
			addBoxHelper(right_leg, 0, 29, -2.0F, 11.0F, -6.0F, 4, 3, 8, 0.0F, false);
			addBoxHelper(right_leg, 0, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 10.0F, 3.0F);
			addBoxHelper(left_leg, 26, 9, -2.0F, 11.0F, -6.0F, 4, 3, 8, 0.0F, false);
			addBoxHelper(left_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 18, 0, -2.75F, -12.75F, -1.5F, 10, 3, 5, 0.0F, false);
			addBoxHelper(body, 42, 8, -1.75F, -2.75F, 0.5F, 8, 2, 4, 0.0F, false);
			addBoxHelper(body, 44, 47, 1.25F, -1.75F, 4.5F, 2, 8, 2, 0.0F, false);
			addBoxHelper(body, 42, 14, -1.75F, -0.75F, -0.5F, 8, 2, 1, 0.0F, false);
			addBoxHelper(body, 18, 8, -0.75F, 1.25F, -0.5F, 6, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 17, -2.75F, -9.75F, -0.5F, 10, 7, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 30, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			// These thin boxes, reaching out to z = -24, belong to `right_arm`, so the arm's swing
			// rotation in `func_225597_a_` carries them with it.
			addBoxHelper(right_arm, 33, 36, -2.0F, 10.0F, 1.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 10.0F, -18.0F, 1, 1, 16, 0.0F, false);
			addBoxHelper(right_arm, 45, 30, -2.0F, 10.0F, -24.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 47, 52, -2.0F, 9.0F, -22.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 50, 43, -2.0F, 11.0F, -22.0F, 1, 1, 5, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 24, 24, -3.0F, -7.0F, -6.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 16, 29, -3.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 29, 1.0F, -9.0F, -4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 45, 37, -3.0F, -6.0F, 0.0F, 6, 5, 1, 0.0F, false);
			addBoxHelper(head, 43, 0, -3.0F, -5.0F, 1.0F, 6, 4, 1, 0.0F, false);
			addBoxHelper(head, 30, 20, -3.0F, -4.0F, 2.0F, 6, 3, 1, 0.0F, false);
			addBoxHelper(head, 42, 20, -2.0F, -5.0F, -11.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(head, 17, 36, -3.0F, -1.0F, -4.0F, 6, 1, 7, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 16, 44, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// The parts are not parented to each other. Each one is drawn separately with the same
			// light, overlay and colour, and `body` is never rotated by the animation method.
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
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π. For example, a yaw of 90 gives 90
			// / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same argument with opposite signs, so they always rotate in
			// opposite directions. With `limbSwingAmount` at 0, all four limbs come out at zero
			// rotation.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			// `right_arm` adds π to the argument that `left_arm` uses, and both use the 0.6662
			// factor. The arms therefore run at a different rate than the legs, which use a factor
			// of 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current `field_78809_i` back to the full overload. The box is
		// therefore added with whatever flag is already set, and the flag is left unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written on the renderer itself, not just for this box, so it stays set for
		// later boxes added through the shorter overload. Every call in `ModelGnoll` passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
