/*
 * Defines a hostile tentacled mob and wires it into the game. initElements builds the entity type
 * and its spawn egg, a Forge listener adds it to four mod biomes, and common setup installs its
 * attributes and ground spawn rule. CustomEntity holds the server-side behaviour (AI goals, drops,
 * sounds) and calls BalhannothTeleportProcedure on each damage call. ModelBalhannoth and the
 * client-only renderer in ModelRegisterHandler draw it, and only the head follows the look
 * direction. The static entity field is shared by all of these, so initElements must run before
 * anything reads it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BalhannothTeleportProcedure;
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
import net.minecraft.item.Items;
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
public class BalhannothEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; the spawn egg, biome spawner, placement
	 * rule, attribute map, renderer and packet constructor all read it at the time they run.
	 */
	public static EntityType entity = null;

	/**
	 * Registers on two buses: the renderer handler goes on the mod bus, where ModelRegistryEvent
	 * is fired, and this element goes on the Forge bus so addFeatureToBiomes receives
	 * BiomeLoadingEvent.
	 */
	public BalhannothEntity(DndmcModElements instance) {
		super(instance, 496);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 1.3 by 2.5 hitbox, tracked within 64 blocks, synced
		// every 3 ticks with velocity updates. The custom client factory lets the client build the
		// entity from the Forge spawn packet.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.3f, 2.5f)).func_206830_a("balhannoth")
						.setRegistryName("balhannoth");
		// The suppliers read the static field when they are called, not when they are added, so
		// they see the type assigned just above.
		elements.entities.add(() -> entity);
		// SpawnEggItem takes the type plus a primary and a secondary colour as packed ints, and
		// the egg is listed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -14733566, -7712688, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("balhannoth_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawner with weight 1 and a group size of exactly 1 (minimum and maximum
		// both 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later on the main thread rather than inside the
		// parallel setup phase. The spawn rule below is registered directly.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on solid ground using the heightmap that ignores leaves, and
		// MonsterEntity's stock monster spawn check decides each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers a plain MobRenderer with a 0.5 shadow radius whose texture lookup returns
			// the same fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelBalhannoth(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/balhannoth.png");
						}
					});
		}
	}

	/**
	 * Starts from the default mob attributes and overrides four: movement speed 0.3, max health
	 * 114, armour 17 and attack damage 7. Each builder call returns the builder, which is why the
	 * variable is reassigned. The finished map is then stored globally for the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 114);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory. It ignores the packet's contents and relies on the
		 * static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 55 and makes sure the AI is switched on.
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client side goes through the custom client factory
			// instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers mean higher priority. Movement goals go in the goal selector and
			// target picking in the target selector. Melee runs at 0.75 of base speed and stops
			// pursuing once the target is lost. Wandering runs at 0.55. Players are targeted
			// without a line-of-sight check.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.55));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the undefined creature attribute, so no type-specific enchantment or effect
			// modifiers apply.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the normal loot and then always drops one more fixed item stack, whatever the
			// looting level or killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151079_bi, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by id in the Forge sound registry on each call rather than
			// being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		// Runs the teleport procedure every time this entity is attacked
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The position is captured before the teleport procedure runs, so the procedure
			// receives where the entity was when it was hit.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity type field inside this method.
			Entity entity = this;
			source.func_76346_g();
			{
				// The procedure takes its inputs by string key from this map. The keys and value
				// types here (entity, three doubles, world) are what it is given.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// The procedure runs before the damage is applied and runs regardless of whether
				// super later accepts or rejects the hit. It also runs on every damage call,
				// including zero damage.
				BalhannothTeleportProcedure.executeProcedure($_dependencies);
			}
			// The return value is the vanilla result, so the procedure cannot cancel or change the
			// damage.
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelBalhannoth extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer rightentacle;
		private final ModelRenderer rightentacle2;
		private final ModelRenderer leftentacle;
		private final ModelRenderer lefttentacle2;
		/**
		 * Sets a 128 by 128 texture and builds six independent parts. Each part's rotation point
		 * is set first, and its boxes are then added relative to that point. The second tentacle
		 * of each side shares its partner's rotation point, and its boxes sit 9 units higher (y
		 * -16 instead of -7) and shifted by 1 on x. For example, the right base plate starts at x
		 * -8 and its copy at -7.
		 */
		public ModelBalhannoth() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, 0.5F);
			addBoxHelper(head, 0, 77, -6.0F, -13.0F, -6.5F, 12, 13, 13, 0.0F, false);
			addBoxHelper(head, 0, 11, -4.0F, -12.0F, -8.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 8, 0, 2.0F, -12.0F, -8.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, -11.0F, -10.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 6, 6, -4.0F, -11.0F, -10.5F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 80, 36, -5.0F, -14.0F, -5.5F, 10, 1, 11, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(3.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -15.0F, -7.0F, -11.0F, 24, 7, 23, 0.0F, false);
			addBoxHelper(body, 55, 62, -11.0F, -23.0F, -7.0F, 16, 5, 15, 0.0F, false);
			addBoxHelper(body, 0, 30, -13.0F, -11.0F, -9.0F, 20, 4, 19, 0.0F, false);
			addBoxHelper(body, 0, 53, -12.0F, -18.0F, -8.0F, 18, 7, 17, 0.0F, false);
			addBoxHelper(body, 37, 82, -12.0F, -6.0F, 12.0F, 18, 6, 1, 0.0F, false);
			addBoxHelper(body, 80, 11, -16.0F, -6.0F, -9.0F, 1, 6, 19, 0.0F, false);
			addBoxHelper(body, 59, 34, 9.0F, -6.0F, -9.0F, 1, 6, 19, 0.0F, false);
			addBoxHelper(body, 71, 0, -12.0F, -6.0F, -12.0F, 18, 6, 1, 0.0F, false);
			rightentacle = new ModelRenderer(this);
			rightentacle.func_78793_a(-17.0F, 17.0F, -18.0F);
			addBoxHelper(rightentacle, 71, 7, -8.0F, -7.0F, -1.0F, 5, 1, 9, 0.0F, false);
			addBoxHelper(rightentacle, 0, 19, -8.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 18, 13, -8.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 18, 4, -8.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 8, 17, -8.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 16, 0, -4.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 15, 16, -4.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 15, 10, -4.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 0, 15, -6.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 14, 6, -6.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 12, 13, -6.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 8, 13, -6.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 0, 7, -6.0F, -6.0F, -2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 4, 15, -4.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle, 50, 89, -7.0F, -7.0F, 8.0F, 3, 3, 9, 0.0F, false);
			addBoxHelper(rightentacle, 75, 82, -5.0F, -7.0F, 14.0F, 13, 3, 4, 0.0F, false);
			addBoxHelper(rightentacle, 8, 4, -7.0F, -7.0F, -2.0F, 3, 1, 1, 0.0F, false);
			rightentacle2 = new ModelRenderer(this);
			rightentacle2.func_78793_a(-17.0F, 17.0F, -18.0F);
			addBoxHelper(rightentacle2, 71, 7, -7.0F, -16.0F, -1.0F, 5, 1, 9, 0.0F, false);
			addBoxHelper(rightentacle2, 0, 19, -7.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 18, 13, -7.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 18, 4, -7.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 8, 17, -7.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 16, 0, -3.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 15, 16, -3.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 15, 10, -3.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 0, 15, -5.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 14, 6, -5.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 12, 13, -5.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 8, 13, -5.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 0, 7, -5.0F, -15.0F, -2.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 4, 15, -3.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(rightentacle2, 50, 89, -6.0F, -16.0F, 8.0F, 3, 3, 9, 0.0F, false);
			addBoxHelper(rightentacle2, 75, 82, -4.0F, -16.0F, 14.0F, 13, 3, 4, 0.0F, false);
			addBoxHelper(rightentacle2, 8, 4, -6.0F, -16.0F, -2.0F, 3, 1, 1, 0.0F, false);
			leftentacle = new ModelRenderer(this);
			leftentacle.func_78793_a(17.0F, 17.0F, -18.0F);
			// Left-side boxes pass true, so their texture is drawn mirrored. The helper leaves
			// that flag set on the renderer afterward.
			addBoxHelper(leftentacle, 71, 7, 3.0F, -7.0F, -1.0F, 5, 1, 9, 0.0F, true);
			addBoxHelper(leftentacle, 0, 19, 7.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 18, 13, 7.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 18, 4, 7.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 8, 17, 7.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 16, 0, 3.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 15, 16, 3.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 15, 10, 3.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 0, 15, 5.0F, -6.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 14, 6, 5.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 12, 13, 5.0F, -6.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 8, 13, 5.0F, -6.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 0, 7, 5.0F, -6.0F, -2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 4, 15, 3.0F, -6.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(leftentacle, 50, 89, 4.0F, -7.0F, 8.0F, 3, 3, 9, 0.0F, true);
			addBoxHelper(leftentacle, 75, 82, -8.0F, -7.0F, 14.0F, 13, 3, 4, 0.0F, true);
			addBoxHelper(leftentacle, 8, 4, 4.0F, -7.0F, -2.0F, 3, 1, 1, 0.0F, true);
			lefttentacle2 = new ModelRenderer(this);
			lefttentacle2.func_78793_a(17.0F, 17.0F, -18.0F);
			addBoxHelper(lefttentacle2, 71, 7, 2.0F, -16.0F, -1.0F, 5, 1, 9, 0.0F, true);
			addBoxHelper(lefttentacle2, 0, 19, 6.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 18, 13, 6.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 18, 4, 6.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 8, 17, 6.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 16, 0, 2.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 15, 16, 2.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 15, 10, 2.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 0, 15, 4.0F, -15.0F, 4.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 14, 6, 4.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 12, 13, 4.0F, -15.0F, 2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 8, 13, 4.0F, -15.0F, 0.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 0, 7, 4.0F, -15.0F, -2.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 4, 15, 2.0F, -15.0F, 6.0F, 1, 3, 1, 0.0F, true);
			addBoxHelper(lefttentacle2, 50, 89, 3.0F, -16.0F, 8.0F, 3, 3, 9, 0.0F, true);
			addBoxHelper(lefttentacle2, 75, 82, -9.0F, -16.0F, 14.0F, 13, 3, 4, 0.0F, true);
			addBoxHelper(lefttentacle2, 8, 4, 3.0F, -16.0F, -2.0F, 3, 1, 1, 0.0F, true);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour. Only the head has a
			// rotation that changes per frame.
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightentacle.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightentacle2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftentacle.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			lefttentacle2.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/π. For example, a head yaw of 90
			// becomes about 1.571. Yaw sets the head's Y rotation and pitch sets its X rotation.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer before the box is added because the box reads
		// the flag at creation time.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
