/*
 * Defines a hostile mob together with its spawn egg, biome spawning, attributes, renderer and
 * block model. initElements builds the static entity type first; the spawn egg, biome hook,
 * placement rule, attribute setup and renderer all read that shared field later, so it must run
 * before any of them. Common setup registers the ground placement rule and defers the attribute
 * registration. On the client, the nested handler pairs the type with ModelGithyanki and a fixed
 * texture. CustomEntity supplies the behaviour: its goals, a weapon equipped at construction, and
 * its sounds.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.TinLongswordItem;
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
public class GithyankiEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every part of this element; it stays null until initElements runs, and the lambdas
	 * queued there read it only when they are invoked.
	 */
	public static EntityType entity = null;
	/**
	 * Registers the model handler on the mod bus and this instance on the global Forge bus, which
	 * is where the BiomeLoadingEvent subscriber below is delivered.
	 */
	public GithyankiEntity(DndmcModElements instance) {
		super(instance, 148);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The same CustomEntity::new reference serves as both the server factory and the custom
		// client factory; the client one resolves to the constructor that takes a spawn packet.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("githyanki").setRegistryName("githyanki");
		// Queued as suppliers, so the spawn egg gets the built type rather than the null value the
		// field holds before this method runs.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -7012608, -12637944,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("githyanki_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one match is enough. ResourceLocation without a namespace uses "minecraft", so
		// "minecraft:taiga" matches while "minecraft:snowy_taiga" does not.
		boolean biomeCriteria = false;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawner entry with weight 2 and groups of 1 to 8, added only to the MONSTER list of the
		// four matched biomes.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is installed from the work queue instead of directly
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to the ground, using the heightmap that ignores leaves and the
		// monster spawn check supplied by MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only; the renderer factory makes one anonymous MobRenderer whose texture
			// lookup ignores its argument and always returns the same path.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGithyanki(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/githyanki.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the MobEntity default map and overrides four base values (0.3, 49, 15 and 6),
	 * then stores the built map against the shared type; each call returns the builder that is
	 * reassigned to ammma.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 49);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet is ignored and the shared type is used, so entity must
		 * already be set when spawn packets arrive.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The three statements below run on every construction, including client copies, so
			// each instance starts with a fresh single item in its main hand.
			field_70728_aV = 8;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(TinLongswordItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet, which is what lets the client build this entity through
			// the packet constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals are added after the superclass setup; within a selector a lower number has
			// higher priority.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Shares field_70715_bh with the player-targeting goal at 6, so striking back at
			// whoever caused damage outranks looking for the nearest player.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by their vanilla name on each call rather than cached; the
			// damage source is not used.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}
	}

	public static class ModelGithyanki extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		/**
		 * Each part is a renderer whose pivot is set first; box coordinates in the addBoxHelper
		 * calls are then offsets from that pivot. For example, the right leg's pivot of (-2, 11,
		 * 1) plus its box start of (-2, 0, -2) puts that box's corner at (-4, 11, -1) in model
		 * space.
		 */
		public ModelGithyanki() {
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 43, 18, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 16, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 41, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 37, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 19, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Arm pivots sit at y -2, above the body pivot at 10.75; the extra thin boxes on this
			// arm reach z -27, so they extend far in front of the hand.
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 37, 8, -2.0F, 0.0F, -1.0F, 2, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 49, 8, -2.0F, 10.0F, 3.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 26, 24, -2.0F, 9.0F, -3.0F, 1, 5, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -18.0F, 1, 4, 15, 0.0F, false);
			addBoxHelper(right_arm, 17, 0, -2.0F, 9.0F, -20.0F, 1, 3, 2, 0.0F, false);
			addBoxHelper(right_arm, 7, 10, -2.0F, 9.0F, -27.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -24.0F, 1, 2, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 17, 0, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 35, 0, 3.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 0, 6, -4.0F, -5.0F, -2.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 6, 0, -4.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 6, 6, 3.0F, -3.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 40, 49, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 44, 37, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 44, 26, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 44, 44, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);
			// The head's upper boxes stack upward from its pivot, y -10 to -6 and then -11 to -10,
			// above the base cube that spans y -6 to 0.
			addBoxHelper(head, 26, 26, -3.0F, -10.0F, -3.0F, 6, 4, 6, 0.0F, false);
			addBoxHelper(head, 21, 19, -2.0F, -11.0F, -2.0F, 4, 1, 4, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 32, 37, 0.0F, 0.0F, -1.5F, 2, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
								   float green, float blue, float alpha) {
			// All six parts get identical light, overlay and colour arguments; any per-part motion
			// comes only from the angles set in func_225597_a_.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the same three angle fields that func_225597_a_ sets directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians, so f3 = 90 gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both legs take the same function of f but opposite signs, so each is the negative of
			// the other. The arms use the factor 0.6662, and the right arm adds π to its argument.
			// All four angles scale with f1, so when f1 is 0 every limb angle is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
		}
	}
	// Adds a textured box to the renderer, keeping its current mirror setting.
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror value is written to the renderer and stays set after the call, so a later
		// call through the nine-argument overload keeps it; every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
