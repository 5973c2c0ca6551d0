/*
 * Defines a hostile fungus mob and wires it into the mod. initElements builds the entity type and
 * its spawn egg. The biome hook adds the mob to the monster spawn list of four named biomes, and
 * common setup registers its ground placement and queues its attribute map. A client-only handler
 * on the mod bus binds a renderer that draws ModelVioletFungs with one fixed texture. Every other
 * hook reads the static entity field, so initElements must have run first. CustomEntity holds the
 * behaviour: melee and wander goals, targeting of Ankheg entities and of whoever hurt it, an extra
 * drop, and a procedure run when a player touches it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.PoisonPowderItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.VioletFungusPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.item.ItemStack;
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
public class VioletFungusEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the renderer, spawn list, placement, attributes and
	 * client constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public VioletFungusEntity(DndmcModElements instance) {
		super(instance, 57);
// The model handler goes on the mod event bus, while this instance, for the biome hook, goes on
// the general Forge bus; the two kinds of event arrive on different buses.
FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("violet_fungus").setRegistryName("violet_fungus");
		// Both suppliers read the static field when they are called rather than when they are
		// added, so the type and egg must be requested only after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7601921, -8158333, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("violet_fungus_spawn_egg"));
	}

	
@SubscribeEvent
    public void addFeatureToBiomes(BiomeLoadingEvent event) {
        boolean biomeCriteria = false;
        // Each check compares the loading biome's name; any match sets the flag, and other biomes
        // leave the spawn list untouched.
        if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
            biomeCriteria = true;
        if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
            biomeCriteria = true;
        if (!biomeCriteria)
            return;
	// Adds a spawn entry with weight 6 and a group size of exactly 3, since minimum and maximum
	// are equal.
	event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 3, 3));

    }
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queues attribute setup to run later instead of running it inside this setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Registers the renderer against the shared entity type, so every instance is drawn
			// with ModelVioletFungs, a 0.5 shadow and the single texture below.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelVioletFungs(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/violetfungs.png");
						}
					});
		}
	}

	private void setupAttributes() {
		 // Starts from MobEntity's base attribute map and overrides four values before storing the
		 // finished map for this entity type.
		 AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
	        ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.1);
	        ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18);
	        ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
	        ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
	        GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor chosen through setCustomClientFactory; it ignores the packet and
		 * builds from the static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom factory above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Drops one extra stack after the normal drops, with a fixed count of 1 whatever the
			// looting level.
			this.func_199701_a_(new ItemStack(PoisonPowderItem.block, 1));
		}


		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go in one selector and target goals in the other; each selector sorts
			// only its own priorities.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.3, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// Targets AnkhegEntity.CustomEntity instances, which makes this mob hostile to Ankhegs
			// as well as to whatever hurt it.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}
	@Override
	public void func_70100_b_(PlayerEntity sourceentity) {
		super.func_70100_b_(sourceentity);
		{
			// This local shadows the static entity field; from here on the name means this
			// instance.
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The dependency map carries this entity under the key "entity" and nothing else.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			VioletFungusPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}
	}

	public static class ModelVioletFungs extends EntityModel {
		/**
		 * Single root part holding every box, so rendering and rotation move the whole mob as one
		 * piece.
		 */
		private final ModelRenderer fungus;

		public ModelVioletFungs() {
			field_78090_t = 128;
			field_78089_u = 128;

			fungus = new ModelRenderer(this);
			fungus.func_78793_a(0.0F, 8.0F, 0.0F);
			// The cap is built top-down from layers 2, 4, 6, 8, 10 and 12 wide, one step per y
			// from -22 to -16, above a 14x15x14 body that ends at y 0.
			addBoxHelper(fungus, 36, 36, -1.0F, -22.0F, -1.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(fungus, 36, 29, -2.0F, -20.0F, -2.0F, 4, 1, 4, 0.0F, false);
			addBoxHelper(fungus, 52, 49, -3.0F, -19.0F, -3.0F, 6, 1, 6, 0.0F, false);
			addBoxHelper(fungus, 48, 21, -4.0F, -18.0F, -4.0F, 8, 1, 8, 0.0F, false);
			addBoxHelper(fungus, 42, 0, -5.0F, -17.0F, -5.0F, 10, 1, 10, 0.0F, false);
			addBoxHelper(fungus, 0, 29, -6.0F, -16.0F, -6.0F, 12, 1, 12, 0.0F, false);
			addBoxHelper(fungus, 0, 0, -7.0F, -15.0F, -7.0F, 14, 15, 14, 0.0F, false);
			addBoxHelper(fungus, 36, 36, -6.0F, 0.0F, -6.0F, 12, 1, 12, 0.0F, false);
			// Base plates and a 6x13x7 stem follow; the stem runs from y 3 to y 16 on the part
			// pivoted at y 8.
			addBoxHelper(fungus, 0, 42, -5.0F, 1.0F, -5.0F, 10, 2, 10, 0.0F, false);
			addBoxHelper(fungus, 33, 49, -3.0F, 3.0F, -4.0F, 6, 13, 7, 0.0F, false);
			// Four short arms stick out 4 units along plus and minus x and z, and the boxes below
			// add a tall stalk and a thin tip above each one.
			addBoxHelper(fungus, 0, 6, -1.0F, -3.0F, 7.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(fungus, 0, 33, 7.0F, -3.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(fungus, 0, 29, -11.0F, -3.0F, -1.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(fungus, 0, 0, -1.0F, -3.0F, -11.0F, 2, 2, 4, 0.0F, false);
			addBoxHelper(fungus, 0, 54, -1.0F, -24.0F, 10.0F, 2, 22, 2, 0.0F, false);
			addBoxHelper(fungus, 24, 54, -1.0F, -23.0F, -13.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(fungus, 16, 54, 11.0F, -23.0F, -1.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(fungus, 8, 54, -13.0F, -23.0F, -1.0F, 2, 21, 2, 0.0F, false);
			addBoxHelper(fungus, 42, 0, -1.0F, -32.0F, 11.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(fungus, 30, 42, 0.0F, -31.0F, -13.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(fungus, 4, 42, 12.0F, -31.0F, -1.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(fungus, 0, 42, -13.0F, -31.0F, 0.0F, 1, 8, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing the root part draws all 22 boxes with the caller's light, overlay and
			// colour.
			fungus.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

			// Dividing by 180/π turns degrees into radians, so a 90 degree head yaw gives about
			// 1.5708 and turns the whole body.
			this.fungus.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.fungus.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Passes the renderer's current mirror flag, so this overload adds a box without changing
		// it.
		addBoxHelper(modelRenderer, textureX, textureY, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureX, int textureY, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The mirror flag stays set on the renderer after this call, so it also applies to later
		// boxes added through the other overload.
		modelRenderer.field_78809_i = mirror;
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, textureX, textureY);
	}
}
