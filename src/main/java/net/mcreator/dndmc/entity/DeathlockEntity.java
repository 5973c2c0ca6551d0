/*
 * Defines a hostile mob with melee and ranged attacks, registers its type, spawn egg, biome
 * spawns, attributes and client renderer, and builds its six-part box model. The static entity
 * field is filled by initElements and then read by every later step: biome spawns, the attribute
 * map, spawn placement, the renderer and the packet constructor. Setup therefore relies on the mod
 * framework calling initElements before init and before biomes or models load. The mob rejects
 * hits whose immediate source is an arrow or a player, and its ranged attack delegates to
 * GraveBoltSpellItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.GraveBoltSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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
public class DeathlockEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member reads it, so none of them may run
	 * earlier.
	 */
	public static EntityType entity = null;

	public DeathlockEntity(DndmcModElements instance) {
		super(instance, 488);
		// Model registration listens on the mod bus, while this instance joins the Forge bus so
		// addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a monster-class type sized 0.6 by 1.8 blocks, tracked within 64 blocks with
		// updates every 3 ticks; the client factory lets spawn packets construct it through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("deathlock")
				.setRegistryName("deathlock"));
		// Suppliers defer reading entity until the registries ask for it, by which time the
		// assignment above has run.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16502230, -13723517,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("deathlock_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets this spawner: weight 1, groups of
		// 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are built in a deferred task rather than directly in the setup event;
		// placement rules register immediately, both keyed by the already-built type.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; each render of this type uses a fresh ModelDeathlock and the
				// fixed texture returned below.
				return new MobRenderer(renderManager, new ModelDeathlock(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathlock.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the mob default attribute map and overrides four base values before binding
		// the result to this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 36);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used on the client when a spawn packet arrives; it simply resolves to the registered
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			// Called with false, leaving the mob with its AI active.
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild this custom type through the
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged goals both take priority 1 in the same selector; the target
			// selector pairs retaliation (2) with hunting players (6).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Arguments are move speed 1.25, 20 ticks between shots and a range of 10 blocks; each
			// shot calls func_82196_d below.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuing only while the start condition still holds makes the goal
					// re-check it every tick instead of keeping its own continuation rule.
					return func_75250_a();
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
			// Adds one fixed block item on top of whatever the default drop logic produced.
			this.func_199701_a_(new ItemStack(Blocks.field_196703_eM, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Living, hurt and death sounds are each looked up by id in the Forge registry on
			// every call, not cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:wraithliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:wraithhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:wraithdeath"));
		}

		// Immune to arrows and to damage coming directly from players
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false ignores the hit entirely; any other source falls through to the
			// normal damage handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged shot is handed to the spell item, so projectile behaviour and damage
			// come from that class.
			GraveBoltSpellItem.shoot(this, target);
		}
	}

	public static class ModelDeathlock extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelDeathlock() {
			// Texture sheet is 64 by 64; every texture offset below must fit inside it.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// Each part sets its pivot first; box coordinates after it are relative to that pivot,
			// which is the point the part rotates around.
			right_leg.func_78793_a(-1.0F, 11.0F, 0.0F);
			addBoxHelper(right_leg, 24, 0, -3.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 44, 12, -2.0F, 3.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(right_leg, 40, 31, -3.0F, 7.0F, -1.0F, 4, 4, 3, 0.0F, false);
			addBoxHelper(right_leg, 28, 34, -3.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.0F, 11.0F, 0.0F);
			addBoxHelper(left_leg, 18, 19, -1.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 41, 5, -1.0F, 7.0F, -1.0F, 4, 4, 3, 0.0F, false);
			addBoxHelper(left_leg, 8, 32, 0.0F, 3.0F, -1.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(left_leg, 32, 15, -1.0F, 0.0F, -2.0F, 4, 3, 4, 0.0F, false);

			body = new ModelRenderer(this);
			// Pivot sits off-centre, so the body boxes use offsets that shift them back around the
			// model's middle.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 10, 4, 0.0F, false);
			addBoxHelper(body, 20, 27, -0.75F, -2.75F, -2.5F, 6, 3, 4, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 22, 47, -3.0F, 4.0F, -1.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(right_arm, 40, 40, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 14, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(head, 14, 34, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 0, 32, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 0, 44, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 18, 8, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 38, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(head, 23, 41, -1.0F, -9.0F, -1.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(head, 0, 25, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 14, 46, 1.0F, 4.0F, -1.5F, 2, 8, 2, 0.0F, false);
			addBoxHelper(left_arm, 36, 23, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// All six parts are drawn with the same matrix stack, light, overlay and colour, so a
			// tint applies to the whole model.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets all three rotation axes at once on any part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Converts degrees to radians by dividing by 180/pi, so a 90 degree head yaw becomes
			// about 1.571.
			head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Legs use opposite signs of the same cosine so they swing against each other; at
			// limbSwing 0 and amount 1 the left leg gets -1 and the right leg +1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * -1 * limbSwingAmount;
			// Arms swing at 0.6662 of the leg rate; the added pi puts the right arm opposite the
			// left, so at limbSwing 0 the right arm gets -1 and the left arm +1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b((float) (limbSwing * 1)) * 1 * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffsX, int texOffsY, float x, float y, float z,
			int width, int height, int depth, float delta) {
		// Reuses the renderer's current mirror flag, so it inherits whatever the last mirrored
		// call set.
		addBoxHelper(modelRenderer, texOffsX, texOffsY, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffsX, int texOffsY, float x, float y, float z,
			int width, int height, int depth, float delta, boolean mirror) {
		// The flag stays on the renderer after this call and affects later boxes on it that rely
		// on the shorter overload.
		modelRenderer.field_78809_i = mirror;
		// Adds an unnamed box at the given offset and size, inflated by delta, using the given
		// texture offsets.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffsX, texOffsY);
	}
}
