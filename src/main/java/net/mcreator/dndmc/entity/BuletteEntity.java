/*
 * Registers a hostile mob type with a spawn egg, adds it to the monster spawn lists of five named
 * biomes, and sets its base attributes and ground spawn placement during common setup. On the
 * client it binds a box model and a texture to the mob's renderer. initElements must run first,
 * because every later step reads the static entity field it fills: the biome handler, the
 * attribute setup, the renderer registration and the packet constructor of CustomEntity.
 * CustomEntity supplies AI goals, sounds, an extra drop, and hooks on damage and position.
 * ModelBulette builds six parts through addBoxHelper and animates the head and four legs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BuletteEntityFallsProcedure;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class BuletteEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads it, so anything that uses it
	 * earlier sees null.
	 */
	public static EntityType entity = null;
	/**
	 * Registers a ModelRegisterHandler on the mod event bus and this object on the Forge bus, the
	 * latter so that addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public BuletteEntity(DndmcModElements instance) {
		super(instance, 185);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}


	@Override
	public void initElements() {
		// Builds the type as a MONSTER with CustomEntity::new as both the regular factory and the
		// client factory, so client-side spawns go through the packet constructor.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
		.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
		.setCustomClientFactory(CustomEntity::new).func_220321_a(2.6f, 3.6f).func_206830_a("bulette")
		.setRegistryName("bulette"));
		// Suppliers are stored rather than values, so entity is read only when the element lists
		// are consumed; the spawn egg supplier builds a new item on each call, using entity as it
		// is at that time.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -13690622, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
		.setRegistryName("bulette_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five names sets the flag; a name such as "desert" matches none, and the
		// method returns with no spawn added. The names carry no namespace, so ResourceLocation
		// compares them within the minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a spawner entry with weight 2 and a group size of exactly one (minimum 1, maximum
		// 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred to the work queue, but the placement rule registers right
		// away: ground spawns on the MOTION_BLOCKING_NO_LEAVES heightmap, filtered by
		// MonsterEntity::func_223324_d.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each render manager gets a MobRenderer over a fresh ModelBulette with a shadow size
			// of 0.5f, plus an override that returns the same texture path for every entity.
			RenderingRegistry.registerEntityRenderingHandler(BuletteEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBulette(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bulette.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the MobEntity default attribute map and overrides four values (0.3, 94, 17,
		// 8); each func_233815_a_ call returns the builder, which is reassigned so the chain
		// continues. The built map is stored under entity, so this must run after initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 94);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The spawn packet is not read; the type always comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets field_70728_aV to 28 and calls func_94061_f(false) before equipping; each hand
			// slot gets its own one-item stack of Blocks.field_150348_b.
			field_70728_aV = 28;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Blocks.field_150348_b, 1));

			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Blocks.field_150348_b, 1));
	
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so that the client builds the entity through the
			// custom client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence. Movement and attack goals go to field_70714_bg and
			// targeting goals to field_70715_bh. Targets are picked from players and from other
			// CustomEntity instances, and whatever hurts it becomes a target.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.6));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LeapAtTargetGoal(this, (float) 1));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, CustomEntity.class, false, false));
		}
	
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Normal drops run first; one more stack of Items.field_151042_j is then dropped every
			// time, regardless of looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151042_j, 1));
		}
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by its dndmc id instead of
			// caching it; the hurt and death sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:buletteliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bulettehurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bulettedeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Packs the current x, y, z and world into the map that BuletteEntityFallsProcedure
			// reads and runs the procedure before delegating, so it runs whatever the superclass
			// later returns.
			double x = func_226277_ct_();
			double y = func_226278_cu_();
			double z = func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			BuletteEntityFallsProcedure.executeProcedure($_dependencies);
			return super.func_225503_b_(distance, damageMultiplier);
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// An identity check against the single DamageSource.field_76379_h constant: that
			// source is refused with false, so it deals no damage; every other source and its
			// amount go to the superclass.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
	public static class ModelBulette extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left1;
		private final ModelRenderer left4;
		private final ModelRenderer right1;
		private final ModelRenderer right4;

		/**
		 * Both fields are set to 512 before any part is built. Each part is created, given its
		 * pivot point, and then given boxes whose offsets are relative to that pivot.
		 */
		public ModelBulette() {
			field_78090_t  = 512;
			field_78089_u = 512;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -23.0F, 6.0F);


			BuletteEntity.addBoxHelper(head, 158, 120, -19.0F, -17.0F, -35.0F, 38, 34, 35, 0.0F, false);
			BuletteEntity.addBoxHelper(head, 169, 0, -16.0F, -15.0F, -53.0F, 31, 30, 18, 0.0F, false);

			body = new ModelRenderer(this);
			// The fractional pivot is cancelled by matching fractions in the box offsets below:
			// -0.3448 + -20.6552 = -21.0 on x, and -33.6552 + -6.3448 = -40.0 on y, so the boxes
			// land on whole units.
			body.func_78793_a(-0.3448F, -33.6552F, 64.1207F);


			BuletteEntity.addBoxHelper(body, 0, 0, -20.6552F, -6.3448F, -58.1207F, 42, 35, 85, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 44, -18.6552F, -4.3448F, 26.8793F, 38, 31, 4, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 156, -16.6552F, -2.3448F, 30.8793F, 34, 26, 3, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 120, -18.6552F, -7.3448F, -57.1207F, 38, 1, 82, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 129, 231, -8.6552F, -9.3448F, -24.1207F, 18, 2, 26, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 269, 103, -7.6552F, -9.3448F, 6.8793F, 16, 2, 16, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 267, 0, -7.6552F, -11.3448F, 8.8793F, 16, 2, 17, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 254, 84, -7.6552F, -13.3448F, 10.8793F, 16, 2, 17, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 155, 203, -9.6552F, -9.3448F, -56.1207F, 20, 2, 26, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 221, 189, -8.6552F, -11.3448F, -22.1207F, 18, 2, 26, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 61, 203, -9.6552F, -11.3448F, -55.1207F, 20, 2, 27, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 221, 221, -8.6552F, -13.3448F, -20.1207F, 18, 2, 26, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 169, 48, -9.6552F, -13.3448F, -53.1207F, 20, 2, 27, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 203, -7.6552F, -2.3448F, 33.8793F, 16, 16, 29, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 120, -6.6552F, -0.3448F, 62.8793F, 14, 15, 21, 0.0F, false);
			BuletteEntity.addBoxHelper(body, 0, 0, -4.6552F, 1.6552F, 83.8793F, 10, 14, 30, 0.0F, false);

			// The front legs pivot at z 11 and the rear legs at z 81, placed at x +14 and -14; the
			// animation rotates each leg about its own pivot.
			left1 = new ModelRenderer(this);
			left1.func_78793_a(14.0F, -5.0F, 11.0F);


			BuletteEntity.addBoxHelper(left1, 55, 266, -8.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false);
			BuletteEntity.addBoxHelper(left1, 0, 248, -8.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false);

			left4 = new ModelRenderer(this);
			left4.func_78793_a(14.0F, -5.0F, 81.0F);


			BuletteEntity.addBoxHelper(left4, 246, 27, -8.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false);
			BuletteEntity.addBoxHelper(left4, 262, 262, -8.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false);

			right1 = new ModelRenderer(this);
			right1.func_78793_a(-14.0F, -5.0F, 11.0F);


			BuletteEntity.addBoxHelper(right1, 242, 56, -6.0F, 22.0F, -11.0F, 14, 7, 21, 0.0F, false);
			BuletteEntity.addBoxHelper(right1, 126, 259, -6.0F, 0.0F, -5.0F, 14, 22, 15, 0.0F, false);

			right4 = new ModelRenderer(this);
			right4.func_78793_a(-14.0F, -5.0F, 81.0F);


			BuletteEntity.addBoxHelper(right4, 69, 238, -7.0F, 22.0F, -11.0F, 15, 7, 21, 0.0F, false);
			BuletteEntity.addBoxHelper(right4, 202, 249, -7.0F, 0.0F, -5.0F, 15, 22, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws the six parts in turn with the same matrix, light, overlay and colour; a part
			// left out here would be built but never drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians; a netHeadYaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// All four legs use the same MathHelper value of limbSwing, scaled by limbSwingAmount.
			// The right legs take it as is and the left legs take it negated, so the two sides
			// swing opposite while front and back on one side move together. With a value of 0.8
			// and a limbSwingAmount of 0.5, the right legs get 0.4 and the left legs -0.4; with a
			// limbSwingAmount of 0, every leg rests at 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.right4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.left1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.left4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
		}
	}
	/**
	 * Reuses whatever field_78809_i already holds on the renderer, so the new box takes the mirror
	 * setting left by the previous call.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta) {
		BuletteEntity.addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Assigns mirror to field_78809_i before adding the box, and the value stays on the renderer
	 * for later boxes. texU and texV move to the end of the argument list, and the box gets an
	 * empty name. Every call in ModelBulette passes false.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z,
			int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
