/*
 * Defines a hostile ground mob together with its spawn egg, the biomes it spawns in, its
 * attributes and a fixed block model with one texture. The constructor hooks this element onto
 * both event buses. initElements must run first, because it fills the static entity type that the
 * biome handler, init, the renderer and the packet constructor all read. init defers attribute
 * registration and sets the ground placement rule, the biome handler adds a spawn entry to seven
 * named biomes, and on the client the model handler binds a MobRenderer built on ModelSkulk.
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
public class ScumCreeperEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements builds it; every other member reads this shared static, so any
	 * use before that point sees null.
	 */
	public static EntityType entity = null;
	public ScumCreeperEntity(DndmcModElements instance) {
		super(instance, 482);
		// ModelRegisterHandler goes on the mod bus to catch ModelRegistryEvent, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: once as the normal factory and once as the client
		// factory, which takes the spawn packet sent by func_213297_N. The entity is tracked
		// within 64 blocks, with updates every 3 ticks.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("scum_creeper").setRegistryName("scum_creeper");
		// The supplier reads the static field when it is called, so it yields the built type
		// instead of the null held at class load.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -10260383, -13948117, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("scum_creeper_spawn_egg"));
	}

	/**
	 * Runs once for each biome as it loads and only changes the spawn list when the biome name
	 * matches.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check below compares the full biome name, so any one of the seven names sets the
		// flag, and a biome not in the list leaves it false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 2 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 3));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of running inside this setup call.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns on the ground, and the surface height comes from the heightmap that
		// ignores leaves.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The 0.5 sets the shadow size. Every instance uses the same model and the one
				// texture returned below.
				return new MobRenderer(renderManager, new ModelSkulk(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/scumcreeper.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the MobEntity base attribute builder, then sets four values in turn: 0.3, 30, 14
	 * and 5. The final call freezes the builder into the map stored for this entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 30);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client when the spawn packet arrives. It takes its type from the static
		 * field, so initElements must already have run.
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
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority. Targeting goals go into field_70715_bh and movement or
			// action goals into field_70714_bg, so each of the two selectors picks among its own
			// goals only.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.55));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Chooses the nearest player as a target. HurtByTargetGoal at priority 2 comes first,
			// so an attacker that hurt the mob is targeted before a merely nearby player.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by name in the Forge registry on every call instead of being
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
	public static class ModelSkulk extends EntityModel {
		private final ModelRenderer bone;
		private final ModelRenderer bb_main;
		public ModelSkulk() {
			// Texture size must be set before the parts below are created, since each
			// ModelRenderer takes the model's texture size when it is built.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// Box coordinates are relative to this pivot. For example, the 15 by 10 by 8 box at
			// (-8, -10, 4) spans x from -8 to 7, y from -10 to 0 and z from 4 to 12 around it.
			bone.func_78793_a(0.0F, 23.0F, -8.0F);
			addBoxHelper(bone, 60, 41, -4.0F, -10.0F, 0.0F, 7, 1, 2, 0.0F, false);
			addBoxHelper(bone, 60, 38, -4.0F, -10.0F, 14.0F, 7, 1, 2, 0.0F, false);
			addBoxHelper(bone, 44, 59, -5.0F, -9.0F, 0.0F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 57, -5.0F, -9.0F, 14.0F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 47, -6.0F, -8.0F, 0.0F, 11, 8, 2, 0.0F, false);
			addBoxHelper(bone, 46, 11, -6.0F, -8.0F, 14.0F, 11, 8, 2, 0.0F, false);
			addBoxHelper(bone, 44, 54, -4.0F, -8.0F, -4.0F, 7, 1, 4, 0.0F, false);
			addBoxHelper(bone, 48, 49, -4.0F, -9.0F, 16.0F, 7, 1, 4, 0.0F, false);
			addBoxHelper(bone, 34, 19, -3.0F, -8.0F, 20.0F, 5, 1, 2, 0.0F, false);
			addBoxHelper(bone, 64, 31, -2.0F, -9.0F, 20.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(bone, 60, 21, -3.0F, -9.0F, -4.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(bone, 0, 60, -3.0F, -10.0F, 16.0F, 5, 1, 4, 0.0F, false);
			addBoxHelper(bone, 46, 0, -5.0F, -7.0F, -4.0F, 9, 7, 4, 0.0F, false);
			addBoxHelper(bone, 26, 53, -4.0F, -7.0F, 20.0F, 7, 7, 2, 0.0F, false);
			addBoxHelper(bone, 18, 62, -3.0F, -6.0F, 22.0F, 5, 6, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -5.0F, 24.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(bone, 44, 53, -1.0F, -4.0F, 25.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(bone, 0, 6, -1.0F, -6.0F, 24.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(bone, 62, 54, -2.0F, -7.0F, 22.0F, 3, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 23, -1.0F, -8.0F, 22.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 38, 23, -5.0F, -8.0F, 16.0F, 9, 8, 4, 0.0F, false);
			addBoxHelper(bone, 30, 36, -7.0F, -9.0F, 2.0F, 13, 9, 2, 0.0F, false);
			addBoxHelper(bone, 0, 36, -7.0F, -9.0F, 12.0F, 13, 9, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -8.0F, -10.0F, 4.0F, 15, 10, 8, 0.0F, false);
			addBoxHelper(bone, 0, 18, -7.0F, -11.0F, 4.0F, 13, 1, 8, 0.0F, false);
			addBoxHelper(bone, 0, 27, -6.0F, -12.0F, 4.0F, 11, 1, 8, 0.0F, false);
			addBoxHelper(bone, 26, 50, -6.0F, -10.0F, 2.0F, 11, 1, 2, 0.0F, false);
			addBoxHelper(bone, 26, 47, -6.0F, -10.0F, 12.0F, 11, 1, 2, 0.0F, false);
			addBoxHelper(bone, 58, 45, -5.0F, -11.0F, 2.0F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 58, 35, -5.0F, -11.0F, 12.0F, 9, 1, 2, 0.0F, false);
			// No boxes are added to this part, so rendering it draws nothing.
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		}
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Both parts are drawn with the same light, overlay and colour values passed in by the
			// renderer.
			bone.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bb_main.func_228309_a_(ms, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the x, y and z rotation fields of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * The body is empty, so the parts keep the pose set in the constructor on every frame.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta, boolean mirrored) {
		// The mirror flag stays set on the renderer afterwards, so it also applies to later boxes
		// added through the overload below.
		renderer.field_78809_i = mirrored;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}

	// Keeps the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height, int depth,
			float delta) {
		// Passes the renderer's current flag back in, so the setting left by the last explicit
		// call carries over.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}
}
