/*
 * Defines a hostile mod mob together with its registration, spawning, attributes, AI, drops,
 * sounds and client model. The constructor hooks the element into two event buses. initElements
 * builds the entity type and spawn egg. init schedules attribute setup and ground spawn placement,
 * and addFeatureToBiomes adds the mob to three named biomes. The static entity field is shared by
 * every part: the spawn-packet constructor, the egg, the renderer and the attribute map all read
 * it, so it must be assigned in initElements before any of them run.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.NecroticEssenceItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BodakPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class BodakEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, untyped EntityType that stays null until initElements runs; every other member in this
	 * file dereferences it.
	 */
	public static EntityType entity = null;
	public BodakEntity(DndmcModElements instance) {
		super(instance, 207);
		// The model handler goes on the mod bus, where ModelRegistryEvent fires, while this
		// instance goes on the Forge bus so it can receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from Forge's spawn packet
		// through the packet constructor, matching the packet returned by func_213297_N; 0.6 and
		// 1.8 are the size passed to the builder.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("bodak").setRegistryName("bodak");
		// Suppliers are queued rather than values, so the entity and egg are read only when the
		// registries ask for them, after the assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed colours; the egg is listed under the mod's
		// spawns tab.
		elements.items.add(
				() -> new SpawnEggItem(entity, -14211289, -12572918, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("bodak_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Any one of the three exact biome names turns the flag on; every other biome returns
		// early untouched.
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 1 with a group size of exactly 1, so a spawn attempt never produces a pack.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred to the main thread instead of running during parallel
		// common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on the ground surface found by the heightmap that ignores leaves, filtered
		// by the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow size 0.5; every instance uses the one fixed texture below.
				return new MobRenderer(renderManager, new ModelBodak(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/bodak.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four base values, 0.3, 58, 15 and 5,
	 * then stores the built map globally for this type; the mob needs this entry to be created
	 * with attributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 58);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is ignored; the shared static type is used, so this constructor fails if
			// initElements has not run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are kept. A lower number means a higher priority within
			// the same selector.
			super.func_184651_r();
			// Attack, wander, look and swim share one selector; retaliation and player targeting
			// go in the other. The false flag means the attack does not keep chasing a target it
			// cannot see.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// An empty class array means no mob types are exempt from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Both flags false: targeting players needs neither line of sight nor a nearby-only
			// limit.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The normal loot runs first, and then one essence item is always dropped on top of
			// it, whatever the looting level or the kill source.
			super.func_213333_a(source, looting, recentlyHitIn);
			func_199701_a_(new ItemStack(NecroticEssenceItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death both use the wither's hurt sound, looked up by name in the sound
			// registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.hurt"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage of this one source is refused outright and the hit is reported as not taken;
			// all other sources follow normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// Vanilla collision handling runs first. The procedure then gets a map with a single
			// entry, this mob under the key "entity", and not the colliding player.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			BodakPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six parts, each placed at a pivot, with boxes offset from that pivot. For example, the right
	 * leg pivots at (-2, 10, 1), and its 4x2x6 box starting at y 12 covers model y 22 to 24
	 * beneath the 12-tall shin box.
	 */
	public static class ModelBodak extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelBodak() {
			// Both texture dimensions are 128, so the texture offsets passed to addBoxHelper must
			// fit inside a 128 by 128 image.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 10.0F, 1.0F);
			addBoxHelper(right_leg, 56, 19, -2.0F, 12.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 47, 47, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 10.0F, 1.0F);
			addBoxHelper(left_leg, 54, 35, -2.0F, 12.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 44, 25, -2.0F, 0.0F, -1.0F, 4, 12, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 8.75F, 0.5F);
			addBoxHelper(body, 0, 15, -1.75F, -8.75F, -1.5F, 8, 10, 4, 0.0F, false);
			addBoxHelper(body, 24, 0, -1.75F, -8.75F, -6.5F, 8, 2, 5, 0.0F, false);
			addBoxHelper(body, 50, 10, -1.75F, -6.75F, -4.5F, 8, 2, 3, 0.0F, false);
			addBoxHelper(body, 0, 54, -1.75F, -4.75F, -3.5F, 8, 6, 2, 0.0F, false);
			addBoxHelper(body, 26, 52, -1.75F, -14.75F, 0.5F, 8, 6, 2, 0.0F, false);
			addBoxHelper(body, 50, 0, -1.75F, -16.75F, -1.5F, 8, 8, 2, 0.0F, false);
			addBoxHelper(body, 24, 24, -1.75F, -12.75F, 2.5F, 8, 14, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 0.0F, -2.0F);
			addBoxHelper(right_arm, 14, 35, -3.0F, 0.0F, -2.0F, 3, 15, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -4.0F, 0.0F);
			addBoxHelper(head, 24, 16, -3.0F, -5.0F, -3.0F, 6, 3, 2, 0.0F, false);
			addBoxHelper(head, 20, 8, -3.0F, -6.0F, -8.0F, 6, 1, 7, 0.0F, false);
			addBoxHelper(head, 41, 9, 3.0F, -5.0F, -8.0F, 1, 9, 7, 0.0F, false);
			addBoxHelper(head, 35, 35, -4.0F, -5.0F, -8.0F, 1, 9, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -5.0F, -11.0F, 6, 9, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 0.0F, -1.0F);
			addBoxHelper(left_arm, 0, 29, 0.0F, 0.0F, -2.0F, 3, 15, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn with the same light, overlay and colour, so the model is tinted
			// as one piece.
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
			// Dividing by 180/pi turns the two degree inputs into radians for the head's yaw and
			// pitch.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) with opposite signs, so they swing in opposite directions. The
			// arms use a slower 0.6662 factor, with pi added to one of them. At f = 0 and f1 = 1,
			// the legs are at -1 and +1 and the right and left arms at -1 and +1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Reuses the renderer's current mirror flag, so this overload leaves mirroring unchanged.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The mirror flag is set on the renderer itself and stays set for later boxes added to it,
		// not just this one.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
}
