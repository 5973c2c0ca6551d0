/*
 * Defines a hostile mob called "piercer" and registers it along with its spawn egg, monster spawns
 * in biomes, dungeon spawner weight, ground spawn placement and base attributes, plus a client
 * renderer with a fixed box model. The constructor hooks the handler onto the mod bus for model
 * registration and hooks this element onto the main Forge bus for biome loading. initElements must
 * run before anything else, because spawns, setup, the renderer and CustomEntity's packet
 * constructor all read the static entity field it fills. CustomEntity supplies the goals, drops
 * and sounds, and ModelPiercer builds its geometry once through addBoxHelper.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
public class PiercerEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it, so every reader of it depends on that call having
	 * happened first.
	 */
	public static EntityType entity = null;
	public PiercerEntity(DndmcModElements instance) {
		super(instance, 138);
		// ModelRegistryEvent fires on the mod event bus, so the handler is registered there, while
		// this element listens for BiomeLoadingEvent on the main Forge bus.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new resolves to the (EntityType, World) constructor for the normal factory
		// and to the (SpawnEntity packet, World) constructor for the client factory. The hitbox is
		// 0.6 wide and 1.8 tall.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("piercer").setRegistryName("piercer");
		// The supplier returns whatever entity holds at the moment it is called, not at the moment
		// it is added.
		elements.entities.add(() -> entity);
		// The two ints are the egg's two colours, passed straight to SpawnEggItem.
		elements.items
				.add(() -> new SpawnEggItem(entity, -3364731, -5022169, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("piercer_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is checked, so every loading biome gets this monster entry with weight 4 and
		// groups of 3 to 5.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 3, 5));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued to run later instead of being built directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// 180 is the weight Forge uses when it picks this mob for dungeon spawners.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer casts a 0.5 shadow and returns the same texture for every
			// entity it draws.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelPiercer(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/piercer.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base map and overrides four attributes, with values 0.3, 22,
		// 15 and 3. Any attribute left alone keeps its base value.
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, (double) 22);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, (double) 15);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Called when the client receives the spawn packet, and only works if entity was
			// already set by initElements.
			this(PiercerEntity.entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returning Forge's spawning packet is what sends clients down the custom client
			// factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Calling super first keeps whatever goals the parent adds. Lower numbers take
			// priority, and the two target-choosing goals go into field_70715_bh, not
			// field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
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
			// This stack is added after the normal loot and does not depend on the looting level
			// or the damage source.
			this.func_199701_a_(new ItemStack(Blocks.field_196650_c, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {

			// A ResourceLocation with no namespace falls into the minecraft namespace, so this
			// looks up the vanilla generic hurt sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {

			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
	public static class ModelPiercer extends EntityModel {
		private final ModelRenderer bone;
		public ModelPiercer() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// The bone sits at (0, 24, 0), and every box offset below is measured from it.
			bone.func_78793_a(0.0F, 24.0F, 0.0F);

			addBoxHelper(bone, 61, 38, -2.0F, -41.0F, 6.0F, 4, 5, 3, 0.0F, false);
			// For example, the corner (-9, -3, -9) with size 18x3x18 spans x and z from -9 to 9
			// and y from -3 to 0. That puts it at the bottom, and more negative y builds upward to
			// the spike that starts at -59.
			addBoxHelper(bone, 0, 0, -9.0F, -3.0F, -9.0F, 18, 3, 18, 0.0F, false);
			addBoxHelper(bone, 48, 48, -7.0F, -11.0F, -7.0F, 14, 4, 14, 0.0F, false);
			addBoxHelper(bone, 0, 21, -9.0F, -41.0F, -3.0F, 3, 5, 4, 0.0F, false);
			addBoxHelper(bone, 0, 41, -6.0F, -33.0F, -6.0F, 12, 22, 12, 0.0F, false);
			addBoxHelper(bone, 48, 50, 6.0F, -41.0F, -2.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(bone, 0, 30, 5.0F, -36.0F, -3.0F, 3, 2, 4, 0.0F, false);
			addBoxHelper(bone, 0, 11, -8.0F, -36.0F, -3.0F, 3, 2, 4, 0.0F, false);
			addBoxHelper(bone, 56, 13, -2.0F, -36.0F, 5.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(bone, 56, 0, -4.0F, -43.0F, -4.0F, 8, 5, 8, 0.0F, false);
			addBoxHelper(bone, 36, 41, -3.0F, -46.0F, -3.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(bone, 0, 41, -1.0F, -59.0F, -1.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -2.0F, -53.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(bone, 48, 21, -5.0F, -38.0F, -5.0F, 10, 5, 10, 0.0F, false);
			addBoxHelper(bone, 0, 21, -8.0F, -7.0F, -8.0F, 16, 4, 16, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only bone is drawn, so a box appears only if it was added to bone.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields of the given renderer directly, without touching
			// its boxes.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int id1, int id2, float x, float y, float z, int width,
			int height, int depth, float scaleFactor) {
		// Passes along the renderer's current mirror flag, so the result depends on whatever an
		// earlier call left there.
		addBoxHelper(modelRenderer, id1, id2, x, y, z, width, height, depth, scaleFactor, modelRenderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int id1, int id2, float x, float y, float z, int width,
			int height, int depth, float scaleFactor, boolean mirror) {
		// The flag stays set on the renderer after this returns, so later calls to the shorter
		// overload inherit it. Every box in ModelPiercer passes false.
		modelRenderer.field_78809_i = mirror;
		// id1 and id2 go in as the last two arguments, after the position, size and scale.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, id1, id2);
	}
	
}
