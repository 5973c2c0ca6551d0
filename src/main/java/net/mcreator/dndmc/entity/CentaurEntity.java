/*
 * Registers a hostile centaur mob with a spawn egg, spawns it in a fixed set of forest-like
 * biomes, and gives it attributes, AI goals, drops, sounds and a player-mounting interaction. The
 * client side gets a model made of eight animated parts and a renderer bound to a fixed texture.
 * The static entity field ties these together: initElements fills it, and the biome hook, common
 * setup, renderer registration and attribute setup all read it afterwards. That makes initElements
 * a precondition for every other path; while the field is still null they would pass null along.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NickelSpearItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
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
public class CentaurEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the packet constructor and every registration in this class
	 * read it at call time.
	 */
	public static EntityType entity = null;
	public CentaurEntity(DndmcModElements instance) {
		super(instance, 160);
		// The model handler listens on the mod event bus, while this instance listens on the Forge
		// bus, where BiomeLoadingEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both CustomEntity constructors are used as factories, one for the server and one for
		// client spawns; tracking range 64 and update interval 3 govern how spawn and position
		// data reach clients.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("centaur")
				.setRegistryName("centaur"));
		// The supplier lambdas read the entity field when they are called, not when they are
		// added, so the type built just above is what they return.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13229548, -12311282, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("centaur_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each biome name is compared against the event's name; a name without a namespace such as
		// "taiga" uses the minecraft namespace, so it matches "minecraft:taiga".
		boolean biomeCriteria = false;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		// For example "dndmc:icy_tundra" sets the flag and gets the spawner below, while
		// "minecraft:plains" sets none and leaves the biome untouched.
		if (!biomeCriteria)
			return;
		// Adds a monster spawner entry with weight 3 and group sizes of 5 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 5, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued for later rather than run during this event; the spawn
		// placement below is registered at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Centaurs spawn on the ground, using the heightmap that ignores leaves, and are accepted
		// or refused by MonsterEntity's placement check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only; it binds the centaur type to a MobRenderer using ModelCentaur with a shadow
	 * size of 0.5.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelCentaur(), 0.5f) {
					// Every centaur uses the same texture, whatever the entity's state.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/centaur.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides four attributes with 0.3, 45, 12
		// and 8, each set returning the builder that is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		// Built once and stored globally under the centaur type; mobs of this type need this entry
		// for their attributes.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side spawn path: it ignores the packet and delegates with the static type, so
		 * initElements must already have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Every new centaur, on either side, is created holding one NickelSpearItem.block
			// stack in its main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(NickelSpearItem.block, 1));
		}

		/**
		 * Uses Forge's spawning packet so the client builds the entity through the custom client
		 * factory set in initElements.
		 */
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower priority numbers run first: melee at speed 1.4 comes before wandering at 1.2, then
		 * looking around and swimming.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2));
			// The retaliation goal goes into field_70715_bh rather than field_70714_bg and is
			// given the centaur's own class.
			this.field_70715_bh.func_75776_a(3,
					new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One Items.field_151116_aA stack is dropped on top of the inherited drops, whatever
			// the looting level or damage source.
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		/**
		 * The sound is looked up by name in the Forge registry on every step and passed with 0.15
		 * and 1 as its two float values.
		 */
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			this.func_184185_a((net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.horse.step")), 0.15f, 1);
		}

		/**
		 * Hurt and death sounds are the generic ones, found by name at each call; the damage
		 * source does not change the result.
		 */
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}
		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			sourceentity.func_184586_b(hand);
			// The returned result is fixed here from the world's side flag, before super runs; the
			// super call's own result is discarded.
			ActionResultType retval = ActionResultType.func_233537_a_(field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			// the interacting player mounts the centaur
			sourceentity.func_184220_m(this);
			// These three calls run on the centaur after the player has been mounted onto it.
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			return retval;
		}
	}

	/**
	 * Eight ModelRenderer parts, each built from boxes at fixed texture offsets; anything added to
	 * this model must also be drawn in func_225598_a_ and, if it moves, posed in func_225597_a_.
	 */
	public static class ModelCentaur extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Head;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		public ModelCentaur() {
			// Both fields are assigned before any ModelRenderer is created from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			// Boxes use the ten-argument helper with mirror false, so the renderer's mirror flag
			// is false after each part is built.
			CentaurEntity.addBoxHelper(Body, 0, 0, -5.0F, -8.0F, -20.0F, 10, 10, 22, 0.0F, false);
			CentaurEntity.addBoxHelper(Body, 30, 32, -5.0F, -20.0F, -21.0F, 10, 12, 4, 0.0F, false);
			CentaurEntity.addBoxHelper(Body, 0, 0, -1.5F, -7.0F, 0.0F, 3, 14, 4, 0.0F, false);

			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(3.0F, 13.0F, 9.0F);
			CentaurEntity.addBoxHelper(Leg1A, 58, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-3.0F, 13.0F, 9.0F);
			CentaurEntity.addBoxHelper(Leg2A, 56, 56, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(3.0F, 13.0F, -9.0F);
			CentaurEntity.addBoxHelper(Leg3A, 40, 48, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-3.0F, 13.0F, -9.0F);
			CentaurEntity.addBoxHelper(Leg4A, 24, 48, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -9.0F, -9.7273F);
			// Starts the head at zero rotation; func_225597_a_ overwrites its two angles on each
			// pose update.
			setRotationAngle(Head, 0.0F, 0.0F, 0.0F);
			CentaurEntity.addBoxHelper(Head, 53, 12, -3.0F, -7.0F, -3.2727F, 6, 1, 5, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 0, 18, -2.0F, -7.0F, -4.2727F, 4, 1, 1, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 0, 32, -3.0F, -6.0F, 1.7273F, 6, 8, 1, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 10, 0, -2.0F, 2.0F, 1.7273F, 4, 3, 1, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 14, 4, 3.0F, -5.0F, -2.2727F, 1, 2, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 24, 32, 3.0F, -6.0F, -1.2727F, 1, 1, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 14, 9, 3.0F, -7.0F, -0.2727F, 1, 1, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 14, 14, -4.0F, -5.0F, -2.2727F, 1, 2, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 16, 32, -4.0F, -6.0F, -1.2727F, 1, 1, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 7, 18, -4.0F, -7.0F, -0.2727F, 1, 1, 3, 0.0F, false);
			CentaurEntity.addBoxHelper(Head, 42, 0, -3.0F, -6.0F, -4.2727F, 6, 6, 6, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(5.0F, -9.0F, -10.0F);
			CentaurEntity.addBoxHelper(leftarm, 14, 59, 0.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-5.0F, -9.0F, -10.0F);
			CentaurEntity.addBoxHelper(rightarm, 0, 59, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			// The extra thin boxes on the right arm follow that arm's rotation, since they belong
			// to the same renderer.
			CentaurEntity.addBoxHelper(rightarm, 42, 12, -2.0F, 11.0F, 2.0F, 1, 1, 9, 0.0F, false);
			CentaurEntity.addBoxHelper(rightarm, 56, 47, -2.0F, 10.0F, -22.0F, 1, 1, 7, 0.0F, false);
			CentaurEntity.addBoxHelper(rightarm, 28, 63, -2.0F, 12.0F, -22.0F, 1, 1, 7, 0.0F, false);
			CentaurEntity.addBoxHelper(rightarm, 0, 47, -2.0F, 11.0F, -26.0F, 1, 1, 11, 0.0F, false);
			CentaurEntity.addBoxHelper(rightarm, 0, 32, -2.0F, 11.0F, -15.0F, 1, 1, 14, 0.0F, false);
		}

		/**
		 * Draws all eight parts in a fixed order, each with the same matrix stack, buffer, light,
		 * overlay and colour.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			Body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given angles straight into the renderer's rotation fields, replacing
		 * any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The head turns by f3 and f4, divided by 57.295776 (180/π) to turn degrees into radians;
		 * legs and arms swing with f scaled by f1.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Legs 1 and 3 take the negated value that legs 2 and 4 take, so the two pairs swing
			// opposite; with f1 = 0 every leg and arm angle is 0.
			Leg1A.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0F * f1;
			Leg3A.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * -1.0F * f1;
			Head.field_78796_g = f3 / 57.295776F;
			Head.field_78795_f = f4 / 57.295776F;
			Leg2A.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0F * f1;
			Leg4A.field_78795_f = MathHelper.func_76134_b((f * 1.0F)) * 1.0F * f1;
			// The right arm's input is the left arm's plus π, with the same 0.6662 scale, so the
			// arms swing against each other.
			rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			leftarm.field_78795_f = MathHelper.func_76134_b((f * 0.6662F)) * 1.0F * f1;
		}
	}

	/**
	 * Keeps the renderer's current mirror flag, which earlier calls to the other overload may have
	 * set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays on the renderer after this call, so later boxes added through the
		// nine-argument overload inherit it.
		renderer.field_78809_i = mirror;
		// Adds one unnamed box, with the texture offsets moved after the size and delta arguments.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}
}
