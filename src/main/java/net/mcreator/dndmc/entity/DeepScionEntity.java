/*
 * Defines a hostile mob for Forge: its entity type and spawn egg, spawning in two vanilla biomes,
 * base attributes, and a client renderer with a box model. The constructor puts a model handler on
 * the mod event bus and this instance on the Forge bus. initElements must run first, because the
 * renderer, spawn placement, attribute setup and packet constructor all read the static entity
 * field. CustomEntity holds the behaviour: goals, sounds, an extra drop, and ranged attacks that
 * go to DestrachanBlastItem.shoot. ModelDeepScion builds six parts through addBoxHelper and poses
 * the head, legs and arms each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.DestrachanBlastItem;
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
public class DeepScionEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member reads this shared field later, so
	 * using any of them earlier sees null.
	 */
	public static EntityType entity = null;
	public DeepScionEntity(DndmcModElements instance) {
		super(instance, 220);
		// The handler needs the mod bus to receive ModelRegistryEvent, while this instance goes on
		// the game-wide bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob through the packet constructor
		// of CustomEntity when the Forge spawn packet arrives.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("deep_scion").setRegistryName("deep_scion");
		// Only suppliers are queued here; each egg supplier call creates a new SpawnEggItem bound
		// to whatever entity holds at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12961222, -7449002, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("deep_scion_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A ResourceLocation with no namespace resolves to the minecraft namespace, so only
		// minecraft:beach and minecraft:stone_shore pass; every other biome returns early
		// unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster-category entry of weight 2 whose groups hold exactly one mob, minimum 1
		// and maximum 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is postponed through DeferredWorkQueue rather than run inside the
		// setup event, while the spawn placement below is registered at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda reads entity when the renderer factory runs, so initElements must already
			// have set it.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDeepScion(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/deepscion.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default attribute map and overrides four base values; the
		// builder result is stored for this entity type only.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 67);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * The packet argument is not read; the mob is built from the static entity type, so this
		 * only works after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's spawn packet, which lets the client use the custom client factory
			// set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals go to two lists: field_70714_bg gets melee, walking, looking, swimming and
			// ranged goals, and field_70715_bh gets the two targeting goals; the melee goal and
			// the ranged goal both use priority 1.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// Returns exactly what func_75250_a returns, so this check and that one always
				// give the same answer.
				public boolean func_75253_b() {
					if (!func_75250_a())
						return false;
					return true;
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_196086_aW, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks up its sound by id in the Forge registry on
			// every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:abolethdeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compares by identity with that shared DamageSource constant and returns false
			// without calling super; every other source goes to the normal handling.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored; the shot is made entirely by DestrachanBlastItem.shoot from this
			// mob toward the target.
			DestrachanBlastItem.shoot(this, target);
		}
	}

	public static class ModelDeepScion extends EntityModel {
		/**
		 * The six parts are independent roots, none added as a child of another, so func_225598_a_
		 * must draw each one itself.
		 */
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelDeepScion() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Each addBoxHelper call here passes an explicit mirror value of false, so the flag is
			// set to false before every box.
			addBoxHelper(right_leg, 36, 9, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 26, 0, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			addBoxHelper(right_leg, 6, 47, -1.0F, 5.0F, 2.0F, 1, 6, 2, 0.0F, false);
			addBoxHelper(right_leg, 0, 47, 4.0F, 5.0F, 2.0F, 1, 6, 2, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 20, 15, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 24, 24, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 7, 6, 0.0F, false);
			addBoxHelper(head, 46, 40, -3.0F, -10.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(head, 46, 23, 1.0F, -10.0F, 0.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(head, 10, 31, -3.0F, -10.0F, 2.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 21, 0, 1.0F, -10.0F, 2.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 28, 39, -3.0F, -9.0F, 4.0F, 2, 19, 2, 0.0F, false);
			addBoxHelper(head, 38, 38, 1.0F, -9.0F, 4.0F, 2, 19, 2, 0.0F, false);
			addBoxHelper(head, 46, 46, 1.0F, 10.0F, 4.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 44, 33, -3.0F, 10.0F, 4.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 50, 28, 3.0F, -4.0F, -3.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 50, 6, -6.0F, -4.0F, -3.0F, 3, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 21, 6.0F, -3.0F, -3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -7.0F, -3.0F, -3.0F, 1, 2, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 31, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
			addBoxHelper(left_arm, 40, 26, 1.0F, 7.0F, 1.5F, 1, 3, 4, 0.0F, false);
			addBoxHelper(left_arm, 36, 19, -10.0F, 7.0F, 1.5F, 1, 3, 4, 0.0F, false);
			addBoxHelper(left_arm, 42, 17, 1.0F, 7.0F, 5.5F, 1, 2, 4, 0.0F, false);
			addBoxHelper(left_arm, 42, 0, -10.0F, 7.0F, 5.5F, 1, 2, 4, 0.0F, false);
			addBoxHelper(left_arm, 18, 18, 1.0F, 7.0F, 9.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_arm, 0, 18, -10.0F, 7.0F, 9.5F, 1, 1, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts are drawn in order with the same light, overlay and colour values.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly; func_225597_a_ sets the same
		 * fields on its own.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing degrees by 180/π converts them to radians: a netHeadYaw of 90 gives 90 /
			// 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Both legs use the same func_76134_b(limbSwing) value, but the left leg is negated,
			// so the legs always swing in opposite directions, with size scaled by
			// limbSwingAmount.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			// The arms take limbSwing at 0.6662 times the leg rate, and the right arm's argument
			// is shifted by π from the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the part's current field_78809_i back in, so the mirror flag is unchanged: if an
		// earlier call set it true, this box is also added with true.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is set before the box is added so that the new box uses it; it stays set on the
		// part for later calls through the 9-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
