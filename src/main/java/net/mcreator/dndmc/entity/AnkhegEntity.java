/*
 * Registers a hostile mob for the dndmc mod and supplies both its server-side behaviour and its
 * client-side model. initElements builds the EntityType into the static entity field and queues
 * it, plus a spawn egg, for registration. Every later step (the biome spawn hook, the attribute
 * and placement setup in init, renderer registration and the packet constructor) reads that field,
 * so initElements must run before them. CustomEntity sets the mob's AI goals, drop, sounds and
 * ranged attack. ModelAnkheg assembles eight box parts through the static addBoxHelper overloads
 * and swings the head and legs each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AcidAttackItem;
import net.mcreator.dndmc.item.AcidicGlandItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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

/**
 * The tag annotation marks this element for DndmcModElements, which then calls initElements and
 * init on it as a ModElement.
 */
@DndmcModElements.ModElement.Tag
public class AnkhegEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared EntityType that stays null until initElements assigns it; the suppliers, the
	 * spawn hook, setupAttributes, the renderer factory and the packet constructor all dereference
	 * it later.
	 */
	public static EntityType entity = null;

	/**
	 * The 1 is passed through unchanged to the ModElement constructor.
	 */
	public AnkhegEntity(DndmcModElements instance) {
		super(instance, 1);
		// Model registration listens on the mod event bus, while this instance goes on the Forge
		// bus so addFeatureToBiomes receives BiomeLoadingEvent; without either call the matching
		// handler never fires.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder gets CustomEntity::new both as the normal factory and as the custom client
		// factory, so the client spawns through the packet constructor; the registry name "ankheg"
		// is given both to func_206830_a and setRegistryName.
		entity = (EntityType) (EntityType.Builder.<AnkhegEntity.CustomEntity>func_220322_a(AnkhegEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(AnkhegEntity.CustomEntity::new).func_220321_a(1.4f, 2.2f)
				.func_206830_a("ankheg").setRegistryName("ankheg"));
		// The suppliers read the static field when called rather than capturing its value now, so
		// they return the type built just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The spawn egg is built against the same entity and placed in the DNDMCSpawnsItemGroup
		// tab; the two negative ints are passed through as given.
		elements.items.add((Supplier<Item>) () -> (Item) (new SpawnEggItem(entity, -6724096, -6737152,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ankheg_spawn_egg")));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the eight checks below compares the biome id independently, and any match sets
		// the flag; an unprefixed ResourceLocation uses the minecraft namespace, so only those
		// vanilla biomes qualify.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		// A biome that matches none of the names returns here and its spawn lists are left
		// untouched.
		if (!biomeCriteria)
			return;
		// weight 5, groups of 3 to 10
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 5, 3, 10));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue so it runs later rather than on
		// this setup thread; it depends on entity already being built.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement is tied to the ON_GROUND type and the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MonsterEntity::func_223324_d supplied as the placement predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept as a separate object because its handler belongs on the mod event bus, while the outer
	 * instance is registered on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called with a render manager and builds a fresh ModelAnkheg for each
			// renderer it creates; 0.5f goes straight to MobRenderer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new AnkhegEntity.ModelAnkheg(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture regardless of the entity passed in.
						return new ResourceLocation("dndmc:textures/ankheg20.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and overrides four attributes with 0.3,
		// 39, 10 and 3, keeping the returned builder each time before freezing it with
		// func_233813_a_ into the global map under entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 39);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Implements IRangedAttackMob because RangedAttackGoal below requires it, and that goal calls
	 * func_82196_d to perform each shot.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Client-side factory selected by setCustomClientFactory; it ignores the packet and builds
		 * from the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<AnkhegEntity.CustomEntity> type, World world) {
			super(type, world);
			// Both values are set on every construction, for server and client alike.
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client rebuild this modded entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call runs first, so the goals below are added on top of any the parent
			// registers.
			super.func_184651_r();
			// Goals in field_70714_bg drive movement and attacks, ordered by priority (a lower
			// number is tried first); targeting goals go into field_70715_bh, where
			// HurtByTargetGoal at 2 outranks player targeting at 5.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Shares priority 1 with MeleeAttackGoal in the same selector; it approaches at 1.25
			// speed, fires every 20 ticks and uses a 10-block attack radius.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, (double) 1.25F, 20, 10.0F) {
				// keep running only while the start condition still holds
				public boolean func_75253_b() {
					return super.func_75250_a();
				}

			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Fixed creature attribute for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the parent's drops, exactly one AcidicGlandItem is added on every call;
			// looting and recentlyHitIn only reach the super call, so they never change that
			// count.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(AcidicGlandItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound getter looks its event up in the Forge registry by a dndmc id on every
			// call, rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankhegliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored, so every kind of hit plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankheghurt"));

		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newankhegdeath"));
		}

		/**
		 * Called by RangedAttackGoal. The distance factor flval is not used.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The shot itself is left entirely to AcidAttackItem.shoot, with this mob as the
			// shooter.
			AcidAttackItem.shoot(this, (LivingEntity) target);
		}
	}

	/**
	 * The part fields are final and built once in the constructor; func_225598_a_ draws them and
	 * func_225597_a_ animates them.
	 */
	public static class ModelAnkheg extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_leg_front;
		private final ModelRenderer right_leg_front;
		private final ModelRenderer right_leg_middle;
		private final ModelRenderer right_leg_back;
		private final ModelRenderer left_leg_middle;
		private final ModelRenderer left_leg_back;

		public ModelAnkheg() {
			// Both fields are set to 128 before any part or box is created.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is made against this model, given a three-float point with func_78793_a,
			// and then filled with boxes; every box call passes a zero delta and mirror false.
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Each box passes its texture u,v offset first, then its x,y,z start, then its integer
			// size in x, y and z.
			addBoxHelper(body, 0, 0, -7.0F, -17.0F, 10.0F, 14, 14, 17, 0.0F, false);
			addBoxHelper(body, 44, 55, -5.0F, -15.0F, -2.0F, 10, 10, 12, 0.0F, false);
			addBoxHelper(body, 76, 52, -5.0F, -21.0F, -4.0F, 10, 6, 8, 0.0F, false);
			addBoxHelper(body, 45, 11, -5.0F, -19.0F, 4.0F, 10, 4, 2, 0.0F, false);
			addBoxHelper(body, 0, 96, -5.0F, -17.0F, 6.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(body, 92, 84, -5.0F, -15.0F, -3.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(body, 80, 47, -5.0F, -21.0F, -5.0F, 10, 2, 1, 0.0F, false);
			addBoxHelper(body, 0, 53, -5.0F, -21.0F, -6.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 80, 17, -6.0F, -17.0F, 27.0F, 12, 13, 1, 0.0F, false);
			addBoxHelper(body, 87, 89, -6.0F, -17.0F, 28.0F, 12, 11, 1, 0.0F, false);
			addBoxHelper(body, 92, 66, -6.0F, -17.0F, 29.0F, 12, 9, 1, 0.0F, false);
			addBoxHelper(body, 61, 95, -5.0F, -17.0F, 30.0F, 10, 7, 1, 0.0F, false);
			addBoxHelper(body, 0, 66, -3.0F, -17.0F, 32.0F, 6, 3, 4, 0.0F, false);
			addBoxHelper(body, 12, 31, -1.0F, -17.0F, 36.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 59, 43, -4.0F, -17.0F, 31.0F, 8, 5, 1, 0.0F, false);
			addBoxHelper(body, 0, 31, -2.0F, -18.0F, 11.0F, 4, 1, 24, 0.0F, false);
			addBoxHelper(body, 32, 31, -1.0F, -19.0F, 11.0F, 2, 1, 23, 0.0F, false);
			addBoxHelper(body, 59, 32, 1.0F, -19.0F, 11.0F, 1, 1, 19, 0.0F, false);
			addBoxHelper(body, 59, 12, -2.0F, -19.0F, 11.0F, 1, 1, 19, 0.0F, false);
			addBoxHelper(body, 23, 79, -4.0F, -19.0F, 11.0F, 2, 1, 17, 0.0F, false);
			addBoxHelper(body, 47, 77, 2.0F, -19.0F, 11.0F, 2, 1, 17, 0.0F, false);
			addBoxHelper(body, 22, 57, -3.0F, -18.0F, 11.0F, 1, 1, 20, 0.0F, false);
			addBoxHelper(body, 0, 56, 2.0F, -18.0F, 11.0F, 1, 1, 20, 0.0F, false);
			addBoxHelper(body, 0, 77, 3.0F, -18.0F, 11.0F, 2, 1, 18, 0.0F, false);
			addBoxHelper(body, 70, 70, -5.0F, -18.0F, 11.0F, 2, 1, 18, 0.0F, false);
			addBoxHelper(body, 71, 89, -6.0F, -18.0F, 11.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(body, 80, 32, 5.0F, -18.0F, 11.0F, 1, 1, 14, 0.0F, false);

			// The head's point differs from the body's, so its box coordinates are offsets from a
			// different origin.
			head = new ModelRenderer(this);
			head.func_78793_a(-1.0F, 9.0F, 0.0F);
			addBoxHelper(head, 80, 0, -3.0F, -12.0F, -9.0F, 8, 6, 11, 0.0F, false);
			addBoxHelper(head, 12, 77, -6.0F, -6.0F, -10.0F, 2, 9, 1, 0.0F, false);
			addBoxHelper(head, 72, 11, 6.0F, -6.0F, -10.0F, 2, 9, 1, 0.0F, false);
			addBoxHelper(head, 59, 32, -3.0F, -7.0F, -11.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 4.0F, -7.0F, -11.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 12, 31, -1.0F, -7.0F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 11, 2.0F, -7.0F, -11.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 59, 49, -1.0F, -13.0F, -10.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 59, 52, 0.0F, -14.0F, -7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 22, 66, -2.0F, -13.0F, -9.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(head, 59, 32, 5.0F, -12.0F, -5.0F, 1, 4, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.0F, -12.0F, -5.0F, 1, 4, 7, 0.0F, false);
			addBoxHelper(head, 0, 73, -1.0F, -14.0F, -6.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 92, 76, -2.0F, -14.0F, -4.0F, 6, 1, 7, 0.0F, false);
			addBoxHelper(head, 45, 0, -3.0F, -13.0F, -7.0F, 8, 1, 10, 0.0F, false);
			addBoxHelper(head, 22, 56, -4.0F, -8.0F, -4.0F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 0, 56, 5.0F, -8.0F, -4.0F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 76, 55, 5.0F, -7.0F, 4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 34, 72, -4.0F, -7.0F, 4.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 22, 69, -2.0F, -14.0F, 3.0F, 6, 1, 2, 0.0F, false);
			addBoxHelper(head, 12, 37, -1.0F, -14.0F, 5.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 53, 80, 0.0F, -14.0F, 6.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head, 81, 0, -1.0F, -12.0F, -11.0F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 62, 23, -2.0F, -12.0F, -10.0F, 6, 5, 1, 0.0F, false);
			addBoxHelper(head, 20, 39, 5.0F, -6.0F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 62, 5.0F, -7.0F, -10.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 20, 31, -4.0F, -6.0F, -10.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 22, 62, -5.0F, -7.0F, -10.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 16, 66, -6.0F, 3.0F, -10.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 66, 7.0F, 3.0F, -10.0F, 1, 2, 1, 0.0F, false);

			// The front legs share box offsets and sizes and differ only in their func_78793_a
			// point, -1 versus -14 on x, which sets them 13 units apart.
			left_leg_front = new ModelRenderer(this);
			left_leg_front.func_78793_a(-1.0F, 3.0F, 5.0F);
			addBoxHelper(left_leg_front, 68, 77, 6.0F, 10.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(left_leg_front, 68, 89, 6.0F, 15.0F, -11.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(left_leg_front, 68, 83, 6.0F, 15.0F, -6.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(left_leg_front, 62, 17, 6.0F, 15.0F, -10.0F, 3, 2, 4, 0.0F, false);
			addBoxHelper(left_leg_front, 10, 56, 6.0F, 13.0F, -14.0F, 3, 6, 2, 0.0F, false);
			addBoxHelper(left_leg_front, 46, 44, 6.0F, 13.0F, -12.0F, 3, 6, 1, 0.0F, false);
			addBoxHelper(left_leg_front, 71, 0, 6.0F, 14.0F, -16.0F, 3, 7, 2, 0.0F, false);
			addBoxHelper(left_leg_front, 32, 44, 6.0F, 13.0F, -11.0F, 3, 2, 8, 0.0F, false);

			right_leg_front = new ModelRenderer(this);
			right_leg_front.func_78793_a(-14.0F, 3.0F, 5.0F);
			addBoxHelper(right_leg_front, 0, 77, 6.0F, 10.0F, -6.0F, 3, 3, 3, 0.0F, false);
			addBoxHelper(right_leg_front, 51, 88, 6.0F, 15.0F, -11.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(right_leg_front, 77, 77, 6.0F, 15.0F, -6.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(right_leg_front, 0, 11, 6.0F, 15.0F, -10.0F, 3, 2, 4, 0.0F, false);
			addBoxHelper(right_leg_front, 14, 43, 6.0F, 13.0F, -14.0F, 3, 6, 2, 0.0F, false);
			addBoxHelper(right_leg_front, 32, 44, 6.0F, 13.0F, -12.0F, 3, 6, 1, 0.0F, false);
			addBoxHelper(right_leg_front, 44, 31, 6.0F, 14.0F, -16.0F, 3, 7, 2, 0.0F, false);
			addBoxHelper(right_leg_front, 0, 43, 6.0F, 13.0F, -11.0F, 3, 2, 8, 0.0F, false);

			// The middle and back legs use points mirrored across x (5/-5 and -21/21), with box x
			// offsets negated to match.
			right_leg_middle = new ModelRenderer(this);
			right_leg_middle.func_78793_a(5.0F, 14.0F, -5.0F);
			addBoxHelper(right_leg_middle, 44, 83, -12.0F, 0.0F, 8.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(right_leg_middle, 22, 83, -16.0F, 4.0F, 8.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(right_leg_middle, 62, 17, -16.0F, 8.0F, 8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_leg_middle, 80, 40, -16.0F, 2.0F, 8.0F, 4, 2, 2, 0.0F, false);

			right_leg_back = new ModelRenderer(this);
			right_leg_back.func_78793_a(-21.0F, 14.0F, -5.0F);
			addBoxHelper(right_leg_back, 44, 78, 12.0F, -3.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 0, 83, 12.0F, 0.0F, 12.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 6, 91, 12.0F, -2.0F, 23.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 80, 36, 12.0F, 1.0F, 13.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 44, 56, 12.0F, -2.0F, 27.0F, 2, 7, 3, 0.0F, false);
			addBoxHelper(right_leg_back, 68, 32, 12.0F, -5.0F, 26.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(right_leg_back, 32, 32, 12.0F, -6.0F, 18.0F, 2, 4, 8, 0.0F, false);
			addBoxHelper(right_leg_back, 32, 81, 12.0F, 3.0F, 25.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 44, 90, 12.0F, 5.0F, 27.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 0, 90, 12.0F, 9.0F, 21.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 58, 91, 12.0F, 9.0F, 20.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(right_leg_back, 0, 43, 12.0F, 5.0F, 23.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 32, 32, 12.0F, -5.0F, 16.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 28, 87, 12.0F, 0.0F, 15.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_leg_back, 29, 91, 12.0F, 9.0F, 25.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(right_leg_back, 8, 87, 12.0F, -2.0F, 25.0F, 2, 2, 2, 0.0F, false);

			left_leg_middle = new ModelRenderer(this);
			left_leg_middle.func_78793_a(-5.0F, 14.0F, -5.0F);
			addBoxHelper(left_leg_middle, 80, 80, 10.0F, 0.0F, 8.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(left_leg_middle, 22, 56, 14.0F, 4.0F, 8.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(left_leg_middle, 51, 56, 15.0F, 8.0F, 8.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_leg_middle, 80, 32, 12.0F, 2.0F, 8.0F, 4, 2, 2, 0.0F, false);

			left_leg_back = new ModelRenderer(this);
			left_leg_back.func_78793_a(21.0F, 14.0F, -5.0F);
			addBoxHelper(left_leg_back, 22, 78, -16.0F, -3.0F, 11.0F, 4, 3, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 79, 7, -16.0F, 0.0F, 12.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 76, 89, -14.0F, -2.0F, 23.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 22, 72, -16.0F, 1.0F, 13.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 45, 0, -14.0F, -2.0F, 27.0F, 2, 7, 3, 0.0F, false);
			addBoxHelper(left_leg_back, 32, 56, -14.0F, -5.0F, 26.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(left_leg_back, 0, 31, -14.0F, -6.0F, 18.0F, 2, 4, 8, 0.0F, false);
			addBoxHelper(left_leg_back, 0, 56, -14.0F, 3.0F, 25.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 22, 89, -14.0F, 5.0F, 27.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 12, 73, -14.0F, 9.0F, 21.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 34, 78, -14.0F, 9.0F, 20.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(left_leg_back, 0, 31, -14.0F, 5.0F, 23.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 9, 0, -14.0F, -5.0F, 16.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 0, 86, -14.0F, 0.0F, 15.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(left_leg_back, 10, 11, -14.0F, 9.0F, 25.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(left_leg_back, 52, 84, -14.0F, -2.0F, 25.0F, 2, 2, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {

			// Every part is drawn separately with the same light, overlay and colour, and none is
			// attached to another part; a part added to the constructor must also be drawn here or
			// it will not appear.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg_middle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg_middle.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg_back.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the same three fields that func_225597_a_ sets on the head and legs.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

			// Dividing by 180/π turns degrees into radians; for example, f3 = 90 gives 90 /
			// 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each left leg gets func_76134_b(f) times -f1 and each right leg the same value times
			// +f1, so the two sides always swing in opposite directions and the three legs on one
			// side move in step; when f1 is 0 every leg value becomes 0, while the head still
			// follows f3 and f4.
			this.left_leg_middle.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.left_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_leg_middle.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right_leg_back.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.right_leg_front.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

	/**
	 * Convenience overload that keeps whatever mirror flag the renderer already holds by passing
	 * field_78809_i back into the full version.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureOffsetU, int textureOffsetV,
			float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta) {
		addBoxHelper(renderer, textureOffsetU, textureOffsetV, x, y, z,
				sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	/**
	 * The mirror argument overwrites the renderer's field_78809_i before the box is added, so it
	 * also becomes the value the short overload reuses on later calls for that renderer.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureOffsetU, int textureOffsetV,
			float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		// Reorders the arguments for func_217178_a, passing an empty string first and the texture
		// offsets last.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta,
				textureOffsetU, textureOffsetV);
	}
}
