/*
 * Defines a hostile mob whose model is a flat stack of slabs, plus its spawn egg, renderer,
 * attributes, AI goals and spawning rules. The constructor hooks the model handler onto the mod
 * event bus and this element onto the Forge bus, so biome loading adds the mob's spawn entry.
 * initElements must run first, because the egg, renderer, attributes, spawn placement and packet
 * constructor all read the static entity type it builds. On death, CustomEntity passes its
 * position and world to OchreYellowEntityDiesProcedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.OchreYellowEntityDiesProcedure;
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
public class OchreYellowEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member that uses the type depends on that
	 * order.
	 */
	public static EntityType entity = null;
	public OchreYellowEntity(DndmcModElements instance) {
		super(instance, 180);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the client build the entity from the spawn packet that
		// func_213297_N returns; 0.6 and 1.8 size the entity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("ochre_yellow").setRegistryName("ochre_yellow");
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's primary and secondary colours as packed colour
		// values; the egg is placed in the DNDMC spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -18432, -11776, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("ochre_yellow_spawn_egg"));
	}

	/**
	 * Runs once per loaded biome with no biome check, so the mob joins the monster spawn list
	 * everywhere, with weight 3 and groups of exactly one.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued with runLater instead of run inline, and the placement
		// and dungeon calls below use the type built in initElements.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// 180 is this mob's weight among dungeon spawner mobs.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer draws ModelOchreJelly with a 0.5 shadow radius and the same texture in
			// every state.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOchreJelly(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/ochrejelly.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Four base values are layered onto the default mob attribute set and then built and
		// stored for this type; the 45 is read by nothing else in this file.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 45);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet's contents and takes the type from the static field, so the static
		 * field must already be set when a spawn packet arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// 11 is stored in an inherited field, and the call after it passes false to an
			// inherited setter.
			field_70728_aV = 11;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals conflict: melee at 1 outranks wandering at 3, and
			// retaliation at 2 is checked before the Ankheg hunt at 6.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.8, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Besides retaliating, the only target this method adds is the Ankheg entity type;
			// both trailing flags are false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name on every call, so it is null if "dndmc:oozeliving" is
			// not registered.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// An identity comparison against one shared DamageSource instance: that source deals
			// no damage and reports false, while every other source goes to the normal handling.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs first so normal death handling finishes before the procedure sees the
			// position.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			{
				// The procedure reads its inputs from this map by key, so the keys "x", "y", "z"
				// and "world" must match what it expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				OchreYellowEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}
	}

	/**
	 * A single bone carries every box, so the whole jelly moves as one rigid part.
	 */
	public static class ModelOchreJelly extends EntityModel {
		private final ModelRenderer bone;
		public ModelOchreJelly() {
			// The texture sheet is 128 by 128; each box's u and v pick its corner on that sheet.
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// Box coordinates are relative to this pivot: the first box's y of -8.6216 plus the
			// pivot's 18.6216 puts its top at 10.0, and likewise x runs from -4.0 to 4.0 across
			// its width of 8.
			bone.func_78793_a(1.3514F, 18.6216F, 1.1351F);
			addBoxHelper(bone, 90, 52, -5.3514F, -8.6216F, -5.1351F, 8, 2, 9, 0.0F, false);
			addBoxHelper(bone, 47, 18, -9.3514F, -4.6216F, -7.1351F, 15, 2, 13, 0.0F, false);
			addBoxHelper(bone, 0, 18, -4.3514F, -10.6216F, 1.8649F, 5, 2, 1, 0.0F, false);
			addBoxHelper(bone, 46, 37, -10.3514F, -2.6216F, -7.1351F, 18, 2, 13, 0.0F, false);
			addBoxHelper(bone, 0, 0, -10.3514F, -0.6216F, -10.1351F, 18, 2, 16, 0.0F, false);
			addBoxHelper(bone, 0, 37, -10.3514F, 1.3784F, -12.1351F, 15, 2, 16, 0.0F, false);
			addBoxHelper(bone, 0, 18, -10.3514F, 3.3784F, -13.1351F, 15, 2, 17, 0.0F, false);
			addBoxHelper(bone, 64, 52, 4.6486F, 3.3784F, -12.1351F, 5, 2, 16, 0.0F, false);
			addBoxHelper(bone, 41, 52, 9.6486F, 3.3784F, -11.1351F, 1, 2, 21, 0.0F, false);
			addBoxHelper(bone, 87, 0, 10.6486F, 3.3784F, -8.1351F, 1, 2, 15, 0.0F, false);
			addBoxHelper(bone, 95, 35, 4.6486F, 3.3784F, 3.8649F, 5, 2, 7, 0.0F, false);
			addBoxHelper(bone, 34, 75, -11.3514F, 3.3784F, 3.8649F, 16, 2, 8, 0.0F, false);
			addBoxHelper(bone, 23, 85, -11.3514F, 3.3784F, -13.1351F, 1, 2, 17, 0.0F, false);
			addBoxHelper(bone, 68, 70, -14.3514F, 3.3784F, -12.1351F, 3, 2, 17, 0.0F, false);
			addBoxHelper(bone, 0, 0, -14.3514F, 3.3784F, 4.8649F, 3, 2, 5, 0.0F, false);
			addBoxHelper(bone, 9, 18, 4.6486F, 1.3784F, -12.1351F, 1, 2, 3, 0.0F, false);
			addBoxHelper(bone, 0, 57, -13.3514F, 1.3784F, -10.1351F, 3, 2, 18, 0.0F, false);
			addBoxHelper(bone, 0, 12, 5.6486F, 1.3784F, -11.1351F, 4, 2, 2, 0.0F, false);
			addBoxHelper(bone, 0, 55, 4.6486F, 1.3784F, 5.8649F, 5, 2, 4, 0.0F, false);
			addBoxHelper(bone, 42, 89, -11.3514F, 1.3784F, 3.8649F, 16, 2, 7, 0.0F, false);
			addBoxHelper(bone, 0, 77, 5.6486F, 1.3784F, -9.1351F, 5, 2, 15, 0.0F, false);
			addBoxHelper(bone, 88, 18, 4.6486F, 1.3784F, -9.1351F, 1, 2, 15, 0.0F, false);
			addBoxHelper(bone, 24, 55, 7.6486F, -0.6216F, -9.1351F, 2, 2, 16, 0.0F, false);
			addBoxHelper(bone, 74, 89, -12.3514F, -0.6216F, -8.1351F, 2, 2, 14, 0.0F, false);
			addBoxHelper(bone, 91, 70, -10.3514F, -0.6216F, 5.8649F, 14, 2, 4, 0.0F, false);
			addBoxHelper(bone, 0, 7, 3.6486F, -0.6216F, 5.8649F, 4, 2, 3, 0.0F, false);
			addBoxHelper(bone, 91, 80, -7.3514F, -4.6216F, -8.1351F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 12, 94, -4.3514F, -10.6216F, -4.1351F, 6, 2, 6, 0.0F, false);
			addBoxHelper(bone, 0, 21, 5.6486F, -4.6216F, -6.1351F, 1, 2, 2, 0.0F, false);
			addBoxHelper(bone, 42, 85, -7.3514F, -4.6216F, 5.8649F, 12, 2, 1, 0.0F, false);
			addBoxHelper(bone, 90, 63, -9.3514F, -2.6216F, -9.1351F, 16, 2, 2, 0.0F, false);
			addBoxHelper(bone, 51, 98, 5.6486F, -4.6216F, -4.1351F, 3, 2, 8, 0.0F, false);
			addBoxHelper(bone, 92, 89, 7.6486F, -2.6216F, -5.1351F, 2, 2, 10, 0.0F, false);
			addBoxHelper(bone, 91, 76, -9.3514F, -2.6216F, 5.8649F, 15, 2, 2, 0.0F, false);
			addBoxHelper(bone, 64, 33, -7.3514F, -2.6216F, 7.8649F, 10, 2, 1, 0.0F, false);
			addBoxHelper(bone, 0, 94, -11.3514F, -2.6216F, -5.1351F, 1, 2, 10, 0.0F, false);
			addBoxHelper(bone, 52, 0, -7.3514F, -6.6216F, -7.1351F, 12, 2, 13, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Drawing the bone draws every box added in the constructor, with the caller's light,
			// overlay and colour.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets the bone's three rotation fields to the given angles; nothing in this class calls
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor) {
		// Reuses the model's current mirror flag, so a box added through this overload keeps
		// whatever mirroring the last call left behind.
		addBoxHelper(model, u, v, x, y, z, width, height, depth, scaleFactor, model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int u, int v, float x, float y, float z, int width, int height, int depth, float scaleFactor, boolean mirror) {
		// The mirror flag stays on the ModelRenderer after this call and affects later boxes that
		// do not set it, so every call in the constructor passes false explicitly.
		model.field_78809_i = mirror;
		// The box is added with an empty name; u and v come last, in the order this call expects.
		model.func_217178_a("", x, y, z, width, height, depth, scaleFactor, u, v);
	}
}
