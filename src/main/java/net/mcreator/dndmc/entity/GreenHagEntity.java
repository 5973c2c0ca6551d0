/*
 * Defines a hostile swamp mob named "green_hag", along with its spawn egg, its biome spawning, its
 * attribute values and a client-side box model with a renderer. The static `entity` field is set
 * in initElements, and every later step reads it: biome spawns, the attribute map, spawn
 * placement, the renderer and the packet constructor. So initElements must run before any of those
 * steps, or they see null. At runtime, CustomEntity runs melee and ranged goals side by side, and
 * its ranged attacks are handed to HagSpellItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.HagSpellItem;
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
public class GreenHagEntity extends DndmcModElements.ModElement {
	/**
	 * Raw type and initially null; it is assigned only in initElements and is shared by all the
	 * code below.
	 */
	public static EntityType entity = null;

	public GreenHagEntity(DndmcModElements instance) {
		super(instance, 143);
		// Model registration is a mod-bus event, while BiomeLoadingEvent arrives on the Forge bus,
		// which is why this instance is registered there.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory points at the packet constructor, so clients rebuild the
		// entity from the spawn packet sent by func_213297_N, and the same registry name is used
		// for both the type and its registry entry.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("green_hag").setRegistryName("green_hag");
		// These are suppliers, so the registry reads `entity` later rather than capturing the
		// current null.
		elements.entities.add(() -> entity);
		// The egg is built inside the lambda, after `entity` is set, so it never wraps a null
		// type.
		elements.items.add(() -> new SpawnEggItem(entity, -15187704, -16636926, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("green_hag_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// ResourceLocation("swamp") defaults to the minecraft namespace, so only the vanilla swamp
		// and swamp_hills biomes match; any other name returns without changes.
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawners takes a weight of 2 and a group size of 3 to 3, so every spawn attempt places
		// exactly three hags.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 3, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run after the parallel setup phase instead of inside
		// it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement is checked against the heightmap that ignores leaves, and the
		// MonsterEntity predicate decides whether a spot is valid.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5f argument is the shadow radius, and each render of this mob builds a
				// fresh ModelGreenHag only once, here, per renderer.
				return new MobRenderer(renderManager, new ModelGreenHag(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/greenhag.png");
					}
				};
			});
		}
	}

	/**
	 * The build starts from MobEntity's base map and overrides four attributes with 0.3, 82, 16
	 * and 6. Each call returns the builder, so reassigning ammma just chains the calls.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 82);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// This path has no type in the packet, so it relies on the static `entity` already
			// being registered.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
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
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			// The ranged goal takes a speed of 1.25, an interval of 20 and a range of 10.
			// Overriding func_75253_b makes it simply return func_75250_a.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the normal drops, one extra stack of this item is always added, whatever the
			// damage source, looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(Items.field_151071_bq, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hagliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Bare names resolve to the minecraft namespace, so vanilla sounds are used here,
			// while the ambient sound comes from the dndmc namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// The float argument is ignored; the spell projectile is created entirely by
			// HagSpellItem.shoot from this mob and the target.
			HagSpellItem.shoot(this, target);
		}
	}

	public static class ModelGreenHag extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelGreenHag() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			// The two body boxes stack vertically: the first spans y 0.25 to 13.25 (0.25 + 13),
			// and the second spans -12.75 to 0.25, so they meet at 0.25.
			addBoxHelper(body, 0, 0, -1.75F, 0.25F, -3.5F, 8, 13, 7, 0.0F, false);
			addBoxHelper(body, 0, 20, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			// The right arm's box runs from x -3 to 0, and the left arm's runs from 0 to 3, so
			// each arm grows outward from its own pivot.
			addBoxHelper(right_arm, 0, 38, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 26, 26, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 23, 0, -1.0F, -3.0F, -4.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 42, 42, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 44, 7, -2.0F, 0.0F, 3.0F, 4, 8, 1, 0.0F, false);
			// This strip continues the one above it: the box above covers y 0 to 8 and this one
			// covers 8 to 13. Both sit at z 3 to 4, behind the head cube.
			addBoxHelper(head, 0, 0, -1.0F, 8.0F, 3.0F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 28, 38, -4.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 14, 38, 3.0F, -6.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(head, 23, 0, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 30, 7, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All four parts share the caller's transform, light, overlay and colour.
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
			// The angles arrive in degrees and are divided by 180/π to get radians; for example,
			// 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms use the same function of f * 0.6662, with π added for the right arm, and
			// both are scaled by f1, so when f1 is 0 each arm rests at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int width, int height, int depth,
			float scale) {
		// Passing the renderer's current field_78809_i back in leaves that flag unchanged.
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, width, height, depth, scale, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int width, int height, int depth,
			float scale, boolean mirrorIn) {
		// The flag is set before the box is added and stays set on the renderer, so later boxes
		// added through the shorter overload inherit it.
		renderer.field_78809_i = mirrorIn;
		renderer.func_217178_a("", x, y, z, width, height, depth, scale, texOffU, texOffV);
	}
}
