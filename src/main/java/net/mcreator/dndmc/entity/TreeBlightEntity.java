/*
 * Defines a hostile "tree_blight" mob and hooks it into Forge loading: the type is built in
 * initElements, then used for biome spawn entries, spawn placement rules, attribute defaults and a
 * client-side renderer. All of these read the static entity field, so initElements must run before
 * any of the event handlers or setup code that use it. CustomEntity carries the server-side
 * behaviour (goals, drops, sounds) and ModelTreeBlight is a fixed, unanimated box model. Its parts
 * all hang under one root part, bone, which is the only part the render method draws.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class TreeBlightEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every method and nested class here. It stays null until initElements assigns it,
	 * so the spawn-egg supplier, biome handler, placement registration, attribute setup and the
	 * client packet constructor all depend on that call having run first.
	 */
	public static EntityType entity = null;
	public TreeBlightEntity(DndmcModElements instance) {
		// Registers the model handler on the mod bus, where ModelRegistryEvent is posted. It also
		// registers this object on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		// The value 2323 is passed straight to the superclass.
		super(instance, 2323);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with MONSTER classification and velocity updates on. It uses a tracking
		// range of 64 and an update interval of 3. The custom client factory routes client-side
		// creation through CustomEntity's packet constructor.
		entity = (EntityType) EntityType.Builder.<TreeBlightEntity.CustomEntity>func_220322_a(TreeBlightEntity.CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(TreeBlightEntity.CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("tree_blight").setRegistryName("tree_blight");
		// A supplier rather than the value, so entity is read when the registry asks for it, not
		// when this line runs.
		elements.entities.add(() -> entity);
		// The two ints are the spawn egg's colours, given as signed ARGB values. Because the item
		// is also built inside a supplier, the egg picks up the entity type assigned just above.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -3328, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("tree_blight_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Set to true if the biome name equals any of the 13 names below. A name matching none of
		// them, or a null name (equals then returns false), leaves it false and adds no spawn.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:autumn_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		// Names without a namespace resolve to the default minecraft namespace. Only the first two
		// checks point at biomes in the dndmc namespace.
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
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 3 and a group size of 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Defers attribute registration to the main thread after parallel setup, rather than
		// running it inside this possibly concurrent handler.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Registers the placement rule as ON_GROUND against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, with MonsterEntity's static predicate deciding each spawn. It reads entity,
		// so initElements must already have run.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * A separate object so it can sit on the mod bus while the outer instance sits on the Forge
	 * bus. Its method exists only in the client distribution.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer built by this factory draws a new ModelTreeBlight, with 0.5f passed as
			// the MobRenderer's third argument.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new TreeBlightEntity.ModelTreeBlight(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/treeblightt.png");
						}
					});
		}
	}

	/**
	 * Starts from MobEntity's base attribute builder and sets four attribute values (0.3, 10, 0
	 * and 3). Each call's result is reassigned to ammma before the next one.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// The built map is stored against entity, so this must run after initElements and before
		// any instance is created.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Used on both sides. The server creates it through the registered factory, and the client
	 * creates it through the packet constructor.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Discards the packet and delegates using the static entity type, so client instances
		 * share the registered type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Both assignments run for every instance, whichever constructor path created it.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawning packet, which lets the client build the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps any goals the superclass registers; the goals below are
			// added on top of them.
			super.func_184651_r();
			// Lower numbers take precedence in a goal selector, so melee attack (speed modifier
			// 1.2, memory flag false) wins over wandering, looking around and swimming.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			// The only target goal added here goes to the target selector rather than the goal
			// selector. Its priority 3 is compared only with other target goals.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the default drops, always adds exactly one extra block stack. The looting and
			// recentlyHitIn values are not used for it.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_196623_P, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looks the sound up by name in the Forge registry on every call instead of caching
			// it. The name has no namespace, so it resolves under minecraft.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	/**
	 * Every part field is created once in the constructor and never reassigned. The pose is fixed
	 * at construction.
	 */
	public static class ModelTreeBlight extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone5;
		private final ModelRenderer bone9;
		private final ModelRenderer bone10;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer cube_r3;
		private final ModelRenderer cube_r4;
		private final ModelRenderer bone8;
		private final ModelRenderer cube_r5;
		private final ModelRenderer cube_r6;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r7;
		private final ModelRenderer cube_r8;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer root1;
		private final ModelRenderer root2;
		private final ModelRenderer root5;
		private final ModelRenderer root3;
		private final ModelRenderer root4;
		
		public ModelTreeBlight() {
			field_78090_t = 128;
			field_78089_u = 128;
			// Root of the part tree. Every other part is passed to func_78792_a of bone, or of
			// bone7, bone8 or bone4, which are themselves attached to bone.
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 22.0F, 0.0F);
			// 1.5708 is π/2 radians, a quarter turn about y. Because the children are attached to
			// bone, this turn applies to every other part as well.
			setRotationAngle(bone, 0.0F, 1.5708F, 0.0F);
			bone.func_78784_a(0, 0).func_228303_a_(-7.0F, -37.0F, -7.0F, 14.0F, 39.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(42, 0).func_228303_a_(-6.0F, -38.0F, -6.0F, 12.0F, 1.0F, 12.0F, 0.0F, false);
			bone.func_78784_a(45, 45).func_228303_a_(-4.0F, -42.0F, -6.0F, 9.0F, 5.0F, 11.0F, 0.0F, false);
			bone.func_78784_a(56, 29).func_228303_a_(-3.0F, -42.0F, -12.0F, 6.0F, 5.0F, 10.0F, 0.0F, false);
			bone.func_78784_a(74, 44).func_228303_a_(-3.0F, -42.0F, 2.0F, 6.0F, 5.0F, 7.0F, 0.0F, false);
			bone.func_78784_a(77, 13).func_228303_a_(-2.0F, -41.0F, -16.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			bone.func_78784_a(58, 89).func_228303_a_(-2.0F, -41.0F, 9.0F, 4.0F, 4.0F, 7.0F, 0.0F, false);
			bone.func_78784_a(98, 51).func_228303_a_(-1.0F, -40.0F, -21.0F, 2.0F, 3.0F, 5.0F, 0.0F, false);
			bone.func_78784_a(42, 0).func_228303_a_(-1.0F, -40.0F, 16.0F, 2.0F, 3.0F, 4.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -38.0F, -20.0F);
			// Attaching to bone means this part is drawn only through bone's render call. A part
			// left unattached would never appear.
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.3927F, 0.0F, 0.0F);
			cube_r1.func_78784_a(24, 53).func_228303_a_(-1.0F, 13.2249F, 35.5683F, 2.0F, 2.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(91, 3).func_228303_a_(-1.0F, -1.6069F, -8.0782F, 2.0F, 2.0F, 9.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, -1.0F, 6.0F);
			bone.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.5236F, 0.0F, 0.0F);
			cube_r2.func_78784_a(73, 95).func_228303_a_(-1.0F, -39.0263F, -7.7583F, 2.0F, 2.0F, 7.0F, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.5F, -44.5F, -5.5F);
			bone.func_78792_a(bone5);
			setRotationAngle(bone5, 0.3054F, 0.0F, 0.0F);
			bone5.func_78784_a(75, 75).func_228303_a_(-2.5F, -9.5F, -2.5F, 5.0F, 15.0F, 5.0F, 0.0F, false);
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.5F, -44.5F, 5.5F);
			bone.func_78792_a(bone9);
			setRotationAngle(bone9, -0.3054F, 0.0F, 0.0F);
			bone9.func_78784_a(55, 61).func_228303_a_(-3.5F, -1.5F, -4.5F, 7.0F, 7.0F, 7.0F, 0.0F, false);
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.5F, -44.5F, 5.5F);
			bone.func_78792_a(bone10);
			setRotationAngle(bone10, -0.3054F, 0.0F, 0.0F);
			bone10.func_78784_a(83, 56).func_228303_a_(-2.5F, -12.5F, -3.5F, 5.0F, 11.0F, 5.0F, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.5F, -51.5F, -7.5F);
			bone.func_78792_a(bone6);
			setRotationAngle(bone6, 0.3054F, 0.0F, 0.0F);
			bone6.func_78784_a(0, 97).func_228303_a_(-1.5F, -7.5F, -1.5F, 3.0F, 13.0F, 3.0F, 0.0F, false);
			bone6.func_78784_a(0, 53).func_228303_a_(-1.5F, -2.388F, 14.7132F, 3.0F, 4.0F, 3.0F, 0.0F, false);
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.5F, -57.5F, -7.5F);
			bone.func_78792_a(bone7);
			setRotationAngle(bone7, 0.3054F, 0.0F, 0.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, -1.0F, 0.0F);
			// Nested one level deeper, so its x angle is relative to bone7: 0.3054 + (-0.829)
			// gives a net -0.5236 (π/6) relative to bone, and cube_r4 nets 0.3054 - 0.48 =
			// -0.1746.
			bone7.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.829F, 0.0F, 0.0F);
			cube_r3.func_78784_a(96, 14).func_228303_a_(-1.5F, -12.9161F, 14.9738F, 3.0F, 12.0F, 3.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, -1.0F, 0.0F);
			bone7.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.48F, 0.0F, 0.0F);
			cube_r4.func_78784_a(91, 97).func_228303_a_(-1.5F, -5.5F, -1.5F, 3.0F, 12.0F, 3.0F, 0.0F, false);
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(0.5F, -57.5F, -7.5F);
			bone.func_78792_a(bone8);
			setRotationAngle(bone8, 0.3054F, 0.0F, 0.0F);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -1.0F, 15.0F);
			// Relative to bone, cube_r5 nets 0.3054 - 0.2182 = 0.0872 and cube_r6 nets 0.3054 +
			// 0.48 = 0.7854 (π/4) about x.
			bone8.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.2182F, 0.0F, 0.0F);
			cube_r5.func_78784_a(0, 0).func_228303_a_(-1.5F, -5.067F, -1.3398F, 3.0F, 11.0F, 3.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(0.0F, -1.0F, 15.0F);
			bone8.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.48F, 0.0F, 0.0F);
			cube_r6.func_78784_a(95, 72).func_228303_a_(-1.5F, -17.0563F, -17.0563F, 3.0F, 10.0F, 3.0F, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, -43.0F, -20.0F);
			bone.func_78792_a(bone4);
			// bone4 holds no boxes itself, only the two children. Their x angles add to its
			// -0.7854: cube_r7 nets -0.7854 + 0.3927 = -0.3927, and cube_r8 nets -0.7854 - 0.3927
			// = -1.1781.
			setRotationAngle(bone4, -0.7854F, 0.0F, 0.0F);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(0.0F, 0.0F, 0.0F);
			bone4.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, 0.3927F, 0.0F, 0.0F);
			cube_r7.func_78784_a(36, 89).func_228303_a_(-1.0F, 2.6027F, -7.9197F, 2.0F, 2.0F, 9.0F, 0.0F, false);
			cube_r7.func_78784_a(13, 90).func_228303_a_(-1.0F, 2.6027F, -7.9197F, 2.0F, 2.0F, 9.0F, 0.0F, false);
			cube_r8 = new ModelRenderer(this);
			cube_r8.func_78793_a(0.0F, 0.0F, 40.0F);
			bone4.func_78792_a(cube_r8);
			setRotationAngle(cube_r8, -0.3927F, 0.0F, 0.0F);
			cube_r8.func_78784_a(86, 86).func_228303_a_(-1.0F, 2.6027F, -1.0803F, 2.0F, 2.0F, 9.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -1.0F, -6.0F);
			bone.func_78792_a(bone2);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, -1.0F, -6.0F);
			bone.func_78792_a(bone3);
			root1 = new ModelRenderer(this);
			root1.func_78793_a(-3.0F, 2.0F, -12.0F);
			bone.func_78792_a(root1);
			// Each root part turns only about y. The pairs are mirrored: root1 and root2 use +0.48
			// and -0.48.
			setRotationAngle(root1, 0.0F, 0.48F, 0.0F);
			root1.func_78784_a(56, 13).func_228303_a_(-5.226F, -5.0F, -3.0765F, 5.0F, 5.0F, 11.0F, 0.0F, false);
			root1.func_78784_a(0, 85).func_228303_a_(-3.7277F, -4.0F, -11.1993F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			root2 = new ModelRenderer(this);
			root2.func_78793_a(3.0F, 2.0F, -12.0F);
			bone.func_78792_a(root2);
			setRotationAngle(root2, 0.0F, -0.48F, 0.0F);
			root2.func_78784_a(47, 75).func_228303_a_(2.0F, -6.0F, -1.0F, 6.0F, 6.0F, 8.0F, 0.0F, false);
			root2.func_78784_a(93, 34).func_228303_a_(2.8541F, -5.0F, -6.9431F, 4.0F, 5.0F, 6.0F, 0.0F, false);
			root2.func_78784_a(26, 90).func_228303_a_(3.6681F, -3.0F, -10.8764F, 3.0F, 3.0F, 5.0F, 0.0F, false);
			root5 = new ModelRenderer(this);
			root5.func_78793_a(-9.0F, 2.0F, -8.0F);
			bone.func_78792_a(root5);
			setRotationAngle(root5, 0.0F, 1.1345F, 0.0F);
			root5.func_78784_a(0, 71).func_228303_a_(-8.0F, -6.0F, -1.0F, 6.0F, 6.0F, 8.0F, 0.0F, false);
			root5.func_78784_a(25, 60).func_228303_a_(-6.8541F, -5.0F, -11.9431F, 4.0F, 5.0F, 11.0F, 0.0F, false);
			root3 = new ModelRenderer(this);
			root3.func_78793_a(3.0F, 2.0F, 12.0F);
			bone.func_78792_a(root3);
			setRotationAngle(root3, 0.0F, 0.48F, 0.0F);
			root3.func_78784_a(19, 76).func_228303_a_(2.8541F, -5.0F, -5.0569F, 4.0F, 5.0F, 9.0F, 0.0F, false);
			root3.func_78784_a(78, 0).func_228303_a_(3.7046F, -4.0F, 3.6406F, 3.0F, 4.0F, 8.0F, 0.0F, false);
			root4 = new ModelRenderer(this);
			root4.func_78793_a(-6.0F, 2.0F, 12.0F);
			bone.func_78792_a(root4);
			setRotationAngle(root4, 0.0F, -0.3491F, 0.0F);
			root4.func_78784_a(0, 53).func_228303_a_(-4.1412F, -6.0F, -7.8388F, 6.0F, 6.0F, 12.0F, 0.0F, false);
			root4.func_78784_a(80, 21).func_228303_a_(-3.2907F, -5.0F, 3.8587F, 4.0F, 5.0F, 8.0F, 0.0F, false);
		}
		
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
		
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Renders only the root. Children are drawn through it, and the red, green, blue and
			// alpha arguments are not passed on.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		
		/**
		 * Overwrites all three rotation fields at once, so a call replaces any earlier angles on
		 * that part rather than adding to them.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
