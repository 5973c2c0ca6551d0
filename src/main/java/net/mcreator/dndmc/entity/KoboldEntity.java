/*
 * Registers a hostile kobold mob with Forge and supplies its behaviour, sounds and client model.
 * The constructor hooks this element and a client model handler onto the event buses. initElements
 * builds the EntityType into the static entity field and adds a spawn egg, and the biome, setup
 * and renderer handlers all read that field afterwards, so initElements must run before them.
 * CustomEntity defines the mob's AI goals, equipment and sounds, while ModelKobold builds six
 * box-based parts and animates the head, legs and arms from the values passed to it.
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
public class KoboldEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every handler and by CustomEntity's packet constructor; it stays null until
	 * initElements runs, and the registration lambdas read it only when they are invoked.
	 */
	public static EntityType entity = null;
	public KoboldEntity(DndmcModElements instance) {
		super(instance, 225);
		// Model registration goes on the mod event bus, while registering this instance on the
		// Forge bus is what lets addFeatureToBiomes receive BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("kobold").setRegistryName("kobold");
		// Suppliers rather than values, so entity is read when the lists are consumed; the spawn
		// egg is built for the same entity type.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -3394816, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("kobold_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the kobold to the monster spawn list of each biome as it loads, with spawn weight 5
		// and groups of 1 to 15.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 5, 1, 15));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued to run later, while placement and dungeon registration happen
		// immediately in this call.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are restricted to ground placement measured against the
		// motion-blocking-without-leaves heightmap and checked by MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// 180 is the kobold's weight among the mobs that dungeon spawners can pick.
		DungeonHooks.addDungeonMob(entity, 180);
	}
	/**
	 * Kept separate from the mod element so only this client-side method is subscribed on the mod
	 * bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer uses a fresh ModelKobold with a shadow radius of 0.5 and returns
				// one fixed texture whichever kobold is drawn.
				return new MobRenderer(renderManager, new ModelKobold(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/kobold.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity's default map, applies four overrides, then stores the result under
	 * entity, which must already be set by initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		// Each call returns the builder, which is reassigned so the chain continues on the next
		// line.
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 6);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used when the client spawns the entity from a packet; the packet is ignored and the
		 * static entity type is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 4;
			func_94061_f(false);
			// Every kobold is created holding one stone dagger in its main hand.
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneDaggerItem.block, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client reach the packet constructor
			// registered through setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calls the parent first so whatever it registers is kept before the six goals below
			// are added.
			super.func_184651_r();

			// Lower numbers take precedence within each selector; melee, wandering, looking and
			// swimming share the first selector, while retaliation and hunting players go on the
			// second, with HurtByTargetGoal ahead of NearestAttackableTargetGoal.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// The two false flags turn off the line-of-sight check and the nearby-only restriction
			// when picking a player.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Sounds are looked up in the Forge registry by name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkoboldliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkoboldhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:newkobolddeath"));
		}

	}
	/**
	 * Six independent root parts with none parented to another, so each pivot is positioned and
	 * animated on its own.
	 */
	public static class ModelKobold extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelKobold() {
			field_78090_t = 64;
			field_78089_u = 64;

			right_leg = new ModelRenderer(this);
			// Each part is pivoted first and its boxes are then placed relative to that pivot;
			// every box in this model passes false for mirroring.
			right_leg.func_78793_a(-1.5F, 13.0F, 0.75F);
			addBoxHelper(right_leg, 28, 12, -2.5F, 9.0F, -4.75F, 4, 2, 7, 0.0F, false);
			addBoxHelper(right_leg, 16, 36, -2.5F, 0.0F, -1.75F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(1.5F, 13.0F, 0.5F);
			addBoxHelper(left_leg, 18, 27, -1.5F, 9.0F, -4.5F, 4, 2, 7, 0.0F, false);
			addBoxHelper(left_leg, 0, 35, -1.5F, 0.0F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 0, -1.75F, -8.75F, -2.5F, 8, 11, 5, 0.0F, false);
			addBoxHelper(body, 15, 15, 1.25F, 2.25F, 9.5F, 1, 1, 11, 0.0F, false);
			addBoxHelper(body, 33, 33, 1.25F, 1.25F, 2.5F, 2, 2, 7, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 0.0F);
			addBoxHelper(right_arm, 44, 44, -2.0F, 0.0F, -2.0F, 2, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 46, 26, -2.0F, 8.0F, -9.0F, 1, 3, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 7.0F, -3.0F, 1, 4, 1, 0.0F, false);
			addBoxHelper(right_arm, 45, 36, -2.0F, 9.0F, 2.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 25, 52, -2.0F, 8.0F, -14.0F, 1, 2, 5, 0.0F, false);
			addBoxHelper(right_arm, 10, 16, -2.0F, 8.0F, -21.0F, 1, 1, 7, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, -0.5F);
			addBoxHelper(head, 26, 0, -3.0F, -6.0F, -2.5F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 16, 50, -3.0F, -7.0F, 1.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 8, 49, 2.0F, -7.0F, 1.5F, 1, 1, 6, 0.0F, false);
			addBoxHelper(head, 34, 22, -2.0F, -5.0F, -7.5F, 4, 5, 5, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 3.0F, 0.0F);
			addBoxHelper(left_arm, 32, 42, 0.0F, -1.0F, -2.0F, 2, 11, 4, 0.0F, false);
			addBoxHelper(left_arm, 0, 19, 2.0F, 4.0F, -4.0F, 1, 8, 8, 0.0F, false);
			addBoxHelper(left_arm, 44, 6, 3.0F, 5.0F, -3.0F, 1, 6, 6, 0.0F, false);
			addBoxHelper(left_arm, 0, 48, 2.0F, 12.0F, -3.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_arm, 4, 16, 2.0F, 5.0F, 4.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 16, 2.0F, 5.0F, -5.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(left_arm, 47, 18, 2.0F, 3.0F, -3.0F, 1, 1, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// All six parts receive the same matrix, light, overlay and colour values, so any tint
			// applies to the whole model.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three given angles straight onto the renderer, overwriting whatever values it
		 * held before.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; for f3 = 90 the head gets about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs use the same term scaled by -1 and +1, so they swing opposite each other; with
			// f = 0 and f1 = 1 that gives left_leg -1 and right_leg 1. Arms use the slower 0.6662
			// rate, the right arm's argument is shifted by π from the left's, and f1 scales every
			// swing, so f1 = 0 leaves all four limbs at 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		// Reuses the mirror flag the renderer currently holds, so the result depends on earlier
		// calls to the ten-argument overload.
		addBoxHelper(renderer, textureU, textureV, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int textureU, int textureV, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call and carries into later nine-argument
		// calls for the same part.
		renderer.field_78809_i = mirror;

		// Texture offsets come after the size and delta here, the reverse of this helper's own
		// parameter order.
		renderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, textureU, textureV);
	}
}
