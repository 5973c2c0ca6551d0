/*
 * Registers a hostile goblin mob and wires it into the game. initElements builds the entity type
 * and its spawn egg; init queues the attribute table and sets ground spawn placement and a
 * dungeon-spawner weight; a Forge bus handler adds the mob to each loaded biome's monster spawns.
 * CustomEntity is the live mob: it holds a stone dagger, attacks players and nine other mod races,
 * and looks up three sounds in the registry. On the client, ModelGoblinModel builds a six-part box
 * model and swings its limbs, drawn by a renderer registered from ModelRegisterHandler. Every path
 * reads the static entity field, so initElements must run before the others.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneDaggerItem;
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
public class GoblinEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn handler, init, setupAttributes, the renderer
	 * and the packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public GoblinEntity(DndmcModElements instance) {
		super(instance, 6);
		// Two buses are used: the model handler goes on the mod bus for ModelRegistryEvent, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Monster classification, client velocity updates, a tracking range of 64 and an update
		// interval of 3 are set here. The custom client factory lets the client build the mob
		// through the packet constructor of CustomEntity. The 0.6 and 1.8 pair and the "goblin" id
		// finish the type.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)

				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f)).func_206830_a("goblin").setRegistryName("goblin");
		// The supplier reads the field when it is called, not when it is added, so it returns the
		// type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -6711040, -10066432, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))

				.setRegistryName("goblin_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome check, so every biome that fires this event gets the goblin as a
		// monster spawn with weight 10 and a group size of 5 to 15.
		event.getSpawns().getSpawner(EntityClassification.MONSTER)
				.add(new MobSpawnInfo.Spawners(GoblinEntity.entity, 10, 5, 15));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued rather than run inside the setup event; setupAttributes needs entity to be
		// non-null.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the goblin to the dungeon spawner mob pool with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a new renderer with a fresh model and a 0.5 shadow size. It
			// ignores the entity passed to the texture method and always returns the same texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelGoblinModel(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/goblinmod.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob defaults and overrides four base values (0.3, 12, 5 and 3).
		// Each call returns the builder, so the result is reassigned every time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 12);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side entry point that the custom client factory reaches. The packet is ignored,
		 * and the type comes from the static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// This runs in every construction, including the packet path, so client copies also
			// hold one stone dagger in the main hand.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn packet, which is what lets the client use the packet
			// constructor above.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence within a selector. Melee attack at speed 1.2 beats
			// wandering at 0.8, and both beat swimming and random looking.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// The empty class array excludes no attacker type, so the goblin strikes back at
			// whoever hurt it. At priority 2 this outranks every target search below.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Players are searched first, then each race in the listed order. A lower priority
			// number wins only when more than one target is available at once.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Looked up by id in the sound registry on every call; the hurt and death sounds below
			// work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:goblindeath"));
		}
	}

	public static class ModelGoblinModel extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelGoblinModel() {
			// Set before any part is built. All texture offsets used below lie between 0 and 48.
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// The pivot is set first. Box coordinates below are relative to it, so moving the
			// pivot moves the whole part and the point it rotates around.
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			addBoxHelper(right_leg, 37, 0, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 30, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			addBoxHelper(left_leg, 36, 20, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 14, 35, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 15, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false);
			addBoxHelper(body, 28, 26, -2.75F, 2.25F, -1.5F, 1, 3, 3, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			addBoxHelper(right_arm, 0, 32, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 30, 6, -2.0F, 9.0F, -7.0F, 1, 2, 3, 0.0F, false);
			addBoxHelper(right_arm, 0, 15, -2.0F, 9.0F, -19.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(right_arm, 36, 28, -2.0F, 9.0F, -21.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 15, 21, -2.0F, 9.0F, -18.0F, 1, 3, 11, 0.0F, false);
			addBoxHelper(right_arm, 5, 47, -2.0F, 9.0F, -4.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 21, 48, -2.0F, 9.0F, 2.0F, 1, 1, 2, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			addBoxHelper(head, 0, 0, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false);
			addBoxHelper(head, 0, 32, -4.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 21, 0, 3.0F, -4.4375F, -3.8125F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 47, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 46, 37, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 16, 48, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 8, 47, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 38, 8, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 10, 32, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 21, 15, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 26, 35, -1.0F, -5.4375F, 3.1875F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 46, 46, -1.0F, -3.4375F, 4.1875F, 2, 9, 1, 0.0F, false);
			addBoxHelper(head, 21, 6, -2.0F, -6.4375F, 2.1875F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 21, 0, -3.0F, -6.4375F, -2.8125F, 6, 1, 5, 0.0F, false);
			addBoxHelper(head, 46, 43, -2.0F, -6.4375F, -3.8125F, 4, 1, 1, 0.0F, false);
			addBoxHelper(head, 48, 10, -1.0F, -6.4375F, -4.8125F, 2, 1, 1, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			addBoxHelper(left_arm, 28, 11, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(left_arm, 42, 8, 2.2F, 1.25F, -2.0F, 1, 8, 4, 0.0F, false);
			addBoxHelper(left_arm, 42, 28, -0.8F, 1.25F, -3.0F, 3, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 0, -0.8F, 1.25F, 2.0F, 3, 8, 1, 0.0F, false);
			addBoxHelper(left_arm, 48, 8, 3.2F, 2.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 37, 48, 3.2F, 2.25F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 31, 48, 3.2F, 4.25F, 1.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 25, 48, 3.2F, 4.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 13, 48, 3.2F, 6.25F, -2.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(left_arm, 42, 37, 3.2F, 6.25F, 1.0F, 2, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same matrix, light, overlay and colour, so any tint
			// applies to the whole model.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Copies x, y and z into the part's three rotation fields, in that order.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians. For example, a 90 degree head yaw
			// becomes 90 / 57.2958 ≈ 1.571.
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// The legs swing in opposite phase at frequency 1.0, and f1 scales the swing, so at f1
			// = 0 all four limbs rest at zero. With f = 0 and f1 = 1, the left leg gets -1, the
			// right leg +1, the right arm cos(π) = -1 and the left arm +1.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Adding π flips the cosine, so the right arm moves opposite to the left arm at the
			// slower frequency of 0.6662.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}

	/**
	 * Passes the part's current mirror flag back in, so adding a box this way leaves mirroring
	 * unchanged.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag stays on the part after this call and affects later boxes added through the
		// other overload. Every call in the model passes false.
		renderer.field_78809_i = mirror;
		// Adds one box with an empty name at offset x, y, z and size dx, dy, dz, grown by delta,
		// taking its texture from texU, texV.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
