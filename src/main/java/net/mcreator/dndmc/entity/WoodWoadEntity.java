/*
 * Defines a hostile wood-themed mob and wires it into mod loading, spawning, attributes and client
 * rendering. The constructor subscribes to both event buses, and initElements builds the static
 * EntityType and its spawn egg. Every later step reads that static field, so initElements must run
 * before them: biome spawn injection, spawn placement, the deferred attribute registration and
 * renderer registration. CustomEntity holds the AI goals, sounds and a per-tick hook that hands
 * the entity to an external procedure, while ModelWoodWoad builds the box model and animates it
 * from limb swing and head angles.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.WoodWoadOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class WoodWoadEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, biome spawns, placement rules,
	 * attributes, renderer and the packet constructor all read it.
	 */
	public static EntityType entity = null;
	public WoodWoadEntity(DndmcModElements instance) {
		super(instance, 119);
		// The handler goes on the mod bus because ModelRegistryEvent is a mod-bus event, while
		// this instance goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from the Forge spawn packet
		// that func_213297_N sends.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("wood_woad").setRegistryName("wood_woad");
		// Suppliers are queued rather than objects so registration happens later, once the
		// registry events fire.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10271442, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("wood_woad_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The biome only qualifies if its name matches one of the locations below. Unqualified
		// names fall into the default minecraft namespace, so "forest" matches the vanilla forest
		// biome.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:fiary_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		// Biomes that match nothing get no spawn entry at all.
		if (!biomeCriteria)
			return;
		// Adds the mob to the monster spawn list with 1, 1, 1 as its weight and group bounds, so
		// it appears rarely and alone.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue so it runs after the parallel
		// setup phase rather than inside it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions on the heightmap that ignores leaves, which
		// fits the forest biomes chosen above.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the entity type to a MobRenderer using ModelWoodWoad with a 0.5 shadow size,
			// and the texture is the same for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> new MobRenderer(renderManager, new ModelWoodWoad(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dndmc:textures/woodwoad.png");
				}
			});
		}
	}

	/**
	 * Starts from the MobEntity defaults and overrides four attributes, then builds the map and
	 * registers it for the entity type. A mob whose type has no registered attributes cannot be
	 * created, so this must run before any spawn.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used as the client factory; it ignores the packet contents and rebuilds the entity from
		 * the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers run first when goals compete. Melee attack at 1 therefore wins over
		 * wandering at 2 and looking around at 4.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into the second selector, so the mob picks a target only after it is
			// hurt.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Both sounds are looked up by vanilla wood block sound IDs each time they are needed, so
		 * the mob sounds like breaking wood.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.hit"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.wood.break"));
		}

		/**
		 * Runs the base behaviour first and then passes this entity, under the key "entity", to
		 * the tick procedure on every call.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			WoodWoadOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six parts are created in the constructor and rendered in a fixed order, and only the legs,
	 * arms and head move during animation.
	 */
	public static class ModelWoodWoad extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelWoodWoad() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, 12F, 0.5F);
			// Part positions are set first and box offsets are relative to them, so moving a pivot
			// shifts every box of that part.
			WoodWoadEntity.addBoxHelper(right_leg, 24, 47, -1.5F, 0F, -1.5F, 3, 12, 3, 0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 12F, 0.5F);
			WoodWoadEntity.addBoxHelper(left_leg, 12, 46, -1.5F, 0F, -1.5F, 3, 12, 3, 0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(4F, 16F, -1F);
			WoodWoadEntity.addBoxHelper(body, 0, 36, -8F, -8F, -1F, 8, 4, 5, 0F, false);
			WoodWoadEntity.addBoxHelper(body, 19, 19, -9F, -20F, -1F, 10, 12, 5, 0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5F, -4F, 1F);
			WoodWoadEntity.addBoxHelper(right_arm, 39, 36, -2F, 12F, -8F, 2, 2, 6, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 13, 6, -2F, 11F, -11F, 2, 2, 3, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 11, 23, -2F, 12F, -13F, 2, 3, 2, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 0, 23, -2F, 12F, -22F, 2, 2, 7, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 13, 0, -2F, 12F, 1F, 2, 2, 4, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 21, 0, -2F, 13F, -15F, 2, 2, 2, 0F, false);
			WoodWoadEntity.addBoxHelper(right_arm, 45, 45, -3F, 0F, -2F, 3, 14, 3, 0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0F, -4F, 0F);
			WoodWoadEntity.addBoxHelper(head, 24, 0, -3F, -8F, -3F, 6, 8, 6, 0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5F, -4F, 0F);
			WoodWoadEntity.addBoxHelper(left_arm, 0, 0, 3F, 4F, -7F, 1, 12, 11, 0F, false);
			WoodWoadEntity.addBoxHelper(left_arm, 17, 36, 3F, 16F, -6F, 1, 1, 9, 0F, false);
			WoodWoadEntity.addBoxHelper(left_arm, 0, 0, 3F, 5F, -8F, 1, 10, 1, 0F, false);
			WoodWoadEntity.addBoxHelper(left_arm, 4, 0, 3F, 5F, 4F, 1, 10, 1, 0F, false);
			WoodWoadEntity.addBoxHelper(left_arm, 28, 37, 3F, 3F, -6F, 1, 1, 9, 0F, false);
			WoodWoadEntity.addBoxHelper(left_arm, 0, 45, 0F, 0F, -1F, 3, 14, 3, 0F, false);
		}

		/**
		 * Each part is drawn with the same light, overlay and colour tint passed in by the
		 * renderer.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly, replacing whatever was there.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * f and f1 drive the limb swing and f3 and f4 drive the head. With f1 at 0 every limb
		 * angle is 0.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so a head angle of 90 becomes about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The left leg uses the negated factor of the right leg, so the legs always swing in
			// opposite directions. For example, a value of 0.5 for the shared term with f1 of 1
			// gives -0.5 and 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			// The right arm adds π to its input and uses a slower 0.6662 rate than the legs, so it
			// runs out of phase with the left arm.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Reuses the renderer's current mirror flag, so calling this overload leaves the flag as it
	 * was.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texOffU, texOffV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffU, int texOffV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays set on the renderer afterwards, so any later box added to the same part
		// through the other overload inherits it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffU, texOffV);
	}

}
