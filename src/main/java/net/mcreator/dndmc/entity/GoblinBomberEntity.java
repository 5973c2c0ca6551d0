/*
 * Defines a hostile mob that throws bombs at players and at several other mod creatures, plus the
 * client model that draws it. The outer element builds the EntityType into the static entity field
 * in initElements, and each later step reads that field: the spawn egg supplier, the biome spawn
 * hook, the deferred attribute setup, spawn placement, dungeon weighting, renderer registration
 * and CustomEntity's packet constructor. CustomEntity sets its goals, sounds and drop, and sends
 * ranged attacks to BombItem.shoot. ModelGoblinBomber builds six parts from boxes added through
 * the addBoxHelper overloads, then turns the head and swings the limbs each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BombItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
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
public class GoblinBomberEntity extends DndmcModElements.ModElement {
	/**
	 * Holds null until initElements assigns it, so every reader (the egg, the biome spawns, init,
	 * the renderer and the packet constructor) must run after that call.
	 */
	public static EntityType entity = null;
	public GoblinBomberEntity(DndmcModElements instance) {
		super(instance, 326);
		// Registers on two buses: model registration goes on the mod event bus, while this
		// instance's addFeatureToBiomes goes on the game-wide Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory means clients build the mob through the packet constructor,
		// which pairs with the spawn packet returned by func_213297_N; 64 and 3 are the tracking
		// range and update interval.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("goblin_bomber").setRegistryName("goblin_bomber");
		// Both registrations are suppliers, so entity is read when the registry calls them and not
		// when this line runs.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed primary and secondary colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -6711040, -3381760, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("goblin_bomber_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for each biome that fires the event, with no biome filter, adding a monster spawner
		// of weight 3 that always spawns groups of exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with DeferredWorkQueue instead of running here, so
		// setupAttributes runs later on the queue's schedule.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement uses the heightmap that ignores leaves, and
		// MonsterEntity::func_223324_d decides whether each spawn position is allowed.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);

		// Adds the mob to dungeon spawner selection with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Only exists to carry the client-side model event, so that the renderer setup stays off the
	 * dedicated server.
	 */
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous MobRenderer pairs a fresh ModelGoblinBomber with a 0.5 shadow size and
			// returns one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelGoblinBomber(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/goblinbomber.png");
				}
			});
		}

	}

	/**
	 * Starts from MobEntity's default attribute builder and overrides four base values (0.3, 14, 5
	 * and 3); each func_233815_a_ call returns the builder, which is reassigned so the chain keeps
	 * the latest result.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Implements IRangedAttackMob so that the RangedAttackGoal added below can call func_82196_d
	 * when it fires.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Depends on the static entity already being set, because the packet supplies no type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
            this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go into field_70715_bh and movement and attack goals into
			// field_70714_bg; within each selector a lower number has higher priority, so
			// retaliation at 1 outranks hunting players at 5 and the mod races at 6 to 14.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both false flags apply to every NearestAttackableTargetGoal here, so each target
			// class uses the same search settings.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
			// Priority 1 in field_70714_bg puts the ranged attack ahead of wandering, swimming and
			// looking, although it is added last; 1.25, 20 and 10 are its move speed, attack
			// interval in ticks and maximum range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this,1.25,20,10){
				// The override makes this method return whatever func_75250_a returns, so both
				// checks give the same answer.
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Calls the parent first so normal drops still happen, then adds one single-item block
			// stack on top of them.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150335_W));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up by resource name in the Forge registry on every
			// call; nothing is cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinbomberliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}

		/**
		 * distanceFactor is ignored; BombItem.shoot receives only this mob and the target.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			BombItem.shoot(this,target);
		}
	}

	public static class ModelGoblinBomber extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		/**
		 * Each part is created, given its position with func_78793_a, then receives boxes through
		 * addBoxHelper with texture offsets, box origin, integer sizes, zero inflation and
		 * mirroring off.
		 */
		public ModelGoblinBomber() {
			// Sets both fields to 128, which the texture offsets below index into.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			addBoxHelper(right_leg, 44, 49, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 46, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			addBoxHelper(left_leg, 30, 47, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 44, 15, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 30, 30, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false);
			addBoxHelper(body, 0, 0, -2.75F, -8.75F, 2.5F, 10, 12, 9, 0.0F, false);
			addBoxHelper(body, 51, 28, 3.25F, -9.75F, 6.5F, 4, 1, 4, 0.0F, false);
			addBoxHelper(body, 12, 36, -2.75F, -10.75F, 4.5F, 4, 2, 4, 0.0F, false);
			addBoxHelper(body, 34, 0, 4.25F, -10.75F, 7.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 29, 6, -1.75F, -11.75F, 5.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 27, 3.25F, -9.75F, 3.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 0, 6, 0.25F, -9.75F, 9.5F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 21, 21, -1.75F, 3.25F, 3.5F, 8, 1, 7, 0.0F, false);
			addBoxHelper(body, 0, 36, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, 6.25F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			addBoxHelper(right_arm, 16, 42, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			addBoxHelper(head, 44, 47, -3.0F, -3.4375F, -6.8125F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 30, 47, 1.0F, -3.4375F, -6.8125F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 38, 19, -1.0F, -3.4375F, -6.8125F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 21, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false);
			addBoxHelper(head, 0, 36, -1.0F, -7.4375F, -4.8125F, 2, 2, 8, 0.0F, false);
			addBoxHelper(head, 21, 21, -1.0F, -6.4375F, 3.1875F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 5, 21, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 5, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 29, 0, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 21, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 52, 5, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 52, 0, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 52, 10, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 38, 15, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 24, 36, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			addBoxHelper(left_arm, 38, 0, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes all three angle fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Divides the degree inputs by 180/π to get radians, so a netHeadYaw of 90 becomes
			// about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs use the same function of limbSwing with opposite signs, so they swing
			// against each other; the arms use limbSwing × 0.6662, with a π offset on the right
			// arm. When limbSwingAmount is 0, all four limb angles come out as 0 and the mob
			// stands still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
	/**
	 * Reuses the renderer's current field_78809_i as the mirror flag; because the other overload
	 * assigns that field, the last mirror value passed stays on the renderer for later calls.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(net.minecraft.client.renderer.model.ModelRenderer renderer , int texU, int texV, float x, float y, float z, int dx, int dy,int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer , int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,boolean mirror) {
		// Assigns the mirror flag before adding the box, so the new box is built with it; the box
		// is added under an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("",x,y,z,dx,dy,dz,delta,texU, texV);
	}
}
