/*
 * Defines a hostile monster and registers it, along with its spawn egg, biome spawns, ground
 * placement rule, attribute values and client renderer. The constructor subscribes `this` to the
 * Forge event bus and a model handler to the mod event bus. initElements builds the EntityType and
 * stores it in the static `entity` field, which the spawn, placement, attribute, renderer and
 * packet-constructor code all read, so it has to be set before those run. CustomEntity sets the AI
 * goals and drops, and it passes a dependency map to DeathKnightHoldPersonProcedure in
 * func_70100_b_. ModelDeathKnight builds six box parts from one texture and swings the legs and
 * arms as the entity moves.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.SoulItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DeathKnightHoldPersonProcedure;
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
import net.minecraft.entity.projectile.PotionEntity;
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
public class DeathKnightEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every registration below captures this field
	 * rather than a local, so it must be set before they run.
	 */
	public static EntityType entity = null;

	public DeathKnightEntity(DndmcModElements instance) {
		super(instance, 152);
		// The renderer handler goes on the mod bus, while `this` goes on the Forge bus so that
		// addFeatureToBiomes receives each BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as the normal factory and the custom client
		// factory, and Java picks the two-argument constructor matching each. Tracking range is 64
		// and update interval is 3, and "death_knight" serves both as the builder id and as the
		// registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("death_knight").setRegistryName("death_knight"));
		// Suppliers are added instead of values, so `entity` is read when the lists are consumed
		// and not when this line runs.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours, and the egg is placed in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -12303292, -10086633, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_knight_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so each loaded biome's monster list gains this entity with
		// weight 1 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with runLater instead of being called here; the
		// placement rule below is registered directly.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns stand on the ground, measured with the heightmap that ignores leaves, and
		// MonsterEntity's own predicate decides each spot.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance gets the same fixed texture and a shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDeathKnight(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathknight.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and overrides four values (0.3, 10, 20, 11);
	 * each call returns the builder, which is reassigned, and the built map is stored under
	 * `entity`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 11);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the type always comes from the static `entity` field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are split between two selectors, and the numbers are priorities where lower
			// wins when goals conflict. Melee chases at speed 1.2, random walking runs at 0.8, and
			// the last target goal seeks players.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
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
			// After the default drops, one SoulItem.block stack is always dropped, no matter the
			// looting level or whether the entity was recently hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(SoulItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false discards the hit, both when the source's func_76364_f entity is a
			// PotionEntity and when the source is DamageSource.field_76367_g itself; any other
			// source goes to the superclass.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The superclass runs first. The local `entity` then shadows the static field, so the
			// map holds this instance, and x, y and z are boxed Doubles taken from its current
			// position.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			// The procedure receives only this map, keyed by the five string names set above.
			DeathKnightHoldPersonProcedure.executeProcedure($_dependencies);
		}
	}
	public static class ModelDeathKnight extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelDeathKnight() {
			// Sets a 128 by 128 texture sheet, which every texU and texV pair below indexes into.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Sets the part's pivot, and the box offsets that follow are relative to it; a
			// rotation set in func_225597_a_ turns the whole part around this point.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 44, 12, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 49, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 41, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 44, 25, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 19, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 44, 44, -1.75F, -12.75F, -3.5F, 8, 13, 1, 0.0F, false);
			addBoxHelper(body, 26, 26, -1.75F, -12.75F, 2.5F, 8, 22, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 30, 49, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 21, 19, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 50, 62, -2.0F, 6.0F, -4.0F, 1, 9, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 8.0F, -18.0F, 1, 5, 14, 0.0F, false);
			addBoxHelper(right_arm, 40, 62, -2.0F, 9.0F, -22.0F, 1, 3, 4, 0.0F, false);
			addBoxHelper(right_arm, 30, 4, -2.0F, 10.0F, -25.0F, 1, 1, 3, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 37, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 56, 20, -3.0F, -8.0F, 3.0F, 6, 8, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.0F, -8.0F, -3.0F, 1, 8, 6, 0.0F, false);
			addBoxHelper(head, 16, 0, 3.0F, -8.0F, -3.0F, 1, 8, 6, 0.0F, false);
			addBoxHelper(head, 44, 58, -3.0F, -3.0F, -4.0F, 6, 3, 1, 0.0F, false);
			addBoxHelper(head, 24, 0, -3.0F, -8.0F, -4.0F, 6, 3, 1, 0.0F, false);
			addBoxHelper(head, 62, 29, -1.0F, -10.0F, -1.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head, 58, 9, -1.0F, -11.0F, 0.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 0, -1.0F, -10.0F, 2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 54, 58, -1.0F, -12.0F, 1.0F, 2, 1, 4, 0.0F, false);
			addBoxHelper(head, 26, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 30, 0, 3.0F, 6.0F, -4.5F, 1, 9, 9, 0.0F, false);
			addBoxHelper(left_arm, 54, 1, 3.0F, 15.0F, -3.5F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_arm, 62, 49, 3.0F, 7.0F, 4.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(left_arm, 53, 33, 3.0F, 5.0F, -3.5F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_arm, 62, 41, 3.0F, 7.0F, -5.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(left_arm, 16, 49, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order with the same light, overlay and colour arguments
		 * for each.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly with no conversion, so the values given are
		 * used as stored.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f1, float f2, float f3, float f4, float f5) {
			// Dividing by 180/π turns degrees into radians; for example, f4 = 90 gives about
			// 1.5708.
			head.field_78796_g = f4 / (180f / (float) Math.PI);
			head.field_78795_f = f5 / (180f / (float) Math.PI);
			// Each leg uses f1 at factor 1.0 with opposite signs, and each arm uses f1 at factor
			// 0.6662 with a π offset between them, so the paired limbs swing opposite each other
			// with an amplitude scaled by f2; at f2 = 0 all four are 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * -1.0F * f2;
			right_arm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F + (float) Math.PI) * 1.0F * f2;
			right_leg.field_78795_f = MathHelper.func_76134_b(f1 * 1.0F) * 1.0F * f2;
			left_arm.field_78795_f = MathHelper.func_76134_b(f1 * 0.6662F) * 1.0F * f2;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is set on the renderer before the box is added and is left set
		// afterwards, so later boxes added through the shorter overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
