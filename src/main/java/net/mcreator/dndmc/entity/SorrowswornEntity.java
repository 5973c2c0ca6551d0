/*
 * Registers a hostile monster entity type with its spawn egg, a spawn entry in each biome load,
 * ground spawn placement, base attribute values, and a client-side renderer with a hand-built box
 * model. The constructor puts listeners on the mod and Forge event buses. initElements fills the
 * static entity field that the spawn, placement, attribute and renderer code all read afterwards.
 * CustomEntity supplies the in-world behaviour: AI goals, sounds, a damage filter on arrow and
 * player sources, and a collision hook that hands the entity to a separate procedure.
 * ModelSorrowsworn draws four parts and moves the head and legs from the values it is given.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.SorrowswordCollideProcedure;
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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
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
public class SorrowswornEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed shared entity type that stays null until initElements assigns it, so any code that
	 * reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public SorrowswornEntity(DndmcModElements instance) {
		super(instance, 464);
		// The model handler goes on the mod bus for model registration, while this instance goes
		// on the Forge bus so addFeatureToBiomes receives biome load events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed both as the main factory and as the custom client factory,
		// so a client-side spawn goes through the packet constructor; the same id string is used
		// for the built type and its registry name.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)
				.func_206830_a("sorrowsworn").setRegistryName("sorrowsworn");
		// A supplier is stored rather than the value, so entity is read when the lambda is called,
		// not when it is added.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier from the same shared entity reference, with its two
		// colour integers and the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13224407, -13487566, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("sorrowsworn_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so each biome load adds one monster spawner; the arguments
		// are weight 1 and group size 1 to 1, so it always spawns alone.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through DeferredWorkQueue to run later on the main thread,
		// while placement is registered at once: on the ground, against the
		// motion-blocking-no-leaves heightmap, with MonsterEntity's static predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * A separate listener object, so only this client-only method is registered on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer uses a 0.5 shadow size and returns the same texture for every instance
			// drawn.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelSorrowsworn(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/sorrowsworn.png");
						}
					});
		}
	}

	/**
	 * Starts from the MobEntity base builder, sets four attributes to 0.5, 78, 15 and 7,
	 * reassigning the returned builder at each step, then stores the built map for this entity
	 * type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.5);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 78.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet is ignored; the instance is built from the shared static type, so this
		 * only works once entity is set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the custom client factory receive the spawn on
			// the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are added first; HurtByTargetGoal and the player-targeting goal go
			// into field_70715_bh, the other five into field_70714_bg, and within each the lower
			// number has precedence.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// The two false arguments turn off the sight check and the nearby-only limit, so
			// players are chosen without requiring line of sight.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up from the Forge registry by id on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombieliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:zombiedeath"));
		}

		// Immune to arrows and to damage dealt directly by players
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The arrow check runs first, then the player check; either match returns false before
			// the superclass is reached, so no damage is applied for those sources. Any other
			// source goes to the superclass unchanged.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited behaviour runs first; then a new map holding only this entity under
			// the key "entity" is built on every call and passed to SorrowswordCollideProcedure.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				SorrowswordCollideProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Builds four parts, each a ModelRenderer given a three-float position and then boxes through
	 * addBoxHelper with texture offsets, box origins and integer sizes; every box here is added
	 * unmirrored.
	 */
	public static class ModelSorrowsworn extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;

		public ModelSorrowsworn() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 42, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 22, 42, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 32, 29, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 38, 38, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Body boxes are rods of three sizes, 3x3x10, 2x2x4 and 1x1x6, starting at z -8.5,
			// -12.5 and -18.5; for example the first rod spans z -8.5 to 1.5 and the 2x2x4 rods
			// end exactly where the long rods begin.
			addBoxHelper(body, 0, 32, 8.25F, -3.75F, -8.5F, 3, 3, 10, 0.0F, false);
			addBoxHelper(body, 26, 0, 8.25F, -7.75F, -8.5F, 3, 3, 10, 0.0F, false);
			addBoxHelper(body, 16, 16, 8.25F, -12.75F, -8.5F, 3, 3, 10, 0.0F, false);
			addBoxHelper(body, 54, 40, 6.25F, -12.75F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 38, 53, 6.25F, -7.75F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 53, -4.75F, -9.75F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 50, 34, -4.75F, -4.75F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 54, 22, 6.25F, -3.75F, -1.5F, 3, 3, 3, 0.0F, false);
			addBoxHelper(body, 56, 28, 8.25F, -2.75F, -12.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 56, 0, 8.25F, -7.75F, -12.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 12, 53, 8.25F, -11.75F, -12.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 56, 15, -5.75F, -3.75F, -12.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 46, 55, -5.75F, -8.75F, -12.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 50, 8, 8.25F, -2.75F, -18.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(body, 46, 25, 8.25F, -7.75F, -18.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(body, 0, 45, 8.25F, -10.75F, -18.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(body, 48, 48, -5.75F, -3.75F, -18.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(body, 8, 46, -4.75F, -8.75F, -18.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(body, 16, 29, -6.75F, -4.75F, -8.5F, 3, 3, 10, 0.0F, false);
			addBoxHelper(body, 0, 19, -6.75F, -9.75F, -8.5F, 3, 3, 10, 0.0F, false);
			// The largest body box, 8 by 13 by 5, is the core the rods are placed around.
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 32, 13, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Parts are drawn one by one with the same light, overlay and colour values; none is
			// attached to another, so moving the head does not move the body.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi converts degrees to radians, so f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same func_76134_b(f) value scaled by f1 but with opposite signs,
			// so one is always the negation of the other; with f1 = 0 both are 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	/**
	 * This overload reuses the renderer's current field_78809_i value, so the mirror flag stays as
	 * it was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written before the box is added and left set afterwards, so it carries into
		// later boxes added through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
