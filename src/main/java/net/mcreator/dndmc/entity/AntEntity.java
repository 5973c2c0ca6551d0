/*
 * Registers a small creature-class mob that has its own box model. initElements builds the type
 * and spawn egg into the static entity field, which the biome spawn hook, the setup placement
 * rule, the attribute table, the renderer and the packet constructor all read later. Setup allows
 * ground spawns only above one block material, and only where a world value at the spawn spot is
 * above 8. The nested entity wanders, looks around, swims and leaps, and plays sounds from
 * mod-namespaced keys. ModelAnt builds its shape from boxes on one bone through the pair of
 * addBoxHelper methods, which carry a mirror flag on the renderer from one call to the next.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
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
public class AntEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The nested entity's packet constructor and every registration
	 * step below depend on it.
	 */
	public static EntityType entity = null;
	public AntEntity(DndmcModElements instance) {
		super(instance, 75);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Creature classification with a hitbox 0.6 wide and 1.8 tall. The client factory and the
		// server factory are the same constructors.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f)).func_206830_a("ant").setRegistryName("ant");
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -13434880, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ant_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the mob to the creature list of every biome that loads, with weight 8 and groups of
		// exactly three (min 3, max 3).
		event.getSpawns().getSpawner(EntityClassification.CREATURE)
				.add(new MobSpawnInfo.Spawners(entity, 8, 3, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b && world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelAnt(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) { 
						return new ResourceLocation("dndmc:textures/ant.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// The values 0.3, 2, 0.0F and 3 go to four attributes in order. Each call returns the
		// builder, so it is reassigned at every step.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0F);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Wandering runs at priority 1, ahead of looking around at 2, swimming at 3 and
			// leaping with 0.5 at 4.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Living, hurt and death sounds each have their own key in the mod namespace. Renaming
			// a sound resource means changing its key here as well.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:antliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:anthurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:antdeath"));
		}

	}

	public static class ModelAnt extends EntityModel<Entity> {
		/**
		 * One root part holds every box, so drawing it and posing it act on the whole body at
		 * once.
		 */
		private final ModelRenderer bone;

		public ModelAnt() {
			field_78090_t = 32;
			field_78089_u = 32;

			bone = new ModelRenderer(this);
			// The pivot is at (1, 20, -11), and every box offset below is measured from this
			// point.
			bone.func_78793_a(1.0F, 20.0F, -11.0F);
			// The arguments are texture U and V, then corner x, y and z, then width, height and
			// depth, then inflation 0 and no mirroring. For example, the first box is a 4 by 4 by
			// 4 cube whose corner sits at (-3, 0, 2) from the pivot.
			addBoxHelper(bone, 0, 7, -3.0F, 0.0F, 2.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 0, -3.0F, 1.0F, 6.0F, 4, 2, 5, 0.0F, false);
			addBoxHelper(bone, 18, 4, -5.0F, 2.0F, 7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 12, 20, -5.0F, 2.0F, 11.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 12, 12, -3.0F, 0.0F, 11.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 20, -5.0F, 2.0F, 9.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 6, 20, 1.0F, 2.0F, 11.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 18, 1.0F, 2.0F, 5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 6, 18, 1.0F, 2.0F, 7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 18, 0, -5.0F, 2.0F, 5.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 8, 22, -6.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 19, 10, 1.0F, 2.0F, 9.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(bone, 4, 15, -3.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 22, -6.0F, 2.0F, 7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 18, 20, -6.0F, 2.0F, 5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 12, 7, 0.0F, -2.0F, 1.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone, 13, 0, -3.0F, -2.0F, 1.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(bone, 0, 15, -3.0F, 2.0F, 0.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 3, 0.0F, -1.0F, 3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 17, 6, -2.0F, 1.0F, 15.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, 3.0F, 2.0F, 5.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 6, 15, 0.0F, 2.0F, 0.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 7, 3.0F, 2.0F, 7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 4, 22, 3.0F, 2.0F, 9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 12, 22, 3.0F, 2.0F, 11.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(bone, 21, 22, -6.0F, 2.0F, 11.0F, 1, 2, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws only bone, which holds every box, and passes light, overlay and color through
			// unchanged.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Overwrites all three angles at once rather than adding to the current values.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Reuses the mirror flag already on the renderer, so this overload repeats whatever the
		// last call set.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth, float scaleFactor,
								  boolean mirror) {
		// The flag stays set on the renderer after the call, and later calls to the overload
		// without a mirror argument inherit it.
		renderer.field_78809_i = mirror;
		// The box name is empty. The texture offsets are passed last here, even though they come
		// first in the helper's parameters.
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texOffX, texOffY);
	}
}
