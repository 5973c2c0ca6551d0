/*
 * Registers a hostile mob type together with its spawn egg, biome spawn rules, ground spawn
 * placement, base attributes and a client-side renderer with a hand-built box model. The
 * constructor hooks this element into both event buses. initElements then builds the static entity
 * field that every later step reads, so it must run before the biome, setup, attribute and
 * renderer callbacks. The nested CustomEntity gives each spawned mob its equipment, AI goals and
 * sounds. ModelDuergar builds its geometry once and animates the head, arms and legs each frame
 * from the walk and look values passed in.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.LeadWarhammerItem;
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
public class DuergarEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The spawn egg supplier, spawn rules, placement, attributes,
	 * renderer and packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public DuergarEntity(DndmcModElements instance) {
		super(instance, 84);
		// The renderer handler goes on the mod bus because the model registry event fires there.
		// This instance goes on the Forge bus so it receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The size is 0.7 wide by 1.9 tall. The custom client factory makes the client build mobs
		// through the packet constructor of CustomEntity instead of the type constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 1.9f)).func_206830_a("duergar").setRegistryName("duergar");
		// The supplier reads the static field only when it is called, so it sees the type assigned
		// just above.
		elements.entities.add(() -> entity);
		// The egg is tied to the same type and placed in the mod's spawn tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13421773, -10092340, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("duergar_spawn_egg"));
	}
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the five biome ids sets the flag. A match on any one of them adds the spawn
		// entry once, and every other biome returns without change.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:deep_caverns").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mushroom_plateau").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds the entry to the monster list with weight 14, spawning in groups of 1 to 7.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 14, 1, 7));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of running inline during setup.
		// Placement then limits natural spawns to ground positions on that heightmap, with
		// MonsterEntity::func_223324_d as the extra check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only: each render manager gets a fresh MobRenderer over a new ModelDuergar,
			// with a shadow size of 0.5 and one fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDuergar(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/duergar.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's default attribute builder and overrides four base values (0.3,
		// 26, 10 and 7) before storing the finished map for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 26);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used on the client for spawn packets. The packet's contents are ignored and the static
		 * type is used instead, so entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 17;
			func_94061_f(false);
			// Equipment is placed in the constructor, so every instance starts with the warhammer
			// and the two armour pieces. This holds on server or client, and whether it came from
			// an egg or a natural spawn.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(LeadWarhammerItem.block, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151030_Z, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151022_W, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is needed so the client side runs the custom client factory set
			// on the type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Target goals go into field_70715_bh and action goals into field_70714_bg. Each
			// selector ranks only its own goals, so the shared numbering only orders goals within
			// each one. Retaliation at 1 comes before players at 5, and players come before the
			// seven other mob classes at 7 to 13.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			// Chases at 1.2 times speed. Passing false means it does not keep following a target
			// it can no longer see.
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off both the line-of-sight requirement and the nearby-only
			// restriction for this target search.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id on every call, reusing the dwarf sound ids for the
			// ambient, hurt and death sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:dwarfdeath"));
		}

	}

	// Adds a box, keeping the renderer's current mirror flag
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sx, int sy, int sz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, sx, sy, sz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int sx, int sy, int sz, float delta, boolean mirror) {
		// The flag is stored on the renderer itself, so it stays in effect for later boxes added
		// through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sx, sy, sz, delta, texU, texV);
	}
	public static class ModelDuergar extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		public ModelDuergar() {
			// The texture sheet is 64 by 64, and each texU and texV pair below is an offset into
			// that sheet.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.5F, 14.0F, 0.5F);
			// Every box in this model is added with false, so none is mirrored and the flag stays
			// false on every part.
			addBoxHelper(right_leg, 12, 39, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 37, 37, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.5F, 14.0F, 0.5F);
			addBoxHelper(left_leg, 26, 17, -2.5F, 8.0F, -3.5F, 5, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 0, 30, -2.5F, 0.0F, -1.5F, 5, 8, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -3.75F, -8.75F, -2.5F, 12, 12, 5, 0.0F, false);
			addBoxHelper(body, 34, 0, -2.75F, -7.75F, -3.5F, 10, 11, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// The right arm carries nine boxes reaching forward to z -14.2222, so all of them
			// swing with the arm animation. The left arm has only its single box.
			right_arm.func_78793_a(-6.0F, 2.9444F, 0.2222F);
			addBoxHelper(right_arm, 44, 21, -3.0F, 0.0556F, -2.2222F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 42, 12, -2.0F, 8.0556F, -8.2222F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 21, 25, -4.0F, 4.0556F, -13.2222F, 5, 9, 5, 0.0F, false);
			addBoxHelper(right_arm, 30, 54, -3.0F, 5.0556F, -14.2222F, 3, 7, 1, 0.0F, false);
			addBoxHelper(right_arm, 14, 30, -3.0F, 13.0556F, -12.2222F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 29, 0, -1.0F, 13.0556F, -12.2222F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 30, -3.0F, 13.0556F, -10.2222F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -1.0F, 13.0556F, -10.2222F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 51, 36, -2.0F, 8.0556F, 1.7778F, 1, 1, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 0, 17, -3.0F, -6.0F, -3.5F, 6, 6, 7, 0.0F, false);
			addBoxHelper(head, 34, 12, -3.0F, 0.0F, -3.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 19, 17, -2.0F, 1.0F, -3.5F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 21, -1.0F, 6.0F, -3.5F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 43, 49, -3.0F, -4.0F, 3.5F, 6, 5, 1, 0.0F, false);
			addBoxHelper(head, 50, 12, -2.0F, 1.0F, 3.5F, 4, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 17, -1.0F, 6.0F, 3.5F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 14, 47, -4.0F, -5.0F, -3.5F, 1, 5, 7, 0.0F, false);
			addBoxHelper(head, 27, 42, 3.0F, -5.0F, -3.5F, 1, 5, 7, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(6.0F, 3.0F, 0.0F);
			addBoxHelper(left_arm, 0, 43, 0.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Parts are drawn in field order, and each gets the same light, overlay and colour. A
			// part not listed here is never drawn.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes all three rotation fields at once with the values given, overwriting any
			// animation values set earlier.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 arrive in degrees and are divided by 180/π to get radians; for example, 90
			// becomes about 1.5708.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// The two legs use the same term with opposite signs, so they swing in opposite
			// directions. When f1 is zero, every limb term is zero and the limbs rest.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// The arms use a slower rate of 0.6662 on f. Adding π to the right arm's argument puts
			// it half a cycle away from the left arm, so the arms alternate.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
