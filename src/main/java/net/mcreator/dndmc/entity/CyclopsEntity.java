/*
 * Defines a hostile cyclops mob and registers everything it needs: the entity type, a spawn egg,
 * natural spawns in four mountain biomes, base attributes, a client renderer and a box model. The
 * static `entity` field is filled in by initElements and then read by every later step: the
 * registry suppliers, biome spawns, placement rules, attributes and the renderer. CustomEntity
 * supplies the mob's AI goals, starting weapon, drops and sounds. ModelCyclops builds textured
 * boxes through the addBoxHelper overloads and swings the head and limbs from the walk and look
 * values it is given each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CyclopsEyeItem;
import net.mcreator.dndmc.item.StoneMaceItem;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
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
public class CyclopsEntity extends DndmcModElements.ModElement {
	/**
	 * Shared entity type, null until initElements runs; every registration and setup step below
	 * reads it, so they depend on initElements having run first.
	 */
	public static EntityType entity = null;
	public CyclopsEntity(DndmcModElements instance) {
		super(instance, 186);
		// ModelRegistryEvent is a mod-bus event, so the render handler goes on the mod bus, while
		// this instance goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder makes a MONSTER-class type with tracking range 15 and position updates every
		// 3 ticks. Its hitbox is 3.5 blocks wide and 10 tall. The custom client factory lets the
		// client build CustomEntity from the spawn packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(15).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(3.5f, 10f)).func_206830_a("cyclops").setRegistryName("cyclops");
		// Both suppliers read `entity` only when the registries call them, so they pick up the
		// type built just above.
		elements.entities.add(() -> entity);
		// The two int arguments are the egg's primary and secondary colours as packed RGB values;
		// the egg appears in the mod's spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4085117, -14018809, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cyclops_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag turns true only when the biome name matches one of the four mountain variants;
		// every other biome returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawn weight 5 with a group size of exactly 1 (minimum and maximum both 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater queues setupAttributes to run on the main thread after the parallel
		// common-setup phase, rather than inside the event itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns only on solid ground, with height taken from a heightmap that ignores
		// leaves, and must pass MonsterEntity's spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer casts a shadow of radius 0.5, and its overridden texture lookup returns
			// the same cyclops texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelCyclops(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/cyclops.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set; each call returns the builder itself, so
		// reassigning ammma just chains the calls.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// Sets movement speed 0.3, max health 138, armor 14 and attack damage 10, then builds the
		// map and stores it against the entity type.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 138);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet is ignored and the shared static type is passed
		 * on instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Killing the mob drops 45 experience. The mob is explicitly kept AI-enabled and
			// always spawns holding one stone mace in its main hand.
			field_70728_aV = 45;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneMaceItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client side run the custom client factory
			// for this modded type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// In each selector, a lower priority number wins when goals conflict. Retaliating
			// against an attacker (2) therefore outranks hunting the nearest player (6), and melee
			// pursuit runs at 1.4 times base speed without long memory of its target.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.4, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined creature attribute, so the mob is not treated as undead or arthropod for
			// damage enchantments.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the normal drops, one cyclops eye is always added, whatever the looting level
			// or whether a player landed the hit.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(CyclopsEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by id on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gianthurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:giantdeath"));
		}
	}

	public static class ModelCyclops extends EntityModel {
		/**
		 * measure gets only a pivot and no boxes; all the geometry is on the other six parts.
		 */
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		public ModelCyclops() {
			// The texture sheet is 512 by 512 pixels, which all the texture offsets below must fit
			// inside.
			field_78090_t = 512;
			field_78089_u = 512;
			measure = new ModelRenderer(this);
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			// The arguments are texture u and v, box origin x y z relative to the pivot, then
			// width, height and depth, the grow amount and the mirror flag.
			addBoxHelper(right_leg, 186, 119, -7.5F, 34.75F, -11.75F, 16, 4, 22, 0.0F, false);
			addBoxHelper(right_leg, 0, 176, -7.5F, -0.25F, -8.75F, 16, 35, 19, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			addBoxHelper(left_leg, 138, 153, -8.5F, -0.25F, -8.75F, 16, 35, 19, 0.0F, false);
			addBoxHelper(left_leg, 186, 93, -8.5F, 34.75F, -11.75F, 16, 4, 22, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			addBoxHelper(body, 0, 0, -31.0F, -91.0F, -7.0F, 44, 54, 19, 0.0F, false);
			addBoxHelper(body, 98, 98, -30.0F, -90.0F, -9.0F, 42, 53, 2, 0.0F, false);
			addBoxHelper(body, 0, 123, -29.0F, -89.0F, -10.0F, 40, 52, 1, 0.0F, false);
			addBoxHelper(body, 73, 92, -30.0F, -38.0F, -8.0F, 41, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 87, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 186, 145, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false);
			addBoxHelper(body, 107, 5, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 208, 0, -30.0F, -38.0F, -7.0F, 1, 4, 19, 0.0F, false);
			addBoxHelper(body, 118, 207, 11.0F, -37.0F, -8.0F, 1, 3, 20, 0.0F, false);
			addBoxHelper(body, 189, 150, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false);
			addBoxHelper(body, 107, 0, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 157, 93, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 107, 10, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 152, 68, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false);
			head = new ModelRenderer(this);
			// The head pivot sits at y -69, the same height as both arm pivots, so it turns about
			// the top of the torso.
			head.func_78793_a(0.0F, -69.0F, 1.0F);
			addBoxHelper(head, 0, 73, -12.0F, -25.0F, -12.0F, 24, 25, 25, 0.0F, false);
			addBoxHelper(head, 140, 207, -8.0F, -16.0F, 13.0F, 17, 9, 1, 0.0F, false);
			addBoxHelper(head, 189, 155, -10.0F, -23.0F, 13.0F, 20, 7, 1, 0.0F, false);
			addBoxHelper(head, 189, 163, -11.0F, -25.0F, 13.0F, 22, 2, 1, 0.0F, false);
			addBoxHelper(head, 107, 15, -10.0F, -26.0F, -12.0F, 20, 1, 1, 0.0F, false);
			addBoxHelper(head, 161, 68, -12.0F, -26.0F, -11.0F, 24, 1, 24, 0.0F, false);
			addBoxHelper(head, 123, 153, -7.0F, -7.0F, 13.0F, 15, 8, 1, 0.0F, false);
			addBoxHelper(head, 123, 162, -6.0F, 1.0F, 13.0F, 13, 5, 1, 0.0F, false);
			addBoxHelper(head, 186, 98, -4.0F, 6.0F, 13.0F, 9, 5, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-22.0F, -69.0F, 6.0F);
			addBoxHelper(right_arm, 82, 153, -13.0F, 0.0F, -8.0F, 13, 53, 15, 0.0F, false);
			// The remaining right-arm boxes extend forward along negative z to -72, forming a long
			// held shape below the hand.
			addBoxHelper(right_arm, 177, 177, -9.0F, 45.0F, -39.0F, 5, 6, 31, 0.0F, false);
			addBoxHelper(right_arm, 93, 40, -13.0F, 41.0F, -72.0F, 13, 14, 33, 0.0F, false);
			addBoxHelper(right_arm, 126, 17, -10.0F, 39.0F, -52.0F, 6, 2, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 81, -10.0F, 55.0F, -52.0F, 6, 2, 6, 0.0F, false);
			addBoxHelper(right_arm, 63, 182, -9.0F, 33.0F, -51.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(right_arm, 82, 135, -9.0F, 57.0F, -51.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(right_arm, 51, 176, -9.0F, 33.0F, -64.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 176, -9.0F, 57.0F, -64.0F, 4, 6, 4, 0.0F, false);
			addBoxHelper(right_arm, 0, 89, -10.0F, 39.0F, -65.0F, 6, 2, 6, 0.0F, false);
			addBoxHelper(right_arm, 126, 25, 0.0F, 45.0F, -65.0F, 2, 6, 6, 0.0F, false);
			addBoxHelper(right_arm, 73, 73, -15.0F, 45.0F, -65.0F, 2, 6, 6, 0.0F, false);
			addBoxHelper(right_arm, 82, 123, 0.0F, 45.0F, -52.0F, 2, 6, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -15.0F, 45.0F, -52.0F, 2, 6, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 73, -10.0F, 55.0F, -65.0F, 6, 2, 6, 0.0F, false);
			addBoxHelper(right_arm, 208, 23, -9.0F, 45.0F, 7.0F, 5, 6, 15, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(22.0F, -69.0F, 6.0F);
			// The left arm has a single box, the right arm's upper box reflected across x (0 to 13
			// instead of -13 to 0).
			addBoxHelper(left_arm, 152, 0, 0.0F, 0.0F, -8.0F, 13, 53, 15, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same matrix, light, overlay and colour.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three fields are the part's rotation in radians about x, y and z.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch come in as degrees and are divided by 180/pi to get radians; for
			// example 90 becomes about 1.571.
			f3 = f3 / (180F / (float) Math.PI);
			f4 = f4 / (180F / (float) Math.PI);
			head.field_78796_g = f3;
			head.field_78795_f = f4;
			// f is the walk cycle and f1 the swing strength. With f = 0 and f1 = 1 the left leg
			// gets -1 and the right leg +1 radians. The right arm, shifted by pi, gets cos(pi) =
			// -1 and the left arm +1, so each arm swings with the opposite leg. The arms cycle at
			// 0.6662 of the legs' frequency.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F * 1f) * -1F * f1;
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F * 1f) * 1F * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffs0, int textOffs1, float x, float y, float z, int width, int height,
			int depth, float grow) {
		// Keeps whatever mirror flag the renderer already has.
		addBoxHelper(renderer, texOffs0, textOffs1, x, y, z, width, height, depth, grow, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffs0, int textOffs1, float x, float y, float z, int width, int height, int depth,
			float grow, boolean mirror) {
		// The mirror flag is a field on the renderer, so it also applies to any later box added to
		// that renderer without an explicit flag.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, grow, texOffs0, textOffs1);
	}
}
