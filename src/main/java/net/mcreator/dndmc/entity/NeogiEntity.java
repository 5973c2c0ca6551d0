/*
 * Defines a hostile mob: its entity type, spawn egg, biome spawn entry, attributes, AI goals,
 * sounds, and a client-side box model with leg animation. initElements builds the type into the
 * shared static entity field and queues the type and egg for registration. The biome listener,
 * init's attribute and placement setup, the renderer and the packet constructor all read that
 * field later, so they depend on initElements having run first. CustomEntity is the live mob,
 * ModelNeogi draws it from eight pivoting parts, and both addBoxHelper overloads place every box
 * on those parts.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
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
public class NeogiEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; every other member that needs the type reads this shared
	 * static.
	 */
	public static EntityType entity = null;
	public NeogiEntity(DndmcModElements instance) {
		super(instance, 170);
		// Model registration is a mod-bus event and biome loading a Forge-bus event, so the inner
		// handler goes on the mod bus and this instance, for addFeatureToBiomes, on the global
		// bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The hitbox is 0.6 by 1.8, tracked within 64 blocks, updated every 3 ticks with velocity.
		// The packet-taking constructor is the client factory, so client copies are built from the
		// Forge spawn packet that createSpawnPacket sends.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("neogi")
				.setRegistryName("neogi");
		// Suppliers delay reading entity until registration runs; the egg supplier constructs a
		// fresh item on each call.
		elements.entities.add(() -> entity);
		// The two ints are the egg's colours; the egg appears in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -9290488, -14999464, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("neogi_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter, so every loaded biome gets the entry: weight 2, groups of 3 to 14.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 3, 14));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues the attribute map to run on the main thread after the parallel setup
		// stage.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns only on ground positions found with the heightmap that ignores leaves, and only
		// where MonsterEntity's spawn predicate passes.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Renders with a 0.5 shadow radius and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNeogi(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/neogi.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the generic mob defaults, then sets movement speed 0.3, max health 33, armor
		// 13 and attack damage 5. Each call returns the builder, hence the reassignment.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 33);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and builds from the shared type, so it fails if entity
			// is still null.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Awards 9 experience on death; passing false to func_94061_f leaves the AI enabled.
			field_70728_aV = 9;
			func_94061_f(false);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Lower numbers take precedence when goals conflict. Priorities 3 and 7 go on the
			// target selector, so striking back at an attacker outranks hunting players. The
			// others go on the goal selector: leap with 0.3 vertical force, then melee at 1.2
			// speed without long memory, then wander, look around and swim.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LeapAtTargetGoal(this, (float) 0.3));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Both false: no line-of-sight check and no nearby-only restriction when picking a
			// player.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds all look up the same registry key on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ankhegliving"));
		}
	}
	public static class ModelNeogi extends EntityModel {
		private final ModelRenderer left_shoulder_l1;
		private final ModelRenderer left_shoulder_l2;
		private final ModelRenderer left_shoulder_l3;
		private final ModelRenderer right_shoulder_r1;
		private final ModelRenderer right_shoulder_r2;
		private final ModelRenderer right_shoulder_r3;
		private final ModelRenderer head;
		private final ModelRenderer rotation;
		public ModelNeogi() {
			// The texture is 128 by 128; every UV offset below indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;
			left_shoulder_l1 = new ModelRenderer(this);
			// Each leg pivots at the hip point set here. Its 10x2x2 box runs outward along x, and
			// its 2x15x3 box hangs from the far end, so the whole leg swings about the hip. Left
			// legs sit at x=5 and right legs at x=-5, each side at z -6, 0 and 6.
			left_shoulder_l1.func_78793_a(5.0F, 8.0F, -6.0F);
			addBoxHelper(left_shoulder_l1, 0, 62, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			addBoxHelper(left_shoulder_l1, 42, 49, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			left_shoulder_l2 = new ModelRenderer(this);
			left_shoulder_l2.func_78793_a(5.0F, 8.0F, 0.0F);
			addBoxHelper(left_shoulder_l2, 10, 32, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			addBoxHelper(left_shoulder_l2, 52, 0, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			left_shoulder_l3 = new ModelRenderer(this);
			left_shoulder_l3.func_78793_a(5.0F, 8.0F, 6.0F);
			addBoxHelper(left_shoulder_l3, 20, 62, 9.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			addBoxHelper(left_shoulder_l3, 64, 51, 0.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			right_shoulder_r1 = new ModelRenderer(this);
			right_shoulder_r1.func_78793_a(-5.0F, 8.0F, -6.0F);
			// Right legs mirror the left ones by position: boxes span x -10 to 0 and -11 to -9
			// instead of using the mirror flag.
			addBoxHelper(right_shoulder_r1, 0, 32, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			addBoxHelper(right_shoulder_r1, 52, 4, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			right_shoulder_r2 = new ModelRenderer(this);
			right_shoulder_r2.func_78793_a(-5.0F, 8.0F, 0.0F);
			addBoxHelper(right_shoulder_r2, 10, 62, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			addBoxHelper(right_shoulder_r2, 52, 8, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			right_shoulder_r3 = new ModelRenderer(this);
			right_shoulder_r3.func_78793_a(-5.0F, 8.0F, 6.0F);
			addBoxHelper(right_shoulder_r3, 52, 12, -10.0F, 0.0F, -1.0F, 10, 2, 2, 0, false);
			addBoxHelper(right_shoulder_r3, 30, 62, -11.0F, 1.0F, -1.0F, 2, 15, 3, 0, false);
			head = new ModelRenderer(this);
			// The head and the body part share pivot (0,-4,-12), but the animation method rotates
			// only the head, so the body boxes never move.
			head.func_78793_a(0.0F, -4.0F, -12.0F);
			addBoxHelper(head, 42, 32, -3.0F, -6.0F, -9.0F, 6, 6, 11, 0, false);
			rotation = new ModelRenderer(this);
			rotation.func_78793_a(0.0F, -4.0F, -12.0F);
			addBoxHelper(rotation, 0, 0, -9.0F, 5.0F, 20.0F, 18, 16, 16, 0, false);
			addBoxHelper(rotation, 0, 0, 5.0F, 15.0F, -2.0F, 2, 12, 2, 0, false);
			addBoxHelper(rotation, 58, 58, -3.0F, 0.0F, -3.0F, 6, 11, 6, 0, false);
			addBoxHelper(rotation, 8, 0, -7.0F, 15.0F, -2.0F, 2, 12, 2, 0, false);
			addBoxHelper(rotation, 0, 32, -5.0F, 11.0F, -2.0F, 10, 8, 22, 0, false);
			addBoxHelper(rotation, 40, 62, -4.0F, 13.0F, -3.0F, 8, 5, 1, 0, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Each of the eight parts is drawn once with the same light, overlay and tint.
			left_shoulder_l1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_shoulder_l2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_shoulder_l3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_shoulder_r1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_shoulder_r2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_shoulder_r3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rotation.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Right legs tilt by cos(f)·f1 and left legs by its negative, so the two sides swing
			// in opposite phase and the three legs on a side move together. With f = 0 and f1 =
			// 0.5, right legs reach 0.5 rad and left legs -0.5.
			this.right_shoulder_r1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1f * f1;
			this.right_shoulder_r2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1f * f1;
			this.right_shoulder_r3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1f * f1;
			this.left_shoulder_l2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1f * f1;
			this.left_shoulder_l1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1f * f1;
			this.left_shoulder_l3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag belongs to the whole renderer, so it stays set for any box added to the same
		// part afterwards.
		renderer.field_78809_i = mirror;
		// The part name is empty; the texture offset comes last in this call, unlike in the
		// helper's signature.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
