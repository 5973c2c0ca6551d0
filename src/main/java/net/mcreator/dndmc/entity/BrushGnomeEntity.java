/*
 * Defines a hostile mob type, its spawn egg, its spawning in nine overworld biomes, its attributes
 * and a client-side box model with its renderer. Setup has to run in order. The constructor
 * subscribes the handlers. initElements builds the static entity type that everything else reads.
 * init then installs attributes and ground placement rules. The nested CustomEntity packet
 * constructor and the model registration both depend on entity being non-null by the time they
 * run.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class BrushGnomeEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared type handle that starts null and is filled only by initElements, so any earlier
	 * read sees null.
	 */
	public static EntityType entity = null;
	public BrushGnomeEntity(DndmcModElements instance) {
		super(instance, 242);
		// Model registration goes on the mod bus, while biome loading events arrive on the global
		// Forge bus through this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder is marked MONSTER, tracked within 64 blocks and updated every 3 ticks. The
		// custom client factory lets the client build the entity from the spawn packet through the
		// packet constructor below.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("brush_gnome").setRegistryName("brush_gnome");
		// Suppliers defer reading entity until the registries collect them, after the assignment
		// above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -52480, -16777114, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("brush_gnome_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		// Each comparison uses the default minecraft namespace. A null event name matches none of
		// them and the method returns early.
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 3, in groups of 4 to 12, added to the monster spawner list of each matching
		// biome.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 4, 12));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later rather than inside the common setup handler
		// itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory reads the static entity, so initElements must already have run
			// before models register.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5f is the shadow radius, and each renderer instance gets its own fresh model.
				return new MobRenderer(renderManager, new ModelBrushGnome(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this single texture path inside the dndmc namespace.
						return new ResourceLocation("dndmc:textures/brushgnome.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each call returns the builder, so it is reassigned every time. The final build result is
		// stored against entity in the global attribute table.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type, which the client side needs already assigned when
			// the spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 3;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet so the client factory set on the builder is used
			// instead of a vanilla spawn packet.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The base goals are kept, and the ones below are added on top. Lower priority numbers
			// are preferred when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// This goal goes into a different selector field than the others, and it is passed the
			// runtime class of this entity.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The inherited drops happen first, then one extra item stack is always dropped,
			// whatever the looting level.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151118_aC, 1));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			// Both sounds are looked up by name in the Forge sound registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			// The death sound comes from the mod's own namespace, unlike the hurt sound above.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:brushgnomedeath"));
		}
	}
	public static class ModelBrushGnome extends EntityModel {
		private final ModelRenderer bone;
		/**
		 * Every box hangs off the single bone, so moving or rotating that pivot moves the whole
		 * figure. The box offsets are relative to the pivot set just below.
		 */
		public ModelBrushGnome() {
			field_78090_t = 64;
			field_78089_u = 64;
			bone = new ModelRenderer(this);
			// The pivot is at y 14.1875, and the first box offsets use -14.1875 for the same
			// reason. For example, the box at y -14.1875 starts at absolute height 0 relative to
			// the model origin.
			bone.func_78793_a(-0.5F, 14.1875F, 2.125F);
			// All boxes pass mirror false, which explicitly clears the renderer's mirror flag
			// before each one is added.
			addBoxHelper(bone, 15, 12, 1.5F, -3.1875F, -2.125F, 1, 1, 1, 0f, false);
			addBoxHelper(bone, 7, 22, -0.5F, -2.1875F, -2.125F, 1, 1, 1, 0f, false);
			addBoxHelper(bone, 0, 15, -2.5F, -3.1875F, -2.125F, 1, 1, 1, 0f, false);
			addBoxHelper(bone, 15, 15, -2.5F, -4.1875F, -2.125F, 5, 1, 1, 0f, false);
			addBoxHelper(bone, 0, 12, -0.5F, 4.8125F, -2.125F, 1, 2, 1, 0f, false);
			addBoxHelper(bone, 15, 17, -2.5F, -8.1875F, -1.125F, 5, 4, 5, 0f, false);
			addBoxHelper(bone, 0, 0, -0.5F, -14.1875F, 0.875F, 1, 3, 1, 0f, false);
			addBoxHelper(bone, 19, 0, -2.5F, -0.1875F, -2.125F, 5, 3, 1, 0f, false);
			addBoxHelper(bone, 24, 4, -1.5F, 2.8125F, -2.125F, 3, 3, 1, 0f, false);
			addBoxHelper(bone, 21, 9, -1.5F, -11.1875F, -0.125F, 3, 3, 3, 0f, false);
			addBoxHelper(bone, 0, 12, -2.5F, -4.1875F, -1.125F, 5, 5, 5, 0f, false);
			addBoxHelper(bone, 0, 0, -3.5F, 0.8125F, -1.125F, 7, 7, 5, 0f, false);
			addBoxHelper(bone, 7, 24, -2.5F, 7.8125F, -0.125F, 2, 2, 3, 0f, false);
			addBoxHelper(bone, 0, 22, 0.5F, 7.8125F, -0.125F, 2, 2, 3, 0f, false);
			addBoxHelper(bone, 23, 26, -4.5F, 1.8125F, -0.125F, 1, 4, 2, 0f, false);
			addBoxHelper(bone, 17, 26, 3.5F, 1.8125F, -0.125F, 1, 4, 2, 0f, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue,
				float alpha) {
			// Only the bone is rendered. Its children are the boxes added in the constructor, and
			// light, overlay and colour are passed straight through.
			bone.func_228309_a_(matrixStack, buffer, light, overlay, red, green, blue, alpha);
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
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Reuses the renderer's current mirror flag, so this overload leaves that flag unchanged.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is stored on the renderer, not per box, so it carries over to any later box
		// added without an explicit mirror argument.
		renderer.field_78809_i = mirror;
		// The empty string is passed through as the box name, and texture offsets go last in this
		// call's argument order.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
}
