/*
 * Registers a large hostile mob with Forge and supplies its AI, drops, sounds, damage filtering
 * and a box model for drawing it. The constructor puts a client model handler on the mod event bus
 * and the element itself on the global Forge bus, where it receives biome spawn events.
 * initElements must run before the rest, because every supplier, callback and entity constructor
 * reads the static type field that it assigns. On common setup the attribute map is queued for
 * later and ground spawn placement is registered. CustomEntity holds the runtime behaviour, while
 * ModelPurpleWorm and the two addBoxHelper overloads build the geometry that the renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class PurpleWormEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The CustomEntity packet constructor, the biome hook, the
	 * attribute setup and the renderer registration all read it, so any of them running earlier
	 * would hand null to Forge.
	 */
	public static EntityType entity = null;
	/**
	 * Only registers listeners here. The model handler goes on the mod bus, which carries model
	 * registration, while this object goes on the Forge bus so that addFeatureToBiomes receives
	 * BiomeLoadingEvent.
	 */
	public PurpleWormEntity(DndmcModElements instance) {
		super(instance, 253);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with two factories: the server constructs CustomEntity from the type,
		// and setCustomClientFactory routes clients through the packet constructor. The hitbox is
		// 5 by 5 blocks, tracked within 64 blocks, with velocity updates sent every 3 ticks.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(5f, 5f).func_206830_a("purple_worm").setRegistryName("purple_worm");
		// Suppliers are lazy, so the registry reads the field when it registers, after it has been
		// assigned just above.
		elements.entities.add(() -> entity);
		// The two ints are packed colours for the egg's base and spots. The egg spawns this same
		// type and is placed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -12054440, -13092808, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("purple_worm_spawn_egg"));
	}

	/**
	 * Runs for every biome as it loads, with no filter, so the mob joins each biome's monster list
	 * with weight 1 and groups of exactly one (min 1, max 1).
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to run on the main thread after parallel setup. The
		// placement rule requires ground spawning against the motion-blocking heightmap that
		// ignores leaves, and leaves the final check to MonsterEntity's static spawn predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer draws a new ModelPurpleWorm with a 0.5 shadow radius and returns one
			// fixed texture for every instance, so that image has to match the model's 1024 by
			// 1024 UV layout.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelPurpleWorm(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/purpleworm.png");
						}
					});
		}
	}

	/**
	 * Starts from the default mob attribute set and overrides four base values: movement speed
	 * 0.3, max health 247, armor 18 and attack damage 9. Each builder call returns the builder,
	 * which is why the result is reassigned each time. The built map is stored globally against
	 * the type and must be in place before the first instance spawns.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 247);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Runtime behaviour shared by server and client copies. Both constructors end in the
	 * type-based one, so anything set there applies on both sides.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory. It ignores the packet contents and rebuilds from the static
		 * type, so initElements must also have run on the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Awards 90 experience on kill. The next call explicitly leaves AI enabled.
			field_70728_aV = 90;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 2.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 2.0));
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
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		 @Override
		 public SoundEvent func_184639_G() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:purplewormliving"));
		 }
		 @Override
		 public SoundEvent func_184601_bQ(DamageSource ds) {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:purplewormhurt"));
		 }
		 @Override
		 public SoundEvent func_184615_bR() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:purplewormdeath"));
		 }
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Every box hangs off one root renderer, so the whole body moves and draws as a single piece.
	 */
	public static class ModelPurpleWorm extends EntityModel<Entity> {
		private final ModelRenderer bone;
		public ModelPurpleWorm() {
			// Texture size has to be set before the renderer is created, because a new
			// ModelRenderer copies the model's texture size and each box computes its UVs from
			// that. With 1024 by 1024, offsets near 500 still fall inside the sheet.
			field_78090_t = 1024;
			field_78089_u = 1024;

			bone = new ModelRenderer(this);
			// The pivot shifts every box offset. A body segment starting at x 21 and 48 wide spans
			// 21-45 = -24 to 69-45 = 24, centred on the entity's axis, and y runs from -90+66 =
			// -24 to -42+66 = 24.
			bone.func_78793_a(-45.0F, 66.0F, -37.0F);
			// The 3 by 17 by 23 plates at x 69 and x 18 sit flush against both flanks of the body
			// (69 to 72 and 18 to 21), repeated along z at each segment.
			addBoxHelper(bone, 469, 469, 69.0F, -75.0F, 27.0F, 3, 17, 23, 0.0F, false);
			// The 48 by 48 by 29 body segments run end to end along z in steps of 29 (-6, 23, 52
			// and on through 313), each starting where the previous one ends.
			addBoxHelper(bone, 308, 0, 21.0F, -90.0F, 23.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 0, 0, 21.0F, -90.0F, -6.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 125, 95, 22.0F, -90.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 354, 411, 36.0F, -93.0F, -3.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 125, 77, 41.0F, -90.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 86, 22.0F, -45.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 469, 379, 69.0F, -75.0F, -2.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 462, 314, 69.0F, -75.0F, 84.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 439, 54, 18.0F, -75.0F, 27.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 393, 468, 69.0F, -75.0F, 55.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 312, 437, 18.0F, -75.0F, 55.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 208, 434, 18.0F, -75.0F, 112.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 260, 437, 18.0F, -75.0F, 84.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 462, 274, 69.0F, -75.0F, 112.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 462, 0, 69.0F, -75.0F, 141.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 156, 434, 18.0F, -75.0F, 141.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 433, 291, 18.0F, -75.0F, 228.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 461, 158, 69.0F, -75.0F, 171.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 104, 434, 18.0F, -75.0F, 171.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 461, 106, 69.0F, -75.0F, 199.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 52, 434, 18.0F, -75.0F, 199.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 456, 234, 69.0F, -75.0F, 228.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 440, 445, 69.0F, -75.0F, 257.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 0, 431, 18.0F, -75.0F, 257.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 440, 405, 69.0F, -75.0F, 315.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 364, 445, 69.0F, -75.0F, 286.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 411, 428, 18.0F, -75.0F, 286.0F, 3, 17, 23, 0.0F, false);
			addBoxHelper(bone, 411, 388, 18.0F, -75.0F, 315.0F, 3, 17, 23, 0.0F, false);
			// The 9 by 3 by 15 ridges at y -96 rest on the 17 by 3 by 23 plates at y -93, which in
			// turn rest on the body top at -90. Their counterparts below use y -42 and -39,
			// stacked under the body bottom at -42.
			addBoxHelper(bone, 0, 489, 40.0F, -96.0F, 1.0F, 9, 3, 15, 0.0F, false);
			// The 3 by 9 by 15 fins at x 72 and x 15 sit one step further out than the flank
			// plates, spanning 72 to 75 and 15 to 18.
			addBoxHelper(bone, 501, 49, 72.0F, -71.0F, 2.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 501, 25, 72.0F, -71.0F, 31.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 213, 492, 15.0F, -71.0F, 2.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 33, 492, 15.0F, -71.0F, 145.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 177, 492, 15.0F, -71.0F, 31.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 500, 183, 72.0F, -71.0F, 59.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 141, 492, 15.0F, -71.0F, 59.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 499, 299, 72.0F, -71.0F, 88.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 105, 492, 15.0F, -71.0F, 88.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 498, 463, 72.0F, -71.0F, 116.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 69, 492, 15.0F, -71.0F, 116.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 498, 372, 72.0F, -71.0F, 145.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 433, 183, 15.0F, -71.0F, 232.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 490, 146, 15.0F, -71.0F, 175.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 285, 495, 72.0F, -71.0F, 175.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 249, 495, 72.0F, -71.0F, 203.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 490, 97, 15.0F, -71.0F, 203.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 238, 77, 15.0F, -71.0F, 319.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 493, 259, 72.0F, -71.0F, 232.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 430, 493, 72.0F, -71.0F, 261.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 492, 419, 72.0F, -71.0F, 319.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 122, 351, 15.0F, -71.0F, 261.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 372, 493, 72.0F, -71.0F, 290.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 485, 237, 40.0F, -96.0F, 30.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 485, 219, 40.0F, -96.0F, 59.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 339, 485, 40.0F, -96.0F, 88.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 306, 477, 40.0F, -96.0F, 117.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 476, 79, 40.0F, -96.0F, 175.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 258, 477, 40.0F, -96.0F, 146.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 225, 474, 40.0F, -96.0F, 204.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 33, 474, 40.0F, -96.0F, 320.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 177, 474, 40.0F, -96.0F, 233.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 468, 40, 40.0F, -39.0F, 204.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 129, 474, 40.0F, -96.0F, 262.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 81, 474, 40.0F, -96.0F, 291.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 0, 471, 40.0F, -39.0F, 319.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 469, 445, 40.0F, -39.0F, 291.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 468, 58, 40.0F, -39.0F, 232.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 469, 354, 40.0F, -39.0F, 261.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 433, 0, 40.0F, -39.0F, 145.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 467, 198, 40.0F, -39.0F, 175.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 422, 234, 40.0F, -39.0F, 117.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 279, 0, 40.0F, -39.0F, 30.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 327, 288, 40.0F, -39.0F, 88.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 57, 356, 36.0F, -42.0F, 228.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 279, 288, 40.0F, -39.0F, 59.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 125, 0, 40.0F, -39.0F, 1.0F, 9, 3, 15, 0.0F, false);
			addBoxHelper(bone, 217, 382, 36.0F, -42.0F, 26.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 274, 385, 36.0F, -42.0F, -3.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 137, 382, 36.0F, -42.0F, 55.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 57, 382, 36.0F, -42.0F, 84.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 375, 77, 36.0F, -42.0F, 142.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 0, 379, 36.0F, -42.0F, 113.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 137, 356, 36.0F, -42.0F, 200.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 217, 356, 36.0F, -42.0F, 171.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 274, 411, 36.0F, -93.0F, 26.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 0, 353, 36.0F, -42.0F, 258.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 0, 405, 36.0F, -93.0F, 171.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 57, 330, 36.0F, -42.0F, 287.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 57, 408, 36.0F, -93.0F, 142.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 410, 208, 36.0F, -93.0F, 55.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 404, 155, 36.0F, -93.0F, 200.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 217, 408, 36.0F, -93.0F, 84.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 137, 408, 36.0F, -93.0F, 113.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 0, 18, 41.0F, -45.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 404, 129, 36.0F, -93.0F, 229.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 404, 103, 36.0F, -93.0F, 258.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 354, 385, 36.0F, -93.0F, 316.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 399, 265, 36.0F, -93.0F, 287.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 0, 95, 61.0F, -90.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 0, 61.0F, -45.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 9, 51.0F, -45.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 125, 18, 51.0F, -90.0F, -16.0F, 7, 3, 6, 0.0F, false);
			// The small boxes with z from -22 to -10 lie ahead of the first segment, which begins
			// at z -6, spread across x 21 to 69 at the front.
			addBoxHelper(bone, 0, 183, 66.0F, -57.0F, -16.0F, 3, 9, 6, 0.0F, false);
			addBoxHelper(bone, 158, 0, 21.0F, -85.0F, -16.0F, 3, 9, 6, 0.0F, false);
			addBoxHelper(bone, 140, 260, 66.0F, -55.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 238, 101, 66.0F, -83.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 125, 8, 21.0F, -54.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 12, 250, 66.0F, -54.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 218, 119, 66.0F, -82.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 15, 195, 21.0F, -82.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 145, 77, 21.0F, -63.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 169, 225, 66.0F, -73.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 238, 85, 66.0F, -73.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 250, 66.0F, -75.0F, -16.0F, 3, 7, 6, 0.0F, false);
			addBoxHelper(bone, 125, 250, 66.0F, -65.0F, -16.0F, 3, 7, 6, 0.0F, false);
			addBoxHelper(bone, 170, 119, 23.0F, -45.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 77, 31.0F, -45.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 166, 202, 42.0F, -90.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 12, 168, 32.0F, -45.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 158, 21, 42.0F, -45.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 154, 119, 52.0F, -45.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 145, 18, 62.0F, -45.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 186, 119, 52.0F, -90.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 9, 268, 24.0F, -45.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 166, 279, 24.0F, -90.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 12, 183, 62.0F, -90.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 154, 279, 21.0F, -90.0F, 110.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 125, 263, 33.0F, -45.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 263, 43.0F, -45.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 125, 271, 43.0F, -90.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 259, 85, 53.0F, -45.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 154, 279, 33.0F, -90.0F, -22.0F, 3, 3, 3, 0.0F, false);
			// This bar at y -45 and its twin at y -90, together with the 3 by 42 by 4 posts at x
			// 21 and 66, frame the front face from z -10 to -6, directly ahead of the first
			// segment.
			addBoxHelper(bone, 0, 161, 21.0F, -45.0F, -10.0F, 48, 3, 4, 0.0F, false);
			addBoxHelper(bone, 134, 268, 63.0F, -90.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 0, 271, 53.0F, -90.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 321, 495, 21.0F, -87.0F, -10.0F, 3, 42, 4, 0.0F, false);
			addBoxHelper(bone, 250, 77, 21.0F, -90.0F, 139.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 308, 308, 21.0F, -90.0F, 52.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 279, 154, 21.0F, -90.0F, 81.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 0, 173, 21.0F, -90.0F, 226.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 0, 250, 21.0F, -90.0F, 168.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 125, 125, 21.0F, -90.0F, 284.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 154, 0, 21.0F, -90.0F, 255.0F, 48, 48, 29, 0.0F, false);
			// The far end narrows in two steps: a 42 by 42 by 15 block at z 341 and a 36 by 36 by
			// 6 cap at z 357. Each is inset by 3 per side (x 24 and 27 against the body's 21), so
			// both stay centred on x 45 and y -66 like the segments.
			addBoxHelper(bone, 154, 77, 27.0F, -84.0F, 357.0F, 36, 36, 6, 0.0F, false);
			addBoxHelper(bone, 0, 77, 21.0F, -90.0F, 313.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 308, 231, 24.0F, -87.0F, 341.0F, 42, 42, 15, 0.0F, false);
			addBoxHelper(bone, 154, 202, 21.0F, -90.0F, 197.0F, 48, 48, 29, 0.0F, false);
			addBoxHelper(bone, 0, 154, 21.0F, -90.0F, -10.0F, 48, 3, 4, 0.0F, false);
			addBoxHelper(bone, 137, 250, 63.0F, -45.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 202, 119, 32.0F, -90.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 125, 86, 31.0F, -90.0F, -16.0F, 7, 3, 6, 0.0F, false);
			addBoxHelper(bone, 154, 215, 21.0F, -75.0F, -16.0F, 3, 7, 6, 0.0F, false);
			addBoxHelper(bone, 335, 503, 66.0F, -87.0F, -10.0F, 3, 42, 4, 0.0F, false);
			addBoxHelper(bone, 154, 202, 21.0F, -65.0F, -16.0F, 3, 7, 6, 0.0F, false);
			addBoxHelper(bone, 166, 215, 23.0F, -90.0F, -19.0F, 5, 3, 3, 0.0F, false);
			addBoxHelper(bone, 170, 0, 21.0F, -73.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 238, 77, 21.0F, -83.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 238, 109, 66.0F, -63.0F, -22.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(bone, 259, 77, 66.0F, -74.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 15, 260, 66.0F, -64.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 171, 15, 21.0F, -64.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 125, 0, 21.0F, -55.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 235, 116, 21.0F, -74.0F, -19.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 104, 154, 21.0F, -57.0F, -16.0F, 3, 9, 6, 0.0F, false);
			addBoxHelper(bone, 0, 168, 66.0F, -85.0F, -16.0F, 3, 9, 6, 0.0F, false);
			addBoxHelper(bone, 0, 327, 36.0F, -42.0F, 315.0F, 17, 3, 23, 0.0F, false);
			addBoxHelper(bone, 114, 327, 15.0F, -71.0F, 290.0F, 3, 9, 15, 0.0F, false);
			addBoxHelper(bone, 440, 362, 18.0F, -75.0F, -2.0F, 3, 17, 23, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation angles, in radians, directly onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * The animation hook is empty, so limb swing, age and head angles have no effect and the
		 * pose never changes.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
			float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta,
				renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y,
			float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU,
				texV);
	}
}
