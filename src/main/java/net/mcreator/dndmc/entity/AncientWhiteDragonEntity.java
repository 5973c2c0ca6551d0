/*
 * Defines a hostile flying monster and registers it with the game. initElements builds the
 * EntityType into the static field entity and queues it and a spawn egg for registration.
 * addFeatureToBiomes adds it to the monster spawn list of twelve named biomes, and init queues
 * setupAttributes and registers spawn placement. A client-only handler pairs ModelRedDragon with a
 * white dragon texture, and CustomEntity is the runtime mob with flying movement, melee and ranged
 * goals, three refused damage kinds and a flag forced true on every tick. Every other part reads
 * entity, so initElements must run first.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FrostBreathItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class AncientWhiteDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the suppliers, biome handler, renderer factory,
	 * setupAttributes and the packet constructor all read it later, so none of them may run before
	 * initElements.
	 */
	public static EntityType entity = null;
	public AncientWhiteDragonEntity(DndmcModElements instance) {
		super(instance, 314);
		// Model registration uses a separate handler object on the mod event bus, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as the normal factory and, through setCustomClientFactory, as
		// the client factory that receives the spawn packet; tracking range 150 and update
		// interval 3 are passed as is, and func_206830_a and setRegistryName both get the id
		// ancient_white_dragon.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(150)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("ancient_white_dragon")
				.setRegistryName("ancient_white_dragon");
		// A supplier is queued rather than a value, so entity is read when the supplier is called,
		// not now.
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so each call makes a new SpawnEggItem for
		// whatever entity holds then; the two ints are its colours and it goes in
		// DNDMCSpawnsItemGroup.tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -3355444, -16737895, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ancient_white_dragon_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false and is set by any of twelve exact name matches; names without a namespace,
		// such as taiga, resolve to the minecraft namespace, while the first two use the dndmc
		// namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Any other biome returns here with its spawn lists untouched.
		if (!biomeCriteria)
			return;
		// One MONSTER entry with weight 1 and group size 1 to 1, so each spawn that picks it
		// places a single mob.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on DeferredWorkQueue to run later rather than called here; it
		// needs entity, which initElements has already set.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement uses the ON_GROUND type against the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the placement test.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory receives a render manager and returns an anonymous MobRenderer with a
			// fresh ModelRedDragon and a shadow size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(AncientWhiteDragonEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRedDragon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The argument is not read, so every instance of this type gets the same
						// texture path.
						return new ResourceLocation("dndmc:textures/whitedragon.png");
					}
				};
			});
		}
	}

	/**
	 * Geometry is built once in the constructor from fourteen parts; eight are drawn directly, and
	 * six bones are handed to a wing's func_78792_a. func_225597_a_ then sets leg, wing and head
	 * angles on each call, while the bone angles set here stay as they are.
	 */
	public static class ModelRedDragon extends EntityModel<Entity> {
		private final ModelRenderer left2;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone8;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer right2;
		private final ModelRenderer left1;
		private final ModelRenderer right1;
		public ModelRedDragon() {
			field_78090_t = 512;
			field_78089_u = 512;
			// left2's pivot is (-8, 2, 48); right2 uses x = +8 with the same two box shapes, and
			// left1 and right1 sit at z = -1.
			left2 = new ModelRenderer(this);
			left2.func_78793_a(-8.0F, 2.0F, 48.0F);
			// Each leg part gets an upright 8 by 18 by 8 box plus a lower box spanning z -11 to 4,
			// reaching further toward negative z than the upright one's -4 to 4.
			addBoxHelper(left2, 0, 172, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(left2, 116, 190, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -33.0F, -6.0F);
			addBoxHelper(head, 152, 190, -8.0F, -15.0F, -14.0F, 16, 15, 20, 0.0F, false);
			addBoxHelper(head, 138, 225, -10.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 210, 211, 8.0F, -17.0F, -4.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 31, 142, -10.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false);
			addBoxHelper(head, 135, 138, 8.0F, -18.0F, 10.0F, 2, 3, 7, 0.0F, false);
			addBoxHelper(head, 32, 220, -10.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false);
			addBoxHelper(head, 0, 220, 8.0F, -16.0F, -13.0F, 2, 3, 14, 0.0F, false);
			// This 14-deep box spans z -28 to -14, ending exactly where the first head box begins.
			addBoxHelper(head, 0, 115, -7.0F, -13.0F, -28.0F, 14, 13, 14, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -7.0F, -58.0F, -11.0F, 14, 20, 13, 0.0F, false);
			addBoxHelper(body, 0, 33, -12.0F, -43.0F, 53.0F, 24, 20, 4, 0.0F, false);
			// The tail boxes narrow from 16 to 12 to 8 wide and chain along z: 55 to 107, 100 to
			// 138, 138 to 174, so the first two overlap by 7.
			addBoxHelper(body, 108, 120, -8.0F, -39.0F, 55.0F, 16, 14, 52, 0.0F, false);
			addBoxHelper(body, 0, 172, -6.0F, -37.0F, 100.0F, 12, 10, 38, 0.0F, false);
			addBoxHelper(body, 64, 186, -4.0F, -35.0F, 138.0F, 8, 6, 36, 0.0F, false);
			addBoxHelper(body, 0, 115, -12.0F, -45.0F, -4.0F, 24, 1, 56, 0.0F, false);
			// A row of 4 by 1 by 9 plates sits on the centre line at x -2 to 2, with z starts of
			// 6, 18, 30 and 43 here and 59 through 151 further back.
			addBoxHelper(body, 235, 177, -2.0F, -46.0F, 43.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 225, 228, -2.0F, -40.0F, 59.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 199, 228, -2.0F, -40.0F, 72.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 107, 228, -2.0F, -40.0F, 85.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 81, 228, -2.0F, -40.0F, 98.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 55, 228, -2.0F, -38.0F, 111.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 182, 225, -2.0F, -38.0F, 124.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 156, 225, -2.0F, -36.0F, 138.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 18, 220, -2.0F, -36.0F, 151.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 161, 235, -2.0F, -46.0F, 30.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 124, 229, -2.0F, -46.0F, 18.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 228, 206, -2.0F, -46.0F, 6.0F, 4, 1, 9, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.0F, -55.0F, 2.0F, 4, 9, 1, 0.0F, false);
			addBoxHelper(body, 0, 0, -13.0F, -44.0F, -5.0F, 26, 22, 58, 0.0F, false);
			right_wing = new ModelRenderer(this);
			// The right wing pivots at (13, -18, 24); left_wing mirrors it at x = -13 and negates
			// each box's x range. This 60-wide box spans x 0 to 60, and its counterpart spans -60
			// to 0.
			right_wing.func_78793_a(13.0F, -18.0F, 24.0F);
			addBoxHelper(right_wing, 110, 0, 0.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false);
			addBoxHelper(right_wing, 154, 66, 0.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 41, 4, 53.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false);
			addBoxHelper(right_wing, 0, 198, 60.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 110, 26, 60.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 234, 50, 60.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 110, 40, 53.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(right_wing, 116, 209, 60.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false);
			addBoxHelper(right_wing, 135, 125, 60.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 31, 152, 60.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 35, 162, 60.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 110, 35, 60.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 154, 96, 34.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 192, 138, 49.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 204, 190, 63.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false);
			addBoxHelper(right_wing, 178, 235, 78.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(right_wing, 0, 161, 69.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 62, 203, 69.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 168, 58, 0.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false);
			bone9 = new ModelRenderer(this);
			// bone9 keeps the y rotation of -1.3963 set here, because func_225597_a_ never writes
			// any bone. bone2 on the left uses +1.3963 with a box from x -35 to 18, the mirror of
			// -18 to 35 here.
			bone9.func_78793_a(45.9881F, 9.0F, -4.564F);
			right_wing.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone9, 116, 186, -18.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(18.9881F, 9.0F, -4.564F);
			right_wing.func_78792_a(bone10);
			setRotationAngle(bone10, 0.0F, -1.3963F, 0.0F);
			addBoxHelper(bone10, 192, 119, -18.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false);
			bone8 = new ModelRenderer(this);
			// bone8 turns by 2.0071 and its left mirror bone4 by -2.0071, with box x ranges -45 to
			// 16 and -16 to 45.
			bone8.func_78793_a(66.0F, 9.0F, -9.0F);
			right_wing.func_78792_a(bone8);
			setRotationAngle(bone8, 0.0F, 2.0071F, 0.0F);
			addBoxHelper(bone8, 110, 54, -45.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-13.0F, -18.0F, 24.0F);
			addBoxHelper(left_wing, 0, 80, -60.0F, -1.0F, -22.0F, 60, 1, 34, 0.0F, false);
			addBoxHelper(left_wing, 110, 35, -76.0F, -1.0F, 12.0F, 76, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 41, 0, -59.0F, -2.0F, -29.0F, 6, 2, 2, 0.0F, false);
			addBoxHelper(left_wing, 104, 163, -75.0F, -1.0F, 8.0F, 15, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 0, 106, -73.0F, -1.0F, 4.0F, 13, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 116, 216, -71.0F, -1.0F, 0.0F, 11, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 24, 80, -55.0F, -2.0F, -27.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(left_wing, 0, 203, -69.0F, -1.0F, -5.0F, 9, 1, 6, 0.0F, false);
			addBoxHelper(left_wing, 135, 119, -67.0F, -1.0F, -9.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 135, 148, -65.0F, -1.0F, -12.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 139, 158, -64.0F, -1.0F, -16.0F, 4, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 41, 8, -62.0F, -1.0F, -19.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 154, 81, -77.0F, -1.0F, 14.0F, 43, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 192, 123, -78.0F, -1.0F, 16.0F, 29, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 192, 153, -79.0F, -1.0F, 18.0F, 16, 1, 15, 0.0F, false);
			addBoxHelper(left_wing, 228, 216, -83.0F, -1.0F, 25.0F, 5, 1, 8, 0.0F, false);
			addBoxHelper(left_wing, 104, 157, -84.0F, -1.0F, 28.0F, 15, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 62, 198, -81.0F, -1.0F, 21.0F, 12, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 104, 115, -60.0F, -2.0F, -24.0F, 60, 2, 2, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-45.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone2, 168, 62, -35.0F, -11.0F, -1.0F, 53, 2, 2, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-18.9881F, 9.0F, -4.564F);
			left_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 1.3963F, 0.0F);
			addBoxHelper(bone3, 188, 111, -31.0F, -11.0F, -1.0F, 49, 2, 2, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-66.0F, 9.0F, -9.0F);
			left_wing.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, -2.0071F, 0.0F);
			addBoxHelper(bone4, 110, 50, -16.0F, -11.0F, -1.0F, 61, 2, 2, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(8.0F, 2.0F, 48.0F);
			addBoxHelper(right2, 110, 0, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(right2, 0, 142, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			left1 = new ModelRenderer(this);
			left1.func_78793_a(-8.0F, 2.0F, -1.0F);
			addBoxHelper(left1, 0, 80, -4.0F, 0.0F, -4.0F, 8, 18, 8, 0.0F, false);
			addBoxHelper(left1, 104, 138, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(8.0F, 2.0F, -1.0F);
			addBoxHelper(right1, 62, 172, -3.0F, 0.0F, -4.0F, 7, 18, 8, 0.0F, false);
			addBoxHelper(right1, 104, 119, -4.0F, 18.0F, -11.0F, 8, 4, 15, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three angle fields directly; here only the constructor calls it, for the
		 * bones.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The right wing adds π to the argument the left wing uses, which puts the two half a
			// period apart. Both scale by f1, so with f1 = 0 every angle set here except the
			// head's is 0.
			this.right_wing.field_78808_h = MathHelper.func_76134_b((f * 0.6662f + (float) Math.PI)) * 1 * f1;
			// Left legs take -1 times the shared value and right legs +1, so opposite sides swing
			// in opposite directions while left1 and left2 move together.
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Dividing by 180/π converts degrees to radians: f3 = 90 gives about 1.5708.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_wing.field_78808_h = MathHelper.func_76134_b((f * 0.6662f)) * 1 * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i through, so the box inherits whatever the
		// last call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag lives on the renderer, not the box, so it persists for later boxes; every call
		// in the constructor passes false.
		renderer.field_78809_i = mirror;
		// Forwards with an empty name and moves texU and texV from the front of the argument list
		// to the end.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored and the mob is built from the static entity.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 500;
			func_94061_f(false);
			func_110163_bv();
			// Replaces the movement controller and path navigator with flying versions, so path
			// following uses flight; the navigator takes this mob and its world.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes the client build the mob through the custom client
			// factory, which is the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so base goals remain, then these are added: the first selector gets
			// priorities 1, 3, 9 and a second 1, and the second selector gets 2 and 4 to 8.
			super.func_184651_r();
			// Shares priority 1 with the RangedAttackGoal added last, so neither outranks the
			// other by number.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, true));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis is offset by (nextFloat*2-1)*16, from -16 up to but not including
					// 16: nextFloat 0.75 gives +8 and 0 gives -16. y is offset too, so the flying
					// navigator can get points above or below.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Target order by priority is players, then AncientRedDragon, AncientGreenDragon and
			// Ankheg mobs, then other instances of this same class.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, AncientRedDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AncientGreenDragonEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CustomEntity.class, true, false));
			this.field_70714_bg.func_75776_a(9, new SwimGoal(this));
			// Speed 1.25, interval 20 and range 10.0f are passed as is.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0f) {
				@Override
				public boolean func_75253_b() {
					// func_75253_b returns whatever func_75250_a returns, so both checks always
					// agree.
					return this.func_75250_a();
                                }
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false for any distance; the argument is not read.
			return false;
                }

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After super's normal drops, one extra stack of a single Blocks.field_150403_cj is
			// dropped on every call, whatever the source, looting or recentlyHitIn.
			this.func_199701_a_(new ItemStack(Blocks.field_150403_cj, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonnliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource dsource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragonhurt"));
                }

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dragondeath"));
                }

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
                        // Returns false whatever distance and multiplier are passed.
                        return false;
                }

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Three sources are refused before super can apply them: any whose func_76364_f is a
			// PotionEntity, and the two DamageSource constants below. Every other source goes to
			// super unchanged.
			if (source.func_76364_f() instanceof PotionEntity) {
				return false;
                        }
			// == compares by reference, which matches because these DamageSource constants are
			// shared static instances.
			if (source == DamageSource.field_76367_g) {
				return false;
                        }
			if (source == DamageSource.field_76369_e) {
				return false;
                        }
			return super.func_70097_a(source, amount);
                }

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored; every ranged attack goes through
			// FrostBreathItem.shoot with this mob and its target.
			FrostBreathItem.shoot(this, target);
                }

		/**
		 * Empty override, so nothing from super runs for these arguments.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
                }

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever value callers pass, super always receives true.
			super.func_189654_d(true);
                }

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after super on every call, so the flag is true when the method returns.
			this.func_189654_d(true);
        }
	}

	/**
	 * Starts from MobEntity.func_233666_p_(); each func_233815_a_ call returns the builder, which
	 * is reassigned to ammma before the next.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.7D);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 546);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.7D);
		// Registers the built map under entity, so this must run after initElements; init queues
		// it for that.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
}
