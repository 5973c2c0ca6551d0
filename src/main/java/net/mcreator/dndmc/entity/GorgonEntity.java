/*
 * Defines a hostile mob as a mod element. It builds and registers the entity type and a spawn egg,
 * adds the mob to each loaded biome's monster spawn list, and sets its attributes and ground spawn
 * placement during common setup. On the client it binds a box model and a fixed texture to the
 * type. The static entity field stays null until initElements runs, and the suppliers, event
 * handlers, renderer factory and packet constructor that read it rely on that order. CustomEntity
 * holds the AI goals, drop, sounds and two hooks that pass the entity to external procedures,
 * while ModelGorgon builds six root parts with addBoxHelper and swings its legs by walk speed.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.GorgonOnEntityTickUpdateProcedure;
import net.mcreator.dndmc.procedures.GorgonPlayerCollidesWithThisEntityProcedure;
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
public class GorgonEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, assigned once in initElements and read later by lambdas and handlers
	 * rather than captured at construction.
	 */
	public static EntityType entity = null;
	public GorgonEntity(DndmcModElements instance) {
		super(instance, 246);
		// The model handler goes on the mod event bus and this instance on the Forge bus, where
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side spawning through the packet constructor,
		// which pairs with the spawning packet returned by CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.4f, 2.5f))
						.func_206830_a("gorgon").setRegistryName("gorgon");
		// Both registrations are suppliers, so entity is read when the registry calls them and
		// must already be assigned by this method.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -15066598, -14259945, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("gorgon_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads, with no filter, adding a spawner entry of weight 1 with
		// a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through the work queue instead of running directly in
		// this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is on the ground using the motion-blocking heightmap that ignores leaves, with
		// the monster spawn predicate deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a renderer with a shadow size of 0.5 and the ModelGorgon box
			// model; the texture override returns the same path for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGorgon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/gorgon.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity's default attribute map, sets four attributes on it and stores the
	 * built result for this type, so every CustomEntity shares these base values.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 114);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * uses the shared type, so entity must be set before any spawn reaches the client.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 55;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed here because the client rebuilds the entity
			// through the custom factory instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals with a lower number take precedence; the retaliation and player-targeting
			// goals go into the second selector, and the movement and look goals go into the
			// first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Targets players with both boolean checks off, at the lowest precedence among the
			// target goals.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drops and then always adds one extra stack of a single block
			// item, regardless of looting or who dealt the hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150348_b, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter does a registry lookup by id on every call instead of caching the
			// result.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:minotaurliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:minotaurhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:minotaurdeath"));
		}

		@Override
		public void func_70030_z() {
			// After the inherited behaviour, builds a new single-entry map keyed "entity" on each
			// call and hands it to the procedure; x, y and z are read but not passed.
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GorgonOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited handling runs first, then only this entity, not the colliding player,
			// is passed to the procedure under "entity".
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GorgonPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}
	}

	public static class ModelGorgon extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer head;
		private final ModelRenderer right1;
		private final ModelRenderer left1;
		private final ModelRenderer right2;
		private final ModelRenderer left2;

		public ModelGorgon() {
			// Texture atlas is 256 by 256, so every texU and texV offset below must fit inside
			// that area.
			field_78090_t = 256;
			field_78089_u = 256;
			bone = new ModelRenderer(this);
			// The body pivot sits 36 units back, and the box offsets below are relative to it, so
			// the long 40-deep box spans from z -8 to 32 in model space.
			bone.func_78793_a(0.0F, 5.0F, 36.0F);
			addBoxHelper(bone, 56, 62, -11.0F, -22.0F, -4.0F, 22, 20, 19, 0.0F, false);
			addBoxHelper(bone, 0, 104, -3.0F, -21.0F, 15.0F, 6, 6, 19, 0.0F, false);
			addBoxHelper(bone, 0, 0, -13.0F, -24.0F, -44.0F, 26, 22, 40, 0.0F, false);
			addBoxHelper(bone, 0, 62, -4.0F, -26.0F, -44.0F, 8, 2, 40, 0.0F, false);
			addBoxHelper(bone, 72, 120, -4.0F, -24.0F, -4.0F, 8, 2, 17, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -12.0F, -8.0F);
			addBoxHelper(head, 132, 29, 8.0F, -9.0F, -10.0F, 9, 7, 7, 0.0F, false);
			addBoxHelper(head, 124, 101, -17.0F, -9.0F, -10.0F, 9, 7, 7, 0.0F, false);
			addBoxHelper(head, 65, 139, 12.0F, -13.0F, -10.0F, 7, 8, 7, 0.0F, false);
			addBoxHelper(head, 138, 80, -20.0F, -13.0F, -10.0F, 7, 8, 7, 0.0F, false);
			addBoxHelper(head, 27, 32, 14.0F, -21.0F, -8.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(head, 24, 0, -18.0F, -21.0F, -8.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(head, 20, 91, 13.0F, -17.0F, -9.0F, 5, 4, 5, 0.0F, false);
			addBoxHelper(head, 0, 91, -19.0F, -17.0F, -9.0F, 5, 4, 5, 0.0F, false);
			addBoxHelper(head, 92, 0, -8.0F, -10.0F, -15.0F, 16, 14, 15, 0.0F, false);
			addBoxHelper(head, 31, 105, -7.0F, -11.0F, -15.0F, 14, 1, 15, 0.0F, false);
			addBoxHelper(head, 44, 123, -4.0F, -3.0F, -19.0F, 8, 13, 6, 0.0F, false);
			addBoxHelper(head, 0, 29, -5.0F, -4.0F, -18.0F, 10, 1, 5, 0.0F, false);
			addBoxHelper(head, 0, 104, 4.0F, -3.0F, -18.0F, 1, 12, 5, 0.0F, false);
			addBoxHelper(head, 56, 62, -5.0F, -3.0F, -18.0F, 1, 12, 5, 0.0F, false);
			addBoxHelper(head, 31, 104, 5.0F, -3.0F, -18.0F, 1, 10, 5, 0.0F, false);
			addBoxHelper(head, 92, 0, -6.0F, -3.0F, -18.0F, 1, 10, 5, 0.0F, false);
			addBoxHelper(head, 81, 101, -7.0F, 4.0F, -15.0F, 14, 4, 15, 0.0F, false);
			addBoxHelper(head, 119, 47, -6.0F, 8.0F, -15.0F, 12, 2, 15, 0.0F, false);
			addBoxHelper(head, 119, 64, -5.0F, 10.0F, -15.0F, 10, 1, 15, 0.0F, false);

			// Front legs pivot at x 9 and -9, z -1; rear legs at x 7 and -7, z 44; each is one 8
			// by 21 by 8 box hanging down from its pivot.
			right1 = new ModelRenderer(this);
			right1.func_78793_a(9.0F, 3.0F, -1.0F);
			addBoxHelper(right1, 0, 129, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false);

			left1 = new ModelRenderer(this);
			left1.func_78793_a(-9.0F, 3.0F, -1.0F);
			addBoxHelper(left1, 0, 62, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false);

			right2 = new ModelRenderer(this);
			right2.func_78793_a(7.0F, 3.0F, 44.0F);
			addBoxHelper(right2, 122, 122, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false);

			left2 = new ModelRenderer(this);
			left2.func_78793_a(-7.0F, 3.0F, 44.0F);
			addBoxHelper(left2, 0, 0, -4.0F, 0.0F, -4.0F, 8, 21, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
			// All six parts are root parts rendered with identical arguments, so a new part only
			// draws if it is also added to this list.
			bone.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head angles come in degrees and are divided by 180/π to get radians, so 90 becomes
			// about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both right legs get the positive swing and both left legs the negative, so each side
			// moves together; the factor f1 scales the swing, so with f1 at 0 every leg angle is
			// 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload adds a box without
		// changing mirroring.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays set on the renderer after the call, so later boxes added through
		// the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at the given offset and size, inflated by delta, with the texture
		// offset passed last.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
