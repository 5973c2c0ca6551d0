/*
 * Defines a hostile mob as one mod element: initElements builds the static entity type and a spawn
 * egg that refers to it, the biome listener adds it to monster spawns in chosen biomes, and common
 * setup registers its spawn placement and queues its attribute values. CustomEntity is the living
 * mob; it gives itself a dagger, sets its AI goals and runs a procedure when it dies. On the
 * client, ModelRegisterHandler ties a MobRenderer with the box model ModelDarkling to the same
 * static type. Every later step reads the static entity field, so initElements must run before any
 * of them.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.TinDaggerItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DarklingEntityDiesProcedure;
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
public class DarklingEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by the spawn egg, spawn list, attributes, renderer and the packet constructor; stays
	 * null until initElements runs.
	 */
	public static EntityType entity = null;
	public DarklingEntity(DndmcModElements instance) {
		super(instance, 124);
		// The model handler goes on the mod event bus, while this object goes on the Forge bus so
		// that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Chained builder with tracking range 64, update interval 3 and a client factory that
		// builds the mob from the spawn packet; the type is registered under the name darkling.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("darkling").setRegistryName("darkling");
		// Stored as suppliers, so the type and the egg are only read when the element lists are
		// processed, after the assignment above.
		elements.entities.add(() -> entity);
		// The egg takes the entity type built just above, so this line must stay after the
		// assignment.
		elements.items.add(() -> new SpawnEggItem(entity, -6710887, -12833506, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("darkling_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each name below only sets the flag, so a biome that matches is still given one spawner
		// entry; names without a namespace resolve to the default minecraft namespace.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:cherry_blosson_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Any biome not named above keeps its spawn list unchanged.
		if (!biomeCriteria)
			return;
		// Spawner entry with weight 3 and a group size of exactly 3, since minimum and maximum are
		// both 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 3, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through the work queue and not done here in the setup
		// event; it is keyed by the entity type built in initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the motion-blocking heightmap that ignores
		// leaves, with the monster spawn rule deciding each attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only listener that links the entity type to its renderer once models are being
	 * registered.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(DarklingEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelDarkling(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							// Every darkling uses this one texture whatever its state.
							return new ResourceLocation("dndmc:textures/darkling.png");
						}
					});
		}
	}

	/**
	 * Starts from the base mob attribute set, overrides four values (0.3, 14, 9 and 6) and stores
	 * the built map against the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path used by the custom client factory; ignores the packet and delegates
		 * with the static type, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Each new mob sets this value to 5, calls the next method with false and puts a
			// single tin dagger in its main hand.
			field_70728_aV = 5;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(TinDaggerItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals added here sit beside those of the superclass; a lower number means higher
			// priority, so the melee attack at 1 wins over wandering at 2.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goes in the target selector, not the goal selector: the mob targets whatever
			// hurt it, and the empty class array exempts no attacker types.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Swimming has the lowest priority of the movement goals.
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource dsource) {
			// Both sounds are looked up by id in the Forge registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource dsource) {
			// The superclass death handling runs first, then the mob's position and world are
			// captured for the procedure.
			super.func_70645_a(dsource);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = dsource.func_76346_g();
			World world = this.field_70170_p;
			{
				// The procedure reads its inputs from this map under the keys entity, x, y, z and
				// world.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				DarklingEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * Six parts, each given a position and then several boxes through addBoxHelper; rendering and
	 * animation both work on these same fields.
	 */
	public static class ModelDarkling extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelDarkling() {
			// Both fields set to 64 before any part is made, so every part created after this uses
			// these values.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.5F, 15F, 0.75F);
			// Each call passes texture offsets, the box corner relative to the part, its size in
			// three axes, zero inflation and no mirroring.
			DarklingEntity.addBoxHelper(right_leg, 0, 36, -1.5F, 7F, -3.75F, 3, 2, 6, 0.0F, false);
			DarklingEntity.addBoxHelper(right_leg, 43, 23, -1.5F, 0F, -1.75F, 3, 7, 4, 0.0F, false);
			DarklingEntity.addBoxHelper(right_leg, 0, 21, -2.5F, 0F, -0.75F, 1, 2, 2, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 15F, 0.5F);
			DarklingEntity.addBoxHelper(left_leg, 18, 9, 1.5F, 0F, -0.5F, 1, 2, 2, 0.0F, false);
			DarklingEntity.addBoxHelper(left_leg, 34, 0, -1.5F, 7F, -3.5F, 3, 2, 6, 0.0F, false);
			DarklingEntity.addBoxHelper(left_leg, 38, 12, -1.5F, 0F, -1.5F, 3, 7, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			DarklingEntity.addBoxHelper(body, 19, 19, -0.75F, -4.75F, -2.5F, 6, 9, 5, 0.0F, false);
			DarklingEntity.addBoxHelper(body, 18, 33, -0.75F, -3.75F, 2.5F, 6, 11, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-3F, 6F, 0F);
			DarklingEntity.addBoxHelper(right_arm, 40, 41, -2F, 0F, -2F, 2, 9, 4, 0.0F, false);
			DarklingEntity.addBoxHelper(right_arm, 4, 6, -2F, 6F, 2F, 1, 1, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(right_arm, 4, 0, -2F, 4F, -3F, 1, 5, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(right_arm, 14, 45, -2F, 5F, -7F, 1, 3, 4, 0.0F, false);
			DarklingEntity.addBoxHelper(right_arm, 16, 21, -2F, 6F, -9F, 1, 1, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0F, 2F, -0.5F);
			DarklingEntity.addBoxHelper(head, 0, 9, -1F, 1F, -3.5F, 2, 3, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 0, 9, -3F, -2F, -2.5F, 6, 6, 6, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 0, 44, -3F, -2F, 3.5F, 6, 7, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 24, 1, -4F, -2F, -3.5F, 1, 7, 8, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 0, 21, 3F, -2F, -3.5F, 1, 7, 8, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 0, 0, -3F, -3F, -3.5F, 6, 1, 8, 0.0F, false);
			DarklingEntity.addBoxHelper(head, 32, 33, -1F, -4F, -2.5F, 2, 1, 7, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(3F, 6F, 0F);
			DarklingEntity.addBoxHelper(left_arm, 0, 0, 1F, 4F, 2F, 1, 5, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(left_arm, 20, 0, 1F, 5F, 3F, 1, 3, 4, 0.0F, false);
			DarklingEntity.addBoxHelper(left_arm, 10, 21, 1F, 6F, 7F, 1, 1, 2, 0.0F, false);
			DarklingEntity.addBoxHelper(left_arm, 0, 6, 1F, 6F, -3F, 1, 1, 1, 0.0F, false);
			DarklingEntity.addBoxHelper(left_arm, 28, 41, 0F, 0F, -2F, 2, 9, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green,
				float blue, float alpha) {
			// Every part is drawn with the same matrix stack, light, overlay and colour, so a part
			// given no boxes would simply draw nothing.
			right_leg.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, alpha);
		}
		/**
		 * Stores three angles on a part; the constructor never calls it, and the animation method
		 * sets the same fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head turn and pitch arrive in degrees and are divided by 180/π to get radians: 90
			// degrees becomes 90 / 57.296 ≈ 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use opposite signs on the same term, so when one swings forward by an
			// amount the other swings back by the same amount, scaled by f1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a slower rate of 0.6662, and the π offset keeps the right arm half a
			// cycle from the left.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tU, int tV, float x, float y, float z, int dx, int dy, int dz, float scaleFactor) {
		addBoxHelper(renderer, tU, tV, x, y, z, dx, dy, dz, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int tU, int tV, float x, float y, float z, int dx, int dy, int dz, float scaleFactor,
			boolean mirror) {
		// The flag stays set on the part after the call, so it also applies to boxes added later
		// through the overload above.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, scaleFactor, tU, tV);
	}
}
