/*
 * Defines an orc chief monster: it registers the entity type and a spawn egg, adds the mob to the
 * monster spawns of every biome that loads and to dungeon spawners, sets its base attributes, and
 * on the client draws it with a box model and a fixed texture. The static entity field ties these
 * steps together. initElements assigns it, and the biome hook, common setup, renderer registration
 * and the packet constructor all read it later, so initElements must run first. The nested
 * CustomEntity is the live mob: fixed starting gear, melee and targeting goals against players and
 * six other mod entity classes, and sounds looked up by id.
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
import net.minecraft.entity.player.PlayerEntity;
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

/**
 * The constructor hooks two buses: the mod bus gets the client model handler, and the Forge bus
 * gets this object so that addFeatureToBiomes receives biome events.
 */
@DndmcModElements.ModElement.Tag
public class OrcChiefEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, and every member that reads it depends on that having
	 * happened.
	 */
	public static EntityType entity = null;
	public OrcChiefEntity(DndmcModElements instance) {
		super(instance, 331);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, which pairs with the spawn
		// packet built in CustomEntity so the client can build the mob from it. Tracking range is
		// 64 and update interval is 3.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 2.1f).func_206830_a("orc_chief").setRegistryName("orc_chief"));
		// Registered as a supplier, so entity is read when the loader calls the lambda, not at
		// this point.
		elements.entities.add(() -> entity);
		// The spawn egg uses the two colour values and is placed in the mod's spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -13421773, -12114685, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("orc_chief_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so each loading biome gets this entry, with weight 3 and group
		// size exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued rather than run inline, so it happens when the deferred
		// work queue is processed after the parallel setup phase.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement against the heightmap that ignores leaves, gated by MonsterEntity's own
		// spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// 180 is this mob's weight among dungeon spawner choices.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Lives on the mod event bus and only subscribes on the client, because the rendering registry
	 * exists only there.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow size. The override returns the same texture for every
				// instance, whatever entity is passed.
				return new MobRenderer(renderManager, new ModelOrcChief(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/orcchief.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default attribute builder and overrides four values (0.3, 42, 9,
	 * 10). It then builds the map and stores it under entity, so entity must already be set when
	 * the queued call runs.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 42);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are ignored. The type comes from the static field, so this
			// works only after initElements has run on the client.
			this(entity, world);
		}

		/**
		 * Every newly constructed chief, server or client side, starts with one single-item stack
		 * in each of the six equipment slots, mainhand through feet.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_185159_cQ, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151040_l, 1));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the custom client factory registered in
			// initElements rebuild this mob on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are added first. The priorities 1 to 12 that follow form one
			// numbering shared across the two goal sets, so within each set lower numbers still
			// win.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			// Chases at 1.2 times speed. The false flag means it does not keep pursuing a target
			// it can no longer see.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Both flags false: the target needs no line of sight and is not limited to
			// nearby-only checks. The later target goals for the six other classes use the same
			// flags.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call resolves the id in Forge's sound registry afresh. The hurt and death
			// sounds below work the same way with their own ids.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:urukliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:urukhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:urukdeath")));
		}
	}

	public static class ModelOrcChief extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		/**
		 * Each part is anchored first, then filled with boxes given as texture u,v, box origin
		 * relative to the anchor, whole-number sizes, zero inflation and no mirroring.
		 */
		public ModelOrcChief() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 59, 59, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 51, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 48, 39, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(left_leg, 43, 49, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 28, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false);
			// This box and the next mirror each other across x = 0: one spans -11 to -4, the other
			// 4 to 11.
			addBoxHelper(body, 65, 50, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 62, 0, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			// Widths step down 12, 10, 8, 6, 4 while each row sits one unit lower, giving a
			// tapered shape below the torso.
			addBoxHelper(body, 0, 22, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 24, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 28, 22, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 28, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 11, 27, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 48, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false);
			addBoxHelper(head, 0, 32, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 17, 30, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 6, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 67, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false);
			addBoxHelper(head, 0, 45, -2.0F, -10.125F, -1.75F, 4, 1, 3, 0.0F, false);
			addBoxHelper(head, 11, 30, -1.0F, -10.125F, -2.75F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 51, 65, -1.0F, -10.125F, 5.25F, 2, 14, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// The fractional anchor is cancelled by the box offsets. For example, x = -7.3077 +
			// -3.6923 = -11, y = -5.5385 + -0.4615 = -6 and z = -0.1538 + -2.8462 = -3, so the arm
			// block spans x -11 to -7, mirroring the left arm's 7 to 11.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);
			addBoxHelper(right_arm, 22, 51, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false);
			// These thin boxes are 23, 26 and 21 long and reach forward along negative z from the
			// arm, with their back ends near z -3.85.
			addBoxHelper(right_arm, 0, 27, -2.6923F, 11.5385F, -26.8462F, 1, 1, 23, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.6923F, 10.5385F, -29.8462F, 1, 1, 26, 0.0F, false);
			addBoxHelper(right_arm, 25, 27, -2.6923F, 12.5385F, -24.8462F, 1, 1, 21, 0.0F, false);
			addBoxHelper(right_arm, 21, 0, -2.6923F, 9.5385F, -3.8462F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 5, 0, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 25, 27, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false);
			addBoxHelper(right_arm, 28, 4, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 28, 2, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 4, 27, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);
			addBoxHelper(left_arm, 0, 27, 5.0F, 9.0F, -4.5F, 1, 9, 9, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 6.0F, 12.0F, -1.5F, 1, 3, 3, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 4.0F, 8.0F, -5.5F, 1, 11, 11, 0.0F, false);
			addBoxHelper(left_arm, 17, 0, 4.0F, 9.0F, -6.5F, 1, 9, 1, 0.0F, false);
			addBoxHelper(left_arm, 13, 0, 4.0F, 9.0F, 5.5F, 1, 9, 1, 0.0F, false);
			addBoxHelper(left_arm, 63, 40, 4.0F, 7.0F, -4.5F, 1, 1, 9, 0.0F, false);
			addBoxHelper(left_arm, 31, 61, 4.0F, 19.0F, -4.5F, 1, 1, 9, 0.0F, false);
			addBoxHelper(left_arm, 25, 27, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false);
			addBoxHelper(left_arm, 28, 0, 4.0F, 3.0F, -1.5F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 27, 5.0F, -1.0F, -1.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(left_arm, 21, 6, 5.0F, -1.0F, 0.5F, 1, 4, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 9, 4.0F, 3.0F, 0.5F, 2, 1, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour. The parts were
			// never nested, so each is positioned only by its own anchor.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three given values straight onto the part's three angle fields, replacing
		 * whatever was there.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same expression with signs -1 and 1, so they always swing by equal
			// and opposite amounts. The arms use a slower factor of 0.6662, with π added for the
			// right arm. When f1 is 0, all four limb angles come out 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b((f * 1f)) * -1f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b((f * 0.6662f + (float) Math.PI)) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b((f * 1f)) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b((f * 0.6662f)) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u0, int v0, float x1, float y1, float z1, int deltaX, int deltaY,
			int deltaZ, float delta) {
		// Reuses the renderer's current flip flag, so this overload leaves mirroring as it was.
		addBoxHelper(renderer, u0, v0, x1, y1, z1, deltaX, deltaY, deltaZ, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u0, int v0, float x1, float y1, float z1, int deltaX, int deltaY,
			int deltaZ, float delta, boolean flip) {
		// The flag is written onto the renderer and stays set for later boxes on the same part.
		// The box is then added unnamed, with the texture offsets passed last.
		renderer.field_78809_i = flip;
		renderer.func_217178_a("", x1, y1, z1, deltaX, deltaY, deltaZ, delta, u0, v0);
	}
}
