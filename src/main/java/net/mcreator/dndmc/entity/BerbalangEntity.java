/*
 * Defines a hostile winged mob: it registers the entity type and a spawn egg, adds monster spawns
 * in five biomes, and sets ground spawn placement, attributes and a client renderer. The static
 * `entity` field is filled by initElements, and every later step reads it, so registration must
 * come before setup, biome loading and renderer creation. CustomEntity adds its own goals and runs
 * BerbalangCloneProcedure each time it is damaged. ModelBerbalang builds the box model, swings its
 * limbs and wings by walk speed, and uses the shared addBoxHelper methods.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BerbalangCloneProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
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
public class BerbalangEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, spawn rules, attributes, renderer and
	 * client-side constructor all read this one shared type.
	 */
	public static EntityType entity = null;
	public BerbalangEntity(DndmcModElements instance) {
		super(instance, 532);
		// The renderer handler goes on the mod bus, while this object goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 wide and 1.8 tall, and the entity is tracked within 64 with updates
		// every 3 ticks. The custom client factory sends client spawns through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6F, 1.8F)).func_206830_a("berbalang").setRegistryName("berbalang");
		// Suppliers defer reading `entity` until the registry calls them, after this assignment.
		elements.entities.add(() -> entity);
		// The egg takes the two colour ints as given and sits in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -9828601, -12318198, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("berbalang_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// ResourceLocations without a namespace fall into the minecraft namespace, so
		// "nether_wastes" matches minecraft:nether_wastes. Only the first check targets a mod
		// biome.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("nether_wastes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("crimson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("soul_sand_valley").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("basalt_deltas").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn entry with weight 1 and groups of 1 to 5 in the monster list; biomes that matched
		// nothing returned above without a change.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued to run later on the main thread instead of inside the
		// parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns need ground, checked against the heightmap that ignores leaves, and must also
		// pass the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance draws with the same fixed texture and a shadow of size 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelBerbalang(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/berbalang.png");
						}
					});
		}
	}

	/**
	 * Starts from the base mob attribute set and overrides four values (0.3, 38, 14, 5). Each call
	 * returns the builder, so reassigning keeps the chain, and the built map is stored against
	 * `entity`.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 38);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client; it depends on the static `entity` type already being set.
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
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory set on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priority 1 outranks every other goal here, and the MOVE flag keeps it from running
			// at once with other movement goals. It drives the mob straight at its target through
			// the movement controller, not by pathfinding.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when a target exists and the movement controller is not already
					// moving somewhere.
					if ((CustomEntity.this.func_70638_az() != null) && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Keeps running while the controller is still moving and the target exists and
					// is alive.
					return CustomEntity.this.func_70605_aq().func_75640_a() && (CustomEntity.this.func_70638_az() != null)
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Aims at the target's eye position, at speed factor 1.
					Vector3d vec3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// Overlapping hitboxes trigger a direct attack. Otherwise the aim is refreshed
					// only within squared distance 16: at 3 blocks (9) it re-aims, at 5 blocks
					// (25) it keeps the old destination.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double distanceSq = CustomEntity.this.func_70068_e(livingentity);
						if (distanceSq < 16) {
							Vector3d vec3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1);
						}
					}
				}
			});
			// Wandering runs at speed 1.2 with chance setting 20. The overridden position picks a
			// point in a cube around the mob, y included, so the destination need not be on the
			// ground.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.2, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// nextFloat()*2-1 lies in [-1, 1), so each axis moves by -16 up to just under
					// 16; nextFloat 0.75 gives +8.
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// The melee goal runs at speed 1.5 with long memory off; it ranks below the charge
			// goal, which takes the MOVE flag when it is active.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.5, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Target selection is separate: it picks the nearest player without a sight check, or
			// else whoever hurt the mob.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// An unnamespaced name resolves to the minecraft namespace, so this is the vanilla
			// generic death sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			double x = CustomEntity.this.func_226277_ct_();
			double y = CustomEntity.this.func_226278_cu_();
			double z = CustomEntity.this.func_226281_cx_();
			Entity entity = (Entity) CustomEntity.this;
			source.func_76346_g();
			{
				// The procedure receives its inputs by these string keys, so renaming a key here
				// breaks its lookup. The position is captured before the damage is applied.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", CustomEntity.this.field_70170_p);
				BerbalangCloneProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelBerbalang extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone3;

		public ModelBerbalang() {
			// The texture sheet is 128 by 128, large enough for UV offsets such as 58,58.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// Each part gets a pivot point, then boxes whose offsets are relative to that pivot,
			// with UV corners giving their texture area.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 34, 19, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 34, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 33, 10, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 32, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 26, 0, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 18, -3.0F, -5.0F, -5.0F, 6, 8, 6, 0.0F, false);
			addBoxHelper(head, 53, 42, -4.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 38, 28, 3.0F, -4.0F, -3.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 16, 35, 3.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, -4.0F, -4.0F, 2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 12, 32, -2.0F, 3.0F, -5.0F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 36, 0, -1.0F, 4.0F, -5.0F, 2, 2, 2, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 24, 24, 0.0F, 0.0F, -2.5F, 3, 13, 4, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-3.0F, 6.2222F, 3.1111F);
			addBoxHelper(left_wing, 0, 47, -11.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 26, 0, -9.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_wing, 0, 18, -9.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 0, 0, -9.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false);
			addBoxHelper(left_wing, 58, 17, -12.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(left_wing, 58, 58, -7.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 55, 0, -6.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 54, 28, -5.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(left_wing, 36, 52, -4.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 32, 52, -3.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(left_wing, 10, 47, -2.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-3.0F, -9.7222F, 0.3889F);
			// bone2 is a child of left_wing, so it moves with the wing and is drawn through it
			// rather than on its own.
			left_wing.func_78792_a(bone2);
			// 0.6109 radians is about 35 degrees around z; bone3 below uses -0.6109 to mirror it
			// on the other wing.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6109F);
			addBoxHelper(bone2, 18, 21, -6.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(3.0F, 6.2222F, 3.1111F);
			addBoxHelper(right_wing, 16, 41, 7.0F, -13.2222F, -0.1111F, 4, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 32, 8.0F, -15.2222F, -0.1111F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 21, 8.0F, -15.2222F, -2.1111F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 24, 24, 8.0F, -14.2222F, -2.1111F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_wing, 48, 0, 11.0F, -12.2222F, -0.1111F, 1, 16, 1, 0.0F, false);
			addBoxHelper(right_wing, 54, 54, 6.0F, -12.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 44, 52, 5.0F, -11.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 40, 52, 4.0F, -10.2222F, -0.1111F, 1, 17, 1, 0.0F, false);
			addBoxHelper(right_wing, 50, 28, 3.0F, -10.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 50, 50, 2.0F, -9.2222F, -0.1111F, 1, 18, 1, 0.0F, false);
			addBoxHelper(right_wing, 26, 41, 0.0F, -8.2222F, -0.1111F, 2, 17, 1, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(3.0F, -9.7222F, 0.3889F);
			right_wing.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6109F);
			addBoxHelper(bone3, 18, 19, -4.0F, -0.5F, -0.5F, 10, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Eight top-level parts are drawn, with the arms and head separate from the body, so
			// each turns about its own pivot. The child bones are drawn by their wings.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Angles are in radians and replace the part's current rotation rather than add to it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians, so a yaw of 90 gives about 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs swing at frequency 1 with opposite signs, and arms use 0.6662 with a π offset,
			// which negates the cosine. At limbSwing 0 and amount 1: left leg -1, right leg 1,
			// right arm -1, left arm 1. An amount of 0 (standing still) zeroes all of them.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * -1 * limbSwingAmount;

			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;

			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1) * 1 * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			// Adding pi gives the right wing the left wing's y rotation negated, so they turn mirrored.
			this.right_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;

			// Wings turn about y instead of x, so they flap sideways with walking.
			this.left_wing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is stored on the renderer itself before the box is added, so it also
		// affects later boxes that use the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
