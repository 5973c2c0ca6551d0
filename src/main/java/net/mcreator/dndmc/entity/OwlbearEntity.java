/*
 * Defines a hostile owlbear mob and the steps that register it with the game. `initElements`
 * builds the static `entity` type and queues it, plus a spawn egg, into the shared element lists.
 * The constructor subscribes to two event buses. `addFeatureToBiomes` then adds spawn entries to
 * chosen biomes, and `init` registers placement and attributes. On the client,
 * `ModelRegisterHandler` binds a renderer built on `ModelOwlbearnew`. Every other member reads the
 * static `entity`, so `initElements` must run before any of them is used.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.RawOwlbearItem;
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
public class OwlbearEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until `initElements` runs. The spawn egg, spawn entries, placement, attributes,
	 * renderer and the packet constructor all read this field rather than holding their own copy.
	 */
	public static EntityType entity = null;
	public OwlbearEntity(DndmcModElements instance) {
		// The element id 136 is passed to the base `ModElement` constructor.
		super(instance, 136);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus,
		// which is where `addFeatureToBiomes` receives its `BiomeLoadingEvent`.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// `CustomEntity::new` serves as the factory under the MONSTER classification, with
		// tracking range 7 and update interval 3. The custom client factory resolves to the packet
		// constructor, so clients build the mob from the spawn message. The string "owlbear" and
		// the float pair 0.9f, 2.1f are handed to the builder, and the result is stored in the
		// static field.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(7).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)).func_206830_a("owlbear")
						.setRegistryName("owlbear");
		// Both registrations are added as suppliers, so `entity` and the egg are read or created
		// only when the element lists are drained, not at this point.
		elements.entities.add(() -> entity);
		// The egg takes the static `entity` plus two packed colour ints, and it is placed in the
		// `DNDMCSpawnsItemGroup` tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10092289, -3355648, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("owlbear_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag starts false and is set by any matching biome id; later checks never reset it.
		// Ids written without a namespace, such as "forest", take ResourceLocation's default
		// "minecraft" namespace, whereas the first four use "dndmc".
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:icy_tundra").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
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
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		// For a biome with no matching id, the method returns before touching the spawn lists, so
		// that biome gets no owlbear entry.
		if (!biomeCriteria)
			return;
		// The entry joins the MONSTER spawner list with weight 11 and a group size of exactly one
		// (minimum 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 11, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued through `DeferredWorkQueue` instead of running inline inside
		// the setup event. It still needs `entity` to be non-null by the time it runs.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Placement is registered as ON_GROUND against the MOTION_BLOCKING_NO_LEAVES heightmap,
		// with `MonsterEntity::func_223324_d` acting as the per-spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * This handler is registered on the mod bus by the constructor; its single method is marked
	 * client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer factory pairs a fresh `ModelOwlbearnew` with the float 0.5f. Its
			// override ignores its argument and returns the same texture path for every owlbear.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelOwlbearnew(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/owlbear.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// The builder starts from `MobEntity`'s base map. Each `func_233815_a_` call returns the
		// builder, which is reassigned so the four values accumulate.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		// The four attribute values are 0.3, 60, 0 and 7, set in the order written.
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 60);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// The finished map is stored under the static `entity`. With a null `entity`, this would
		// be keyed on null instead of the owlbear type.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * The mob class spawned by the type built in `initElements`. It supplies its goals, sounds, an
	 * extra drop and a Forge spawn packet.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet itself is unused: this constructor only forwards the static `entity` type and
		 * the world to the main constructor.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// `field_70728_aV` is set to 14 and `func_94061_f` is called with false for every new
			// instance, on both server and client.
			field_70728_aV = 14;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries the `FMLPlayMessages.SpawnEntity` message.
			// That message is what lets the client factory set in `initElements` reach the packet
			// constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from the superclass are registered first, and the owlbear's own goals are then
			// added alongside them.
			super.func_184651_r();
			// The two target goals go into `field_70715_bh`, while melee, walking, swimming and
			// looking go into `field_70714_bg`. Each selector ranks only its own entries, with
			// lower numbers first. So melee at 1 outranks walking at 3, and hurt-retaliation at 2
			// outranks player targeting at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Players are the only class targeted here; both boolean flags are passed as false.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// The fixed `field_223222_a_` constant is returned for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The superclass drops come first, followed by one stack of exactly one
			// `RawOwlbearItem.block`. The looting and recently-hit arguments don't change that
			// extra stack.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(RawOwlbearItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound id is looked up in the Forge sound registry on every call, not cached.
			// The hurt override ignores its damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:owlbearliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:owlbearhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:owlbeardeath"));
		}
	}

	/**
	 * Six `ModelRenderer` parts are laid out once in the constructor. Render draws them, and
	 * `func_225597_a_` updates their rotation fields every frame.
	 */
	public static class ModelOwlbearnew extends EntityModel {
		private final ModelRenderer right_front_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_back_leg;
		private final ModelRenderer left_front_leg;
		private final ModelRenderer right_back_leg;

		public ModelOwlbearnew() {
			// Both 256 values are set on the model before any part or box is created.
			field_78090_t = 256;
			field_78089_u = 256;

			right_front_leg = new ModelRenderer(this);
			// Each part is first given its pivot through `func_78793_a`. Its boxes are then added
			// with texture offset, corner, size, delta 0 and mirror false.
			right_front_leg.func_78793_a(-11.0F, 12.0F, -3.0F);
			addBoxHelper(right_front_leg, 28, 21, 1.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_front_leg, 27, 0, -3.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_front_leg, 28, 28, -1.0F, 10.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_front_leg, 0, 122, -4.0F, 0.0F, -4.0F, 7, 9, 7, 0.0F, false);
			addBoxHelper(right_front_leg, 117, 91, -4.0F, 9.0F, -8.0F, 7, 3, 11, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(body, 0, 0, -15.0F, -33.0F, -7.0F, 30, 21, 42, 0.0F, false);
			addBoxHelper(body, 0, 63, -13.0F, -34.0F, -5.0F, 26, 1, 38, 0.0F, false);
			addBoxHelper(body, 112, 126, -4.0F, -25.0F, 37.0F, 8, 13, 3, 0.0F, false);
			addBoxHelper(body, 56, 102, -13.0F, -29.0F, 35.0F, 26, 18, 2, 0.0F, false);
			addBoxHelper(body, 0, 102, -13.0F, -31.0F, -9.0F, 26, 18, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.75F, -9.125F);
			addBoxHelper(head, 15, 0, -2.0F, 0.25F, -12.875F, 4, 8, 2, 0.0F, false);
			addBoxHelper(head, 0, 63, 7.0F, -10.75F, -10.875F, 2, 18, 11, 0.0F, false);
			addBoxHelper(head, 0, 0, -9.0F, -10.75F, -10.875F, 2, 18, 11, 0.0F, false);
			addBoxHelper(head, 90, 63, -7.0F, -8.75F, -10.875F, 14, 16, 11, 0.0F, false);

			left_back_leg = new ModelRenderer(this);
			left_back_leg.func_78793_a(11.0F, 12.0F, 32.0F);
			addBoxHelper(left_back_leg, 102, 16, -3.0F, 8.0F, -8.0F, 7, 4, 11, 0.0F, false);
			addBoxHelper(left_back_leg, 26, 16, -2.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_back_leg, 28, 122, -3.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false);
			addBoxHelper(left_back_leg, 26, 11, 0.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_back_leg, 22, 25, 2.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);

			left_front_leg = new ModelRenderer(this);
			left_front_leg.func_78793_a(11.0F, 12.0F, -3.0F);
			addBoxHelper(left_front_leg, 102, 0, -3.0F, 8.0F, -9.0F, 7, 4, 12, 0.0F, false);
			addBoxHelper(left_front_leg, 0, 29, 2.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_front_leg, 10, 29, 0.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_front_leg, 29, 5, -2.0F, 9.0F, -13.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_front_leg, 84, 126, -3.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false);

			right_back_leg = new ModelRenderer(this);
			right_back_leg.func_78793_a(-11.0F, 12.0F, 32.0F);
			addBoxHelper(right_back_leg, 56, 122, -4.0F, 0.0F, -4.0F, 7, 8, 7, 0.0F, false);
			addBoxHelper(right_back_leg, 23, 6, 1.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_back_leg, 0, 5, -1.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_back_leg, 0, 0, -3.0F, 9.0F, -12.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_back_leg, 101, 111, -4.0F, 8.0F, -8.0F, 7, 4, 11, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn in a fixed order, sharing the same matrix stack, buffer,
			// light, overlay and colour. A part added to the constructor would also need a line
			// here before it shows.
			right_front_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_back_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_front_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_back_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * The three arguments are copied straight into `field_78795_f`, `field_78796_g` and
		 * `field_78808_h`, which are the same fields the code labels x, y and z.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; for example, an f3 of 90 gives about
			// 1.5708. Both head values are replaced each frame, not accumulated.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Both right legs take `func_76134_b(f) * f1`, and both left legs take its negation,
			// so the two sides swing opposite each other. When f1 is 0, all four legs come out at
			// 0 whatever f is.
			this.right_front_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_back_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_back_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_front_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float delta) {
		// The renderer's current `field_78809_i` is passed back in, so the 10-argument overload
		// rewrites that value unchanged.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, width, height, depth, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float delta, boolean mirror) {
		// The flag is written onto the renderer before the box is added and stays set afterwards.
		// Any later 9-argument call on the same renderer therefore reuses it.
		modelRenderer.field_78809_i = mirror;
		// Note the argument order at this call: the texture offsets come last, after the size and
		// delta, and an empty string goes first.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}

}
