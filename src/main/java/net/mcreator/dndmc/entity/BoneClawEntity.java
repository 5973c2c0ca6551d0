/*
 * Defines a hostile mob and wires it into the game: the entity type, its spawn egg, a spawn entry
 * for every loaded biome, ground spawn placement, base attributes and a client renderer with a
 * hand-built model. The static entity field is filled in initElements, and the biome handler,
 * common setup, attribute setup, renderer and packet constructor all read it. Each living instance
 * runs melee and player-targeting AI and ignores damage whose func_76364_f is an arrow or a
 * player. It also hands itself to a tick procedure on each func_70030_z call.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BoneClawOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class BoneClawEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every method that reads it assumes element
	 * initialisation has already happened.
	 */
	public static EntityType entity = null;

	public BoneClawEntity(DndmcModElements instance) {
		super(instance, 480);
		// The renderer handler goes on the mod event bus, while this object goes on the Forge bus
		// so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type sized 0.7 by 1.9 with tracking range 64 and update interval
		// 3. Client copies are created through the packet constructor passed to
		// setCustomClientFactory.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)
				.func_206830_a("bone_claw").setRegistryName("bone_claw");
		// Registration is supplied lazily, so the suppliers return the type built just above.
		elements.entities.add(() -> entity);
		// The egg is built inside the supplier, after entity has been assigned, so it never
		// captures the null initial value; the two ints are its egg colours.
		elements.items.add(() -> new SpawnEggItem(entity, -9407923, -13889777, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("bone_claw_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so each biome gets one monster spawner of weight 1 with group
		// size exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of running inside this setup
		// callback.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are restricted to ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap and
		// checked by the MonsterEntity predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5, and every instance shares the single texture returned below.
				return new MobRenderer(renderManager, new ModelBoneClaw(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/boneclaw.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute map and overrides four values before the map is
		// built. Each call returns the builder, hence the reassignment.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 127);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side factory: ignores the packet contents and delegates with the shared static
		 * entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 45;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client rebuild the entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first. Melee, wandering and looking go into field_70714_bg, while
			// retaliation (2) and targeting any player (5) go into field_70715_bh.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops come first, then one extra stack of a single item is always
			// added, regardless of looting or who made the kill.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151103_aS, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name in the registry on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghoulliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghoulhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ghouldeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f is an arrow or a player is refused outright with false and
			// never reaches super. Any other source, including one where that method returns
			// something else, goes through normal handling.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			// The procedure receives only the entity under the key "entity"; the coordinates read
			// above are not put into the map.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			BoneClawOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six root parts, each with its own pivot; box offsets are relative to that pivot, and texture
	 * coordinates index into a 64 by 64 sheet.
	 */
	public static class ModelBoneClaw extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelBoneClaw() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// Pivots are set before the boxes are added; these are the points that the rotations
			// in func_225597_a_ swing each part around.
			right_leg.func_78793_a(-1.0F, 10.0F, 1.0F);
			addBoxHelper(right_leg, 14, 25, -3.0F, 12.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 44, -2.0F, 4.0F, -1.0F, 2, 7, 2, 0.0F, false);
			addBoxHelper(right_leg, 0, 31, -3.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(right_leg, 42, 27, -3.0F, 11.0F, -1.0F, 4, 1, 3, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.0F, 10.0F, 1.0F);
			addBoxHelper(left_leg, 20, 5, -1.0F, 12.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 40, 8, -1.0F, 11.0F, -1.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(left_leg, 24, 43, 0.0F, 4.0F, -1.0F, 2, 7, 2, 0.0F, false);
			addBoxHelper(left_leg, 0, 31, -1.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 11, -1.75F, -12.75F, -2.5F, 8, 7, 4, 0.0F, false);
			addBoxHelper(body, 0, 22, -0.75F, -5.75F, -2.5F, 6, 5, 4, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 38, 38, -3.0F, 4.0F, -1.0F, 2, 10, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 39, -4.0F, 14.0F, -2.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(right_arm, 12, 44, -4.0F, 16.0F, -2.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(right_arm, 8, 44, -1.0F, 16.0F, -2.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(right_arm, 32, 43, -3.0F, 16.0F, 1.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -3.0F, 15.0F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 24, 35, -3.0F, 0.0F, -2.0F, 3, 4, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 0, 0, -3.0F, -6.0F, -3.0F, 6, 5, 6, 0.0F, false);
			addBoxHelper(head, 18, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(head, 18, 0, -2.0F, -8.0F, -2.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(head, 28, 28, -2.0F, -1.0F, -3.0F, 4, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 16, 33, 1.0F, 4.0F, -1.5F, 2, 13, 2, 0.0F, false);
			addBoxHelper(left_arm, 39, 22, 0.0F, 14.0F, -2.5F, 4, 2, 3, 0.0F, false);
			addBoxHelper(left_arm, 24, 13, 1.0F, 15.0F, -1.5F, 2, 1, 3, 0.0F, false);
			addBoxHelper(left_arm, 16, 48, 0.0F, 16.0F, -2.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 46, 35, 3.0F, 16.0F, -2.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 46, 46, 2.0F, 16.0F, 0.5F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 34, 0, 0.0F, 0.0F, -2.5F, 3, 4, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same light, overlay and colour. None is parented to
			// another, so each moves only by its own rotation.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Degrees to radians: dividing by 180/π turns f3 = 90 into about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use the same cosine with opposite signs, so they swing in opposite
			// directions. The arms use frequency 0.6662, and the π offset on the right arm puts it
			// half a cycle behind the left. With f = 0 and f1 = 1, left_leg is -1 and right_leg is
			// 1, right_arm is cos(π) = -1 and left_arm is 1. With f1 = 0 every limb rests at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is left set on the renderer after this call, so it also applies to later
		// boxes added through the ten-argument overload.
		renderer.field_78809_i = mirror;
		// Adds an unnamed box at offset (x, y, z) with size (dx, dy, dz), inflated by delta,
		// textured from (texU, texV).
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
