/*
 * Registers a flying hostile mob with the mod loader and the Forge event buses. initElements
 * builds the entity type and spawn egg, the Forge-bus handler adds the mob to the monster spawns
 * of five named biomes, common setup registers its attributes and spawn placement, and a
 * client-only handler binds a renderer that uses the box model below. Every one of these steps
 * reads the static `entity` field, so all of them depend on initElements having filled it in
 * first. The mob moves with flying movement and navigation, charges its target through a custom
 * goal, and keeps gravity off on every tick.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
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
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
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
public class DarkmantleEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; after that it is read by the registration suppliers, the
	 * spawn egg, the biome handler, the renderer and the packet constructor of CustomEntity.
	 */
	public static EntityType entity = null;

	public DarkmantleEntity(DndmcModElements instance) {
		super(instance, 224);
		// Model registration listens on the mod event bus through a separate handler object, while
		// this instance joins the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// A MONSTER-classified type with velocity updates, tracking range 64 and update interval
		// 3; the custom client factory lets clients build the mob from the spawn packet through
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)).func_206830_a("darkmantle")
						.setRegistryName("darkmantle");
		// The suppliers are lazy, so they read `entity` when the registry calls them rather than
		// when they are added here.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items
				.add((Supplier<Item>) () -> new SpawnEggItem(entity, -6750208, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("darkmantle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Returns unless the biome name equals one of the five ids; equals is called on the new
		// ResourceLocation, so a null event name simply matches none of them and returns.
		if (!new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			if (!new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
				if (!new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
					if (!new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
						if (!new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
							return;
		// Adds a spawner entry with weight 3 and a group size of 1 to 3 to the biome's MONSTER
		// list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(DarkmantleEntity.entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued on DeferredWorkQueue so it runs later on the main
		// thread, while the spawn placement rule is registered immediately during setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer uses a shadow size of 0.5 and returns the same texture path
			// for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelDarkmantle(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/darkmantletexture.png");
						}
					});
		}
	}

	/**
	 * Starts from the MobEntity base attribute map and sets five attributes in order to 0.5, 22,
	 * 5, 7 and 0.5; each call returns the builder, so reassigning the variable keeps the chain.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.5);
		// Must run after initElements, otherwise the map would be stored under a null type.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the type always comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
			// Replaces the default movement controller and path navigator with flying ones, so
			// goals that set a move target send the mob through the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Highest-priority goal, claiming only the MOVE flag; it starts when a target exists
			// and the movement controller's func_75640_a check is false, and it continues while
			// that check is true and the target is non-null and passes func_70089_S.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a())
						return true;
					return false;
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// On start it sends the controller toward the point returned by
					// func_174824_e(1) on the target, at speed 1.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// On each tick, when the two func_174813_aQ values pass func_72326_a, the mob
					// calls func_70652_k on the target instead of moving.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double dist = CustomEntity.this.func_70068_e(livingentity);
						// It re-aims only while the func_70068_e value is below 16; at 16 or above
						// the previous move target stays as it was.
						if (dist < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Random wandering at speed 1.2 with chance 20, but the position is chosen in three
			// dimensions: each axis gets an offset of (nextFloat*2-1)*16, which lies in [-16, 16);
			// for example a roll of 0.75 gives +8 and a roll of 0.25 gives -8.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Lower numbers win when goals compete for the same flags, so the custom charge goal
			// and wandering come before melee, looking around and swimming.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Target selection first picks the nearest player, then retaliates against whatever
			// hurt it.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the default drops, one extra stack of a single Blocks.field_150347_e is
			// dropped.
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound methods all look up the same registry id, so every situation they cover
			// plays one sound.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:darkmantleliving"));
		}

		@Override
		public boolean func_225503_b_(float p_225503_1_, float p_225503_2_) {
			// Returns false whatever its two float arguments are.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// gravity always stays off so the entity keeps flying
		@Override
		public void func_189654_d(boolean val) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// Reapplied after super's tick, which undoes any change to the value made during that
			// tick.
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	public static class ModelDarkmantle extends EntityModel {
		private final ModelRenderer bone;

		public ModelDarkmantle() {
			// The texture sheet is 128 by 128 pixels, and every texture offset below falls inside
			// that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// All boxes hang from this single part, whose pivot sits at y -40, so box coordinates
			// are relative to that point.
			bone.func_78793_a(0.0F, -40.0F, 0.0F);
			// Each call passes the texture offset, the box origin, its size in pixels, zero
			// inflation and mirror false.
			addBoxHelper(bone, 0, 33, -6.0F, 3.0F, -6.0F, 12, 4, 12, 0.0F, false);
			addBoxHelper(bone, 38, 39, -5.0F, 7.0F, -5.0F, 10, 14, 10, 0.0F, false);
			addBoxHelper(bone, 68, 0, -5.0F, 1.0F, -5.0F, 10, 2, 10, 0.0F, false);
			addBoxHelper(bone, 72, 55, -4.0F, -2.0F, -4.0F, 8, 3, 8, 0.0F, false);
			addBoxHelper(bone, 72, 66, -3.0F, -5.0F, -3.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(bone, 36, 63, -6.0F, 21.0F, -6.0F, 12, 2, 12, 0.0F, false);
			addBoxHelper(bone, 0, 17, -7.0F, 23.0F, -7.0F, 14, 2, 14, 0.0F, false);
			addBoxHelper(bone, 0, 0, -8.0F, 25.0F, -8.0F, 16, 1, 16, 0.0F, false);
			addBoxHelper(bone, 56, 77, -9.0F, 37.0F, -1.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 20, 49, 7.0F, 37.0F, -1.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 48, 77, -9.0F, 37.0F, 5.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 28, 49, 7.0F, 37.0F, 5.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 0, 49, 3.0F, 37.0F, 7.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 8, 0, 3.0F, 37.0F, -9.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 48, 0, -5.0F, 37.0F, 7.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -5.0F, 37.0F, -9.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 36, 77, -9.0F, 50.0F, 4.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 84, 12, -6.0F, 50.0F, 7.0F, 4, 7, 2, 0.0F, false);
			addBoxHelper(bone, 78, 41, 2.0F, 50.0F, 7.0F, 4, 7, 2, 0.0F, false);
			addBoxHelper(bone, 76, 77, 2.0F, 50.0F, -9.0F, 4, 7, 2, 0.0F, false);
			addBoxHelper(bone, 64, 77, -6.0F, 50.0F, -9.0F, 4, 7, 2, 0.0F, false);
			addBoxHelper(bone, 36, 33, 7.0F, 50.0F, 4.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 36, 63, -9.0F, 50.0F, -2.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 0, 33, 7.0F, 50.0F, -2.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 56, 28, -9.0F, 50.0F, -8.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 0, 17, 7.0F, 50.0F, -8.0F, 2, 7, 4, 0.0F, false);
			addBoxHelper(bone, 56, 0, -9.0F, 37.0F, -7.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 8, 49, 7.0F, 37.0F, -7.0F, 2, 13, 2, 0.0F, false);
			addBoxHelper(bone, 0, 49, -9.0F, 26.0F, -8.0F, 2, 11, 16, 0.0F, false);
			addBoxHelper(bone, 48, 1, 7.0F, 26.0F, -8.0F, 2, 11, 16, 0.0F, false);
			addBoxHelper(bone, 0, 76, -8.0F, 26.0F, -9.0F, 16, 11, 2, 0.0F, false);
			addBoxHelper(bone, 68, 28, -8.0F, 26.0F, 7.0F, 16, 11, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Renders the single part, which draws every box attached to it with the given light,
			// overlay and colour.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy,
			int dz, float delta) {
		// This overload reuses the renderer's current mirror flag rather than resetting it.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy,
			int dz, float delta, boolean mirror) {
		// The mirror flag is set on the whole renderer before the box is added, so its value stays
		// in place for any later box added to the same part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
