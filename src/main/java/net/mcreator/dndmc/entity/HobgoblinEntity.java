/*
 * Defines a hostile humanoid mob and wires it into the game: its entity type, spawn egg, natural
 * and dungeon spawning, base attributes, AI goals, sounds, and a client-side box model that swings
 * its limbs while walking. The static entity field is the shared state; it stays null until
 * initElements builds the type, and every later step reads it, including the biome spawn hook,
 * spawn placement, the attribute map, the renderer registration and the network constructor of
 * CustomEntity. Event handlers are registered in the constructor, so they exist before any of
 * these events fire.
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
public class HobgoblinEntity extends DndmcModElements.ModElement {
	/**
	 * Raw, unparameterised type shared by every registration below; it must be assigned by
	 * initElements before any of them run.
	 */
	public static EntityType entity = null;
	public HobgoblinEntity(DndmcModElements instance) {
		super(instance, 95);
		// The model handler goes on the mod event bus, which carries ModelRegistryEvent, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the monster type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and updated
		// every 3 ticks; the custom client factory lets the client build the mob from the spawn
		// packet through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)

				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("hobgoblin")
						.setRegistryName("hobgoblin");
		// Suppliers read the field when invoked, so they see the built type rather than the null
		// it held earlier.
		elements.entities.add(() -> entity);
		// The two integers are the egg's primary and secondary ARGB colours.
		elements.items.add(() -> new SpawnEggItem(entity, -6750208, -13421773,
				new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("hobgoblin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so each loading biome gets a monster entry with weight 6 and
		// groups of 3 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(entity, 6, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of inside the parallel setup
		// event; placement and dungeon registration run immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
				// Adds the mob to dungeon spawner selection with weight 180, relative to the
				// weights of the other dungeon mobs.
				DungeonHooks.addDungeonMob(entity, 180);
	}

/**
 * Kept as a separate object so only it, not the whole element, is registered on the mod bus.
 */
private static class ModelRegisterHandler {

		@SubscribeEvent

		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {

			// Each render manager gets a mob renderer with a fresh model and a shadow radius of
			// 0.5, using one fixed texture for all instances.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelHobgoblin(), 0.5f) {

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hobgoblin.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the generic mob attribute set and overrides movement speed 0.3, max health 18,
	 * armor 16 and attack damage 7; the built map must be stored before any instance spawns or
	 * attribute lookups for this type fail.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Server and client instance of the mob; goals, sounds and creature type are supplied through
	 * the overrides below.
	 */
	public static class CustomEntity extends MonsterEntity {

		/**
		 * Client-side path used by the custom client factory; it depends on the static type
		 * already being built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 5, turns AI on, and equips one stack of the
			// item in the main hand at construction, so each spawned instance starts armed.
			field_70728_aV = 5;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151052_q, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required so the client builds this modded type through
			// the custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			// Chases at 1.2 times base speed; false means it does not keep pursuing a target it
			// has lost sight of.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off the line-of-sight check and the nearby-only restriction
			// when picking targets.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Undefined creature attribute, so it gets no special treatment such as undead or
			// arthropod damage bonuses.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up in the registry by id on every call rather than cached.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:orcliving"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:orchurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:orcdeath"));
		}

											}

	/**
	 * Texture sheet is 128 by 128; each part has a pivot set with setRotationPoint and boxes
	 * offset from that pivot, and each box's two texture coordinates select its area on the sheet.
	 */
	public static class ModelHobgoblin extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelHobgoblin() {
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			// Arguments are texture u and v, box origin x, y, z, size in pixels, inflation 0 and
			// mirror off.
			addBoxHelper(right_leg, 50, 0, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 36, 8, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 46, 35, -2.0F, 11.0F, -4.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 36, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 17, -1.75F, -13.75F, -2.5F, 8, 14, 5, 0.0F, false);
			addBoxHelper(body, 45, 46, -1.75F, -13.75F, -3.5F, 8, 11, 1, 0.0F, false);
			addBoxHelper(body, 37, 23, -1.75F, -13.75F, 2.5F, 8, 11, 1, 0.0F, false);
			addBoxHelper(body, 12, 38, -0.75F, -2.75F, -3.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 12, 36, -0.75F, -2.75F, 2.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 46, 43, 0.25F, -1.75F, -3.5F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 40, 6, 0.25F, -1.75F, 2.5F, 4, 1, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 30, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(right_arm, 26, 13, -4.0F, 0.0F, -2.0F, 1, 9, 4, 0.0F, false);
			// Pivots are relative to the parent part, so boxes at x 8 to 11 on the right arm sit
			// far to the side of that pivot.
			addBoxHelper(right_arm, 0, 0, 11.0F, 0.0F, -2.0F, 1, 9, 4, 0.0F, false);
			addBoxHelper(right_arm, 8, 59, -3.0F, 0.0F, 2.0F, 3, 9, 1, 0.0F, false);
			addBoxHelper(right_arm, 44, 58, 8.0F, 0.0F, 2.0F, 3, 9, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 59, -3.0F, 0.0F, -3.0F, 3, 9, 1, 0.0F, false);
			addBoxHelper(right_arm, 52, 58, 8.0F, 0.0F, -3.0F, 3, 9, 1, 0.0F, false);
			addBoxHelper(right_arm, 55, 27, -3.0F, -1.0F, -2.0F, 3, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 55, 22, 8.0F, -1.0F, -2.0F, 3, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 62, 39, -2.0F, 10.0F, 1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 46, 35, -2.0F, 9.0F, -3.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 9.0F, -17.0F, 1, 3, 14, 0.0F, false);
			addBoxHelper(right_arm, 16, 0, -2.0F, 9.0F, -19.0F, 1, 2, 2, 0.0F, false);
			addBoxHelper(right_arm, 8, 11, -2.0F, 9.0F, -21.0F, 1, 1, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 16, 0, -3.0F, -7.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 34, 0, -3.0F, -8.0F, -2.0F, 6, 1, 5, 0.0F, false);
			addBoxHelper(head, 16, 12, -3.0F, -7.0F, 3.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 6, 0, 2.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -3.0F, -6.0F, 3.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 52, 16, -2.0F, -6.0F, 3.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(head, 16, 40, -2.0F, -8.0F, -3.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 48, 8, -1.0F, -5.0F, -4.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 61, 8, -4.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 22, 60, 3.0F, -5.0F, -2.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 26, 30, -4.0F, -4.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 26, 26, 3.0F, -4.0F, -2.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 60, 32, -4.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 59, 54, 3.0F, -6.0F, -1.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 60, 60, -4.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 16, 59, 3.0F, -7.0F, 0.0F, 1, 1, 4, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 26, 26, 4.0F, 4.0F, -4.5F, 1, 12, 9, 0.0F, false);
			addBoxHelper(left_arm, 52, 8, 4.0F, 16.0F, -3.5F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_arm, 32, 63, 4.0F, 5.0F, 4.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(left_arm, 10, 0, 4.0F, 5.0F, -5.5F, 1, 10, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 51, 4.0F, 3.0F, -3.5F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_arm, 16, 43, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes X, Y and Z rotation angles in radians straight onto the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use cosine of the swing with opposite signs, so they move opposite each other;
			// with swing 0 and amount 0.5, the left leg is at -0.5 and the right at 0.5.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Adding π flips the cosine, so the arms move opposite each other; at swing 0 and
			// amount 0.5, the right arm is at -0.5 and the left at 0.5. The 0.6662 factor makes
			// arms swing at a different rate than the legs.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	/**
	 * Uses the renderer's current mirror flag, so a box inherits whatever mirroring the last call
	 * left set.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays set on the renderer after this call and affects any later box added
		// without an explicit mirror value.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
