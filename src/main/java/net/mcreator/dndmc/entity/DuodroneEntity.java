/*
 * Defines a mod element for one hostile mob: initElements builds its entity type and spawn egg, a
 * biome listener adds it to spawns in the dndmc:gears biome only, and common setup registers its
 * attributes and a ground spawn rule. The static entity field holds the built type and is shared
 * by the suppliers, the biome listener, the renderer registration, the attribute map and the
 * network constructor, so each of those depends on initElements having run first. CustomEntity
 * supplies the mob's AI goals, extra drop and sounds. ModelDuodrone builds five box parts, draws
 * them and swings the legs and arms, adding boxes through the addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneCogItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class DuodroneEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the suppliers and lambdas below read it lazily, so they
	 * must not run before then.
	 */
	public static EntityType entity = null;
	public DuodroneEntity(DndmcModElements instance) {
		super(instance, 187);
		// The model handler goes on the mod bus, where ModelRegistryEvent fires, while this object
		// goes on the game bus, which carries BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same constructor reference serves as both the server factory and the custom client
		// factory; for the client factory it resolves to the packet constructor, used when the
		// spawn packet from func_213297_N arrives.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("duodrone").setRegistryName("duodrone");
		// The supplier defers reading entity until the registry consumes it.
		elements.entities.add((Supplier<EntityType<?>>) () -> entity);
		// The egg takes the two ints as its primary and secondary colours and is grouped under
		// DNDMCSpawnsItemGroup.tab.
		elements.items.add((Supplier<Item>) () -> new SpawnEggItem(entity, -26368, -3368704, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("duodrone_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Only a biome whose id is exactly dndmc:gears qualifies; any other biome returns without
		// change.
		if (new ResourceLocation("dndmc:gears").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 20, in groups of 1 to 6, under the creature category that the entity type
		// was also built with.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 20, 1, 6));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue runs the attribute registration later on the main thread instead of on
		// the parallel setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The predicate asks two things of a spot: the block below pos must have the material
		// field_151577_b, and func_226659_b_(pos, 0) must be above 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow size 0.5; the anonymous subclass gives every instance the one texture
				// path.
				return new MobRenderer(renderManager, new ModelDuodrone(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/duodrone.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob map and overrides four attributes with 0.3, 22, 6 and 6; each
		// call returns the builder, which is reassigned to ammma.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		// The finished map is keyed by entity, so this only works once initElements has set it.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet's contents are not read; the static type is passed straight to the main
			// constructor.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// When goals compete, lower numbers take precedence, so the melee attack at 1 outranks
			// walking, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into field_70715_bh, a selector separate from field_70714_bg, so its
			// priority 3 is not ranked against the other goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public net.minecraft.entity.CreatureAttribute func_70668_bt() {
			return net.minecraft.entity.CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One cog stack is added after the inherited drops on every call; looting and
			// recentlyHitIn are not consulted for it.
			this.func_199701_a_(new ItemStack(StoneCogItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modrondeath"));
		}
	}

	public static class ModelDuodrone extends EntityModel<Entity> {
		private final ModelRenderer headbody;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelDuodrone() {
			field_78090_t = 64;
			field_78089_u = 64;
	
			// Head and body form one part, so func_225597_a_ never moves them; only the legs and
			// arms get angles.
			headbody = new ModelRenderer(this);
			headbody.func_78793_a(0.0F, 1.0F, 0.0F);
			addBoxHelper(headbody, 38, 7, -2.0F, -1.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 38, 7, -2.0F, -2.0F, 3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 24, -2.0F, -1.0F, -4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 24, -2.0F, -2.0F, -4.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(headbody, 0, 34, -3.0F, -2.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(headbody, 0, 34, -3.0F, -1.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(headbody, 0, 5, 3.0F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(headbody, 0, 0, -4.0F, -1.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(headbody, 0, 0, -4.0F, -2.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(headbody, 0, 17, -7.0F, 0.0F, -5.0F, 14, 7, 10, 0.0F, false);
			addBoxHelper(headbody, 0, 0, -7.0F, -9.0F, -5.0F, 14, 7, 10, 0.0F, false);
	
			// The legs sit at x 4.5 and -4.5 and the arms at 7.5 and -7.5, mirroring each other.
			// Each limb stacks its boxes downward: for left_leg the spans run 0 to 7, 7 to 11 and
			// 11 to 16, and the 1-high foot at 15 lies within the last span.
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.5F, 8.0F, 0.5F);
			addBoxHelper(left_leg, 36, 39, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(left_leg, 38, 21, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_leg, 32, 34, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false);
			addBoxHelper(left_leg, 38, 0, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false);
	
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.5F, 8.0F, 0.5F);
			addBoxHelper(right_leg, 32, 39, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false);
			addBoxHelper(right_leg, 0, 34, -0.5F, 11.0F, -0.5F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_leg, 18, 34, -1.5F, 15.0F, -4.5F, 3, 1, 4, 0.0F, false);
			addBoxHelper(right_leg, 0, 17, -0.5F, 7.0F, -1.5F, 1, 4, 3, 0.0F, false);
	
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.5F, 2.0F, 0.0F);
			addBoxHelper(left_arm, 28, 39, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(left_arm, 38, 17, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_arm, 6, 0, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(left_arm, 6, 6, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false);
	
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-7.5F, 2.0F, 0.0F);
			addBoxHelper(right_arm, 24, 39, -0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(right_arm, 28, 34, -0.5F, 10.0F, -1.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 5, -0.5F, 11.0F, -1.5F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -0.5F, 11.0F, 0.5F, 1, 2, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every part gets the same light, overlay and colour values, and each is drawn
			// directly because none is attached to another.
			headbody.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three angle fields of one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Each angle is scaled by f1, so when f1 is 0 all four are 0. The legs share the
			// argument f * 1.0 and differ only in sign (-1 against 1), so for any f1 the two legs
			// take opposite angles.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// Arms use a slower 0.6662 factor; the right arm adds π to the argument to
			// offset it from this one.
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after the box is added, and the shorter overload
		// relies on that.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i, so each box keeps whatever mirror setting
		// the previous call left.
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
}
