/*
 * Defines a hostile humanoid mob: its entity type, spawn egg, biome and dungeon spawning, base
 * attributes, AI goals, death hook, model and renderer. The constructor puts the renderer handler
 * on the mod event bus and this object on the Forge bus, where it answers biome loading.
 * initElements must run first, because every later step reads the static entity field it fills.
 * init then queues the attribute map and sets ground placement rules. On the client, the renderer
 * builds ModelDraconian, whose boxes come from the shared addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DraconianEntityDiesProcedure;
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
public class DraconianEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements builds the type; the spawn egg supplier, the spawn rules, the
	 * attributes, the renderer and the packet constructor of CustomEntity all read it later.
	 */
	public static EntityType entity = null;

	public DraconianEntity(DndmcModElements instance) {
		super(instance, 111);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both factories are CustomEntity constructors: the server builds with the type, and the
		// client builds from the spawn packet. The size call gives a hitbox 0.6 wide and 1.8 tall,
		// and the tracking values send updates every 3 ticks within 64 blocks.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)
				.func_206830_a("draconian").setRegistryName("draconian"));
		// Registration gets suppliers, so the lambdas read entity when they are called and not
		// when they are queued.
		elements.entities.add(() -> entity);
		// The two int literals are the egg's packed colours, given to SpawnEggItem as the primary
		// and secondary colour.
		elements.items.add(() -> new SpawnEggItem(entity, -3381760, -13421773, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("draconian_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Every check only sets the flag and none returns early, so the order of the checks does
		// not matter and a repeated name has no effect.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:faerun_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:great_lakes").equals(event.getName()))
			biomeCriteria = true;
		// Ids with no namespace fall in the minecraft namespace, so these match vanilla biomes,
		// while the first two name biomes in this mod's namespace.
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("eroded_badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("badlands_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The Spawners arguments are spawn weight 4 and a group of 1 to 12 mobs, all in the
		// MONSTER list, which the game fills by its hostile mob rules.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is queued with DeferredWorkQueue so that writing to the global
		// attribute table runs on the main thread after parallel setup, not on a setup worker
		// thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// ON_GROUND placement with the MOTION_BLOCKING_NO_LEAVES heightmap puts the mob on solid
		// ground under any leaves, and the MonsterEntity predicate applies the standard monster
		// spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the type to the dungeon spawner pool with weight 180, so it competes with the other
		// dungeon mobs in proportion to that weight.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Lives on the mod event bus, set up in the constructor, because ModelRegistryEvent fires
	 * there and not on the Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs later, once per render manager, so each call builds a new
			// ModelDraconian and a MobRenderer with shadow radius 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDraconian(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture, whatever the entity's state.
						return new ResourceLocation("dndmc:textures/draconian.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the base mob attributes and overrides four values: 0.3, 55, 13 and 8. The map is
	 * built and stored under the entity type, so init must have run before any instance is made.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 55);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client factory set in initElements; it ignores the packet and calls the type constructor
		 * with the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		/**
		 * Every new instance starts with a fresh item in its main hand and head slots, so spawned
		 * mobs come already equipped.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 15;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, 1));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151023_V, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// NetworkHooks sends a Forge spawn packet, which makes the client use the custom
			// client factory instead of the vanilla spawn path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Hurt and death sounds are looked up by id in the Forge sound registry on every call;
			// the vanilla generic sounds are used whatever the damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The death logic of the superclass runs first, and then the position and world are
			// packed into a string-keyed map for DraconianEntityDiesProcedure.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			source.func_76346_g();
			Entity entity = this;
			// The keys must match the names the procedure reads, so renaming any of them here
			// breaks the handoff.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			DraconianEntityDiesProcedure.executeProcedure($_dependencies);
		}
	}

	/**
	 * Six root parts, each with a pivot point and boxes laid out on a 128 by 128 texture; every UV
	 * origin plus box size has to fit in that area.
	 */
	public static class ModelDraconian extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelDraconian() {
			// These are the texture width and height in pixels. They must be set before the first
			// ModelRenderer is made, because each renderer reads them for its UV mapping.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// Box offsets below are relative to this pivot, and limb swing rotates the whole part
			// around it, so moving the pivot moves both the boxes and the joint.
			right_leg.func_78793_a(-3.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 0, 45, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false);
			addBoxHelper(right_leg, 48, 55, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 44, 44, -2.0F, 12.0F, -6.25F, 5, 2, 9, 0.0F, false);
			addBoxHelper(left_leg, 28, 50, -2.0F, 0.0F, -2.25F, 5, 12, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The first box is the torso. The many thin vertical boxes after it sit at z = 2 and
			// are mirrored in x pairs, such as -4 and 1 wide 3 or -8 and 7 wide 1, to build a
			// symmetric layer behind the back.
			addBoxHelper(body, 0, 23, -6.0F, -30.0F, -4.0F, 12, 16, 6, 0.0F, false);
			addBoxHelper(body, 14, 82, -4.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false);
			addBoxHelper(body, 78, 78, 1.0F, -30.0F, 2.0F, 3, 17, 1, 0.0F, false);
			addBoxHelper(body, 78, 22, -6.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false);
			addBoxHelper(body, 4, 76, 4.0F, -31.0F, 2.0F, 2, 19, 1, 0.0F, false);
			addBoxHelper(body, 74, 0, -8.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 58, 72, 7.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 10, 76, -7.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 0, 76, 6.0F, -32.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 82, 0, -10.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 22, 82, 8.0F, -32.0F, 2.0F, 2, 18, 1, 0.0F, false);
			addBoxHelper(body, 36, 67, -12.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false);
			addBoxHelper(body, 32, 67, 11.0F, -32.0F, 2.0F, 1, 26, 1, 0.0F, false);
			addBoxHelper(body, 84, 19, -11.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 82, 42, 10.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 44, 67, -13.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false);
			addBoxHelper(body, 40, 67, 12.0F, -32.0F, 2.0F, 1, 24, 1, 0.0F, false);
			addBoxHelper(body, 72, 72, -15.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false);
			addBoxHelper(body, 52, 72, 13.0F, -32.0F, 2.0F, 2, 20, 1, 0.0F, false);
			addBoxHelper(body, 62, 72, -17.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 48, 72, 16.0F, -32.0F, 2.0F, 1, 22, 1, 0.0F, false);
			addBoxHelper(body, 70, 15, -16.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false);
			addBoxHelper(body, 68, 68, 15.0F, -32.0F, 2.0F, 1, 23, 1, 0.0F, false);
			addBoxHelper(body, 86, 86, -18.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 28, 82, 17.0F, -32.0F, 2.0F, 1, 19, 1, 0.0F, false);
			addBoxHelper(body, 88, 0, -19.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 86, 58, 18.0F, -32.0F, 2.0F, 1, 17, 1, 0.0F, false);
			addBoxHelper(body, 86, 39, -21.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 66, 72, 20.0F, -31.0F, 2.0F, 1, 18, 1, 0.0F, false);
			addBoxHelper(body, 78, 0, -22.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 74, 23, 21.0F, -30.0F, 2.0F, 1, 21, 1, 0.0F, false);
			addBoxHelper(body, 90, 90, 22.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 88, 18, -23.0F, -29.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 90, 52, -20.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false);
			addBoxHelper(body, 90, 35, 19.0F, -31.0F, 2.0F, 1, 16, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 38, 19, -4.0F, -8.125F, -2.75F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 64, 49, -5.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 63, 39, 4.0F, -9.125F, -1.75F, 1, 2, 8, 0.0F, false);
			addBoxHelper(head, 0, 23, -5.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 16, 5, 4.0F, -8.125F, 6.25F, 1, 3, 2, 0.0F, false);
			addBoxHelper(head, 30, 23, -5.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 24, 0, 4.0F, -5.125F, 4.25F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 48, 35, -5.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false);
			addBoxHelper(head, 19, 46, 4.0F, -3.125F, 0.25F, 1, 2, 5, 0.0F, false);
			// The box with z from -10.75 to -2.75 reaches forward past the 8-cube head, giving it
			// a snout.
			addBoxHelper(head, 44, 0, -3.0F, -7.125F, -10.75F, 6, 7, 8, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-6.0F, -6.0F, -1.0F);
			addBoxHelper(right_arm, 16, 62, -3.0F, 0.0F, -3.0F, 3, 15, 5, 0.0F, false);
			addBoxHelper(right_arm, 21, 30, -2.0F, 13.0F, -20.0F, 1, 1, 15, 0.0F, false);
			addBoxHelper(right_arm, 24, 0, -2.0F, 12.0F, -23.0F, 1, 1, 18, 0.0F, false);
			addBoxHelper(right_arm, 12, 0, -2.0F, 10.0F, -5.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 11.0F, -27.0F, 1, 1, 22, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, -6.0F, -2.0F);
			addBoxHelper(left_arm, 0, 56, 0.0F, 0.0F, -2.0F, 3, 15, 5, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 3.0F, 6.0F, -6.0F, 1, 10, 10, 0.0F, false);
			addBoxHelper(left_arm, 24, 0, 4.0F, 7.0F, -5.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(left_arm, 4, 0, 3.0F, 7.0F, -7.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, 3.0F, 7.0F, 4.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 68, 59, 3.0F, 5.0F, -5.0F, 1, 1, 8, 0.0F, false);
			addBoxHelper(left_arm, 38, 35, 3.0F, 16.0F, -5.0F, 1, 1, 8, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour, so tinting and
			// fading apply to the whole model together.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so a head yaw of 90 becomes about
			// 1.5708. f3 sets the yaw and f4 sets the pitch.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f is the walk phase and f1 the swing amplitude. With f = 0 and f1 = 1, the left leg
			// gets -1 and the right leg 1, so the legs always move opposite each other.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use the slower frequency 0.6662, and the right arm is shifted by π. At f =
			// 0 that gives a right arm of cos(π) = -1 and a left arm of 1, so each arm swings
			// against the leg on its side.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1.0F * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is set on the renderer before the box is added because addBox reads it then; it
		// stays set and affects later boxes added through the 9-argument overload.
		renderer.field_78809_i = mirror;
		// The arguments are reordered into addBox order: an empty box name, then the position,
		// size, inflation delta and texture origin.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
