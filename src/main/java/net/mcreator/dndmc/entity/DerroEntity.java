/*
 * Defines and registers a hostile monster type, "derro", with its spawn egg, spawn rules for three
 * mod biomes, attribute values, AI goals, a fixed drop, sounds and a client-side box model with a
 * walking animation. The constructor subscribes this element to the Forge bus for biome loading
 * and a nested handler to the mod bus for model registration. initElements builds the type into
 * the static entity field, and every later step reads that field: common setup, biome loading, the
 * renderer and the network constructor. So initElements must run before any of them.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSickleItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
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
public class DerroEntity extends DndmcModElements.ModElement {
	/**
	 * Shared, mutable handle to the built type; it stays null until initElements runs, and
	 * everything else here dereferences it.
	 */
	public static EntityType entity = null;
	/**
	 * The instance is subscribed to MinecraftForge.EVENT_BUS so addFeatureToBiomes receives
	 * BiomeLoadingEvent, while model registration goes to the separate mod event bus.
	 */
	public DerroEntity(DndmcModElements instance) {
		super(instance, 460);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// The builder gets velocity updates, a tracking range of 64, an update interval of 3 and a
		// custom client factory, so clients build the entity through the packet constructor below.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("derro").setRegistryName("derro");
		// Both registrations are suppliers, so they read the static field when invoked, not now;
		// the spawn egg therefore holds whatever entity holds at item-creation time.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -9408400, -14149632, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("derro_spawn_egg"));
	}
	/**
	 * Only three biome ids qualify; any other biome returns before the spawn list is touched, and
	 * a biome matching several checks is still added once.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// MobSpawnInfo.Spawners takes weight, minimum and maximum group size, giving a weight of 3
		// and groups of 3 to 12 in the monster spawn list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 3, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than called inline, so the attribute map is stored
		// later through DeferredWorkQueue instead of during parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Registers the ground placement rule with the MOTION_BLOCKING_NO_LEAVES heightmap and
		// MonsterEntity::func_223324_d as the spawn predicate; entity must already be built here.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only handler; its single method binds the renderer once the model registry event
	 * fires.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer uses a new ModelDerro with 0.5 as the shadow size and
			// returns the same texture path for every entity instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDerro(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/derro.png");
						}
					});
		}
	}
	/**
	 * Starts from MobEntity.func_233666_p_, applies four attribute values in sequence (each call
	 * returns the builder, so reassignment keeps the chain), then stores the built map for entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The mob's behaviour: its spawn packet, goal lists, drop and sound lookups.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and delegates with the static entity,
		 * so it depends on initElements having run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Every new instance starts with one item in the chest equipment slot.
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Calls super first, then adds goals with priorities 1 to 7; HurtByTargetGoal and
			// NearestAttackableTargetGoal go into field_70715_bh, the rest into field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new net.minecraft.entity.ai.goal.RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new net.minecraft.entity.ai.goal.MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new net.minecraft.entity.ai.goal.HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new net.minecraft.entity.ai.goal.RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new net.minecraft.entity.ai.goal.SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new net.minecraft.entity.ai.goal.LookRandomlyGoal(this));
			// Targets PlayerEntity only; the two false flags are passed straight to
			// NearestAttackableTargetGoal.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drop handling and then always adds one IronSickleItem.block
			// stack, independent of looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(IronSickleItem.block, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in ForgeRegistries.SOUND_EVENTS on every call; the
			// hurt sound ignores the damage source.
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
	}

	/**
	 * Six cuboid parts, each with its own pivot, drawn by func_225598_a_ and posed by
	 * func_225597_a_.
	 */
	public static class ModelDerro extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		/**
		 * The right arm carries seven extra boxes besides its main box, including one 20 units
		 * deep that runs forward from the hand; the left arm has just one box.
		 */
		public ModelDerro() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			addBoxHelper(right_leg, 45, 21, -1.5F, 8.0F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 44, 9, -1.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			addBoxHelper(left_leg, 40, 44, -2.5F, 8.0F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 30, 38, -2.5F, 0.0F, -1.5F, 4, 8, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 21, -2.75F, -8.75F, -2.5F, 10, 12, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, 1.9444F, 0.2222F);
			addBoxHelper(right_arm, 16, 38, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 8.0556F, -22.2222F, 1, 1, 20, 0.0F, false);
			addBoxHelper(right_arm, 23, 50, -2.0F, 13.0556F, -22.2222F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 48, 0, -2.0F, 12.0556F, -18.2222F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 12, 13, -2.0F, 12.0556F, -23.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 15, -2.0F, 10.0556F, -23.2222F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 10, 0, -2.0F, 9.0556F, -23.2222F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 49, 29, -2.0F, 8.0556F, 1.7778F, 1, 1, 7, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 22, 0, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false);
			addBoxHelper(head, 14, 8, 2.0F, -1.0F, -3.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 1.0F, -1.0F, -3.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -2.0F, -1.0F, -3.5F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 14, 3, -3.0F, -1.0F, -3.5F, 1, 4, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, 2.0F, 0.0F);
			addBoxHelper(left_arm, 0, 0, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All six parts receive identical light, overlay and colour arguments, in a fixed
			// order.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes x, y and z straight into the part's three rotation fields, replacing any earlier
		 * values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π converts degrees to radians, e.g. a netHeadYaw of 90 gives about
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same limbSwing term with opposite signs so they swing against each
			// other; all four limb values scale by limbSwingAmount, so at 0 they are all 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1.0F * limbSwingAmount;
			// The arms use a 0.6662 factor, and the right one is offset by π so it runs opposite
			// the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves the flag as
		// it was.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is set before the box is added, and it stays on the renderer for any
		// boxes added after it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
