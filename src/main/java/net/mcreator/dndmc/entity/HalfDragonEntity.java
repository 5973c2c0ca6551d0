/*
 * Defines a hostile mob for a Forge mod: a mod element that builds and registers its entity type
 * and spawn egg, adds it to monster spawn lists, and sets its attributes and spawn placement. On
 * the client it also binds a renderer with a box model. The static entity field is the shared
 * state: initElements assigns it, and every later step reads it. Those steps are the suppliers for
 * the entity and item lists, the biome handler, the attribute setup deferred from init, the
 * renderer registration and the packet constructor of CustomEntity. CustomEntity holds behaviour
 * (equipment, goals, sounds), while ModelHalf_Dragon and the two addBoxHelper overloads build and
 * animate a six-part model.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class HalfDragonEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType read by every part of this file; it stays null until initElements runs, so
	 * any code that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public HalfDragonEntity(DndmcModElements instance) {
		super(instance, 260);
		// ModelRegisterHandler goes on the mod event bus for ModelRegistryEvent, while this
		// element goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent; the
		// two handlers come from different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory and once as the client
		// factory, which resolves to the packet constructor. Tracking range 64, update interval 3
		// and velocity updates are Forge settings for syncing the entity to clients. The same id,
		// half_dragon, goes to func_206830_a and to setRegistryName.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("half_dragon")
						.setRegistryName("half_dragon");
		// Both registrations are suppliers, so entity is read only when the lists are consumed,
		// after the assignment above; the spawn egg captures whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3407821, -10066330,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("half_dragon_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The event is never checked, so every biome load adds a monster spawner entry for this
		// type, with weight 3 and groups of 1 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued with DeferredWorkQueue rather than written here, so the write to
		// GlobalEntityTypeAttributes happens later; entity must already be set by then.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement is on the ground, uses the heightmap that skips leaves, and is checked
		// by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each entity of this type gets a MobRenderer with a new ModelHalf_Dragon and a shadow
			// size of 0.5. The parameter named entity in func_110775_a shadows the static field,
			// and the same fixed texture is returned for any entity passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHalf_Dragon(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/half-dragon.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attributes with 0.3, 68, 15 and 9.
		// Each func_233815_a_ result is reassigned to ammma before the map is built and stored for
		// entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 68);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 9);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client constructor reached through setCustomClientFactory: the packet is ignored and the
		 * static entity type is used, so the client copy gets the same type and constructor setup
		 * as the server copy.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs in every instance's constructor, so the equipment below is set on both server
			// and client copies, with a stack of one item in each slot.
			field_70728_aV = 20;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151023_V, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed because the client builds this mob through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// After the super call, field_70714_bg gets four entries (MeleeAttack, RandomWalking,
			// LookRandomly, Swim) and field_70715_bh gets eight (HurtByTarget and seven
			// NearestAttackableTarget). The numbers 1 to 12 are each used once across both.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Each entry names another mod mob's CustomEntity class, so this mob targets seven
			// other types; both boolean flags are false in every entry.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name on every call; the id has no namespace, so
			// ResourceLocation puts it in the minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Six-part box model. Each part is a ModelRenderer given three coordinates with func_78793_a
	 * and then a list of boxes through addBoxHelper, all with delta 0 and mirror false.
	 */
	public static class ModelHalf_Dragon extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelHalf_Dragon() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 0.0F);
			addBoxHelper(right_leg, 46, 23, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 18, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 0.0F);
			addBoxHelper(left_leg, 46, 14, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 25, 27, -4.0F, -26.0F, -3.0F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 36, -2.0F, -16.0F, 2.0F, 4, 4, 9, 0.0F, false);
			addBoxHelper(body, 56, 0, -2.0F, -15.0F, 11.0F, 4, 3, 4, 0.0F, false);
			addBoxHelper(body, 0, 25, -1.0F, -14.0F, 15.0F, 2, 2, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -1.875F, -2.25F);
			addBoxHelper(head, 36, 0, -3.0F, -6.125F, -2.75F, 6, 6, 8, 0.0F, false);
			addBoxHelper(head, 16, 21, 3.0F, -7.125F, 1.25F, 1, 2, 6, 0.0F, false);
			addBoxHelper(head, 0, 17, -4.0F, -7.125F, 1.25F, 1, 2, 6, 0.0F, false);
			addBoxHelper(head, 8, 17, 3.0F, -5.125F, 6.25F, 1, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 17, -4.0F, -5.125F, 6.25F, 1, 2, 2, 0.0F, false);
			addBoxHelper(head, 4, 32, 3.0F, -3.125F, 4.25F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 30, 0, -4.0F, -3.125F, 4.25F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 9, 60, 3.0F, -2.125F, 0.25F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 28, 45, -4.0F, -2.125F, 0.25F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 53, 41, -2.0F, -5.125F, -6.75F, 4, 5, 4, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, -1.0F);
			addBoxHelper(right_arm, 36, 52, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 40, 40, -2.0F, 10.0F, -15.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(right_arm, 0, 17, -2.0F, 9.0F, -18.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(right_arm, 17, 32, -2.0F, 7.0F, -4.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 8.0F, -20.0F, 1, 1, 16, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, -1.0F);
			addBoxHelper(left_arm, 0, 49, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(left_arm, 24, 7, 3.0F, 2.0F, -7.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(left_arm, 18, 45, 4.0F, 3.0F, -6.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(left_arm, 0, 32, 3.0F, 3.0F, -8.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 16, 17, 3.0F, 3.0F, 3.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 53, 32, 3.0F, 1.0F, -6.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(left_arm, 50, 52, 3.0F, 12.0F, -6.0F, 1, 1, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws the six parts in a fixed order with the same light, overlay and colour values;
			// a part built above but not listed here would not be drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes x, y and z straight into three fields of the given part; func_225597_a_ below
		 * writes two of these fields directly instead.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Divides by 180/π (about 57.3), so f3 = 90 gives about 1.571 and f4 = -30 gives about
			// -0.524.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take func_76134_b(f) times f1 with opposite signs, so their values are
			// always exact negatives. The arms use f scaled by 0.6662, with the right arm shifted
			// by π. With f1 = 0, all four limbs get 0 whatever f is.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}

	/**
	 * Overload that keeps the renderer's current mirror flag by passing field_78809_i back in.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, u, v, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer, not per box, so it stays set for later boxes
		// on the same part until another call changes it. func_217178_a gets an empty string
		// first, then position, sizes and delta, and takes the u, v offsets last, the reverse of
		// this helper's order.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, u, v);
	}
}
