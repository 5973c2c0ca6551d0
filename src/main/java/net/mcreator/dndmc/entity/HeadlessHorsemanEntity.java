/*
 * Defines and registers a hostile mob drawn as a horse with a rider that carries an iron
 * greatsword. The constructor hooks the element onto the mod bus for the client model event and
 * onto the Forge bus for biome loading. initElements builds the entity type into a static field
 * that every later step reads, so the biome hook, common setup and renderer registration all
 * depend on it having run first. Common setup queues the attribute map and the ground spawn rule,
 * and biome loading adds the mob to monster spawns in a fixed set of biomes. CustomEntity holds
 * the behaviour, sounds and damage rules; on the client a MobRenderer draws
 * ModelHeadlessHorsemansaddle and a GlowingLayer then draws the same model a second time.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronGreatswordItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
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
public class HeadlessHorsemanEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the spawn egg, spawn entries, attributes, renderer and
	 * CustomEntity's packet constructor all read it, so any of them used earlier sees null.
	 */
	public static EntityType entity = null;

	public HeadlessHorsemanEntity(DndmcModElements instance) {
		super(instance, 1937);
		// ModelRegisterHandler goes on the mod bus, where the client model event is posted, while
		// this object goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories build CustomEntity: the normal one uses the type-and-world constructor
		// and the client factory uses the packet constructor. The type is a MONSTER with velocity
		// updates sent, tracking range 64, updates every 3 ticks and a 1 by 2.2 box.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f)
				.func_206830_a("headless_horseman").setRegistryName("headless_horseman"));
		// Both entries are suppliers, so the type and the egg are read only when the element lists
		// are registered; the egg lambda builds a new item on each call.
		elements.entities.add(() -> entity);
		// The egg spawns this same type and sits in the DNDMC spawns creative tab; the two ints
		// are the egg's two colours.
		elements.items.add(() -> new SpawnEggItem(entity, -39936, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("headless_horseman_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs once per biome as it loads; the flag only ever turns true, so the order of checks
		// does not matter. Names without a namespace resolve to minecraft, so only undead_forest
		// comes from this mod.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:undead_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		// Any biome not matched keeps its spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 9 whose groups are always exactly one, since the
		// minimum and maximum are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 9, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later through DeferredWorkQueue rather than
		// inline in this setup handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, measured against the heightmap that ignores
		// leaves, and must pass MonsterEntity's own spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Exists only to attach the renderer during the client model event; the registration reads the
	 * static type, so initElements must already have run.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The renderer casts a 0.5 shadow and draws the horse-and-rider model; its
				// instance initializer adds the glowing layer once per renderer.
				return new MobRenderer(renderManager, new ModelHeadlessHorsemansaddle(), (float) 0.5) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Same path the GlowingLayer loads, so both passes share one image;
						// changing one without the other makes the two passes disagree.
						return new ResourceLocation("dndmc:textures/headlesshorseman.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the shared mob defaults and overrides four attributes with 0.3, 32, 14 and 7;
	 * each call returns the builder, which is reassigned before the finished map is stored for
	 * this type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 32);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Called by the client factory; the packet's contents are ignored and the static type is
		 * used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets an experience reward of 15, keeps AI enabled and puts one greatsword in the
			// main hand, so every new instance, on client or server, starts holding it.
			field_70728_aV = 15;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronGreatswordItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is what lets the client build this entity through the
			// packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals compete; 1, 3, 4 and 5 go to the movement selector and
			// 2 and 6 to the target selector. The melee goal runs at 1.6 times speed and its false
			// flag drops pursuit once the target is out of sight, while the player search needs
			// neither line of sight nor a nearby target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1.3));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal special drops, always adds one item of a fixed vanilla block,
			// whatever the looting level or cause of death.
			this.func_199701_a_(new ItemStack(Blocks.field_196628_cT, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Custom sounds live in the mod's namespace and are looked up by name each time the
			// game asks for one.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemanliving")));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Ignores the block walked on and always plays the vanilla horse step at volume 0.15
			// and pitch 1.0, so it sounds the same on every surface.
			this.func_184185_a((ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.horse.step"))),
					0.15f, 1.0f);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemanhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:headlesshorsemandeath")));
		}

		// Immune to arrows and to damage dealt directly by players
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check uses the immediate source, so both a skeleton's arrow and a player's
			// direct hit return false before any damage is applied, while sources such as fire or
			// mob melee go on to the normal handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;

			if (source.func_76364_f() instanceof PlayerEntity)
				return false;

			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Builds the horse and rider from boxes on a 128 by 128 texture; the horse parts hang off body
	 * as children, while the four legs, the rider's torso and the two arms are separate root
	 * parts.
	 */
	public static class ModelHeadlessHorsemansaddle extends EntityModel {

		private final ModelRenderer body;
		private final ModelRenderer TailA;
		private final ModelRenderer Earleft;
		private final ModelRenderer Head;
		private final ModelRenderer Earright;
		private final ModelRenderer Bagone;
		private final ModelRenderer Bagtwo;
		private final ModelRenderer Saddle;
		private final ModelRenderer Neck;
		private final ModelRenderer HeadSaddle;
		private final ModelRenderer leftback;
		private final ModelRenderer rightback;
		private final ModelRenderer leftfront;
		private final ModelRenderer rightbackfront;
		private final ModelRenderer horsemanbody;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;

		public ModelHeadlessHorsemansaddle() {
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 11.0F, 9.0F);
			// Arguments run texture u and v, box corner x, y, z, box sizes, inflation, then
			// mirror; this box starts at texture 0, 0 and spans 10 by 10 by 22.
			addBoxHelper(body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false);

			TailA = new ModelRenderer(this);
			TailA.func_78793_a(0.0F, -7.0F, 2.0F);
			// Children sit relative to body's pivot at 0, 11, 9, so TailA's pivot ends up at 0, 4,
			// 11 in model space and moves with body.
			body.func_78792_a(TailA);
			// 0.5236 radians is about 30 degrees, the forward tilt shared by the tail, ears, head,
			// neck and head saddle.
			setRotationAngle(TailA, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(TailA, 16, 68, -1.5F, 0.0F, -2.0F, 3, 14, 4, 0.0F, false);

			Earleft = new ModelRenderer(this);
			Earleft.func_78793_a(0.0F, -4.0F, -17.0F);
			body.func_78792_a(Earleft);
			setRotationAngle(Earleft, 0.5236F, 0.0F, 0.0873F);
			addBoxHelper(Earleft, 42, 0, -0.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -15.0F, -20.0F);
			body.func_78792_a(Head);
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(Head, 60, 31, -3.0F, -5.0F, -6.0F, 6, 5, 7, 0.0F, false);
			addBoxHelper(Head, 61, 0, -2.0F, -5.0F, -11.0F, 4, 5, 5, 0.0F, false);

			Earright = new ModelRenderer(this);
			Earright.func_78793_a(0.0F, -4.0F, -17.0F);
			body.func_78792_a(Earright);
			setRotationAngle(Earright, 0.5236F, 0.0F, -0.0873F);
			addBoxHelper(Earright, 38, 38, -1.5F, -18.0F, 2.99F, 2, 3, 1, 0.0F, false);

			Bagone = new ModelRenderer(this);
			Bagone.func_78793_a(-5.0F, -8.0F, 2.0F);
			body.func_78792_a(Bagone);
			// The two bags turn a quarter turn, 1.5708 radians, in opposite directions so each
			// faces outward; the second one mirrors the same texture region at 26, 21.
			setRotationAngle(Bagone, 0.0F, -1.5708F, 0.0F);
			addBoxHelper(Bagone, 26, 21, -9.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F, false);

			Bagtwo = new ModelRenderer(this);
			Bagtwo.func_78793_a(5.0F, -8.0F, 2.0F);
			body.func_78792_a(Bagtwo);
			setRotationAngle(Bagtwo, 0.0F, 1.5708F, 0.0F);
			addBoxHelper(Bagtwo, 26, 21, 1.0F, 0.0F, 0.0F, 8, 8, 3, 0.0F, true);

			Saddle = new ModelRenderer(this);
			Saddle.func_78793_a(0.0F, -9.0F, -7.0F);
			body.func_78792_a(Saddle);
			// An inflation of 0.5 grows the box by half a unit on every side without changing its
			// texture mapping, so the saddle wraps over the body.
			addBoxHelper(Saddle, 0, 32, -5.0F, 1.0F, -5.5F, 10, 9, 9, 0.5F, false);

			Neck = new ModelRenderer(this);
			Neck.func_78793_a(0.0F, -4.0F, -17.0F);
			body.func_78792_a(Neck);
			setRotationAngle(Neck, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(Neck, 0, 0, -2.0F, -11.0F, -3.0F, 4, 12, 7, 0.0F, false);
			addBoxHelper(Neck, 79, 0, -1.0F, -16.0F, 4.0F, 2, 16, 2, 0.0F, false);

			HeadSaddle = new ModelRenderer(this);
			HeadSaddle.func_78793_a(0.0F, -4.0F, -17.0F);
			body.func_78792_a(HeadSaddle);
			setRotationAngle(HeadSaddle, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(HeadSaddle, 42, 15, -2.0F, -16.0F, -5.0F, 4, 5, 2, 0.25F, false);

			leftback = new ModelRenderer(this);
			// Leg pivots at y 13 put the rotation point at the hip, so the walk swing turns each
			// leg from its top.
			leftback.func_78793_a(3.0F, 13.0F, 9.0F);
			addBoxHelper(leftback, 46, 70, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			rightback = new ModelRenderer(this);
			rightback.func_78793_a(-3.0F, 13.0F, 9.0F);
			addBoxHelper(rightback, 68, 68, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			leftfront = new ModelRenderer(this);
			leftfront.func_78793_a(3.0F, 13.0F, -9.0F);
			addBoxHelper(leftfront, 30, 68, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			rightbackfront = new ModelRenderer(this);
			rightbackfront.func_78793_a(-3.0F, 13.0F, -9.0F);
			addBoxHelper(rightbackfront, 64, 15, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			horsemanbody = new ModelRenderer(this);
			horsemanbody.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(horsemanbody, 38, 38, -4.0F, -34.0F, -2.0F, 8, 13, 6, 0.0F, false);
			addBoxHelper(horsemanbody, 0, 50, 2.0F, -23.0F, -10.0F, 4, 4, 11, 0.0F, false);
			addBoxHelper(horsemanbody, 42, 0, -6.0F, -23.0F, -10.0F, 4, 4, 11, 0.0F, false);

			leftarm = new ModelRenderer(this);
			// A pivot y of -10 matches the top of the rider's torso: its box starts at y -34 plus
			// the torso pivot 24, which gives -10.
			leftarm.func_78793_a(4.0F, -10.0F, 0.5F);
			addBoxHelper(leftarm, 0, 65, 0.0F, 0.0F, -2.5F, 3, 12, 5, 0.0F, false);
			addBoxHelper(leftarm, 18, 53, 1.0F, 7.0F, -15.5F, 1, 3, 12, 0.0F, false);
			addBoxHelper(leftarm, 0, 0, 1.0F, 6.0F, -3.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(leftarm, 15, 4, 1.0F, 8.0F, -17.5F, 1, 1, 2, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-4.0F, -10.0F, 0.5F);
			addBoxHelper(rightarm, 76, 54, 0.0F, 6.0F, -8.5F, 1, 5, 6, 0.0F, false);
			addBoxHelper(rightarm, 44, 57, -8.0F, 5.0F, -8.5F, 8, 7, 6, 0.0F, false);
			addBoxHelper(rightarm, 78, 78, -9.0F, 6.0F, -8.5F, 1, 5, 6, 0.0F, false);
			addBoxHelper(rightarm, 0, 32, -5.0F, 3.0F, -6.5F, 2, 2, 2, 0.0F, false);
			addBoxHelper(rightarm, 66, 43, -3.0F, 0.0F, -2.5F, 3, 12, 5, 0.0F, false);
		}

		/**
		 * Only the eight root parts are drawn here; the tail, ears, head, bags, saddle, neck and
		 * head saddle render through body because they were added as its children, and a new root
		 * part must be added here to appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftback.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightback.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftfront.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightbackfront.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			horsemanbody.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes pitch, yaw and roll in radians straight onto the part, replacing any earlier
		 * angles.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.rightbackfront.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) 1.0 * f1;
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662 + (float) Math.PI) * 1f * f1;
			this.leftfront.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) -1.0 * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * (float) 0.6662) * 1f * f1;
			this.rightback.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) 1.0 * f1;
			this.leftback.field_78795_f = MathHelper.func_76134_b(f * (float) 1.0) * (float) -1.0 * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes on the renderer's current mirror flag, so the box inherits whatever the last box
		// on that part used.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the renderer itself and stays set for later boxes added to the
		// same part.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
	/**
	 * Draws the parent renderer's model a second time with the same texture through a separate
	 * render type.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			// The model comes from the parent renderer, so this pass reuses the pose already set
			// for the main pass and needs no animation of its own.
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("dndmc:textures/headlesshorseman.png")));
			// Rendered at full brightness
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0f, 1.0f, 1.0f,
					1.0f);
		}
	}
}
