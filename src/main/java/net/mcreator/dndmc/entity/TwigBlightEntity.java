/*
 * Defines a hostile mob: its entity type and spawn egg, the forest and taiga biomes it spawns in,
 * its ground placement rule, a dungeon spawner entry, its attribute values and a client-side
 * renderer. The constructor hooks the element onto both event buses, initElements then builds the
 * shared static type, and every later step (biome loading, common setup, model registration) reads
 * that static field, so it must already be set when they run. CustomEntity carries the in-world
 * behaviour, ModelTwigBlight holds the six-part geometry and walking animation, and the two static
 * addBoxHelper overloads add boxes to the model parts.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class TwigBlightEntity extends DndmcModElements.ModElement {
	/**
	 * Filled only by initElements; the spawn egg, biome spawns, placement, attributes, renderer
	 * and packet constructor all read it afterwards, so it stays null until that method has run.
	 */
	public static EntityType entity = null;
	public TwigBlightEntity(DndmcModElements instance) {
		super(instance, 175);
		// Model registration listens on the mod bus, while this element itself goes on the Forge
		// bus so addFeatureToBiomes receives BiomeLoadingEvent; without the second registration
		// the mob would spawn in no biome.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build a CustomEntity from the Forge spawn
		// packet that func_213297_N sends; tracking range 64 and update interval 3 control how far
		// away and how often clients get updates.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("twig_blight")
				.setRegistryName("twig_blight");
		// Suppliers are stored rather than objects, so the registry reads the entity field at
		// registration time, after it has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -12046583, -13559285,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("twig_blight_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The flag only ever goes from false to true, so a biome name listed twice has the same
		// effect as listing it once.
		boolean biomeCriteria = false;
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
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dark_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 16 with groups of 4 to 8 is added to the MONSTER spawn list, and only for biomes
		// that matched above.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 16, 4, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued with DeferredWorkQueue instead of running inline, so it is
		// applied later, after this setup handler returns.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the mob to dungeon spawners with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Client-only listener that ties the entity type to a MobRenderer drawing ModelTwigBlight,
	 * with 0.5 as the shadow size.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelTwigBlight(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/twigblight.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity base map and overrides four attributes with 0.3, 8, 5 and 4; each
	 * func_233815_a_ result is assigned back so the chain keeps the one builder, and the built map
	 * is stored for the type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
/**
 * The in-world mob: it holds an item from birth, fights and wanders through two goal selectors,
 * drops a copy of its held item, uses one wood-break sound and ignores one damage source.
 */
public static class CustomEntity extends MonsterEntity {
	public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
		// Packet path used on the client; it ignores the packet and delegates to the main
		// constructor with the static type.
		this(entity, world);
	}
	public CustomEntity(EntityType<CustomEntity> type, World world) {
		super(type, world);
		field_70728_aV = 4;
		func_94061_f(false);
		// The main hand gets a one-item stack of Items.field_151055_y, the same item func_213333_a
		// drops later.
		this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151055_y, 1));
	}

	@Override
	public IPacket<?> func_213297_N() {
		// Forge's spawning packet is what lets the client use the packet constructor registered
		// through setCustomClientFactory.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers are higher priority: field_70714_bg gets melee attack, random walking,
		// looking around and swimming at 1, 3, 4 and 5, while field_70715_bh picks targets, first
		// whoever hurt it at 2 and then the nearest player at 6.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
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
		// Inherited drop handling runs first, then one extra item is added regardless of looting
		// level or whether a player made the kill.
		super.func_213333_a(source, looting, recentlyHitIn);
		this.func_199701_a_(new ItemStack(Items.field_151055_y, 1));
	}

	@Override
	public SoundEvent func_184601_bQ(DamageSource ds) {
		// The damage source is ignored, so every hit plays the same registry sound that
		// func_184615_bR returns.
		return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("block.wood.break"));
	}

	@Override
	public SoundEvent func_184615_bR() {
		return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("block.wood.break"));
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Returning false here skips the inherited handling entirely, so that one source never
		// affects the mob; every other source goes on to super.
		if (source == DamageSource.field_76367_g)
			return false;
		return super.func_70097_a(source, amount);
	}
}
/**
 * Six-part model: the constructor builds the boxes once, render draws each part with the same
 * light, overlay and colour, and func_225597_a_ resets joint angles from the movement inputs every
 * frame.
 */
public static class ModelTwigBlight extends EntityModel {
	private final ModelRenderer body;
	private final ModelRenderer leftleg;
	private final ModelRenderer rightleg;
	private final ModelRenderer head;
	private final ModelRenderer leftarm;
	private final ModelRenderer rightarm;

	public ModelTwigBlight() {
		// Both texture dimensions are 64, matching the u,v offsets passed to addBoxHelper below.
		field_78090_t = 64;
		field_78089_u = 64;

		// Each part is created, positioned with func_78793_a, and then receives boxes whose
		// offsets are relative to that position.
		body = new ModelRenderer(this);
		body.func_78793_a(-2.0F, 4.0F, -4.0F);
		addBoxHelper(body, 0, 13, -1.0F, 2.0F, 4.0F, 6, 10, 6, 0.0F, false);
		addBoxHelper(body, 0, 0, -1.0F, -2.0F, -1.0F, 6, 4, 9, 0.0F, false);

		leftleg = new ModelRenderer(this);
		leftleg.func_78793_a(2.0F, 16.0F, 3.0F);
		addBoxHelper(leftleg, 21, 0, -1.0F, 7.0F, -6.0F, 2, 1, 7, 0.0F, false);
		addBoxHelper(leftleg, 0, 0, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);

		rightleg = new ModelRenderer(this);
		rightleg.func_78793_a(-2.0F, 16.0F, 3.0F);
		addBoxHelper(rightleg, 23, 8, -1.0F, 7.0F, -6.0F, 2, 1, 7, 0.0F, false);
		addBoxHelper(rightleg, 16, 37, -1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F, false);

		// The head is 22 boxes: a 6x8x6 block, a 4x3x4 piece and twenty one-wide sticks of heights
		// 3 to 8 around it.
		head = new ModelRenderer(this);
		head.func_78793_a(0.0F, 2.0F, -5.0F);
		addBoxHelper(head, 34, 8, -3.0F, -12.0F, -4.0F, 1, 6, 1, 0.0F, false);
		addBoxHelper(head, 40, 20, -3.0F, -10.0F, -5.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 32, 37, -3.0F, -13.0F, -1.0F, 1, 7, 1, 0.0F, false);
		addBoxHelper(head, 28, 37, -1.0F, -13.0F, -6.0F, 1, 7, 1, 0.0F, false);
		addBoxHelper(head, 40, 0, 0.0F, -10.0F, -1.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 36, 0, -2.0F, -11.0F, -1.0F, 1, 5, 1, 0.0F, false);
		addBoxHelper(head, 40, 25, -1.0F, -9.0F, -1.0F, 1, 3, 1, 0.0F, false);
		addBoxHelper(head, 32, 0, 2.0F, -12.0F, -3.0F, 1, 6, 1, 0.0F, false);
		addBoxHelper(head, 41, 11, -3.0F, -9.0F, -3.0F, 1, 3, 1, 0.0F, false);
		addBoxHelper(head, 36, 16, 0.0F, -9.0F, -6.0F, 1, 3, 1, 0.0F, false);
		addBoxHelper(head, 18, 13, 1.0F, -11.0F, -6.0F, 1, 5, 1, 0.0F, false);
		addBoxHelper(head, 40, 40, -2.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 38, 7, 2.0F, -10.0F, -6.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 36, 37, 2.0F, -10.0F, -4.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 36, 23, 2.0F, -10.0F, -1.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 24, 37, 1.0F, -14.0F, -1.0F, 1, 8, 1, 0.0F, false);
		addBoxHelper(head, 18, 23, -3.0F, -6.0F, -6.0F, 6, 8, 6, 0.0F, false);
		addBoxHelper(head, 21, 0, 2.0F, -12.0F, -5.0F, 1, 6, 1, 0.0F, false);
		addBoxHelper(head, 24, 16, -2.0F, -9.0F, -5.0F, 4, 3, 4, 0.0F, false);
		addBoxHelper(head, 40, 15, -3.0F, -10.0F, -2.0F, 1, 4, 1, 0.0F, false);
		addBoxHelper(head, 24, 16, 2.0F, -9.0F, -2.0F, 1, 3, 1, 0.0F, false);
		addBoxHelper(head, 0, 13, -3.0F, -11.0F, -6.0F, 1, 5, 1, 0.0F, false);

		leftarm = new ModelRenderer(this);
		leftarm.func_78793_a(2.0F, 4.0F, -4.0F);
		addBoxHelper(leftarm, 0, 29, 0.0F, 0.0F, -1.0F, 2, 14, 2, 0.0F, false);

		rightarm = new ModelRenderer(this);
		rightarm.func_78793_a(-2.0F, 4.0F, -4.0F);
		addBoxHelper(rightarm, 8, 29, -2.0F, 0.0F, -1.0F, 2, 14, 2, 0.0F, false);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		// Parts are drawn in a fixed order, all with the caller's colour and alpha, so one tint
		// applies to the whole model.
		body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes the three angle fields of a part directly.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}

	@Override
	public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		// Dividing by 180/π converts degrees to radians; for example, f3 of 90 gives about 1.571.
		this.head.field_78796_g = f3 / (180F / (float) Math.PI);
		this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		// The legs use the same func_76134_b(f) term with opposite signs so they swing in mirror,
		// and the arms use the slower 0.6662 factor with a π offset between them; all four are
		// scaled by f1, so an f1 of 0 leaves every limb at angle 0.
		this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		this.rightarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		this.leftarm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
	}
}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int textureOffsetU, int textureOffsetV, float px, float py,
			float pz, int width, int height, int depth, float grow) {
		// Passes the part's current field_78809_i value back in, so this overload leaves that flag
		// as it was.
		addBoxHelper(model, textureOffsetU, textureOffsetV, px, py, pz, width, height, depth, grow,
				model.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer model, int textureOffsetU, int textureOffsetV, float px, float py,
			float pz, int width, int height, int depth, float grow, boolean mirror) {
		// The flag is written onto the part and stays there, so it also applies to later boxes
		// added to the same part through the shorter overload.
		model.field_78809_i = mirror;
		model.func_217178_a("", px, py, pz, width, height, depth, grow, textureOffsetU, textureOffsetV);
	}
}
