/*
 * Defines a hostile mob named "roper" and wires it into Forge loading: its entity type, spawn egg,
 * biome spawn entry, ground spawn placement, attribute map, client renderer with a static box
 * model, and the entity class with its AI goals. The constructor hooks handlers onto both event
 * buses, and initElements then builds the type into the static entity field and queues suppliers
 * for the type and the egg. Every later step (biome spawns, init, model registration, the
 * client-side entity constructor) reads that same static field, so all of them depend on
 * initElements having run first.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.Blocks;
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
public class RoperEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type handle, null until initElements assigns it; every other member reads it from
	 * here.
	 */
	public static EntityType entity = null;
	public RoperEntity(DndmcModElements instance) {
		super(instance, 139);
		// ModelRegistryEvent fires on the mod bus, so the handler goes there, while this instance
		// goes on the Forge bus to receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed twice: the first binds the (type, world) constructor and the
		// second binds the packet constructor for client-side spawning; tracking range 64 and
		// update interval 3 come from this chain.
		entity = (EntityType) EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("roper").setRegistryName("roper");
		// Suppliers defer registration to the element collection; the lambdas read the static
		// field only when invoked, so they see the assigned type.
		elements.entities.add(() -> entity);
		// The two negative ints are passed straight through as the egg's colours, and the egg is
		// placed in DNDMCSpawnsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -6843796, -5216233, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("roper_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs for every loaded biome with no filtering: weight 2, and both minimum and maximum
		// group size 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// runLater defers setupAttributes out of the parallel setup phase onto the main thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}
	/**
	 * A separate object because it must sit on the mod bus, while the outer instance is on the
	 * Forge bus.
	 */
	private static class ModelRegisterHandler {
		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer instance gets a new ModelRoper, a shadow size of 0.5 and one fixed
			// texture for every roper.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelRoper(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/roper.png");
						}
					});
		}
	}
	/**
	 * Starts from MobEntity's base map and overrides four values (0.3, 93, 20, 7); each call
	 * returns the builder, which is why it is reassigned, and the built map is stored for the
	 * roper type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 93);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * A static model: every box hangs off a single part, and no angles are ever changed.
	 */
	public static class ModelRoper extends EntityModel {
		private final ModelRenderer bone;
		public ModelRoper() {
			this.field_78090_t = 256;
			this.field_78089_u = 256;

			// All boxes attach to this one part, pivoted at (0, 15, 0), so they render as one
			// rigid unit.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 15.0F, 0.0F);
			// Arguments are texture offset, corner, size, inflation 0 and no mirror; this box
			// spans x −12..12, y 5..9 and z −12..12 relative to the pivot.
			addBoxHelper(bone, 0, 0, -12.0F, 5.0F, -12.0F, 24, 4, 24, 0.0F, false);
			addBoxHelper(bone, 62, 62, -9.0F, -3.0F, -8.0F, 18, 4, 17, 0.0F, false);
			// The largest box, 16×22×15, runs from y −25 up to −3.
			addBoxHelper(bone, 0, 52, -8.0F, -25.0F, -7.0F, 16, 22, 15, 0.0F, false);
			// Six 7×4×4 boxes and six 4×4×12 boxes sit on both sides, between x ±8 and ±19.
			addBoxHelper(bone, 102, 83, 8.0F, -16.0F, -2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 60, 99, -15.0F, -21.0F, -2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 70, 83, -15.0F, -15.0F, -7.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 0, 12, -15.0F, -8.0F, 2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 101, 28, 8.0F, -8.0F, 4.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 82, 99, 8.0F, -23.0F, 2.0F, 7, 4, 4, 0.0F, false);
			addBoxHelper(bone, 40, 99, 15.0F, -16.0F, -12.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(bone, 0, 89, -19.0F, -21.0F, -12.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(bone, 82, 83, -19.0F, -15.0F, -17.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(bone, 50, 83, -19.0F, -8.0F, -8.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(bone, 97, 46, 15.0F, -8.0F, -6.0F, 4, 4, 12, 0.0F, false);
			addBoxHelper(bone, 20, 93, 15.0F, -23.0F, -8.0F, 4, 4, 12, 0.0F, false);
			// A 14×9×1 panel at z −8..−7, edged above and below by two 12×1×1 strips.
			addBoxHelper(bone, 96, 18, -7.0F, -15.0F, -8.0F, 14, 9, 1, 0.0F, false);
			addBoxHelper(bone, 20, 91, -6.0F, -16.0F, -8.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 20, 89, -6.0F, -6.0F, -8.0F, 12, 1, 1, 0.0F, false);
			// Fourteen 1×3×1 boxes at z −9..−8 sit just in front of that panel.
			addBoxHelper(bone, 0, 38, -7.0F, -10.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 14, 36, -5.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 14, 32, -3.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 14, 28, 0.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 20, 20, 2.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 16, 20, 4.0F, -9.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 12, 20, 6.0F, -10.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 8, 20, 6.0F, -14.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 20, 4.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 18, 12, 2.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 17, 0, 0.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 12, -2.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 0, 0, -5.0F, -15.0F, -9.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(bone, 4, 20, -7.0F, -14.0F, -9.0F, 1, 3, 1, 0.0F, false);
			// The boxes from here to 152 stack upward, narrowing to a 4×7×3 box that tops out at y
			// −61.
			addBoxHelper(bone, 0, 30, -8.0F, -36.0F, -1.0F, 3, 2, 4, 0.0F, false);
			addBoxHelper(bone, 72, 0, -6.0F, -37.0F, -5.0F, 12, 7, 11, 0.0F, false);
			addBoxHelper(bone, 71, 46, -5.0F, -40.0F, -4.0F, 10, 3, 9, 0.0F, false);
			addBoxHelper(bone, 0, 0, -3.0F, -54.0F, -2.0F, 6, 7, 5, 0.0F, false);
			addBoxHelper(bone, 0, 28, -2.0F, -61.0F, -1.0F, 4, 7, 3, 0.0F, false);
			addBoxHelper(bone, 47, 52, -4.0F, -47.0F, -3.0F, 8, 7, 7, 0.0F, false);
			addBoxHelper(bone, 60, 28, -7.0F, -30.0F, -6.0F, 14, 5, 13, 0.0F, false);
			addBoxHelper(bone, 0, 28, -10.0F, 1.0F, -10.0F, 20, 4, 20, 0.0F, false);
		}

    @Override
    public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
			// Rendering delegates wholly to the single part, passing light, overlay and colour
			// through unchanged.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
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
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// The mirror argument is the renderer's current flag, so this overload keeps whatever an
		// earlier call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays on the renderer after the call, so later nine-argument calls inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet contents are ignored; the client builds the entity from the static registered
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 22;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom client factory set
			// on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are registered first; within each selector, lower priority
			// numbers are preferred.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.75, false));
			// The empty class array leaves no attacker class exempt from retaliation.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.65));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Targets the nearest player, with both boolean flags false.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drop logic runs first, and then a one-item stack of
			// Blocks.field_196650_c is added.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196650_c, 1));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name in the Forge sound registry on each call instead of being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}
}
