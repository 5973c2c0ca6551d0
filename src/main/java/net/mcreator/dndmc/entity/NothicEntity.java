/*
 * Defines and registers a hostile mob together with its spawn egg, biome spawn entry, base
 * attributes, AI, sounds and client-side model. initElements builds the type and stores it in the
 * static field, and every later step reads that field: the spawn egg and list suppliers, the biome
 * hook, attribute and placement setup, the renderer and the spawn-packet constructor. The mob
 * attacks both in melee and by a ranged call into NothicBeamItem, and each base tick hands itself
 * to a shared procedure. ModelNothic builds six box-based parts and swings head and limbs from the
 * animation inputs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NothicBeamItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
public class NothicEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so code that reads it before then gets null; the
	 * suppliers added in initElements read it lazily for that reason.
	 */
	public static EntityType entity = null;
	public NothicEntity(DndmcModElements instance) {
		super(instance, 222);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type that the same CustomEntity constructors create on both
		// server and client; the tracking range and update interval set how far away and how often
		// clients get position updates.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("nothic").setRegistryName("nothic");
		elements.entities.add(() -> entity);
		// The two negative ints are the spawn egg's two packed colour values.
		elements.items
				.add(() -> new SpawnEggItem(entity, -12770803, -12005312, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("nothic_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every biome that fires this event gets a MONSTER entry
		// with weight 2 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than inline, while the
		// ground-placement rule with its heightmap and MonsterEntity spawn predicate is registered
		// at once.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelNothic(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/nothic.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the mob defaults, overrides four base values (0.3, 45, 15 and 3), then
		// stores the built map for this type; the type must already exist, which initElements
		// ensures.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		/**
		 * Client-side constructor used by the custom client factory; it ignores the packet and
		 * relies on the static type already being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go into one selector and target goals (HurtByTarget, nearest player)
			// into the other; lower numbers run first.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Shares priority 1 with the melee goal; the arguments are move speed 1.25, a 20-tick
			// interval between shots and a 10-block maximum range.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				// Continues only while the start condition still holds, so the goal stops as soon
				// as it could no longer start.
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by name on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothicliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothichurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:nothicdeath"));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			func_226277_ct_();
			func_226278_cu_();
			func_226281_cx_();
					// Each tick the entity is passed to the shared procedure through a map under
					// the key "entity", which is the only dependency it receives.
					Entity entity = this;
					{
						Map<String, Object> $_dependencies = new HashMap<>();
						$_dependencies.put("entity", entity);
						DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
					}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Called by the ranged goal; the float argument is not used, and the shot itself is
			// delegated to NothicBeamItem.
			NothicBeamItem.shoot(this, target);
		}
	}

	public static class ModelNothic extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelNothic() {
			// The texture sheet is 64 by 64, and every box's texture offset below must fit inside
			// it.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// Each part is positioned at its pivot point, and the box coordinates that follow are
			// relative to that pivot, which is also where the part rotates.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 32, 32, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 16, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 20, 4, -2.0F, 11.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 21, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -11.75F, -2.5F, 8, 6, 5, 0.0F, false);
			addBoxHelper(body, 0, 11, -1.75F, -5.75F, -1.5F, 8, 6, 4, 0.0F, false);
			addBoxHelper(body, 0, 51, 4.25F, -1.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 50, 37, 1.25F, -3.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 48, 20, 0.25F, -1.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 48, 7, -0.75F, -9.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 47, 31, 3.25F, -13.75F, 1.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 38, 46, 2.25F, -15.75F, 1.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 48, 0, 2.25F, -7.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 26, 46, -1.75F, -4.75F, 2.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 44, 44, 2.25F, -10.75F, 2.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 24, 13, 0.25F, -13.75F, 1.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 14, 45, 3.25F, -5.75F, 2.5F, 2, 2, 4, 0.0F, false);
			addBoxHelper(body, 44, 50, 4.25F, -7.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 49, 25, 0.25F, -6.75F, 2.5F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 21, 0, 0.25F, -16.75F, -0.5F, 4, 2, 2, 0.0F, false);
			addBoxHelper(body, 32, 41, -0.75F, -14.75F, -0.5F, 6, 3, 2, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -1.0F, 0.0F);
			addBoxHelper(right_arm, 38, 9, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			addBoxHelper(head, 19, 19, -3.0F, -6.0F, -5.0F, 6, 6, 5, 0.0F, false);
			addBoxHelper(head, 36, 25, -2.0F, -7.0F, -5.0F, 4, 1, 5, 0.0F, false);
			addBoxHelper(head, 35, 0, -2.0F, 0.0F, -5.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(head, 28, 30, -1.0F, 2.0F, -5.0F, 2, 1, 3, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -1.0F, 0.5F);
			addBoxHelper(left_arm, 0, 36, 0.0F, 0.0F, -2.5F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Parts render in a fixed order with the same light, overlay and colour values; a part
			// not listed here would never be drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the x, y and z rotations directly, with angles in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are divided by 180/π to get radians.
			this.head.field_78796_g = f3 / 57.295776F;
			this.head.field_78795_f = f4 / 57.295776F;
			// Legs use cos(f) with opposite signs so they alternate, and are scaled by f1, so with
			// f1 = 0 every limb rests at 0; for example f = 0, f1 = 1 gives left leg -1, right leg
			// 1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms swing at the slower 0.6662 rate, and the π offset puts the right arm opposite
			// the left: at f = 0, f1 = 1 the right arm is at -1 and the left arm at 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
									int width, int height, int depth, float scale) {
		// Keeps whatever mirror flag the renderer already has rather than forcing one.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z,
									int width, int height, int depth, float scale, boolean mirrored) {
		// The mirror flag is set on the renderer itself before the box is added, so it also
		// carries over to later boxes added through the shorter overload.
		renderer.field_78809_i = mirrored;
		// Adds an unnamed box; note that the texture offsets move to the end of the argument list
		// compared with the helper's own order.
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffX, texOffY);
	}
}
