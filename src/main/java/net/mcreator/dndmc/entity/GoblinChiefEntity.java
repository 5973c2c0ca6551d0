/*
 * Registers a hostile mob type with its spawn egg, world spawning, attribute values, AI goals,
 * sounds, and a client-side box model and renderer. Everything hinges on the static entity field:
 * initElements fills it, and the biome listener, the deferred attribute setup, spawn placement,
 * the renderer registration and the packet constructor all read it afterwards. The element object
 * subscribes itself to the Forge bus for biome loading, while a separate handler on the mod bus
 * registers the renderer on the client. The model class builds its parts from boxes through the
 * static addBoxHelper overloads and animates head, arms and legs from the values passed to it each
 * frame.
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
public class GoblinChiefEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every member that reads it, including the packet-based
	 * constructor of CustomEntity, must run only after that point or it passes null onward.
	 */
	public static EntityType entity = null;

	public GoblinChiefEntity(DndmcModElements instance) {
		super(instance, 450);
		// The handler goes on the mod event bus because model registration is a mod-lifecycle
		// event, while this object goes on the general Forge bus so that its biome-loading
		// listener is called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-classified type with velocity updates sent to clients, a tracking range
		// of 64 and an update interval of 3; the custom client factory points at the packet
		// constructor, so clients create the same class from the spawn packet returned by
		// func_213297_N.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("goblin_chief").setRegistryName("goblin_chief");
		// Registered as suppliers, so each lambda reads entity when it is invoked rather than
		// capturing a value now; the egg supplier builds a new SpawnEggItem on every call, tied to
		// whatever entity holds then.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -6711040, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("goblin_chief_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every biome that loads, with no filter, so the mob joins the monster spawn list
		// everywhere with weight 4 and groups of exactly one, since the minimum and maximum are
		// both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue so GlobalEntityTypeAttributes.put runs
		// later on the main thread, while spawn placement is registered at once, on ground,
		// against the motion-blocking-without-leaves heightmap and gated by
		// MonsterEntity::func_223324_d.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept as its own class so its client-only listener can be registered on the mod bus apart
	 * from the element itself.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each call wraps a new ModelGoblinChief in a MobRenderer with a 0.5 shadow size and
			// overrides the texture lookup to one fixed path, so every instance uses
			// goblinchief.png whatever entity is passed in.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGoblinChief(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/goblinchief.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's base attribute builder and overrides four attributes with 0.3,
		// 49.0, 15.0 and 3.0; the built map is stored globally against entity, so entity must
		// already be set when this deferred task runs.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 49.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet itself is ignored and the static entity type is passed on, so this path
			// depends on initElements having run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			// Every new instance, on either side, starts holding one item in the main hand and one
			// in the offhand, and gets the same fixed integer 8 and false flag.
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is returned so the client side can build the entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first so any goals the parent adds are kept; melee attack, random
			// walking, swimming and looking around go on one selector, and retaliation plus ten
			// target searches on the other, where lower numbers win.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Target order: retaliation at 2 beats players at 6, and players beat each listed race
			// from 7 to 15; the numbering is shared with the movement goals, but each selector
			// orders only its own entries.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up from the Forge registry by name on every call rather than cached; the hurt
			// and death sounds below follow the same pattern with their own names, and the damage
			// source is not consulted.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}
	}

	/**
	 * Only the six parts passed to render are drawn directly; the six bone parts are attached
	 * under head and are reached only through it.
	 */
	public static class ModelGoblinChief extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone2;
		private final ModelRenderer bone5;
		private final ModelRenderer bone3;
		private final ModelRenderer bone6;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;

		public ModelGoblinChief() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Each pivot is set before its boxes, and box offsets are relative to it; the right
			// foot box starts at 13.25 + 8.75 = 22.0 on y in model space.
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			addBoxHelper(right_leg, 45, 8, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 48, 28, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			// The left leg differs from the right only in pivot x (+2.0 against -2.0) and texture
			// offsets; the box offsets are identical.
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			addBoxHelper(left_leg, 41, 0, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 14, 43, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// With the pivot at x -2.25, the torso box spans -2.25 - 1.75 = -4.0 up to -4.0 + 8 =
			// 4.0, centred on the model.
			addBoxHelper(body, 0, 0, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false);
			addBoxHelper(body, 59, 6, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false);
			addBoxHelper(body, 55, 16, 6.25F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false);

			head = new ModelRenderer(this);
			// Head box offsets carry the pivot's fractions, so the main box starts at y 0.4375 -
			// 5.4375 = -5.0 in model space.
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			addBoxHelper(head, 0, 28, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false);
			addBoxHelper(head, 0, 17, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 49, 59, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 58, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 60, 24, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 38, 60, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 60, 41, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 60, 19, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 10, 43, -1.0F, -5.4375F, 3.1875F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 21, 56, -1.0F, -3.4375F, 4.1875F, 2, 9, 1, 0.0F, false);
			addBoxHelper(head, 51, 24, -2.0F, -6.4375F, 2.1875F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 29, 21, -3.0F, -6.4375F, -2.8125F, 6, 1, 5, 0.0F, false);
			addBoxHelper(head, 29, 21, -3.0F, -6.4375F, -3.8125F, 6, 1, 5, 0.0F, false);
			addBoxHelper(head, 29, 8, -2.0F, -6.4375F, -4.8125F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 41, 8, -1.0F, -6.4375F, -5.8125F, 2, 1, 1, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(-0.5F, 5.0625F, 2.6875F);
			// Attached as a child of head: its pivot is relative to head, and it is drawn only
			// when head is rendered.
			head.func_78792_a(bone);
			// -0.6109 rad is about -35 degrees (0.6109 × 180 / π ≈ 35.0); each pair bone/bone4,
			// bone2/bone5 and bone3/bone6 uses opposite signs and opposite pivot x values so the
			// two tilt in mirror image.
			setRotationAngle(bone, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone, 34, 34, -0.5F, -17.5F, -0.5F, 1, 29, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.5F, 5.0625F, 2.6875F);
			head.func_78792_a(bone4);
			setRotationAngle(bone4, 0.0F, 0.0F, 0.6109F);
			// bone4's shaft is 36 tall against bone's 29, and the extra box sits only here, so
			// this pair is not an exact mirror.
			addBoxHelper(bone4, 30, 30, -0.5F, -24.5F, -0.5F, 1, 36, 1, 0.0F, false);
			addBoxHelper(bone4, 38, 33, -1.3192F, -22.9264F, -0.5F, 3, 4, 1, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-4.5F, 0.0625F, 2.6875F);
			head.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone2, 34, 28, -1.5F, -5.5F, -1.5F, 3, 2, 3, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(4.5F, 0.0625F, 2.6875F);
			head.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.6109F);
			addBoxHelper(bone5, 15, 17, -1.5F, -5.5F, -1.5F, 3, 2, 3, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-5.5F, -0.9375F, 2.6875F);
			head.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone3, 29, 11, -2.5F, -8.5F, -2.5F, 5, 5, 5, 0.0F, false);

			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.5F, -0.9375F, 2.6875F);
			head.func_78792_a(bone6);
			setRotationAngle(bone6, 0.0F, 0.0F, 0.6109F);
			addBoxHelper(bone6, 0, 17, -2.5F, -8.5F, -2.5F, 5, 5, 5, 0.0F, false);

			left_arm = new ModelRenderer(this);
			// The arm pivots sit at x ±4.8; func_225597_a_ rotates right_arm and left_arm every
			// frame, so every box added to them swings with the arm.
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			addBoxHelper(left_arm, 0, 43, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(left_arm, 54, 54, 2.2F, 3.25F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_arm, 38, 53, 2.2F, 10.25F, -4.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_arm, 46, 47, 2.2F, 4.25F, -4.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(left_arm, 29, 0, 3.2F, 5.25F, -3.0F, 1, 4, 4, 0.0F, false);
			addBoxHelper(left_arm, 57, 61, 2.2F, 4.25F, 2.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(left_arm, 49, 16, 2.2F, 4.25F, -5.0F, 1, 6, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.8F, 1.75F, 1.0F);
			addBoxHelper(right_arm, 38, 38, -2.2F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
			// The long box, 27 deep and starting at z -18.0, and the smaller boxes around it all
			// belong to right_arm and move as one with its swing.
			addBoxHelper(right_arm, 0, 0, -1.2F, 9.25F, -18.0F, 1, 1, 27, 0.0F, false);
			addBoxHelper(right_arm, 9, 56, -1.2F, 10.25F, -17.0F, 1, 3, 5, 0.0F, false);
			addBoxHelper(right_arm, 55, 0, -1.2F, 7.25F, -17.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(right_arm, 46, 16, -1.2F, 13.25F, -18.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_arm, 29, 0, -1.2F, 14.25F, -19.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_arm, 54, 41, -3.2F, 1.25F, -2.0F, 1, 8, 4, 0.0F, false);
			addBoxHelper(right_arm, 21, 28, -2.2F, 1.25F, -3.0F, 3, 8, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 28, -2.2F, 1.25F, 2.0F, 3, 8, 1, 0.0F, false);
			addBoxHelper(right_arm, 41, 4, -5.2F, 2.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 41, 2, -5.2F, 2.25F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 41, 0, -5.2F, 4.25F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 29, 28, -5.2F, 4.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 20, 24, -5.2F, 6.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 20, 22, -5.2F, 6.25F, 1.0F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Adding a new part needs either a line here or attachment to one of these six, or it
			// is never drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angles straight into the part's rotation fields; used only during
			// construction, for the fixed tilts of the bone parts.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity animatedEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing by 180/π turns degrees into radians; a netHeadYaw of 90 gives about 1.5708.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The legs take the same function of limbSwing with opposite signs, so their angles
			// are always exact negatives; the arms use a 0.6662 rate, with the right shifted by π
			// against the left. At limbSwingAmount 0 all four angles are 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current field_78809_i as the mirror argument, so that field is
		// rewritten with its own value and stays unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written before the box is added and never reset, so it stays in effect for
		// later nine-argument calls on the same renderer; every call in this file uses the
		// ten-argument form with false, and the box name is always the empty string.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
