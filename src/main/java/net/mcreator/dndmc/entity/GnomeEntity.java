/*
 * Defines and registers a gnome mob and wires it into the game's setup events. initElements builds
 * the EntityType and a spawn egg, the constructor subscribes the element to both event buses,
 * addFeatureToBiomes adds the mob to the creature spawn list of a fixed set of biomes, and init
 * queues attribute setup and a ground spawn rule. The static entity field is shared state written
 * in initElements and read by every later step, including the client renderer and the packet
 * constructor of CustomEntity. CustomEntity gives the mob fixed equipment, a melee attack and
 * goals that target several other mod mobs, while ModelGnome and the addBoxHelper overloads build
 * its client-side box model and walk animation.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LeadPickaxeItem;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class GnomeEntity extends DndmcModElements.ModElement {
	/**
	 * Assigned only in initElements; every other method here reads it, so it stays null until that
	 * has run.
	 */
	public static EntityType entity = null;

	public GnomeEntity(DndmcModElements instance) {
		super(instance, 98);
		// The model handler goes on the mod event bus for ModelRegistryEvent, while this instance
		// goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor of
		// CustomEntity, which pairs with the spawn packet returned by func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("gnome")
						.setRegistryName("gnome");
		// The lambda reads the static field when the supplier is called, not when it is added, so
		// it sees the value assigned just above.
		elements.entities.add(() -> entity);
		// Each call of this supplier builds a new SpawnEggItem bound to the current entity type.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gnome_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(net.minecraftforge.event.world.BiomeLoadingEvent event) {
		// Set by any one matching name; a biome listed twice, or matching several checks, still
		// adds the spawn entry only once.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Biomes not in the list keep their spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Adds the gnome to the CREATURE spawn list with weight 4 and groups of 1 to 8.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every gnome is drawn with the same model class and a fixed texture; 0.5f is passed
			// to MobRenderer along with the model.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGnome(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gnome.png");
					}
				};
			});
		}
	}

	/**
	 * Each func_233815_a_ call returns the builder, which is reassigned so the four values
	 * accumulate before func_233813_a_ builds the map stored for this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 26.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs setupAttributes later on the work queue rather than inline; like the spawn rule
		// below, it relies on entity having been assigned by initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
					// Both conditions must hold: the material of the block reached through
					// pos.func_177977_b() must equal Material.field_151577_b, and the value read
					// from the world at pos must exceed 8.
					return (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8);
				});
	}

	public static class CustomEntity extends CreatureEntity {
		/**
		 * Used by the custom client factory; the packet is ignored and the shared static type is
		 * used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every new gnome, on either side, starts with the same four equipment slots filled,
			// one item each, the main hand holding the mod's lead pickaxe.
			field_70728_aV = 10;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(LeadPickaxeItem.block, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151167_ab, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client creates the entity through the
			// custom client factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the goals set up by the parent before adding these.
			super.func_184651_r();
			// Movement and attack goals go into field_70714_bg and target-selection goals into
			// field_70715_bh; the numbers passed are the order values used within each selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Eight mod mob types are targeted on sight, each with its own order value from 5 to
			// 12, after retaliation against whatever hurt the gnome.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on every call instead of
			// being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	public static class ModelGnome extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Every part is created, given a position with func_78793_a, then filled with boxes whose
		 * texU and texV pick the texture region and whose x, y, z and dx, dy, dz give corner and
		 * size.
		 */
		public ModelGnome() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 14.0F, 0.5F);
			addBoxHelper(right_leg, 30, 0, -2.5F, 8.0F, -4.5F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 14, 38, -2.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 14.0F, 0.5F);
			addBoxHelper(left_leg, 19, 29, -1.5F, 8.0F, -4.5F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 32, 9, -1.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -2.75F, -8.75F, -2.5F, 10, 12, 5, 0.0F, false);
			addBoxHelper(body, 37, 28, -0.75F, -3.75F, -3.5F, 6, 7, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 2.0F, 0.2222F);
			addBoxHelper(right_arm, 37, 37, -3.0F, 0.0F, -2.2222F, 3, 11, 4, 0.0F, false);
			// These small boxes reach up to 14 units toward negative z, far past the arm's own
			// 4-unit depth, so they move with the right arm when it swings.
			addBoxHelper(right_arm, 0, 17, -2.0F, 9.0F, -14.2222F, 1, 1, 12, 0.0F, false);
			addBoxHelper(right_arm, 14, 17, -2.0F, 7.0F, -13.2222F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 6, 17, -2.0F, 10.0F, -13.2222F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 15, 30, -2.0F, 6.0F, -12.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 6, 25, -2.0F, 12.0F, -12.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 26, -2.0F, 5.0F, -11.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 2, -2.0F, 4.0F, -10.2222F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 14.0F, -10.2222F, 1, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 5, 22, -2.0F, 13.0F, -11.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 17, -2.0F, 9.0F, 1.7778F, 1, 1, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 14, 17, -3.0F, -6.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 38, 21, 3.0F, -5.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 10, 30, -4.0F, -5.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 30, 4, 3.0F, -4.0F, -1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 30, 0, -4.0F, -4.0F, -1.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 26, 38, 3.0F, -6.0F, -0.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 25, 0, -4.0F, -6.0F, -0.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 18, 30, 3.0F, -7.0F, 0.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 22, -4.0F, -7.0F, 0.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 44, 9, -1.0F, -3.0F, -4.5F, 2, 2, 2, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			addBoxHelper(left_arm, 0, 30, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Parts are drawn independently with the same light, overlay and color; none is nested
			// in another, so each uses only its own position and rotation.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly; nothing in this model calls it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a netHeadYaw of 90 becomes about
			// 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Each leg gets the same function of limbSwing with opposite sign, so at limbSwing 0
			// and limbSwingAmount 1 the left leg gets -f(0) and the right leg f(0), swinging in
			// opposite directions.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The arms use a slower 0.6662 rate, and the π shift on the right arm puts it half a
			// cycle from the left arm; limbSwingAmount 0 leaves all four limbs at zero.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i as the mirror flag, so it inherits whatever
		// the last 11-argument call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the renderer after this call and carries over to later boxes added
		// through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
