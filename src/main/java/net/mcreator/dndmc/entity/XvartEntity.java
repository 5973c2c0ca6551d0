/*
 * Registers a hostile biped mob with the mod's element system: initElements builds its EntityType
 * and spawn egg, addFeatureToBiomes adds it to the monster spawn lists of selected biomes, and
 * init sets its attributes, ground spawn placement and dungeon spawner weight. The static entity
 * field is the state shared by all of these, by CustomEntity's packet constructor, and by the
 * client renderer. The renderer draws ModelXvart, whose boxes are built through addBoxHelper, with
 * a fixed texture path. CustomEntity supplies the combat goals, creature attribute and the hurt
 * and death sounds.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class XvartEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type once initElements runs; every registration, spawn and render path below
	 * reads it from here.
	 */
	public static EntityType entity = null;
	public XvartEntity(DndmcModElements instance) {
		super(instance, 169);
		// Model registration goes on the mod bus, while biome loading events reach
		// addFeatureToBiomes through the Forge bus registered next.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from a spawn packet through
		// the packet constructor; tracking range 64, update interval 3 and velocity updates set
		// how the server syncs it.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("xvart").setRegistryName("xvart");
		elements.entities.add(() -> entity);
		// The supplier reads the static entity field when it is called, so the egg refers to the
		// type assigned above, not to the null initial value.
		elements.items.add(() -> new SpawnEggItem(entity, -14987375, -8254709, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("xvart_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check below only ever sets the flag, so a name matching any one entry is enough;
		// entries without a namespace resolve under "minecraft".
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3 with groups of 5 to 12, added only to the MONSTER list of matching biomes.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 5, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred through DeferredWorkQueue rather than run inline during
		// common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Weight 180 in Forge's dungeon spawner mob list.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every Xvart is drawn with a new ModelXvart, shadow size 0.5, and the one texture
			// returned below whatever the entity's state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelXvart(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/xvart.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attribute values (0.3, 8, 11, 5)
		// before storing the finished map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Clients reach this through the custom client factory and ignore the packet, taking the
		 * type from the static field instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the inherited field to 4 and passes false to func_94061_f for every instance.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client construct this modded entity with
			// the factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers win when goals conflict; priorities 1, 3, 4, 5 and 6 go into
			// field_70714_bg, while 2 and 7, the retaliation and nearest-player targeting goals,
			// go into field_70715_bh.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// The two false flags are the line-of-sight and nearby-only arguments, so players are
			// chosen without either check.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up from the Forge sound registry by id on every call, for any damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:xvarthurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:xvartdeath"));
		}
	}

	public static class ModelXvart extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftarm;
		private final ModelRenderer rightarm;
		private final ModelRenderer leftleg;
		private final ModelRenderer rightleg;

		public ModelXvart() {
			field_78090_t = 64;
			field_78089_u = 64;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 8.0F, 0.0F);
			// Arguments are texture offset (u, v), box origin x, y, z, size width, height, depth,
			// inflation, and mirror flag.
			XvartEntity.addBoxHelper(head, 0, 0, -1.0F, -4.0F, -4.0F, 2, 1, 1, 0.0F, false);
			XvartEntity.addBoxHelper(head, 20, 17, -2.0F, -3.0F, -4.0F, 4, 2, 1, 0.0F, false);
			// The width-1 boxes at x = -5 and x = 4 sit just outside the 8-wide main head box
			// spanning -4 to 4, forming side projections.
			XvartEntity.addBoxHelper(head, 30, 12, -5.0F, -8.0F, 0.0F, 1, 1, 3, 0.0F, false);
			XvartEntity.addBoxHelper(head, 0, 0, -4.0F, -7.0F, -3.0F, 8, 7, 6, 0.0F, false);
			XvartEntity.addBoxHelper(head, 27, 17, -5.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false);
			XvartEntity.addBoxHelper(head, 28, 22, 4.0F, -8.0F, 0.0F, 1, 1, 3, 0.0F, false);
			XvartEntity.addBoxHelper(head, 28, 4, 4.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false);
			XvartEntity.addBoxHelper(head, 25, 10, 4.0F, -6.0F, -2.0F, 1, 2, 3, 0.0F, false);
			XvartEntity.addBoxHelper(head, 30, 8, -5.0F, -7.0F, -1.0F, 1, 1, 3, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-1.0F, 24.0F, 0.0F);
			// The single torso box spans x -2 to 4, 14 units tall.
			XvartEntity.addBoxHelper(body, 0, 13, -2.0F, -16.0F, -2.0F, 6, 14, 4, 0.0F, false);

			leftarm = new ModelRenderer(this);
			leftarm.func_78793_a(3.0F, 8.0F, 0.0F);
			XvartEntity.addBoxHelper(leftarm, 20, 20, 0.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			rightarm = new ModelRenderer(this);
			rightarm.func_78793_a(-3.0F, 8.0F, 0.0F);
			XvartEntity.addBoxHelper(rightarm, 28, 28, -2.0F, 0.0F, -1.0F, 2, 11, 2, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(2.0F, 22.0F, -0.25F);
			// Each leg stacks two 1-high boxes; the lower one is 3 deep from z -1.75, reaching 1
			// unit further toward negative z than the upper one.
			XvartEntity.addBoxHelper(leftleg, 0, 31, -1.0F, 0.0F, -0.75F, 2, 1, 2, 0.0F, false);
			XvartEntity.addBoxHelper(leftleg, 16, 13, -1.0F, 1.0F, -1.75F, 2, 1, 3, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-2.0F, 22.0F, -0.25F);
			XvartEntity.addBoxHelper(rightleg, 29, 0, -1.0F, 0.0F, -0.75F, 2, 1, 2, 0.0F, false);
			XvartEntity.addBoxHelper(rightleg, 22, 0, -1.0F, 1.0F, -1.75F, 2, 1, 3, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn with the same matrix stack, light, overlay and colour; a part
			// left out here would not be drawn.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Treats f3 and f4 as degrees and divides by about 57.2958 to get radians, so 45
			// becomes about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Right and left legs get the same term with opposite signs, so they swing against
			// each other, scaled by f1.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			// The arms use a slower multiplier than the legs, and the right arm's argument is
			// shifted by π from the left arm's.
			this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float scaleFactor) {
		// Reuses the renderer's current mirror flag, so boxes added this way keep whatever
		// mirroring was set last.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float scaleFactor, boolean mirror) {
		// The flag is written onto the renderer and stays set for later boxes added through the
		// other overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
