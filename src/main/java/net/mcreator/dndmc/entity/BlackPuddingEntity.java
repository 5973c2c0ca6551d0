/*
 * Registers a hostile mob type named black_pudding, with its spawn egg, spawn rules, attribute map
 * and client renderer, and defines the mob's behaviour and its block model. The constructor hooks
 * the element into both event buses. initElements then builds the type into the static field and
 * queues the type and egg as suppliers. Biome loading adds natural spawns, common setup registers
 * placement, the dungeon entry and the deferred attribute map, and the client model event attaches
 * a renderer built on ModelBlackPudding. CustomEntity sets up AI goals and sounds, and hands
 * string-keyed maps to procedures when it dies or a player collides with it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BlackPuddingEntityDiesProcedure;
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
public class BlackPuddingEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built entity type and stays null until initElements runs. The egg supplier, biome
	 * spawns, placement rule, attribute map, renderer and the packet constructor of CustomEntity
	 * all read it afterwards, so none of them may run before initElements.
	 */
	public static EntityType entity = null;

	public BlackPuddingEntity(DndmcModElements instance) {
		super(instance, 181);
		// Model registration goes on the mod bus through a separate handler object, while this
		// element itself is registered on the Forge bus so that its biome loading subscriber
		// fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-classified type whose server instance and client factory both use
		// CustomEntity constructors. Tracking range 64 and update interval 3 go straight to the
		// builder, and the same name serves as the builder id and the registry name.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.8f, 2f)).func_206830_a("black_pudding")
						.setRegistryName("black_pudding");
		// Both registrations are queued as suppliers. The egg supplier reads the static field only
		// when it is invoked, so it sees the type assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16777216,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("black_pudding_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the mob to the monster spawn list of every biome that loads, with weight 5 and
		// groups of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued through DeferredWorkQueue to run later on the main
		// thread instead of inside this setup event, while the placement rule and the dungeon
		// entry are registered immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Registers the type as a dungeon spawner mob with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets a fresh ModelBlackPudding and a shadow size of 0.5, and every
			// entity it draws uses the same fixed texture whatever its state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/blackpudding.png");
					}
				};
			});
		}
	}

	// Creates and stores the entity attributes
	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides four values (0.3, 85, 7 and 5).
		// Each call returns the builder, so the result is reassigned, and the finished map is then
		// stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 85);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Packet construction on the client delegates to the type constructor using the static
			// field, so it depends on initElements having assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals go into two separate selectors, each ordered by its own priority numbers,
			// where a lower number wins. Melee attack, random walking, looking around and swimming
			// share one selector, while retaliation against attackers (2) and seeking the nearest
			// player (6) share the other.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1,new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2,new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3,new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4,new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5,new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6,new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge sound registry by resource
			// location on every call instead of caching it.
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
		public void func_70645_a(DamageSource source) {
			// The base death handling runs first, then the death procedure is given the position
			// and world. The map is the only argument passed, so these four keys are all it
			// receives from here.
			super.func_70645_a(source);
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity sourceentity = source.func_76346_g();
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				BlackPuddingEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The base player-collision handling runs first, then only this entity is passed,
			// under the key entity, to the collision procedure.
			super.func_70100_b_(sourceentity);
			{
				Entity entity = this;
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
			}
		}
	}
	public static class ModelBlackPudding extends EntityModel<Entity> {
		private final ModelRenderer bone;

		public ModelBlackPudding() {
			field_78090_t = 256;
			field_78089_u = 256;

			// All 52 boxes hang off this one renderer, whose pivot is set first, so every box
			// coordinate is an offset from that pivot. Every box uses growth 0 and mirror false,
			// and the two integers before the coordinates pick each box's texture origin.
			bone = new ModelRenderer(this);
			bone.func_78793_a(-1.27F, 20.81F, 3.86F);
			addBoxHelper(bone, 0, 24, -10.73F, 1.19F, -10.86F, 22, 1, 22, 0.0F, false);
			addBoxHelper(bone, 0, 55, -3.73F, -2.81F, 7.14F, 5, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -11.73F, 2.19F, -11.86F, 24, 1, 23, 0.0F, false);
			addBoxHelper(bone, 92, 0, -4.73F, -4.81F, -5.86F, 10, 1, 9, 0.0F, false);
			addBoxHelper(bone, 0, 47, -7.73F, 0.19F, -10.86F, 16, 1, 21, 0.0F, false);
			addBoxHelper(bone, 53, 47, -6.73F, -0.81F, -9.86F, 14, 1, 19, 0.0F, false);
			addBoxHelper(bone, 66, 24, -6.73F, -1.81F, -8.86F, 14, 1, 16, 0.0F, false);
			addBoxHelper(bone, 97, 100, -3.73F, -6.81F, -4.86F, 8, 2, 7, 0.0F, false);
			addBoxHelper(bone, 100, 62, -4.73F, -2.81F, 5.14F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 62, 67, -5.73F, -2.81F, -6.86F, 13, 1, 12, 0.0F, false);
			addBoxHelper(bone, 99, 67, 7.27F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 103, 81, -6.73F, -2.81F, -6.86F, 1, 1, 12, 0.0F, false);
			addBoxHelper(bone, 0, 41, -4.73F, -1.81F, 8.14F, 7, 1, 2, 0.0F, false);
			addBoxHelper(bone, 11, 0, -6.73F, -3.81F, -4.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 10, -2.73F, -7.81F, -3.86F, 6, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 33, -7.73F, -2.81F, -5.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 45, 77, -5.73F, -2.81F, -7.86F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 45, 72, -6.73F, -1.81F, 7.14F, 13, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 24, -8.73F, -1.81F, -5.86F, 1, 1, 8, 0.0F, false);
			addBoxHelper(bone, 98, 10, -7.73F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 53, 47, 9.27F, -0.81F, -2.86F, 2, 1, 5, 0.0F, false);
			addBoxHelper(bone, 10, 24, -11.73F, 0.19F, -0.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 0, 9.27F, -0.81F, -4.86F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 46, 92, 7.27F, -0.81F, -7.86F, 2, 1, 15, 0.0F, false);
			addBoxHelper(bone, 0, 19, -2.73F, 0.19F, -11.86F, 10, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.73F, -0.81F, 9.14F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 82, 100, -10.73F, 0.19F, -7.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 65, 92, 11.27F, 1.19F, -7.86F, 1, 1, 14, 0.0F, false);
			addBoxHelper(bone, 22, 69, -9.73F, 0.19F, -9.86F, 2, 1, 19, 0.0F, false);
			addBoxHelper(bone, 69, 107, 10.27F, 0.19F, -5.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 71, 0, 8.27F, 0.19F, -9.86F, 1, 1, 19, 0.0F, false);
			addBoxHelper(bone, 25, 89, 9.27F, 0.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 47, 11.27F, 0.19F, -3.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 53, 53, -12.73F, 1.19F, -1.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 100, 41, -11.73F, 1.19F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 45, 69, -3.73F, 1.19F, -12.86F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 90, -12.73F, 2.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 0, 12.27F, 1.19F, -4.86F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone, 71, 20, -8.73F, 1.19F, -11.86F, 18, 1, 1, 0.0F, false);
			addBoxHelper(bone, 38, 108, -13.73F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 66, 41, -9.73F, 2.19F, 11.14F, 20, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 108, 13.27F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 100, 58, -8.73F, 2.19F, 13.14F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 100, 60, -5.73F, 2.19F, -13.86F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 69, 12.27F, 2.19F, -10.86F, 1, 1, 20, 0.0F, false);
			addBoxHelper(bone, 100, 55, -8.73F, 1.19F, 11.14F, 14, 1, 2, 0.0F, false);
			addBoxHelper(bone, 66, 44, -9.73F, 2.19F, -12.86F, 21, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 3, 9.27F, -0.81F, 2.14F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 45, 74, -6.73F, 0.19F, 10.14F, 11, 1, 2, 0.0F, false);
			addBoxHelper(bone, 25, 107, -9.73F, -0.81F, -6.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 53, 80, -5.73F, -3.81F, -6.86F, 12, 1, 11, 0.0F, false);
			addBoxHelper(bone, 82, 82, -8.73F, -0.81F, -8.86F, 2, 1, 17, 0.0F, false);
		}

		/**
		 * Has an empty body, so nothing on the model is posed from movement, age or head angles.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Drawing the model means drawing its single root renderer, which carries every box,
			// with the given light, overlay and colour.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of the given renderer directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		// This overload keeps whatever mirror flag the renderer already has and forwards to the
		// full overload.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer itself before the box is added, so it stays in
		// effect for later calls through the short overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
