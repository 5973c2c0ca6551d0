/*
 * Registers an ogre monster with Forge and supplies its behaviour and client model. The
 * constructor hooks model registration onto the mod bus and biome spawning onto the game bus.
 * initElements builds the entity type and a spawn egg, and init queues the attribute map, ground
 * spawn placement and a dungeon spawner weight. The static entity field is shared by every one of
 * these steps and by the nested classes, so initElements must run before any of them reads it.
 * CustomEntity carries the mob's AI goals and sounds, and ModelOgre builds its box model through
 * addBoxHelper and swings its limbs each frame.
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
import net.minecraftforge.common.DungeonHooks;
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
public class OgreEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the registration suppliers, spawn code, renderer and
	 * packet constructor all read it later, so each of them depends on that ordering.
	 */
	public static EntityType entity = null;
	public OgreEntity(DndmcModElements instance) {
		super(instance, 23);
		// ModelRegisterHandler listens on the mod bus for model registration, while this element
		// itself goes on the game bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the mob from the spawn packet produced
		// by func_213297_N, and the tracking range of 64 with update interval 3 controls how far
		// away and how often clients are sent its movement.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 3.5f)

				.func_206830_a("ogre").setRegistryName("ogre");
		// Registration receives suppliers rather than values, so the entity and egg are read when
		// the registry event fires, after this method has set entity.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's packed RGB colours, and the egg appears in the mod's
		// spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10066432, -6724096, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("ogre_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every biome that loads gets this entry, with spawn weight 4 and groups of 1 to 4 ogres
		// in the monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 4, 1, 4));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// DeferredWorkQueue runs setupAttributes on the main thread once the parallel setup stage
		// finishes, so the global attribute map is not written while other mods set up at the same
		// time.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must stand on the ground at the heightmap that ignores leaves, and must
		// pass MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the ogre to dungeon spawners with weight 180, which is weighed against the other
		// dungeon mobs' weights.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer uses a fresh ModelOgre, a shadow radius of 0.5, and one fixed texture
			// whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOgre(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/ogre.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity's default attribute builder and overrides four values: 0.3, 60, 5
		// and 12. The built map is then stored globally for this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 12);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet's contents and delegates using the static entity type, so entity
			// must already be registered on the client.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 9;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client call the packet constructor given
			// to setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers mean higher priority. On field_70714_bg, melee attack at speed 1.2 comes
		 * first, then wandering at 0.8, looking around, and swimming. On field_70715_bh, the ogre
		 * first retaliates against whatever hurt it. It then picks the nearest of six mod mob
		 * types and finally players.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by its mod resource name on every call, not
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogreliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogrehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:ogredeath"));
		}

	}

	/**
	 * A six-part box model. Each part gets a pivot first, and its boxes are then placed relative
	 * to that pivot; render and the animation method both depend on these six fields.
	 */
	public static class ModelOgre extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;

		public ModelOgre() {
			field_78090_t = 256;
			field_78089_u = 256;
			head = new ModelRenderer(this);
			// The head pivot sits 32 units up, so its box offsets, such as the main head box at y
			// -9, are measured from there and not from the body's origin at 24.
			head.func_78793_a(0.0F, -32.0F, 1.4444F);
			addBoxHelper(head, 100, 10, -5.0F, -9.0F, -9.4444F, 10, 9, 14, 0.0F, false);
			addBoxHelper(head, 11, 0, -3.0F, -4.0F, -10.4444F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 53, -2.0F, -2.0F, -10.4444F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 5, -1.0F, -5.0F, -10.4444F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, -4.0F, -10.4444F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 79, 53, -6.0F, -6.0F, 0.5556F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 7, 53, 5.0F, -6.0F, 0.5556F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 5, 78, 5.0F, -5.0F, -0.4444F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 77, 73, -6.0F, -5.0F, -0.4444F, 1, 1, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 133, 137, 16.0F, -50.0F, -3.0F, 1, 25, 11, 0.0F, false);
			addBoxHelper(body, 0, 135, -17.0F, -50.0F, -3.0F, 1, 25, 11, 0.0F, false);
			addBoxHelper(body, 24, 135, 16.0F, -47.0F, -5.0F, 1, 22, 2, 0.0F, false);
			addBoxHelper(body, 80, 128, -17.0F, -47.0F, -5.0F, 1, 22, 2, 0.0F, false);
			addBoxHelper(body, 42, 142, 16.0F, -42.0F, -6.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 76, 89, -17.0F, -42.0F, -6.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 36, 142, 16.0F, -40.0F, -8.0F, 1, 15, 2, 0.0F, false);
			addBoxHelper(body, 80, 35, -13.0F, -55.0F, 0.0F, 26, 1, 9, 0.0F, false);
			addBoxHelper(body, 77, 73, -15.0F, -53.0F, -2.0F, 30, 2, 11, 0.0F, false);
			addBoxHelper(body, 79, 53, -14.0F, -54.0F, -1.0F, 28, 1, 10, 0.0F, false);
			addBoxHelper(body, 0, 73, -16.0F, -51.0F, -4.0F, 32, 3, 13, 0.0F, false);
			addBoxHelper(body, 82, 0, -12.0F, -56.0F, 0.0F, 24, 1, 9, 0.0F, false);
			addBoxHelper(body, 0, 53, -16.0F, -48.0F, -6.0F, 32, 5, 15, 0.0F, false);
			addBoxHelper(body, 0, 35, -16.0F, -43.0F, -7.0F, 32, 2, 16, 0.0F, false);
			addBoxHelper(body, 30, 140, -17.0F, -40.0F, -8.0F, 1, 15, 2, 0.0F, false);
			addBoxHelper(body, 0, 0, -16.0F, -41.0F, -9.0F, 32, 17, 18, 0.0F, false);
			addBoxHelper(body, 122, 103, -7.0F, -33.0F, -14.0F, 14, 9, 2, 0.0F, false);
			addBoxHelper(body, 122, 86, -10.0F, -38.0F, -12.0F, 20, 14, 3, 0.0F, false);
			addBoxHelper(body, 79, 64, -12.0F, -24.0F, -6.0F, 25, 2, 1, 0.0F, false);
			addBoxHelper(body, 80, 45, -10.0F, -22.0F, -6.0F, 21, 2, 1, 0.0F, false);
			addBoxHelper(body, 80, 48, -8.0F, -20.0F, -6.0F, 17, 2, 1, 0.0F, false);
			addBoxHelper(body, 82, 10, -4.0F, -18.0F, -6.0F, 9, 3, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// The right arm holds a club-like cluster reaching toward negative z. Its many small
			// 2x2x2 boxes ring the head box at z -37 and swing with the arm because they share its
			// pivot.
			right_arm.func_78793_a(-17.0F, -25.4F, 1.2083F);
			addBoxHelper(right_arm, 86, 118, -6.0F, -0.6F, -4.2083F, 6, 26, 8, 0.0F, false);
			addBoxHelper(right_arm, 42, 89, -4.0F, 21.4F, -19.2083F, 2, 2, 15, 0.0F, false);
			addBoxHelper(right_arm, 0, 43, -5.0F, 20.4F, -21.2083F, 4, 4, 2, 0.0F, false);
			addBoxHelper(right_arm, 32, 89, -7.0F, 18.4F, -25.2083F, 8, 8, 2, 0.0F, false);
			addBoxHelper(right_arm, 42, 106, -8.0F, 17.4F, -37.2083F, 10, 10, 12, 0.0F, false);
			addBoxHelper(right_arm, 0, 35, -6.0F, 19.4F, -23.2083F, 6, 6, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 9, -6.0F, 19.4F, -39.2083F, 6, 6, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -4.0F, 21.4F, 3.7917F, 2, 2, 7, 0.0F, false);
			addBoxHelper(right_arm, 0, 89, -6.0F, 15.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 77, 77, -2.0F, 15.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 82, 0, -6.0F, 27.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 56, -2.0F, 27.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 82, -10.0F, 23.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 73, -10.0F, 19.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 79, 57, 2.0F, 23.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 60, 2.0F, 19.4F, -35.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 80, 39, -10.0F, 23.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 64, -10.0F, 19.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 80, 35, 2.0F, 19.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 6, 62, 2.0F, 23.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 82, 14, -2.0F, 15.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 77, -6.0F, 15.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 82, 4, -6.0F, 27.4F, -30.2083F, 2, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 6, 58, -2.0F, 27.4F, -30.2083F, 2, 2, 2, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(17.5F, -25.4F, 1.0F);
			addBoxHelper(left_arm, 114, 114, -0.5F, -0.6F, -4.0F, 7, 26, 8, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-6.5F, 0.0F, -0.5F);
			addBoxHelper(right_leg, 0, 89, -5.5F, 0.0F, -4.5F, 11, 22, 10, 0.0F, false);
			addBoxHelper(right_leg, 0, 121, -5.5F, 22.0F, -6.5F, 11, 2, 12, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(7.5F, 0.0F, -0.5F);
			addBoxHelper(left_leg, 80, 86, -5.5F, 0.0F, -4.5F, 11, 22, 10, 0.0F, false);
			addBoxHelper(left_leg, 34, 128, -5.5F, 22.0F, -6.5F, 11, 2, 12, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part in radians. Unlike func_225597_a_, it can
		 * also set the y and z rotations.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float ticks, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1f * f1;
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
     /**
      * Reuses the part's current mirror flag, so any mirror value set by an earlier 10-argument
      * call carries over.
      */
     @OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer self, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height,
			int depth, float scaleFactor) {
		addBoxHelper(self, texOffX, texOffY, offX, offY, offZ, width, height, depth, scaleFactor, self.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer self, int texOffX, int texOffY, float offX, float offY, float offZ, int width, int height,
			int depth, float scaleFactor, boolean mirror) {
		// The mirror flag stays set on the part after this call, so it affects every later box
		// added to that part, not only this one. Each box is added with an empty name.
		self.field_78809_i = mirror;
		self.func_217178_a("", offX, offY, offZ, width, height, depth, scaleFactor, texOffX, texOffY);
	}
	
}
