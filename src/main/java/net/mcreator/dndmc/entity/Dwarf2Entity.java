/*
 * Defines a melee creature: its entity type, spawn egg, biome spawns, ground placement rule,
 * attributes, AI goals, sounds, right-click hook and client model. The constructor hooks the
 * element into both event buses. `initElements` builds the static `entity` type and queues it,
 * plus a spawn egg, on the shared `elements` lists. `init`, the biome listener, the renderer
 * handler and the packet constructor of `CustomEntity` all read `entity`, so they depend on
 * `initElements` having run first. `CustomEntity` holds runtime behaviour, and `ModelDwarf` holds
 * the geometry and limb animation that the registered renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneBattleaxeItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DwarfRightClickedProcedure;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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

@DndmcModElements.ModElement.Tag
public class Dwarf2Entity extends DndmcModElements.ModElement {
	/**
	 * Shared by every part of this file and null until `initElements` assigns it; anything reading
	 * it earlier gets null.
	 */
	public static EntityType entity = null;
	public Dwarf2Entity(DndmcModElements instance) {
		super(instance, 2380);
		// The model handler goes on the mod bus, while `this` goes on the global Forge bus, which
		// is where `addFeatureToBiomes` receives `BiomeLoadingEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// `CustomEntity::new` serves both as the server factory and as the custom client factory,
		// and each resolves to a different constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("dwarf_2").setRegistryName("dwarf_2");
		// Suppliers are queued instead of values, so the registry reads `entity` later; by then
		// the assignment above has completed.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's colours, and the egg sits in the
		// `DNDMCSpawnsItemGroup` tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777063, -12377341, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("dwarf_2_spawn_egg"));
	}

	/**
	 * Runs once per loaded biome and adds a spawner only for the six listed names.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// A name without a namespace, such as "mountains", resolves to the minecraft namespace, so
		// only the first check targets a biome of this mod.
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Any single match sets the flag; a biome matching none returns here without touching its
		// spawn lists.
		if (!biomeCriteria)
			return;
		// Spawner weight 8 with group sizes from 1 to 8, added to the CREATURE list that matches
		// the entity's classification.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through the work queue instead of being called directly, so
		// it runs later on the main thread rather than inside parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is accepted only when the material of the block at `pos.func_177977_b()`
		// equals one fixed material and `func_226659_b_(pos, 0)` is greater than 8; both must
		// hold.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos,
						random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}
	/**
	 * Registered on the mod bus from the constructor; it only runs on the client.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives the render manager and builds a `MobRenderer` around a fresh
			// `ModelDwarf` with a 0.5 size argument.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
					// Returns the same texture path for every instance, so the texture does not
					// vary between individual entities.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/dwarf2.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base `MobEntity` attribute builder and overrides four attributes with 0.3,
	 * 40, 8 and 7, then stores the built map for `entity`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Needs `entity` to be non-null, which holds because `init` queues this only after
		// `initElements` has assigned it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Runtime behaviour of each spawned creature: starting equipment, AI goals, sounds and the
	 * right-click procedure.
	 */
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor used for spawn packets; it ignores the packet and rebuilds from
		 * the static type, so `entity` must already be registered.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
			// Each new instance starts with the stone battleaxe in the main hand and three vanilla
			// items in the offhand, chest and legs slots.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneBattleaxeItem.block, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151050_s, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are split across two selectors: the first gets attack, wandering, looking and
		 * swimming; the second gets retaliation and the target searches.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Within each selector a lower number takes precedence, so melee (1) outranks
			// wandering (3), looking (4) and swimming (13).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets in priorities 5 to 12 are tried in listed order, with both the sight check
			// and the nearby-only check turned off; for example, a goblin is chosen ahead of an
			// orc when both are available.
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7,
					new NearestAttackableTargetGoal(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8,
					new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11,
					new NearestAttackableTargetGoal(this, DuergarEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge registry on every call rather than being
			// cached.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath")));
		}

		/**
		 * Runs the right-click procedure on every interaction, whatever the held item.
		 */
		@Override

		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result is computed from the world before `super` runs, and `super`'s own result
			// is discarded, so this value is what callers see.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			
			{
				// The keys are the names passed to `DwarfRightClickedProcedure`, and the
				// coordinates are taken from the entity's position at click time.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				DwarfRightClickedProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}

	/**
	 * Six box-built parts; `func_225598_a_` draws them, and `func_225597_a_` rotates the head,
	 * arms and legs each frame.
	 */
	public static class ModelDwarf extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelDwarf() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// Box coordinates are offsets within the part; this 5×2×6 box spans x from -2.5 to
			// 2.5, y from 8 to 10 and z from -3.5 to 2.5.
			addBoxHelper(right_leg, 40, 23, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 18, 43, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			addBoxHelper(left_leg, 34, 0, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 39, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false);
			addBoxHelper(body, 26, 31, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			// After the 3×11×4 arm, eight boxes of width and height 1 extend mostly along negative
			// z; being in `right_arm`, they take its rotation.
			addBoxHelper(right_arm, 0, 51, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 14, 18, -2.0F, 8.0556F, -14.2222F, 1, 1, 12, 0.0F, false);
			addBoxHelper(right_arm, 54, 46, -2.0F, 9.0556F, -14.2222F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 14, 17, -2.0F, 7.0556F, -13.2222F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 20, 22, -2.0F, 6.0556F, -12.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 47, 8, -2.0F, 10.0556F, -15.2222F, 1, 1, 8, 0.0F, false);
			addBoxHelper(right_arm, 38, 38, -2.0F, 11.0556F, -16.2222F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_arm, 0, 17, -2.0F, 12.0556F, -17.2222F, 1, 1, 12, 0.0F, false);
			addBoxHelper(right_arm, 14, 22, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 28, 10, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, 0.0F, -3.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 23, -2.0F, 0.0F, -3.5F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 31, -3.0F, -7.0F, -3.5F, 6, 1, 7, 0.0F, false);
			addBoxHelper(head, 28, 23, -3.0F, 0.0F, -3.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 26, -1.0F, 2.0F, -3.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 14, 55, -3.0F, -6.0F, 3.5F, 6, 7, 1, 0.0F, false);
			addBoxHelper(head, 0, 17, -2.0F, 1.0F, 3.5F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 20, 17, -1.0F, 6.0F, 3.5F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 45, 49, -4.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false);
			addBoxHelper(head, 29, 48, 3.0F, -6.0F, -3.5F, 1, 6, 7, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			addBoxHelper(left_arm, 50, 31, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		/**
		 * Draws all six parts with identical light, overlay and colour arguments; any part left
		 * out here would not be drawn.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the same three angle fields that `func_225597_a_` sets every frame.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides degrees by 180/π to get radians; for example, a yaw of 90 becomes about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs differ only in sign and the arms only by a π shift, so each pair moves in
			// opposition. When limbSwingAmount is 0, all four values are 0 and the limbs hang
			// straight.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
		}
	}
	/**
	 * Keeps whatever mirror flag the renderer already holds by passing `field_78809_i` back in
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	/**
	 * Sets the mirror flag and then adds one unnamed box with the given texture offset, size and
	 * inflation.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays on the renderer, so it also applies to later boxes added through the
		// other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
