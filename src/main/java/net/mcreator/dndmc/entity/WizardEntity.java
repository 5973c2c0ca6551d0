/*
 * Registers a mob type named wizard, together with its spawn egg, biome spawn entry, ground spawn
 * rule, attribute map, client renderer and block model. initElements builds the type into the
 * static entity field. The spawn egg supplier, the biome and placement hooks, the renderer
 * registration and the packet constructor of CustomEntity all read that field, so they rely on
 * initElements having run first. CustomEntity holds the AI goals, the extra drop, the sounds and
 * the ranged attack, which it hands to MagicMissileItem.shoot. ModelWizard and the two
 * addBoxHelper methods build and animate the six-part model that the renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MagicMissileItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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

@DndmcModElements.ModElement.Tag
public class WizardEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, and it is never reassigned after that.
	 */
	public static EntityType entity = null;
	/**
	 * Uses two buses: the model handler goes on the mod event bus, and this element goes on the
	 * Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public WizardEntity(DndmcModElements instance) {
		super(instance, 249);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor of
		// CustomEntity. Tracking range 64 and update interval 3 go to the builder unchanged.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("wizard").setRegistryName("wizard");
		// Both suppliers read the static field when they are called, not when they are created, so
		// they see the type built just above.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -16777114, -16777063, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("wizard_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so every biome that fires this event gets a creature spawner
		// for the wizard with weight 4 and groups of exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute setup is queued through DeferredWorkQueue to run later, not inside this
		// setup call.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the MOTION_BLOCKING_NO_LEAVES heightmap. The
		// predicate allows a spot only when the block below pos has material
		// Material.field_151577_b and world.func_226659_b_(pos, 0) is above 8, so a value of
		// exactly 8 is refused.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b())
						.func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	/**
	 * Registered on the mod bus from the constructor; its only method is marked client-only.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer gets a fresh ModelWizard and a shadow size of 0.5f, and it returns
				// the same texture location for any entity.
				return new MobRenderer(renderManager, new ModelWizard(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/wizard.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base map of MobEntity.func_233666_p_ and layers four values (0.3, 40, 6, 3)
	 * over it. Each call returns the builder, which is kept in ammma. The built map is then stored
	 * for the entity type in GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live wizard picks targets among the listed mob types, fights in melee or through
	 * MagicMissileItem.shoot, and adds one MagicMissileItem.block stack in func_213333_a.
	 */
	public static class CustomEntity extends CreatureEntity implements IRangedAttackMob {
		/**
		 * On the client path the packet is not read; the instance is built from the static entity
		 * type, which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			this.field_70728_aV = 15;
			this.func_94061_f(false);
		}

		/**
		 * Forge's spawning packet is what lets the client build this entity through the custom
		 * client factory registered in initElements.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * The target-choosing goals (HurtByTargetGoal and the seven NearestAttackableTargetGoal
		 * entries) go into field_70715_bh, and the rest go into field_70714_bg. Each number from 1
		 * to 12 is used once, except that MeleeAttackGoal and the RangedAttackGoal both take 1.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Numbers 5 through 11 name the CustomEntity classes of the goblin, orc, hill troll,
			// two-headed hill troll, cave troll, ogre and hobgoblin elements, with both boolean
			// flags false for each.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, OrcEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, HillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, TwoHeadedHillTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, CaveTrollEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, OgreEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, HobgoblinEntity.CustomEntity.class, false, false));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
			// RangedAttackGoal gets speed 1.25 and the values 20 and 10. The override makes
			// func_75253_b return whatever func_75250_a returns on that call.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Runs the inherited handling first, then always adds one MagicMissileItem.block stack,
		 * whatever the source, looting level or recentlyHitIn flag.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(MagicMissileItem.block, 1));
		}

		/**
		 * Sounds are looked up by name in the Forge registry on each call rather than cached, and
		 * the damage source does not change the result.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Each ranged attack goes to MagicMissileItem.shoot, with this wizard as the shooter and
		 * the given target.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			MagicMissileItem.shoot(this, target);
		}
	}

	/**
	 * The model has six parts, each placed at a pivot and filled with boxes. Every box goes
	 * through the mirror overload of addBoxHelper with false.
	 */
	public static class ModelWizard extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelWizard() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 50, 17, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 16, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 49, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 40, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 46, 46, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			// The right arm carries a long thin box (1 by 1 by 30, reaching from z -20 to z 10)
			// and five small boxes near its front end, between z -23 and -18. All of them belong
			// to right_arm, so they move with it.
			addBoxHelper(right_arm, 0, 0, -2.0F, 10.0F, -20.0F, 1, 1, 30, 0.0F, false);
			addBoxHelper(right_arm, 46, 25, -4.0F, 9.0F, -21.0F, 5, 3, 2, 0.0F, false);
			addBoxHelper(right_arm, 52, 31, -3.0F, 9.0F, -23.0F, 3, 3, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 18, -3.0F, 9.0F, -19.0F, 3, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 22, 55, -3.0F, 8.0F, -21.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 8, 55, -3.0F, 12.0F, -21.0F, 3, 1, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			// The head holds the most boxes. Its top layers, from y -7 up to y -13, narrow step by
			// step: 10, 8, 6 and then 4 wide.
			addBoxHelper(head, 32, 11, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 50, 11, -3.0F, 0.0F, -3.0F, 6, 3, 1, 0.0F, false);
			addBoxHelper(head, 52, 36, -2.0F, 3.0F, -3.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 52, 36, -2.0F, 1.0F, 3.0F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 21, 21, -1.0F, 5.0F, -3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 21, 21, -1.0F, 5.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 21, 21, -1.0F, 3.0F, 3.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 32, 23, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 50, 15, -2.0F, 0.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 14, 55, -4.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false);
			addBoxHelper(head, 0, 55, 3.0F, -6.0F, -3.0F, 1, 5, 6, 0.0F, false);
			addBoxHelper(head, 0, 31, -5.0F, -7.0F, -4.0F, 10, 1, 8, 0.0F, false);
			addBoxHelper(head, 28, 32, -4.0F, -9.0F, -4.0F, 8, 2, 8, 0.0F, false);
			addBoxHelper(head, 0, 18, -3.0F, -11.0F, -3.0F, 6, 2, 9, 0.0F, false);
			addBoxHelper(head, 32, 0, -2.0F, -13.0F, 0.0F, 4, 2, 9, 0.0F, false);
			addBoxHelper(head, 42, 44, -4.0F, -7.0F, -5.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(head, 42, 42, -4.0F, -7.0F, 4.0F, 8, 1, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 32, 42, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order, each with the same light, overlay and colour
		 * values passed in.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three angle fields of the given part at once, overwriting any earlier values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f3 and f4 are divided by 180/π to turn degrees into radians, so 90 gives about 1.571.
		 * The leg and arm angles are all multiplied by f1, so an f1 of 0 leaves all four at 0.
		 * right_leg is always the negation of left_leg. The right arm's input is shifted by π from
		 * the left arm's, and both arms use the slower factor 0.6662.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.left_leg.field_78795_f = -1F * MathHelper.func_76134_b(f * 1F) * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = 1F * MathHelper.func_76134_b(f * 1F) * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	/**
	 * Keeps the part's current field_78809_i value by passing it straight into the other overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}
	/**
	 * Sets field_78809_i on the renderer before adding the box, and the value stays set for later
	 * boxes on that part. The box is added with an empty name, its corner, size, delta and texture
	 * offsets.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta, boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
