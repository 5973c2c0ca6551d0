/*
 * Registers one hostile mob: builds its entity type and spawn egg, adds it to monster spawns in
 * five mountain biomes, sets its attribute values and ground placement, and on the client draws it
 * with a hand-built box model and a fixed texture. The constructor subscribes the element and a
 * client handler to two event buses. initElements assigns the static entity field, which the biome
 * hook, init, the renderer registration, the attribute setup and the packet constructor all read,
 * so it has to run before any of them. CustomEntity supplies AI goals, sounds and the spawn
 * packet. ModelOtyugh assembles six parts through the addBoxHelper overloads and poses the head
 * and legs from the values passed to it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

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
public class OtyughEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, shared EntityType: null until initElements runs; every nested class and every handler
	 * here reads it.
	 */
	public static EntityType entity = null;
	/**
	 * The number passed to super is kept as given.
	 */
	public OtyughEntity(DndmcModElements instance) {
		super(instance, 262);
		// Two buses are used: the handler registering the renderer goes on the mod bus, while this
		// element goes on the Forge bus, where BiomeLoadingEvent reaches addFeatureToBiomes.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Forge builder settings: velocity updates on, tracking range 64, update interval 3. The
		// custom client factory sends client-side construction through the packet constructor. The
		// type is then given the name and registry name "otyugh".
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(2F, 3F)
				.func_206830_a("otyugh").setRegistryName("otyugh");
		// The supplier reads the static field when it is called, not now, so it returns whatever
		// entity holds at that moment.
		elements.entities.add(() -> entity);
		// The egg is created only when the supplier runs, so it uses the entity type already
		// assigned above. The two ints are the egg's packed colours and sit in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -5598630, -5726110, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("otyugh_spawn_egg"));
	}

	/**
	 * Called once per biome as biomes load; only a biome whose name matches one of the five
	 * vanilla mountain names below gets a spawn entry.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check sets the flag independently, so the order of the checks does not matter. A
		// null name matches none of them, because equals on a ResourceLocation with null returns
		// false.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Leaves every other biome's spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Spawn entry with weight 2 and a group size of exactly 1, both minimum and maximum, added
		// to the monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	/**
	 * Common setup. Both steps depend on entity being non-null, which holds once initElements has
	 * run.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration goes on the deferred queue instead of running directly inside the
		// setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns on the ground, placed by the heightmap that ignores leaves and checked by
		// the standard MonsterEntity spawn rule.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Holds the client-only renderer registration. It is a separate object because it listens on
	 * the mod bus, not on the Forge bus where the outer element is registered.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer created here pairs a new ModelOtyugh with a shadow size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOtyugh(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture. The entity argument is ignored.
						return new ResourceLocation("dndmc:textures/otyugh.png");
					}
				};
			});
		}
	}

	/**
	 * Builds the attribute map once for the type. The later put for the same entity key is the one
	 * that counts.
	 */
	private void setupAttributes() {
		// Starts from MobEntity's base attribute map, so any attribute not overridden below keeps
		// its default. Each call returns the builder, and the result is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 114.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6.0);
		// Builds the immutable map and stores it under the shared entity type. If entity were
		// still null here, the map would be stored under a null key.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server- and client-side mob behaviour: AI goals, sounds and the spawn packet.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the type comes from the static field. This is the
		 * path the client factory takes when the spawn packet from func_213297_N arrives.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both construction paths end here, so the two field settings apply to server and client
		 * instances alike.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 18;
			func_94061_f(false);
		}

		/**
		 * Returns the Forge spawn packet instead of the vanilla one. That packet is what lets the
		 * client rebuild the entity through the custom client factory.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Goals are added after the superclass's own. In each selector, a lower number takes
		 * precedence when goals compete.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Movement goals go into the first selector. Melee runs at speed 1.2 and is highest in
			// priority; the false argument is the MeleeAttackGoal option that decides whether to
			// keep chasing an unseen target.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Targeting goals go into the second selector. Retaliating against whoever hurt the
			// mob, at priority 2, comes before the hunting goal at priority 6.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			// The mob hunts only AnkhegEntity mobs on its own initiative; the two false flags are
			// the NearestAttackableTargetGoal sight and reach checks. Players become targets only
			// through HurtByTargetGoal.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, AnkhegEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		/**
		 * Each of the three sound getters looks up a dndmc sound by registry name on every call
		 * instead of caching it.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:otyughliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:otyughhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:otyughdeath"));
		}
	}

	/**
	 * Client model with six parts, each built once in the constructor. The six are drawn in a
	 * fixed order and posed each frame by func_225597_a_.
	 */
	public static class ModelOtyugh extends EntityModel {
		private final ModelRenderer head;
		private final ModelRenderer rightfront;
		private final ModelRenderer body;
		private final ModelRenderer leftlegfront;
		private final ModelRenderer leftlegback;
		private final ModelRenderer rightlegback;
		/**
		 * Both fields are set to 512 before any part is created, so every part built below sees
		 * those values.
		 */
		public ModelOtyugh() {
			field_78090_t = 512;
			field_78089_u = 512;
			head = new ModelRenderer(this);
			// Head pivot. Adding it to each box offset gives whole numbers: the first box's
			// corner, (-15.1986, -14.5137, -20.6507) plus the pivot, lands at (-15, -30, -38).
			head.func_78793_a(0.1986F, -15.4863F, -17.3493F);
			// Each head box is attached to the head part, so all of them turn together when the
			// head rotation fields are set during posing.
			addBoxHelper(head, 87, 125, -15.1986F, -14.5137F, -20.6507F, 30, 2, 27, 0.0F, false);
			addBoxHelper(head, 0, 121, -15.1986F, 12.4863F, -20.6507F, 30, 2, 27, 0.0F, false);
			addBoxHelper(head, 0, 89, -16.1986F, 8.4863F, -21.6507F, 32, 4, 28, 0.0F, false);
			addBoxHelper(head, 4, 182, -16.1986F, 2.4863F, -11.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 92, 93, -16.1986F, -12.5137F, -21.6507F, 32, 4, 28, 0.0F, false);
			addBoxHelper(head, 92, 92, -16.1986F, -8.5137F, -1.6507F, 3, 17, 8, 0.0F, false);
			addBoxHelper(head, 0, 136, -16.1986F, -8.5137F, -7.6507F, 3, 3, 6, 0.0F, false);
			addBoxHelper(head, 87, 132, -16.1986F, -5.5137F, -5.6507F, 3, 11, 4, 0.0F, false);
			addBoxHelper(head, 22, 89, 12.8014F, -7.5137F, -1.6507F, 3, 15, 0, 0.0F, false);
			addBoxHelper(head, 0, 89, 12.8014F, -8.5137F, -1.6507F, 3, 19, 8, 0.0F, false);
			addBoxHelper(head, 129, 27, 12.8014F, -5.5137F, -5.6507F, 3, 11, 4, 0.0F, false);
			addBoxHelper(head, 129, 42, 12.8014F, -8.5137F, -7.6507F, 3, 3, 6, 0.0F, false);
			addBoxHelper(head, 35, 40, 12.8014F, 5.4863F, -7.6507F, 3, 3, 6, 0.0F, false);
			addBoxHelper(head, 0, 150, -13.1986F, 15.4863F, -18.6507F, 26, 1, 24, 0.0F, false);
			addBoxHelper(head, 0, 150, -16.1986F, 5.4863F, -6.6507F, 3, 3, 5, 0.0F, false);
			addBoxHelper(head, 129, 27, -14.1986F, -15.5137F, -19.6507F, 28, 1, 26, 0.0F, false);
			addBoxHelper(head, 129, 0, -14.1986F, 14.4863F, -19.6507F, 28, 1, 26, 0.0F, false);
			addBoxHelper(head, 76, 154, -13.1986F, -16.5137F, -18.6507F, 26, 1, 24, 0.0F, false);
			addBoxHelper(head, 0, 182, -10.1986F, 2.4863F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 140, 179, -2.1986F, 2.4863F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 16, 182, -16.1986F, 3.4863F, -13.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 42, 0, -16.1986F, 3.4863F, -9.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -16.1986F, -8.5137F, -9.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 35, 40, 14.8014F, 3.4863F, -9.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 8, 0, 14.8014F, -8.5137F, -9.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 8, 182, -12.1986F, 3.4863F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 12, 136, 6.8014F, 3.4863F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 137, 20, 1.8014F, 3.4863F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 18, 142, -6.1986F, 3.4863F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 12, 182, -16.1986F, 3.4863F, -19.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 184, 103, -16.1986F, 4.4863F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 20, 182, -8.1986F, 4.4863F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 150, 41, -0.1986F, 4.4863F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 182, 130, -16.1986F, 4.4863F, -15.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 23, 128, -16.1986F, 1.4863F, -17.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 53, 181, 14.8014F, 2.4863F, -11.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 92, 168, 10.8014F, 3.4863F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 144, 179, 8.8014F, 2.4863F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 96, 168, 14.8014F, 3.4863F, -13.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 20, 121, -14.1986F, 1.4863F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 96, 89, 3.8014F, 1.4863F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 22, 104, -4.1986F, 1.4863F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 46, 182, 14.8014F, 4.4863F, -15.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 114, 106, 14.8014F, 1.4863F, -17.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 88, 168, 14.8014F, 3.4863F, -19.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 182, 125, 14.8014F, 4.4863F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 136, 179, 14.8014F, -8.5137F, -11.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 114, 98, 12.8014F, 1.4863F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 121, 179, 8.8014F, -8.5137F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 133, 20, 10.8014F, -8.5137F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 129, 20, -3.1986F, -8.5137F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 129, 42, -8.1986F, -8.5137F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 14, 121, 4.8014F, -8.5137F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 121, 14.8014F, -8.5137F, -19.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 136, 14.8014F, -8.5137F, -13.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 11, 150, 14.8014F, -8.5137F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 22, 112, 14.8014F, -8.5137F, -15.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 0, 150, 6.8014F, -8.5137F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 93, 179, -16.1986F, -8.5137F, -11.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 117, 179, 0.8014F, -8.5137F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 89, 179, -10.1986F, -8.5137F, -21.6507F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 22, 143, -1.1986F, -8.5137F, -21.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 106, 89, -16.1986F, -8.5137F, -13.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 114, 89, -12.1986F, -8.5137F, -21.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 92, 92, 14.8014F, -8.5137F, -17.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 50, 0, -16.1986F, -8.5137F, -19.6507F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 52, 9, -16.1986F, -8.5137F, -15.6507F, 1, 4, 1, 0.0F, false);
			addBoxHelper(head, 4, 89, 2.8014F, -8.5137F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 53, 45, -14.1986F, -8.5137F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 0, 89, -16.1986F, -8.5137F, -17.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 14, 89, -5.1986F, -8.5137F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 18, 89, 12.8014F, -8.5137F, -21.6507F, 1, 7, 1, 0.0F, false);
			addBoxHelper(head, 10, 9, -16.1986F, -8.5137F, -21.6507F, 1, 4, 1, 0.0F, false);
			// Each of the four legs is the same 10×22×10 box at (-5, 0, -5), centred in x and z on
			// its own pivot. Pivots sit at x ±13 and at z -6 for the front pair and z 41 for the
			// back pair.
			rightfront = new ModelRenderer(this);
			rightfront.func_78793_a(13.0F, 2.0F, -6.0F);
			addBoxHelper(rightfront, 80, 213, -5.0F, 0.0F, -5.0F, 10, 22, 10, 0.0F, false);
			body = new ModelRenderer(this);
			// Body boxes come in mirrored pairs about local x -7, which this pivot's x of 7 moves
			// to model x 0. Example: 23..33 and -47..-37 have centres 28 and -42, whose midpoint
			// is -7.
			body.func_78793_a(7.0F, 2.0F, -5.0F);
			addBoxHelper(body, 129, 0, 23.0F, -22.0F, -41.0F, 10, 4, 3, 0.0F, false);
			addBoxHelper(body, 0, 175, 23.0F, -24.0F, -22.0F, 10, 9, 26, 0.0F, false);
			addBoxHelper(body, 204, 204, 22.0F, -25.0F, 4.0F, 12, 12, 14, 0.0F, false);
			addBoxHelper(body, 142, 189, 11.0F, -26.0F, 18.0F, 24, 14, 14, 0.0F, false);
			addBoxHelper(body, 186, 54, 23.0F, -22.0F, -27.0F, 10, 4, 5, 0.0F, false);
			addBoxHelper(body, 19, 157, -39.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 178, 125, 29.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 85, 179, 24.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 167, 154, 26.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 178, 132, 31.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 81, 179, 26.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 160, 167, 29.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 174, 132, 24.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 16, 164, 30.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 174, 125, 23.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 46, 175, 32.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 8, 165, 27.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 84, 167, 25.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 164, 164, 28.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 4, 165, 30.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 165, 30.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 156, 163, 28.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 163, 154, 30.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 76, 164, 27.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 12, 163, 26.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 156, 170, 24.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 20, 164, 25.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 80, 164, 25.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 20, 175, 32.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 172, 161, 23.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 16, 175, 32.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 172, 168, 23.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 8, 175, 31.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 12, 175, 32.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 171, 154, 23.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 152, 161, 29.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 164, 171, 24.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 96, 161, 26.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 4, 175, 31.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 92, 161, 29.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			// The mirror of the 22..34 box above. Here -48..-36 is centred at -42, against 28,
			// which again gives a midpoint of -7.
			addBoxHelper(body, 196, 151, -48.0F, -25.0F, 4.0F, 12, 12, 14, 0.0F, false);
			addBoxHelper(body, 152, 168, 29.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 175, 31.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 168, 168, 26.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 88, 161, 26.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 168, 161, 24.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 184, 75, -49.0F, -26.0F, 18.0F, 24, 14, 14, 0.0F, false);
			addBoxHelper(body, 87, 125, -47.0F, -22.0F, -41.0F, 10, 4, 3, 0.0F, false);
			addBoxHelper(body, 150, 154, -47.0F, -24.0F, -22.0F, 10, 9, 26, 0.0F, false);
			addBoxHelper(body, 184, 103, -47.0F, -22.0F, -27.0F, 10, 4, 5, 0.0F, false);
			addBoxHelper(body, 84, 160, -41.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 160, 160, -39.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 4, 158, -44.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 80, 157, -46.0F, -18.0F, -40.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 8, 158, -41.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 158, -44.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 76, 157, -46.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 96, 154, -42.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 15, 157, -47.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 156, 156, -38.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 92, 154, -45.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 152, 154, -40.0F, -18.0F, -36.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 109, 132, -41.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 84, 153, -43.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 151, 19, -45.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 88, 154, -45.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 76, 150, -41.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 151, 27, -42.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 151, 7, -45.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 80, 150, -43.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 149, 46, -47.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 16, 150, -40.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 20, 150, -40.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 148, 13, -47.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 149, 34, -38.0F, -18.0F, -34.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 147, 27, -38.0F, -18.0F, -32.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 146, 40, -47.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 145, 7, -38.0F, -18.0F, -30.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 143, 34, -44.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 144, 19, -46.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 143, 27, -41.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 142, 41, -39.0F, -18.0F, -28.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 19, 135, -44.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 105, 139, -39.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 23, 136, -44.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 109, 139, -46.0F, -18.0F, -26.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 101, 139, -46.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 129, 7, -9.0F, -56.0F, -42.0F, 4, 9, 4, 0.0F, false);
			addBoxHelper(body, 105, 132, -39.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 101, 132, -41.0F, -18.0F, -24.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 0, 40, -48.0F, -22.0F, -38.0F, 12, 4, 11, 0.0F, false);
			addBoxHelper(body, 46, 49, -10.0F, -54.0F, -34.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 72, 179, -12.0F, -56.0F, -21.0F, 10, 9, 25, 0.0F, false);
			addBoxHelper(body, 106, 89, -10.0F, -53.0F, -28.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(body, 0, 121, -9.0F, -56.0F, -27.0F, 4, 9, 6, 0.0F, false);
			addBoxHelper(body, 42, 0, -10.0F, -53.0F, -35.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(body, 117, 179, -9.0F, -57.0F, -38.0F, 4, 11, 11, 0.0F, false);
			addBoxHelper(body, 0, 45, -10.0F, -54.0F, -41.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 0, 9, -10.0F, -54.0F, -27.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 0, 40, -10.0F, -50.0F, -27.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 47, 40, -10.0F, -50.0F, -34.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 42, 9, -10.0F, -50.0F, -41.0F, 1, 1, 4, 0.0F, false);
			// The largest box, 36×32×57, spans x -25..11 and so is centred on the same local x -7
			// symmetry line.
			addBoxHelper(body, 0, 0, -25.0F, -32.0F, -6.0F, 36, 32, 57, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -53.0F, -42.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(body, 0, 0, -14.0F, -58.0F, 18.0F, 14, 26, 14, 0.0F, false);
			addBoxHelper(body, 50, 175, 31.0F, -18.0F, -38.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(body, 46, 179, 22.0F, -22.0F, -38.0F, 12, 4, 11, 0.0F, false);
			addBoxHelper(body, 174, 125, -13.0F, -57.0F, 4.0F, 12, 12, 14, 0.0F, false);
			leftlegfront = new ModelRenderer(this);
			leftlegfront.func_78793_a(-13.0F, 2.0F, -6.0F);
			addBoxHelper(leftlegfront, 212, 103, -5.0F, 0.0F, -5.0F, 10, 22, 10, 0.0F, false);
			leftlegback = new ModelRenderer(this);
			leftlegback.func_78793_a(-13.0F, 2.0F, 41.0F);
			addBoxHelper(leftlegback, 40, 210, -5.0F, 0.0F, -5.0F, 10, 22, 10, 0.0F, false);
			rightlegback = new ModelRenderer(this);
			rightlegback.func_78793_a(13.0F, 2.0F, 41.0F);
			addBoxHelper(rightlegback, 0, 210, -5.0F, 0.0F, -5.0F, 10, 22, 10, 0.0F, false);
		}

		/**
		 * Draws the six parts in a fixed order, passing the same matrix stack, buffer, light,
		 * overlay and colour to each one.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftlegfront.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leftlegback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			rightlegback.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Sets one part's three rotation fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Poses the parts: the head from f3 and f4, the legs from f and f1.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {

			// Dividing by 180/π turns degrees into radians. For example, f3 = 90 gives about
			// 1.5708 for the head's rotation field.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);

			// The right front and right back legs get the same value, and both left legs get its
			// negative, so the two sides swing opposite each other. The value scales with f1, so
			// f1 = 0 leaves every leg at 0.
			this.rightfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.rightlegback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leftlegfront.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leftlegback.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;

		}
	}
	/**
	 * When no mirror flag is given, the renderer's current flag is passed on, which leaves it
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta){
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * All calls in the model pass mirror false explicitly.
	 */
	@OnlyIn(Dist.CLIENT)public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror){
		// The flag is set on the renderer before the box is added and stays set for any later box
		// added to it. The call then passes an empty name and moves the texture offsets to the end
		// of the argument list.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
