/*
 * Registers a swamp-dwelling hostile mob with the mod's element system. During element setup it
 * builds the entity type and a spawn egg. On biome loading it adds the mob to the monster spawn
 * list of two swamp biomes, and on common setup it sets ground-spawn rules and queues its
 * attribute table. The static entity field is shared state that the later steps, the renderer and
 * the packet constructor all read, so initElements must run before them. On the client, a model
 * handler binds a six-part box model and a fixed texture to the type.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.IronSpearItem;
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
public class BullywugEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs; the biome hook, setup, renderer registration and the packet
	 * constructor all dereference it, so they depend on that order.
	 */
	public static EntityType entity = null;
	public BullywugEntity(DndmcModElements instance) {
		super(instance, 58);
		// Model registration fires on the mod bus while biome loading fires on the Forge bus, so
		// the handler goes on the mod bus and this instance on the global bus for
		// addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}
	@Override
	public void initElements() {
		// Builds a monster-class type with a 0.6 by 1.8 hitbox, tracked up to 64 blocks and
		// updated every 3 ticks. The custom client factory lets the client build the entity from a
		// Forge spawn packet through the packet constructor.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("bullywug").setRegistryName("bullywug");
		// Suppliers put off reading the field until registration time, so the egg supplier sees
		// the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16717527, -12770042, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bullywug_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the exact names swamp and swamp_hills qualify; any other biome returns with its
		// spawns untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 7, in groups of 5 to 12, among the biome's monsters.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 7, 5, 12));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run on the main thread after the parallel setup
		// phase rather than inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Limits natural spawns to ground positions on the highest motion-blocking, non-leaf
		// block, using the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory is called later with the render manager. Each renderer gets a fresh
			// model and a 0.5 shadow radius, and returns the same texture whatever entity it
			// draws.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBullywug(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bullywug.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the default mob attribute set and overrides movement speed to 0.3, max health to
	 * 11, armor to 13 and attack damage to 5. It then stores the built map against the type,
	 * giving the type attributes to spawn with.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and delegates with the shared static
		 * type, so it needs initElements to have run.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped to 5 and clears no-AI so the goals below run.
			field_70728_aV = 5;
			func_94061_f(false);
			// Equipment is set in the constructor, so each instance, including ones made from an
			// egg or a packet, starts holding the spear and wearing the chest and leg items.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(IronSpearItem.block, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) (1)));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags turn off the line-of-sight and nearby-only checks when picking a
			// player.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Each sound is looked up by name in the Forge sound registry on every call rather than
		 * cached.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywughurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bullywugdeath"));
		}

		/**
		 * Fall damage and drowning are rejected by returning false, so they neither hurt the mob
		 * nor count as a hit; every other source goes to normal damage handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Each of the six parts gets its rotation point first, and its boxes are then placed as
	 * offsets from that point, so posing a part moves all its boxes together.
	 */
	public static class ModelBullywug extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelBullywug() {
			// The UV offsets below index into a 128 by 128 texture, so the texture file must keep
			// that size.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 14.0F, -1.75F);
			// Passing mirror false explicitly overwrites whatever mirror flag the renderer had.
			addBoxHelper(right_leg, 14, 39, -2.0F, 9.0F, -5.25F, 4, 1, 8, 0.0F, false);
			addBoxHelper(right_leg, 12, 48, -2.0F, 0.0F, -0.25F, 4, 9, 3, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 14.0F, -1.75F);
			addBoxHelper(left_leg, 46, 48, -2.0F, 0.0F, -0.25F, 4, 9, 3, 0.0F, false);
			addBoxHelper(left_leg, 31, 10, -2.0F, 9.0F, -5.25F, 4, 1, 8, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(3.0F, 24.0F, 0.0F);
			// The body pivot sits at 24, level with the feet, so its boxes use negative y to reach
			// upward. The paired thin strips at z -4 and z 1 narrow step by step from width 10
			// down to 4.
			addBoxHelper(body, 0, 0, -10.0F, -23.0F, -3.0F, 14, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 33, -8.0F, -22.0F, -4.0F, 10, 12, 1, 0.0F, false);
			addBoxHelper(body, 37, 55, -11.0F, -12.0F, -3.0F, 1, 4, 5, 0.0F, false);
			addBoxHelper(body, 52, 17, 4.0F, -12.0F, -3.0F, 1, 4, 5, 0.0F, false);
			addBoxHelper(body, 40, 33, -8.0F, -10.0F, 1.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 40, 40, -8.0F, -10.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 38, -7.0F, -9.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 40, 35, -7.0F, -9.0F, 1.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 22, 35, -6.0F, -8.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 22, 33, -6.0F, -8.0F, 1.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 42, -5.0F, -7.0F, -4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 31, 19, -5.0F, -7.0F, 1.0F, 4, 1, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, -2.4F);
			addBoxHelper(head, 0, 18, -6.0F, -8.0F, -2.6F, 12, 8, 7, 0.0F, false);
			addBoxHelper(head, 26, 51, -5.0F, -11.0F, -1.6F, 3, 3, 5, 0.0F, false);
			addBoxHelper(head, 40, 42, -2.0F, -9.0F, -1.6F, 4, 1, 5, 0.0F, false);
			addBoxHelper(head, 47, 9, 2.0F, -11.0F, -1.6F, 3, 3, 5, 0.0F, false);
			addBoxHelper(head, 38, 0, -6.0F, -7.0F, -4.6F, 12, 7, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-7.5F, 2.0F, -1.5F);
			addBoxHelper(right_arm, 0, 46, -2.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);
			// Long thin boxes reaching out to z -26.5 ahead of the hand belong to the arm part, so
			// they move with the arm when it swings.
			addBoxHelper(right_arm, 24, 24, -1.5F, 9.0F, -15.5F, 1, 1, 14, 0.0F, false);
			addBoxHelper(right_arm, 29, 39, -1.5F, 8.0F, -24.5F, 1, 3, 9, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -1.5F, 9.0F, -26.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 52, 26, -1.5F, 9.0F, 1.5F, 1, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.5F, 2.0F, -1.5F);
			addBoxHelper(left_arm, 40, 19, -0.5F, 0.0F, -1.5F, 3, 11, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head yaw and pitch arrive in degrees and are divided by 180/π to get radians; a yaw of
		 * 90 becomes π/2.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing by the cosine of the walk position scaled by the swing amount, with
			// opposite signs: at position 0 and amount 1 the left leg gets -1 and the right +1
			// radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms use a slower 0.6662 frequency; the π shift makes the right arm the negative of
			// the left, so they also swing in opposite phase.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Without a mirror argument, the renderer's current mirror flag is kept.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", (float) x, (float) y, (float) z, (int) dx, (int) dy, (int) dz, delta, (int) texU, (int) texV);
	}

}
