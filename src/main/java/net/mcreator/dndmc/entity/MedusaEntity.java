/*
 * Defines a hostile mob and connects it to mod loading. initElements builds the entity type into
 * the static entity field and queues that type and a spawn egg for registration. The biome hook,
 * placement setup, attribute setup, renderer registration and the network constructor all read
 * that field, so it must be set before any of them runs. The nested model builds the mob's shape
 * from boxes and swings its head and arms. The renderer handler pairs that model with a texture.
 * CustomEntity holds the goals, drops, sounds and the ranged attack, which it hands to
 * MedusasightItem.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MedusasightItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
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
public class MedusaEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements assigns it; every other member reads it, so none of them work
	 * before that call.
	 */
	public static EntityType entity = null;
	public MedusaEntity(DndmcModElements instance) {
		super(instance, 202);
		// Model registration listens on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors of CustomEntity are used: the type-based one for normal creation and
		// the packet-based one as the client factory, which matches the packet returned by
		// func_213297_N.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("medusa").setRegistryName("medusa");
		// Registration receives suppliers, so the egg is only built when the supplier runs, and it
		// reads entity at that moment.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -14467836, -16305405, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("medusa_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Only the swamp and swamp_hills biome names pass; these names carry no namespace, so
		// ResourceLocation gives them the default minecraft one. Every other biome returns with
		// its spawn list unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds one monster spawn entry with weight 1 and group size exactly 1 (minimum 1, maximum
		// 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup goes on the deferred queue rather than running directly inside the setup
		// event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob is placed on the ground, against the heightmap that ignores leaves, and is gated
		// by the MonsterEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	// Custom Model class
	public static class ModelMedusa extends EntityModel {
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelMedusa() {
			field_78090_t = 64;
			field_78089_u = 64;
			// Each part is positioned before its boxes are added. Box coordinates are offsets from
			// that position, so moving a part moves all of its boxes together.
			body = new ModelRenderer(this);
			body.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(body, 26, 0, -6.0F, 0.0F, -3.0F, 8, 7, 6, 0.0F, false);
			addBoxHelper(body, 17, 17, -5.0F, 10.0F, -1.0F, 6, 3, 9, 0.0F, false);
			addBoxHelper(body, 26, 13, -5.0F, 9.0F, 4.0F, 6, 1, 3, 0.0F, false);
			addBoxHelper(body, 18, 18, -3.0F, 9.0F, 8.0F, 2, 1, 2, 0.0F, false);
			addBoxHelper(body, 47, 42, -4.0F, 9.0F, 7.0F, 4, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 25, -5.0F, 8.0F, 4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 26, 42, -4.0F, 10.0F, 8.0F, 4, 3, 3, 0.0F, false);
			addBoxHelper(body, 23, 29, -3.0F, 10.0F, 11.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -13.0F, -3.0F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 29, -6.0F, 7.0F, -3.0F, 8, 3, 7, 0.0F, false);
			// Both arms use the same texture origin (0, 39) and the same 3x12x4 size, so they
			// share one patch of the texture.
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 0, 39, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 30, 30, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 44, 15, -8.0F, -2.0F, 0.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(head, 10, 39, -6.0F, -4.0F, -3.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 18, 21, 3.0F, -5.0F, 0.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 27, 3.0F, -3.0F, 2.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(head, 41, 13, -8.0F, -5.0F, 1.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(head, 38, 24, 3.0F, -2.0F, -2.0F, 5, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 32, -8.0F, -2.0F, -2.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 26, 48, -9.0F, -3.0F, -5.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 47, 24, -9.0F, -6.0F, -4.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 37, 47, 7.0F, -2.0F, -6.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 21, 0, 8.0F, -4.0F, -2.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 47, 47, -6.0F, -5.0F, -7.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 40, 42, 5.0F, -6.0F, -4.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 22, -6.0F, -4.0F, -4.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 5.0F, -5.0F, -1.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 30, 29, -9.0F, -5.0F, -1.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 0, 2, 7.0F, -2.0F, -3.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 29, 9.0F, -3.0F, 0.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(head, 38, 17, -3.0F, -6.0F, 3.0F, 6, 6, 1, 0.0F, false);
			addBoxHelper(head, 48, 0, -2.0F, 0.0F, 3.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 18, -1.0F, 3.0F, 3.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 18, -3.0F, -7.0F, -3.0F, 6, 1, 6, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 0, 39, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		/**
		 * Draws the four parts in a fixed order, all with the same light, overlay and colour. A
		 * part created in the constructor but not drawn here would never appear.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given part directly. Nothing in this class calls
		 * it.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The fourth and fifth floats are treated as degrees and divided by 180/π to get
			// radians; for example, 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both arms are driven by the same function of f*0.6662, scaled by f1. The +π on the
			// right arm flips its sign, so the arms swing in opposite directions; when f1 is 0
			// both stay at 0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 0) * 1.0F * f1;
		}
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Runs only on the client. The factory builds a MobRenderer around a fresh ModelMedusa
			// with a 0.5 shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMedusa(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/medusa.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base attribute set and overrides four values (0.3, 127, 15 and
		// 3). The built map is then stored against entity, so entity must already be non-null.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 127);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob  {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client spawn path; it ignores the packet and builds the mob from the
			// static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 70;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet so the client side builds the entity through the
			// custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee and ranged attacks share priority 1, and lower numbers win; targets come from
			// retaliation first (2) and the nearest player second (6).
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Arguments are move speed 1.25, a 20-tick attack interval and a maximum range of 10;
			// each shot calls func_82196_d.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				// Keep going only while the start condition still holds
				@Override
				public boolean func_75253_b() {
					return func_75250_a();
				}
			});
			
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// Keeps the inherited drops and always adds one extra stack of count 1, whatever the
			// looting level or damage source.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151061_bv, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up by id on every call rather than cached, so it depends on the
			// registry holding dndmc:snakehurt.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:snakedeath"));
		}
		@Override
		public void func_82196_d(LivingEntity target,float flval) {
			// The float argument is ignored; all projectile behaviour lives in
			// MedusasightItem.shoot, which receives this mob and its target.
			MedusasightItem.shoot(this, target);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the part currently has, and that flag was set by the last
		// call to the overload below.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays set on the part after this call, so later boxes added through the short
		// overload inherit it.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
