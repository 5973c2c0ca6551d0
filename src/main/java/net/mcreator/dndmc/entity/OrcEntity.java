/*
 * Defines a hostile monster mob: its entity type, spawn egg, natural and dungeon spawns, base
 * attributes, AI goals, sounds and a client-side box model with its renderer. The constructor
 * subscribes handlers on both event buses. initElements fills the shared static entity field, and
 * init, the biome handler, the model handler and the packet constructor all read that field, so
 * initElements must run before any of them. CustomEntity supplies the mob's behaviour, and
 * ModelOrc builds its geometry once and re-poses its head and limbs on each frame.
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

@DndmcModElements.ModElement.Tag
public class OrcEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every spawn, attribute, renderer and packet path below
	 * reads it.
	 */
	public static EntityType entity = null;
	public OrcEntity(DndmcModElements instance) {
		super(instance, 20);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted; this element
		// goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Monster classification with a 0.7 by 2.1 hitbox, tracked up to 64 blocks away and
		// updated every 3 ticks; the client factory routes network spawns to the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.7f, 2.1f)).func_206830_a("orc").setRegistryName("orc");
		// Registered as suppliers, so entity is read only when the registry invokes them, after
		// the assignment above.
		elements.entities.add(() -> entity);
		// The two ints are packed egg colours; the egg is listed in the mod's spawns creative tab.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("orc_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome check, so every loaded biome gains this monster entry: weight 8, in
		// groups of 4 to 12.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 8, 4, 12));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued to run later on the main thread rather than inside the parallel common-setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground, measured against the heightmap that ignores
		// leaves, and must pass the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
		// Adds the mob to dungeon spawner selection with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Kept in its own class so that only the client-only model method is registered on the mod
	 * bus.
	 */
	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Anonymous renderer using a fresh ModelOrc and a 0.5 shadow radius; every
				// instance shares the one texture returned below.
				return new MobRenderer(renderManager, new ModelOrc(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/orc.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the default mob attribute set and overrides four base values (0.3, 15, 4 and
		// 5) before storing the result globally for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * The packet's contents are ignored; the type comes from the static field, so this works
		 * only after initElements.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Every instance starts with one item in each hand and in each of the four armour
			// slots, set at construction time rather than on natural spawn.
			field_70728_aV = 6;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151052_q, 1));
			func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, 1));
			func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
			func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawn packet lets the client rebuild the mob through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Parent goals are registered first; the entries below are added to them.
			super.func_184651_r();
			// field_70715_bh holds targeting goals and field_70714_bg holds movement and action
			// goals; within each selector, a lower number means higher priority when goals
			// conflict.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Players are targeted at priority 5, ahead of the other mod races listed after it;
			// each target goal uses false for both of its boolean options.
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
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call, not cached; the
			// hurt and death sounds below work the same way.
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukliving")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:urukdeath")));
		}
	}

	public static class ModelOrc extends EntityModel<Entity> {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;

		public ModelOrc() {
			// The texture sheet is 128 by 128, so every texture offset below must fall inside that
			// area.
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// The pivot is set first; box coordinates are relative to it, so the right leg's foot
			// box at y 11 sits at model y 21.
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 40, 9, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 40, 0, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The torso spans y -30 to -14 relative to the body pivot at 24, which puts it between
			// model y -6 and 10.
			addBoxHelper(body, 0, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false);
			addBoxHelper(body, 51, 33, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 51, 18, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 51, 24, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 39, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 41, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 34, 3, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 0, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false);
			addBoxHelper(head, 35, 40, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 39, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 17, 40, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 55, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false);
			addBoxHelper(head, 34, 0, -2.0F, -10.125F, -0.75F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 30, 22, -1.0F, -10.125F, -1.75F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 24, 59, -1.0F, -10.125F, 5.25F, 2, 7, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// The fractional pivot is matched by fractional box offsets, so moving the pivot means
			// shifting every right_arm box by the same amount.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);
			addBoxHelper(right_arm, 40, 40, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false);
			// These 1-wide boxes reach as far as z -15.8 from the arm and are attached to
			// right_arm, so they swing with it.
			addBoxHelper(right_arm, 19, 26, -2.6923F, 11.5385F, -14.8462F, 1, 1, 13, 0.0F, false);
			addBoxHelper(right_arm, 40, 9, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 56, 26, -2.6923F, 13.5385F, -13.8462F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 35, 40, -2.6923F, 9.5385F, -13.8462F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 10, 55, -2.6923F, 14.5385F, -14.8462F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 50, 51, -2.6923F, 15.5385F, -15.8462F, 1, 1, 8, 0.0F, false);
			addBoxHelper(right_arm, 24, 26, -2.6923F, 10.5385F, -12.8462F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 2, 25, -2.6923F, 12.5385F, -12.8462F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 22, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 28, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 24, 22, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);
			// Unlike the right arm, the left arm is a single box.
			addBoxHelper(left_arm, 22, 40, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The parts are not parented to each other, so each one is drawn separately with the
			// same matrix stack, light and tint.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Angles are stored directly in radians, replacing any earlier value.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are converted to radians; for example, 90
			// gives about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs swing in opposite directions at full rate. With f 0 and f1 1, the left leg
			// is at -1 and the right leg at 1 radian, and the amplitude scales with f1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1.0F * f1;
			// The arms swing at 0.6662 of the leg rate, with the right arm offset by pi. At f 0
			// and f1 1, the right arm is at -1 and the left arm at 1, so each arm moves opposite
			// to the leg on its side.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta) {
		// Reuses the part's current mirror flag, so the flag set by an earlier mirrored call
		// carries over to this box.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirror) {
		// The mirror flag is written onto the part itself and stays set for later boxes added
		// without an explicit flag.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}
}
