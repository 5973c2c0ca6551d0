/*
 * Defines a hostile ooze mob and wires it into the mod's startup. initElements builds the static
 * EntityType first, and everything else (the spawn egg, the biome spawn entry, spawn placement,
 * the dungeon entry, the attribute map and the client renderer) reads that shared static field
 * afterwards. The server-side CustomEntity supplies AI goals, drops, sounds and a player-collision
 * hook. The client-side ModelGrayOoze builds one root part out of many thin boxes through
 * addBoxHelper, and the renderer draws it with a fixed texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GrayOozeSlimeBallItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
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
import net.minecraftforge.common.DungeonHooks;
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
public class GrayOozeEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every lambda and handler below reads it later, so none
	 * of them may run before initElements.
	 */
	public static EntityType entity = null;

	/**
	 * Registers two handlers. ModelRegisterHandler goes on the mod event bus, where
	 * ModelRegistryEvent is posted. This instance goes on the Forge bus so that addFeatureToBiomes
	 * receives BiomeLoadingEvent.
	 */
	public GrayOozeEntity(DndmcModElements instance) {
		super(instance, 59);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with velocity updates on, tracking range 64, update interval
		// 3 and size arguments 0.6 by 1.8. The custom client factory routes client-side
		// construction through the packet constructor of CustomEntity.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("gray_ooze").setRegistryName("gray_ooze");
		// The suppliers read the field lazily, so they hand out the type built just above.
		elements.entities.add(() -> entity);
		// The spawn egg takes the two packed colour ints and the mod's spawns tab; it is
		// registered under gray_ooze_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -13948117, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("gray_ooze_spawn_egg"));
	}

	/**
	 * Runs for every biome that loads, with no filter, so the mob is added to the monster spawn
	 * list of all biomes.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Spawners takes type, weight, minimum and maximum count. Here that is weight 3 with
		// groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	/**
	 * Defers attribute registration to the work queue and registers ground placement on the
	 * MOTION_BLOCKING_NO_LEAVES heightmap with the monster spawn predicate. It also adds the type
	 * to dungeon spawners with weight 180.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		DungeonHooks.addDungeonMob(entity, 180);
	}

	/**
	 * Client-only holder, kept separate so that its model registration runs on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The third argument, 0.5, is the shadow size. The texture override ignores its
				// argument, so every instance uses the same texture.
				return new MobRenderer(renderManager, new ModelGrayOoze(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/grayooze.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default attribute map, overrides four base values (0.3, 22, 8 and
	 * 7), then stores the built map globally for this entity type. It must run before any instance
	 * is created.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server-side behaviour of the ooze: AI goals, loot, sounds, network spawning and a collision
	 * hook.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and builds through the main
		 * constructor with the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an inherited field to 7 and passes false to an inherited setter during
			// construction.
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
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
			this.func_199701_a_(new ItemStack(GrayOozeSlimeBallItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = (this).func_226277_ct_();
			double y = (this).func_226278_cu_();
			double z = (this).func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * A single root part holds every box, so rendering and rotation act on the whole shape at
	 * once.
	 */
	public static class ModelGrayOoze extends EntityModel {
		private final ModelRenderer pudding;

		public ModelGrayOoze() {
			field_78090_t = 256;
			field_78089_u = 256;
			// All boxes below attach to this part, placed at pivot 0, 24, 0. Every box passes
			// mirror false, which leaves the part's mirror flag false after construction.
			pudding = new ModelRenderer(this);
			pudding.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(pudding, 80, 30, -10.0F, -3.0F, -5.0F, 21, 1, 3, 0.0F, false);
			addBoxHelper(pudding, 100, 36, -9.0F, -3.0F, -7.0F, 19, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 100, 46, -7.0F, -3.0F, -8.0F, 15, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 28, 83, -6.0F, -3.0F, -9.0F, 13, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 101, 18, -7.0F, -3.0F, 14.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 100, 44, -9.0F, -3.0F, 13.0F, 17, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 0, 62, -10.0F, -3.0F, -2.0F, 22, 1, 6, 0.0F, false);
			addBoxHelper(pudding, 40, 41, -13.0F, -2.0F, -3.0F, 26, 1, 8, 0.0F, false);
			addBoxHelper(pudding, 75, 0, -12.0F, -2.0F, -6.0F, 24, 1, 3, 0.0F, false);
			addBoxHelper(pudding, 20, 91, -10.0F, -2.0F, -8.0F, 21, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 100, 39, -9.0F, -2.0F, -10.0F, 17, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 40, 50, -14.0F, -2.0F, 5.0F, 26, 1, 4, 0.0F, false);
			addBoxHelper(pudding, 60, 67, -13.0F, -2.0F, 9.0F, 24, 1, 4, 0.0F, false);
			addBoxHelper(pudding, 20, 97, -11.0F, -2.0F, 13.0F, 20, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 100, 42, -9.0F, -2.0F, 15.0F, 17, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 0, 0, -15.0F, -1.0F, -4.0F, 29, 1, 17, 0.0F, false);
			addBoxHelper(pudding, 80, 22, -14.0F, -1.0F, 13.0F, 25, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 80, 34, -12.0F, -1.0F, 14.0F, 22, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 96, 50, -11.0F, -1.0F, 15.0F, 20, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 50, 63, -13.0F, -1.0F, -7.0F, 26, 1, 3, 0.0F, false);
			addBoxHelper(pudding, 46, 37, -13.0F, -1.0F, -9.0F, 26, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 20, 87, -12.0F, -1.0F, -11.0F, 22, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 54, 56, -10.0F, -3.0F, -2.0F, 22, 1, 6, 0.0F, false);
			addBoxHelper(pudding, 70, 92, -11.0F, -3.0F, -4.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(pudding, 0, 103, -12.0F, -3.0F, -1.0F, 1, 1, 13, 0.0F, false);
			addBoxHelper(pudding, 20, 94, -10.0F, -3.0F, 4.0F, 21, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 98, 53, -10.0F, -3.0F, 6.0F, 20, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 80, 24, -10.0F, -3.0F, 8.0F, 19, 1, 5, 0.0F, false);
			addBoxHelper(pudding, 9, 0, -11.0F, -3.0F, 9.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(pudding, 0, 18, -6.0F, -4.0F, -8.0F, 12, 1, 22, 0.0F, false);
			addBoxHelper(pudding, 0, 41, -5.0F, -5.0F, -7.0F, 10, 1, 20, 0.0F, false);
			addBoxHelper(pudding, 46, 18, -4.0F, -6.0F, -6.0F, 8, 1, 18, 0.0F, false);
			addBoxHelper(pudding, 0, 69, -3.0F, -7.0F, -5.0F, 6, 1, 16, 0.0F, false);
			addBoxHelper(pudding, 83, 72, -4.0F, -10.0F, -3.0F, 8, 3, 12, 0.0F, false);
			addBoxHelper(pudding, 40, 55, -7.0F, -8.0F, 3.0F, 3, 1, 4, 0.0F, false);
			addBoxHelper(pudding, 26, 100, -3.0F, -12.0F, -2.0F, 6, 2, 10, 0.0F, false);
			addBoxHelper(pudding, 75, 4, -2.0F, -13.0F, 0.0F, 4, 1, 7, 0.0F, false);
			addBoxHelper(pudding, 105, 57, -8.0F, -7.0F, 2.0F, 5, 1, 6, 0.0F, false);
			addBoxHelper(pudding, 0, 3, -7.0F, -7.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(pudding, 9, 4, -5.0F, -7.0F, 8.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 46, 27, -5.0F, -7.0F, -3.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(pudding, 88, 103, 3.0F, -7.0F, -3.0F, 2, 1, 12, 0.0F, false);
			addBoxHelper(pudding, 0, 0, 5.0F, -7.0F, -3.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(pudding, 9, 9, 6.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(pudding, 86, 87, -6.0F, -6.0F, -4.0F, 2, 1, 15, 0.0F, false);
			addBoxHelper(pudding, 52, 91, 4.0F, -6.0F, -4.0F, 2, 1, 14, 0.0F, false);
			addBoxHelper(pudding, 0, 41, 6.0F, -6.0F, -4.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(pudding, 0, 69, 7.0F, -6.0F, -2.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(pudding, 0, 29, -8.0F, -6.0F, 0.0F, 2, 1, 9, 0.0F, false);
			addBoxHelper(pudding, 46, 18, -9.0F, -6.0F, 1.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(pudding, 47, 106, 7.0F, -5.0F, -5.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(pudding, 0, 8, 8.0F, -5.0F, -3.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(pudding, 0, 0, 9.0F, -5.0F, 0.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(pudding, 0, 86, 5.0F, -5.0F, -5.0F, 2, 1, 16, 0.0F, false);
			addBoxHelper(pudding, 0, 18, -10.0F, -5.0F, 0.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(pudding, 105, 87, -9.0F, -5.0F, -1.0F, 2, 1, 11, 0.0F, false);
			addBoxHelper(pudding, 80, 4, -7.0F, -5.0F, -5.0F, 2, 1, 17, 0.0F, false);
			addBoxHelper(pudding, 37, 67, -8.0F, -4.0F, -6.0F, 2, 1, 19, 0.0F, false);
			addBoxHelper(pudding, 61, 72, 6.0F, -4.0F, -6.0F, 2, 1, 18, 0.0F, false);
			addBoxHelper(pudding, 28, 69, 8.0F, -4.0F, -6.0F, 1, 1, 13, 0.0F, false);
			addBoxHelper(pudding, 0, 18, 10.0F, -4.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(pudding, 0, 51, 9.0F, -4.0F, -4.0F, 1, 1, 9, 0.0F, false);
			addBoxHelper(pudding, 101, 4, -10.0F, -4.0F, -2.0F, 2, 1, 13, 0.0F, false);
			addBoxHelper(pudding, 104, 104, -11.0F, -4.0F, -1.0F, 1, 1, 12, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i1, int i2, float f1, float f2, float f3, float f4) {
			pudding.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
		}

		/**
		 * Writes the given x, y and z angles straight into the part's three rotation fields.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.pudding.field_78796_g = f3 / (180F / (float) Math.PI);
			this.pudding.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer itself, not per box, so it persists into later
		// addBoxHelper calls on the same part.
		renderer.field_78809_i = mirror;
		// Adds a box with an empty name at offset x, y, z, size dx by dy by dz, grown by delta,
		// and textured from texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
