/*
 * Defines and registers a hostile humanoid boss mob whose behaviour is largely handed off to
 * external procedure classes. The static entity type is built in initElements and then read by the
 * spawn-egg supplier, the biome spawn hook, the deferred attribute setup, the placement rule, the
 * client renderer and the packet constructor, so it must be assigned before any of them run.
 * CustomEntity holds server-side behaviour: AI goals, damage filtering, procedure callbacks and a
 * boss bar. ModelLich and the addBoxHelper overloads build the client-side model that the renderer
 * draws with a fixed texture.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LichSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.LichAnimateDeadProcedure;
import net.mcreator.dndmc.procedures.LichOnEntityTickUpdateProcedure;
import net.mcreator.dndmc.procedures.LichPlayerCollidesWithThisEntityProcedure;
import net.mcreator.dndmc.procedures.LichThisEntityKillsAnotherOneProcedure;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.server.ServerBossInfo;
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
public class LichEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member that reads it relies on that call
	 * having happened first.
	 */
	public static EntityType entity = null;
	public LichEntity(DndmcModElements instance) {
		super(instance, 118);
		// The model handler goes on the mod event bus and this instance on the Forge bus, which is
		// where BiomeLoadingEvent reaches addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both server factory and custom client factory;
		// the client path goes through the packet constructor, which reads the static entity
		// field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("lich").setRegistryName("lich");
		elements.entities.add(() -> entity);
		// Registered as a supplier, so the egg is created later from whatever entity holds at that
		// time.
		elements.items.add(() -> new SpawnEggItem(entity, -12038867, -12973044, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("lich_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that fires the event, adding weight 1 with a group size of exactly
		// one (minimum 1, maximum 1) to its monster list.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run inline; by then initElements has
		// already set entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only registration; every instance is drawn with a new ModelLich and a shadow
			// size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelLich(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/lich.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the default mob attribute map and overrides four base values before the
		// built map is stored against entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 135);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on the client when the spawn packet arrives; delegates with the static type, so
			// it needs initElements to have run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 65;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Two goals share priority 1 in the same selector, melee and ranged; lower numbers run
			// first, and equal-priority goals compete for the same slot.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Move speed 1.25, attack interval 20 ticks, maximum range 10; the override makes the
			// continue check simply re-run the start check, so the goal stops as soon as its start
			// condition fails.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The three sound methods each look up their sound by id from the Forge registry on
			// every call.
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

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The animate-dead procedure gets the lich, its position and world on every
				// incoming hit, before the checks below decide whether any damage applies.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				LichAnimateDeadProcedure.executeProcedure($_dependencies);
			}
			// A hit whose direct source is an arrow is refused outright and super is never
			// reached; for example, an arrow from a skeleton returns false even though the
			// procedure above already ran.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			// Likewise, a hit whose direct source is a player returns false, so only other sources
			// reach the normal damage handling.
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_191956_a(Entity entity, int killedcount, DamageSource damagesource) {
			// Super runs first; the kill procedure then gets only the position and world, with no
			// entity entry.
			super.func_191956_a(entity, killedcount, damagesource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity sourceentity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				LichThisEntityKillsAnotherOneProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Both the tick procedure and the collision procedure receive only the entity. The
				// coordinates are not passed on.
				LichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The collision procedure runs after the default handling and receives only the lich,
			// not the colliding player.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LichPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
			}
		}

		/**
		 * Ranged attack hook called by the goal above; it hands the lich and target to
		 * LichSpellItem.shoot and ignores the float argument.
		 */
		public void func_82196_d(LivingEntity target, float flval) {
			LichSpellItem.shoot(this, target);
		}
		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * Red progress boss bar, titled from func_145748_c_() at the moment the field is
		 * initialised.
		 */
		private final ServerBossInfo bossInfo = (ServerBossInfo)new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// Adds the given player to the boss bar's viewers; the paired hook below removes them,
			// so the bar is only shown to players passed to this hook.
			this.bossInfo.func_186760_a(player);
		}
	
		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}
	
		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// The bar fraction is recomputed each call as func_110143_aJ() divided by
			// func_110138_aP(); for example 67.5 over 135 shows the bar half full.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

	}

	public static class ModelLich extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
	
		/**
		 * Each part gets a pivot from func_78793_a, then boxes given relative to that pivot; the u
		 * and v pairs are offsets into the 64 by 64 values set just above.
		 */
		public ModelLich() {
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 20, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 26, 26, -2.75F, -10.75F, 3.5F, 10, 19, 1, 0.0F, false);
			addBoxHelper(body, 21, 22, -2.75F, -11.75F, 2.5F, 10, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.75F, 0.25F, -3.5F, 10, 13, 7, 0.0F, false);
		
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 14, 42, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
		
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 34, 0, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false);
			addBoxHelper(head, 34, 13, -4.0F, -7.0F, 3.0F, 8, 8, 1, 0.0F, false);
			addBoxHelper(head, 28, 46, -4.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 14, 38, 3.0F, -6.0F, 2.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 27, 0, -4.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, -4.0F, -1.0F, 1, 4, 2, 0.0F, false);
			addBoxHelper(head, 32, 46, -4.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 33, 0, 3.0F, -5.0F, 1.0F, 1, 5, 1, 0.0F, false);
		
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 38, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}
	
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All four parts are drawn in the same order with the caller's light, overlay and
			// colour unchanged.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
	
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; for example f3 = 90 gives about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Adding π to the input offsets the right arm half a cycle from the left, so they
			// swing opposite; at f = 0 the right arm gets -f1 and the left arm f1, scaled by f1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float stretch) {
		// Reuses the renderer's current mirror flag, so a flag set by an earlier call to the other
		// overload carries over to later boxes on that renderer.
		addBoxHelper(renderer, u, v, x, y, z, sizeX, sizeY, sizeZ, stretch, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float stretch, boolean mirror) {
		// The flag is set on the renderer before the box is added and stays set afterwards; note
		// the argument order changes, with u and v moving to the end of the library call and the
		// box name left empty.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, stretch, u, v);
	}
}
