/*
 * Registers a creature that spawns in mountain biomes and supplies its AI, sounds, client model
 * and renderer. The constructor hooks this class onto the mod and game event buses. initElements
 * builds the EntityType into the static entity field and queues it with a spawn egg; everything
 * later reads that field, so it must run first. Biome loading adds spawn entries, common setup
 * installs a placement rule and defers attribute setup, and on the client ModelDwarf is bound to a
 * fixed texture. CustomEntity gives each instance fixed gear and melee and targeting goals, and
 * passes right-clicks to DwarfRightClickedProcedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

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
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class DwarfEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the registry suppliers, spawn entries, placement rule,
	 * attribute map, renderer and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public DwarfEntity(DndmcModElements instance) {
		super(instance, 83);
		// The model handler goes on the mod bus, while this instance goes on the game bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64, update interval 3 and velocity updates control client syncing; the
		// custom client factory sends client-side spawns through CustomEntity's packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f)).func_206830_a("dwarf")
						.setRegistryName("dwarf");
		// Both suppliers read the static field only when called, so the egg is built with the
		// finished type, not the null it starts as.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777063, -12377341, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("dwarf_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the six names below sets the flag; a biome matching none gets no spawn entry.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		// A ResourceLocation without a namespace takes the default minecraft namespace, so only
		// this name and the four after it refer to vanilla biomes.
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
		if (!biomeCriteria)
			return;
		// Spawn weight 8, group size 1 to 8, added to the CREATURE list of each matching biome.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 8, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through Forge's deferred work queue rather than run inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The rule allows ground spawns only when the block under the position has one particular
		// material and a second world query at the position with argument 0 returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow size 0.5; every instance uses the same texture, whatever entity is passed
				// in.
				return new MobRenderer(renderManager, new ModelDwarf(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/dwarf.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each builder call returns the builder, hence the reassignment; four base values (0.3,
		// 40, 8, 7) are set before the built map is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {
		/**
		 * Client-side constructor: it ignores the packet and relies on the static entity field, so
		 * it fails if called before initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
			// Gear is set in the constructor, so every instance, client or server, starts with the
			// same four equipped items.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneBattleaxeItem.block, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151050_s, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the base goals; a lower number wins when goals compete, so
			// attacking (1) beats wandering (3) and looking (4).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliation at 2 comes ahead of the hostile-type searches at 5 through 12.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Eight NearestAttackableTargetGoal entries, one per hostile mod creature, in falling
			// priority from goblins at 5 to hobgoblins at 12.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DuergarEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			// Swimming gets the lowest priority, 13.
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up by registry id on every call instead of cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The returned result depends only on a flag of this entity's world, fixed before the
			// procedure runs.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			// The superclass result is ignored, so retval is always what this method returns.
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// These keys are what the procedure reads; the clicking player, the entity's position
			// and its world are passed.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			DwarfRightClickedProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}

	public static class ModelDwarf extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Both texture size fields are set before any box is added.
		 */
		public ModelDwarf() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Legs pivot at y 14 and their boxes span y 0 to 10 from there, ending at absolute y
			// 24.
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			addBoxHelper(right_leg, 40, 23, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 18, 43, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			addBoxHelper(left_leg, 34, 0, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 39, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);

			body = new ModelRenderer(this);
			// Pivot plus box offset: x -2.25 - 3.75 = -6 to 6, y 10.75 - 8.75 = 2 to 14, so the
			// body fills the gap between the head pivot (y 2) and the leg pivots (y 14).
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false);
			addBoxHelper(body, 26, 31, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// The fractional pivot cancels against the box offsets: 2.9444 + 0.0556 = 3.0 and
			// 0.2222 - 2.2222 = -2.0, placing this arm's main box like left_arm's at y 3, z -2.
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			addBoxHelper(right_arm, 0, 51, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false);
			// Eight more one-by-one boxes on this arm: seven in rows y 6 to 12 reaching forward to
			// z -17.2222, and one pointing backward from z 1.7778.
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
			// Mirrors right_arm: pivot x 6 against -6, box running to +x instead of -x.
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			addBoxHelper(left_arm, 50, 31, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part draws with its own pivot and rotation using the same arguments; a part not
			// listed here is never drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in the order the x, y and z parameters are given.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 57.295776 (180 / pi) turns the head angles from degrees into radians.
			this.head.field_78796_g = netHeadYaw / 57.295776F;
			this.head.field_78795_f = headPitch / 57.295776F;
			// Legs use cos with opposite signs and arms run at 0.6662 of that rate with the right
			// arm shifted by pi; at limbSwing 0 the left leg and right arm get -limbSwingAmount
			// while the right leg and left arm get +limbSwingAmount.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror field back in, leaving its mirror state unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror field stays set on the renderer after this call and applies to any box added
		// later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
