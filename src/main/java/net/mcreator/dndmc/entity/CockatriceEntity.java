/*
 * Defines a hostile mob with both melee and ranged attacks, and wires it into the mod. The outer
 * element builds the entity type and spawn egg in initElements, adds a spawn entry on every biome
 * load, and in init defers attribute registration and sets ground spawn placement. The static
 * entity field links these steps: the custom entity, the attribute setup and the client renderer
 * all read it, so initElements must run before any of them. CustomEntity supplies AI goals,
 * sounds, drops and the ranged shot. ModelCockatrice builds six box-based parts and animates the
 * head, legs and wings from walk and look input.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.CockatriceVisionItem;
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
public class CockatriceEntity extends DndmcModElements.ModElement {
	/**
	 * Holds the built type, shared by the element, entity constructors, attribute setup and
	 * renderer; it stays null until initElements assigns it.
	 */
	public static EntityType entity = null;

	/**
	 * Registers the client model handler on the mod event bus and this element on the Forge bus,
	 * so addFeatureToBiomes receives BiomeLoadingEvent.
	 */
	public CockatriceEntity(DndmcModElements instance) {
		super(instance, 178);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a tracking range of 64 and an update interval of 3, and sets
		// CustomEntity::new as the client factory so a client-side spawn packet goes through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 2f).func_206830_a("cockatrice").setRegistryName("cockatrice"));
		// The supplier reads the static field when it is called, so it returns whatever
		// initElements stored just above.
		elements.entities.add(() -> entity);
		// The two colour arguments are packed integers given as they stand; the egg spawns this
		// element's entity type and is placed in the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -13421824, -10092544, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("cockatrice_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Runs once per loaded biome with no filter, so every biome gains a monster spawn entry
		// with weight 2 and a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than run inline; placement is then
		// set to ground spawns using the motion-blocking-without-leaves heightmap and the standard
		// monster spawn check.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept apart from the element so that only client-side model registration goes on the mod
	 * event bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Pairs the model with a fixed texture path and a 0.5 shadow size; the entity
				// argument of the texture method is ignored.
				return new MobRenderer(renderManager, new ModelCockatrice(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/cockatrice.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map and overrides four attributes with 0.3, 27, 6 and 5;
	 * the products such as 1.0 * 27 simply give doubles like 27.0.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 1.0 * 27);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 1.0 * 6);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 5);
		// Stores the finished map under the static entity type, so it depends on initElements
		// having already built that type.
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client factory; it ignores the packet and delegates with the shared static
		 * type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 8;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * In the goal selector a lower number means higher priority, and the melee and ranged
		 * goals share priority 1. The target selector holds two goals: retaliation at priority 2
		 * and player targeting at priority 6.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// The anonymous subclass makes the continue check simply reuse the start check, so the
			// ranged goal keeps running only while its start condition still holds.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10.0f) {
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

		/**
		 * Keeps the inherited drops and adds one fixed single-item stack; looting and the
		 * recent-hit flag reach only the super call, so the extra stack never scales with looting.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150347_e, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound method looks up its registry entry by id on every call instead of caching
			// it.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:cockatriceliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:cockatricehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:cockatricedeath"));
		}

		/**
		 * Called by the ranged goal; the float argument is ignored, and the shot is delegated
		 * entirely to CockatriceVisionItem.shoot with this mob as shooter.
		 */
		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			CockatriceVisionItem.shoot(this, target);
		}
	}

	/**
	 * Built on the client through the renderer factory; the constructor fixes each part's pivot
	 * and boxes, and the angle method changes only rotations per frame.
	 */
	public static class ModelCockatrice extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer left_wing;
		private final ModelRenderer rightleg;
		private final ModelRenderer leftleg;
		private final ModelRenderer right_wing;

		public ModelCockatrice() {
			// Both dimension fields are set to 128 before any part is created from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			// Each part is pivoted first, and its boxes are then placed relative to that pivot;
			// every box here passes delta 0 and mirror false.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, -8.0F);
			addBoxHelper(head, 46, 40, -3.0F, -5.0F, -14.0F, 6, 3, 6, 0.0F, false);
			addBoxHelper(head, 65, 18, -1.0F, 0.0F, -7.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(head, 79, 87, -1.0F, -10.0F, -6.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(head, 66, 87, -1.0F, -8.0F, -8.0F, 2, 2, 9, 0.0F, false);
			addBoxHelper(head, 32, 32, -2.0F, -2.0F, -14.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(head, 11, 0, -1.0F, 2.0F, -3.0F, 2, 5, 2, 0.0F, false);
			addBoxHelper(head, 41, 0, -1.0F, 2.0F, -7.0F, 2, 8, 2, 0.0F, false);
			addBoxHelper(head, 9, 38, -1.0F, -4.0F, -20.0F, 2, 2, 3, 0.0F, false);
			addBoxHelper(head, 0, 9, -3.0F, -2.0F, -12.0F, 6, 2, 4, 0.0F, false);
			addBoxHelper(head, 0, 15, -2.0F, -4.0F, -17.0F, 4, 2, 3, 0.0F, false);
			addBoxHelper(head, 69, 41, -3.0F, -6.0F, -8.0F, 6, 6, 10, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(5.0F, 18.0F, 29.0F);
			addBoxHelper(body, 84, 18, -8.0F, -18.0F, -38.0F, 6, 9, 6, 0.0F, false);
			addBoxHelper(body, 0, 53, -8.0F, -10.0F, -14.0F, 6, 4, 14, 0.0F, false);
			addBoxHelper(body, 0, 0, -6.0F, -8.0F, 7.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(body, 88, 88, -7.0F, -9.0F, 0.0F, 4, 3, 7, 0.0F, false);
			addBoxHelper(body, 0, 0, -10.0F, -12.0F, -35.0F, 10, 9, 21, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(5.0F, 7.0F, 5.0F);
			addBoxHelper(left_wing, 50, 50, 0.0F, -1.0F, -11.0F, 1, 10, 17, 0.0F, false);
			addBoxHelper(left_wing, 69, 69, 0.0F, 10.0F, -5.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 41, 13, 0.0F, 4.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_wing, 0, 46, 0.0F, 6.0F, -16.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_wing, 0, 30, 0.0F, 1.0F, -13.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(left_wing, 23, 33, 0.0F, 7.0F, -17.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_wing, 49, 0, 0.0F, 0.0F, -12.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(left_wing, 23, 31, 0.0F, 9.0F, -10.0F, 1, 1, 21, 0.0F, false);
			addBoxHelper(left_wing, 26, 53, 0.0F, -1.0F, 6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_wing, 86, 57, 0.0F, 1.0F, 6.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(left_wing, 9, 30, 0.0F, 0.0F, 6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 65, 23, 0.0F, -2.0F, -7.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(left_wing, 32, 78, 0.0F, 3.0F, 6.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(left_wing, 63, 42, 0.0F, 2.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_wing, 23, 38, 0.0F, 6.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(left_wing, 45, 77, 0.0F, 8.0F, 6.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(left_wing, 0, 86, 0.0F, 7.0F, 6.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(left_wing, 84, 0, 0.0F, 5.0F, 6.0F, 1, 1, 13, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-3.0F, 15.0F, 5.0F);
			addBoxHelper(rightleg, 69, 57, -2.0F, 8.0F, -7.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(rightleg, 42, 53, -1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false);

			leftleg = new ModelRenderer(this);
			leftleg.func_78793_a(3.0F, 15.0F, 5.0F);
			addBoxHelper(leftleg, 61, 77, -2.0F, 8.0F, -7.0F, 4, 1, 8, 0.0F, false);
			addBoxHelper(leftleg, 54, 53, -1.0F, 0.0F, -1.0F, 2, 8, 2, 0.0F, false);

			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-5.0F, 7.0F, 5.0F);
			addBoxHelper(right_wing, 46, 13, -1.0F, -1.0F, -11.0F, 1, 10, 17, 0.0F, false);
			addBoxHelper(right_wing, 65, 0, -1.0F, 10.0F, -5.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 0, 38, -1.0F, 4.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_wing, 13, 43, -1.0F, 6.0F, -16.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 0, 0, -1.0F, 1.0F, -13.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(right_wing, 23, 30, -1.0F, 7.0F, -17.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_wing, 39, 39, -1.0F, 0.0F, -12.0F, 1, 8, 1, 0.0F, false);
			addBoxHelper(right_wing, 0, 30, -1.0F, 9.0F, -10.0F, 1, 1, 21, 0.0F, false);
			addBoxHelper(right_wing, 0, 52, -1.0F, -1.0F, 6.0F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_wing, 55, 0, -1.0F, 1.0F, 6.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_wing, 9, 15, -1.0F, 0.0F, 6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 23, 60, -1.0F, -2.0F, -7.0F, 1, 1, 17, 0.0F, false);
			addBoxHelper(right_wing, 41, 0, -1.0F, 3.0F, 6.0F, 1, 1, 12, 0.0F, false);
			addBoxHelper(right_wing, 23, 30, -1.0F, 2.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_wing, 0, 30, -1.0F, 6.0F, 6.0F, 1, 1, 7, 0.0F, false);
			addBoxHelper(right_wing, 0, 71, -1.0F, 8.0F, 6.0F, 1, 1, 14, 0.0F, false);
			addBoxHelper(right_wing, 42, 53, -1.0F, 7.0F, 6.0F, 1, 1, 10, 0.0F, false);
			addBoxHelper(right_wing, 17, 78, -1.0F, 5.0F, 6.0F, 1, 1, 13, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// All six parts are drawn with the same light, overlay and colour values, so the tint
			// applies to the whole model.
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			rightleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			leftleg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields of one part directly, overwriting any angles it already
		 * had.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Dividing by 180/π turns degrees into radians; a yaw of 90 gives 90 / 57.2958 ≈
			// 1.571.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right leg takes the swing value and the left leg its negation, so the legs move
			// in opposite directions; both use frequency 1.0, and the wings use 0.6662. A
			// limbSwingAmount of zero puts legs and wings back at rest.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The extra π shifts the wing phase. The left wing receives the same value with the sign flipped.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1f * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * -1f * limbSwingAmount;
			this.leftleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

	/**
	 * Keeps the part's current mirror flag by passing its existing value into the full overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag is written onto the renderer itself, so it stays set for any box added
		// later through the shorter overload; the box gets an empty name, and its texture offsets
		// are passed last.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
