/*
 * Defines a hostile vine mob and registers what it needs with Forge. initElements builds the
 * entity type into the static entity field, and every later step reads that field: biome loading
 * adds a spawn entry in fourteen named biomes, common setup queues the attribute map and sets
 * spawn placement, and the client-only handler binds a renderer that draws the nested block model
 * with one fixed texture. The entity class is a MonsterEntity that adds melee, wandering and
 * player-targeting goals, passes one extra fixed item stack in its func_213333_a override, and
 * uses generic hurt and death sounds.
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

/**
 * The constructor registers two listeners on two buses: a ModelRegisterHandler instance on the mod
 * event bus, and this object on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
 */
@DndmcModElements.ModElement.Tag
public class BloodthornVineEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn entry, the attribute setup, the placement call, the renderer and the
	 * packet constructor. It stays null until initElements assigns it, so any of those that runs
	 * earlier sees null. It is a raw type, so no generic check applies where it is passed on.
	 */
	public static EntityType entity = null;
	public BloodthornVineEntity(DndmcModElements instance) {
		super(instance, 458);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The type is built with MONSTER classification, a tracking range of 64 and an update
		// interval of 3. CustomEntity::new is also the custom client factory, so the client builds
		// the entity through the packet constructor. The id "bloodthorn_vine" is used both for the
		// builder and for the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("bloodthorn_vine").setRegistryName("bloodthorn_vine");
		// The supplier reads the field when it is invoked, not when the lambda is created, so it
		// returns whatever initElements has stored by then.
		elements.entities.add(() -> entity);
		// Each call of this supplier makes a new SpawnEggItem bound to the same entity type. The
		// two int literals go to the SpawnEggItem constructor unchanged, and the egg is placed in
		// the DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13244387, -2197887, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bloodthorn_vine_spawn_egg"));
	}

	/**
	 * Each loading biome is checked against fourteen names with no namespace, which
	 * ResourceLocation resolves to the minecraft namespace. For example, "plains" matches and the
	 * entry is added, while "desert" matches none and the method returns early. A null event name
	 * fails every equals check, so no entry is added.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("bamboo_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a MONSTER spawn entry with weight 3 and group sizes from 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue.runLater queues setupAttributes rather than calling it directly inside
		// the common-setup handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Sets natural spawn placement to ON_GROUND on the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with MonsterEntity::func_223324_d as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with a new ModelBloodthornVine and a MobRenderer shadow size
			// of 0.5. The texture override ignores its argument and returns the same resource for
			// every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBloodthornVine(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bloodthornvine.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity.func_233666_p_(), sets four attribute values (0, 42, 16 and 8) and
	 * stores the built map for entity. This must run after initElements, because the map is keyed
	 * by the field's current value.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 42);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * This is the constructor the custom client factory uses. It ignores the packet and
		 * delegates with the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which the client turns back into an entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass's goals are added first, then these. The int passed before each goal
			// is its priority, and the goals are split between two inherited selectors.
			super.func_184651_r();
			// MeleeAttackGoal and RandomWalkingGoal get a speed factor of 0, and the melee goal's
			// last flag is false.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0, false));
			// The empty Class array means no extra types are listed for this retaliation goal.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets players, with both boolean flags false: no line-of-sight check and no
			// nearby-only restriction.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the inherited handling, a one-item stack of Blocks.field_150395_bd is passed
			// to func_199701_a_ on every call. The looting and recentlyHitIn values reach only the
			// superclass.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150395_bd, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id in the Forge registry on each call, and the result does
			// not depend on the damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Built from two parts, body and bone. func_225597_a_ turns only bone, while body stays fixed.
	 */
	public static class ModelBloodthornVine extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer bone;

		public ModelBloodthornVine() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each body box passes mirror false, and the size-zero delta adds no inflation to any
			// box.
			addBoxHelper(body, 0, 15, -1.0F, -3.0F, 14.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(body, 36, 74, -2.0F, -31.0F, -4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(body, 18, 43, -2.0F, -3.0F, -14.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(body, 64, 69, -2.0F, -16.0F, -2.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(body, 0, 71, -2.0F, -29.0F, -2.0F, 4, 4, 5, 0.0F, false);
			addBoxHelper(body, 38, 49, -2.0F, -27.0F, 1.0F, 4, 13, 4, 0.0F, false);
			addBoxHelper(body, 21, 59, -2.0F, -2.0F, -8.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(body, 62, 63, 6.0F, -3.0F, -4.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 0, 43, -2.0F, -14.0F, -4.0F, 4, 14, 5, 0.0F, false);
			addBoxHelper(body, 0, 0, 13.0F, -3.0F, -3.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(body, 0, 65, 2.0F, -2.0F, -4.0F, 6, 1, 5, 0.0F, false);
			addBoxHelper(body, 48, 24, -2.0F, -3.0F, 6.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(body, 47, 63, -2.0F, -2.0F, 1.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(body, 0, 4, -17.0F, -3.0F, -3.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(body, 64, 24, -13.0F, -3.0F, -4.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 66, 17, -8.0F, -2.0F, -4.0F, 6, 1, 5, 0.0F, false);
			addBoxHelper(body, 0, 8, -1.0F, -3.0F, -18.0F, 2, 1, 4, 0.0F, false);

			bone = new ModelRenderer(this);
			// The three floats given here reappear in the box coordinates below. Each x has 0.0135
			// subtracted and each y has 5.1351 added, so -6.0135 is -6 minus 0.0135 and 4.1351 is
			// -1 plus 5.1351. The boxes' combined positions therefore work out to round numbers.
			bone.func_78793_a(0.0135F, -5.1351F, -4.0F);
			addBoxHelper(bone, 0, 62, -6.0135F, 4.1351F, -5.0F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 36, 33, -6.0135F, -3.8649F, -5.0F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 68, 11, -6.0135F, 3.1351F, -5.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 64, 30, -6.0135F, -2.8649F, -5.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 66, 14, -6.0135F, 2.1351F, -4.0F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 64, 33, -6.0135F, -2.8649F, -4.0F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 18, 74, -5.0135F, 1.1351F, -3.0F, 10, 3, 1, 0.0F, false);
			addBoxHelper(bone, 72, 44, -5.0135F, -1.8649F, -3.0F, 10, 3, 1, 0.0F, false);
			addBoxHelper(bone, 54, 54, -5.0135F, -3.8649F, -2.0F, 10, 8, 1, 0.0F, false);
			addBoxHelper(bone, 72, 36, -4.0135F, -2.8649F, -1.0F, 8, 7, 1, 0.0F, false);
			addBoxHelper(bone, 50, 50, -6.0135F, 4.1351F, -21.0F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 42, 11, -6.0135F, -3.8649F, -21.0F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 72, 6, -5.0135F, 4.1351F, -3.0F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 15, -7.0135F, 4.1351F, -19.0F, 14, 1, 14, 0.0F, false);
			addBoxHelper(bone, 0, 0, -7.0135F, -3.8649F, -19.0F, 14, 1, 14, 0.0F, false);
			addBoxHelper(bone, 62, 63, -7.0135F, 1.1351F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 38, 43, 5.9865F, 1.1351F, -8.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 34, 43, 5.9865F, 1.1351F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 21, 43, 5.9865F, 1.1351F, -12.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 17, 43, 5.9865F, 1.1351F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 13, 43, 5.9865F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 24, 5.9865F, 1.1351F, -18.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 19, 4.9865F, 1.1351F, -20.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 15, 2.9865F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 4, 0.9865F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 0, -1.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 40, 36, -3.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 38, -5.0135F, 1.1351F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 4, 38, -6.0135F, 1.1351F, -20.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 36, 36, -6.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 34, -4.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 4, 34, -2.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 34, -0.0135F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 30, 1.9865F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 4, 30, 3.9865F, -2.8649F, -21.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 30, 5.9865F, -2.8649F, -19.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 23, 5.9865F, -2.8649F, -17.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 4, 23, 5.9865F, -2.8649F, -15.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 23, 5.9865F, -2.8649F, -13.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 15, 5.9865F, -2.8649F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 8, 5.9865F, -2.8649F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 15, 5.9865F, -2.8649F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 43, 5.9865F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 19, -7.0135F, -2.8649F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 15, -7.0135F, -2.8649F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 4, -7.0135F, -2.8649F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 0, -7.0135F, -2.8649F, -13.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 44, 36, -7.0135F, -2.8649F, -15.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 42, 43, -7.0135F, -2.8649F, -17.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 18, 58, -7.0135F, 1.1351F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 50, 24, -7.0135F, 1.1351F, -12.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 22, 47, -7.0135F, 1.1351F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 18, 47, -7.0135F, 1.1351F, -16.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 46, 24, -7.0135F, 1.1351F, -18.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 38, -7.0135F, -2.8649F, -19.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 22, 58, -6.0135F, 1.1351F, -6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 8, 4.9865F, 1.1351F, -6.0F, 1, 3, 1, 0.0F, false);
			// The flat 12 by 12, 10 by 10 and 8 by 8 layers step inward as y moves further from
			// the middle; the 8 by 8 layer sits at -6.8649.
			addBoxHelper(bone, 36, 36, -6.0135F, 5.1351F, -18.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(bone, 0, 30, -6.0135F, -4.8649F, -18.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(bone, 42, 0, -5.0135F, -5.8649F, -17.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(bone, 42, 15, -4.0135F, -6.8649F, -16.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(bone, 48, 74, -3.0135F, -6.8649F, -8.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 20, -2.0135F, -6.8649F, -6.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(bone, 76, 55, -3.0135F, -6.8649F, -18.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(bone, 18, 52, -4.0135F, -5.8649F, -19.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(bone, 18, 55, -4.0135F, -5.8649F, -7.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(bone, 76, 58, -3.0135F, -5.8649F, -5.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(bone, 72, 0, -5.0135F, 5.1351F, -20.0F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 37, 71, -5.0135F, -4.8649F, -20.0F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 72, 3, -5.0135F, 5.1351F, -6.0F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 13, 71, -5.0135F, -4.8649F, -6.0F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 76, 52, -4.0135F, 5.1351F, -4.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(bone, 76, 49, -4.0135F, -4.8649F, -4.0F, 8, 1, 2, 0.0F, false);
			addBoxHelper(bone, 22, 67, -5.0135F, -3.8649F, -4.0F, 10, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Both parts receive the same matrix, buffer, light, overlay and colour arguments,
			// body first and then bone.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the same two fields that func_225597_a_ sets on bone, plus a third field that
		 * func_225597_a_ never touches.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only f3 and f4 are used. Entity e and the first three floats are ignored.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// head yaw and pitch, degrees to radians
			this.bone.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π converts degrees to radians. For example, f4 = 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.bone.field_78795_f = f4 / (180F / (float) Math.PI);

		}
	}

	/**
	 * Uses the renderer's current field_78809_i as the mirror value. Because that value is written
	 * back unchanged, the flag stays as it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta) {
		addBoxHelper(renderer, texX, texY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirror) {
		// The flag is stored on the renderer before func_217178_a is called, and it stays set
		// afterwards. A later nine-argument call on the same renderer therefore inherits it.
		renderer.field_78809_i = mirror;
		// The texture coordinates move from the front of this helper's parameter list to the end
		// of func_217178_a's, and an empty string is passed as the first argument.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texX, texY);
	}
}
