/*
 * Defines a hostile "grick" mob and registers it with the game: its type, a spawn egg, monster
 * spawns in each loading biome, a ground spawn placement rule, its attribute map and, on the
 * client, a renderer built from a static five-part box model. The static entity field is filled by
 * initElements and then read by every later step (the egg and type suppliers, the biome listener,
 * init, setupAttributes, the renderer registration and the packet constructor), so initElements
 * has to run before them. CustomEntity supplies the mob's goals, drop, sounds and damage
 * filtering, while ModelGrick and the two addBoxHelper overloads build its geometry.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class GrickEntity extends DndmcModElements.ModElement {
	/**
	 * Raw EntityType shared by the whole class; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;

	public GrickEntity(DndmcModElements instance) {
		super(instance, 288);
		// The model handler is registered on the mod bus, where ModelRegistryEvent is posted; this
		// object goes on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The world factory and the client factory are both CustomEntity::new; the client one
		// resolves to the packet constructor, which relies on entity already holding this value.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F).func_206830_a("grick")
				.setRegistryName("grick");
		// Suppliers read entity when the registry calls them, which is after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -15577330, -9099738, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("grick_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds an entry with weight 2 and groups of 1 to 3; nothing filters by biome, so each
		// biome that loads gets it.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued with runLater instead of being called here; the placement rule
		// uses MonsterEntity::func_223324_d as its predicate against the motion-blocking-no-leaves
		// heightmap.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Shadow radius 0.5; whichever entity is passed in, the texture is the same fixed
				// resource.
				return new MobRenderer(renderManager, new ModelGrick(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/grick.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map, sets four attributes to 0.3, 27, 14 and 5, then builds
	 * the map and stores it under entity, which must be non-null by this point.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 27.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet argument is never read; the entity is built from the static type exactly as
		 * on the server.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 12;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet lets the client build the entity through the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// field_70714_bg and field_70715_bh draw from one shared priority sequence, 1 to 6,
			// and a lower number wins when goals conflict. The empty Class array means
			// HurtByTargetGoal exempts no attacker types from retaliation.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One extra stack of Items.field_203183_eM is added after the superclass drops,
			// whatever the looting level or the recentlyHitIn flag.
			this.func_199701_a_(new ItemStack(Items.field_203183_eM, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// The sound is looked up by id in the registry on every call rather than being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrorhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hookhorrordeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When func_76364_f() of the source is an ArrowEntity or a PlayerEntity, the method
			// returns false before super runs. Any other source, including one where
			// func_76364_f() is null (instanceof is false for null), falls through to super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	public static class ModelGrick extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;

		public ModelGrick() {
			// Both values are 128, and the texU/texV offsets passed to addBoxHelper below are read
			// against them.
			field_78090_t = 128;
			field_78089_u = 128;

			bone = new ModelRenderer(this);
			bone.func_78793_a(3.0F, -7.0F, -19.0F);
			// Every box here is placed relative to bone's pivot set just above; each call passes
			// mirror false, and that flag stays stored on the renderer.
			addBoxHelper(bone, 60, 77, -6.0F, 0.0F, 3.0F, 3, 4, 3, 0.0F, false);
			addBoxHelper(bone, 18, 0, -5.0F, -6.0F, -2.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(bone, 45, 0, -10.0F, 20.0F, 10.0F, 11, 11, 10, 0.0F, false);
			addBoxHelper(bone, 0, 0, -10.0F, -8.0F, 6.0F, 11, 11, 23, 0.0F, false);
			addBoxHelper(bone, 34, 58, -6.0F, -7.0F, -1.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 0, -7.0F, -8.0F, 2.0F, 5, 5, 4, 0.0F, false);
			addBoxHelper(bone, 35, 77, -8.0F, 22.0F, 30.0F, 9, 9, 7, 0.0F, false);
			addBoxHelper(bone, 0, 58, -10.0F, 11.0F, 8.0F, 13, 18, 8, 0.0F, false);
			addBoxHelper(bone, 0, 34, -8.0F, 8.0F, 10.0F, 9, 9, 15, 0.0F, false);
			addBoxHelper(bone, 10, 34, -5.0F, -1.0F, 2.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 58, 24, -9.0F, 21.0F, 20.0F, 11, 10, 10, 0.0F, false);
			addBoxHelper(bone, 67, 77, -7.0F, 23.0F, 37.0F, 7, 8, 7, 0.0F, false);
			addBoxHelper(bone, 33, 34, -6.0F, 24.0F, 44.0F, 5, 7, 7, 0.0F, false);
			addBoxHelper(bone, 48, 48, -10.0F, -5.0F, 22.0F, 11, 20, 9, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(8.0F, -20.0F, -13.5F);
			// 0.6981 radians is about 40 degrees. Only the z angle is set; bone2 and bone5 tilt
			// one way and bone3 and bone4 the other.
			setRotationAngle(bone2, 0.0F, 0.0F, 0.6981F);
			addBoxHelper(bone2, 10, 9, -0.9176F, -2.6986F, 1.5F, 4, 13, 1, 0.0F, false);
			addBoxHelper(bone2, 45, 5, -0.3972F, -6.3282F, 1.5F, 2, 4, 1, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-10.0F, -19.0F, -13.5F);
			setRotationAngle(bone3, 0.0F, 0.0F, -0.6981F);
			addBoxHelper(bone3, 0, 84, -2.6598F, -4.605F, 1.5F, 4, 14, 1, 0.0F, false);
			addBoxHelper(bone3, 48, 48, -1.2372F, -7.5113F, 1.5F, 2, 4, 1, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(8.0F, 3.0F, -13.5F);
			setRotationAngle(bone4, 0.0F, 0.0F, -0.6981F);
			// These boxes mirror bone2's across y = 0. For example, bone2's long box spans y
			// -2.6986 to 10.3014 (height 13), while this one spans -10.3014 to 2.6986.
			addBoxHelper(bone4, 0, 9, -0.9176F, -10.3014F, 1.5F, 4, 13, 1, 0.0F, false);
			addBoxHelper(bone4, 45, 0, -0.3972F, 2.3282F, 1.5F, 2, 4, 1, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-10.0F, 1.0F, -13.5F);
			setRotationAngle(bone5, 0.0F, 0.0F, 0.6981F);
			addBoxHelper(bone5, 0, 34, -2.6598F, -9.395F, 1.5F, 4, 14, 1, 0.0F, false);
			addBoxHelper(bone5, 33, 34, -1.2372F, 3.5113F, 1.5F, 2, 4, 1, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// the model has no animation
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All five bones are drawn with the same stack, light, overlay and colour. Because
			// func_225597_a_ changes no angles, the pose set in the constructor is what every
			// frame shows.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angles straight onto the renderer; the callers in this class pass a
		 * non-zero value only for z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// Feeds the renderer's current field_78809_i back in, so this overload adds a box without
		// changing the mirror flag.
		addBoxHelper(modelRenderer, texU, texV, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texU, int texV, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The flag is written before func_217178_a and stays on the renderer, so later boxes added
		// through the nine-argument overload inherit it.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texU, texV);
	}
}
