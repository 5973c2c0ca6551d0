/*
 * Registers and defines a hostile mob for a Forge mod: the element registers an entity type and
 * spawn egg, adds the mob to every biome's monster spawns, sets its attributes and ground
 * placement during common setup, and binds a client renderer. The static entity field links these
 * steps: initElements fills it, and the egg supplier, spawn handler, setup, renderer registration
 * and client spawn constructor all read it later, so initElements must run first. CustomEntity
 * holds the behaviour: goals, ranged attacks through MagicMissileItem.shoot, sounds, an extra drop
 * and refusing damage from potion entities. ModelNilbog builds the six-part box model and swings
 * its head and limbs.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.MagicMissileItem;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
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
public class NilbogEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs. Every later use reads it at call time, so anything run
	 * before initElements would see null.
	 */
	public static EntityType entity = null;

	public NilbogEntity(DndmcModElements instance) {
		super(instance, 94);
		// Two buses are used. The model handler goes on the mod event bus, and this instance goes
		// on the Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes client-side creation through the packet constructor of
		// CustomEntity. The tracking range is 64 and the update interval is 3.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.9f)).func_206830_a("nilbog")
						.setRegistryName("nilbog");
		// Registers a supplier rather than the value, so the registry reads entity when it calls
		// the supplier.
		elements.entities.add(() -> entity);
		// The egg is built lazily with whatever entity holds at that moment. It is placed in the
		// DNDMCSpawnsItemGroup tab.
		elements.items.add(() -> new SpawnEggItem(entity, -65281, -6711040, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("nilbog_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets this monster spawner. It has
		// weight 4 and groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is not built here. It is queued with DeferredWorkQueue.runLater, so
		// setupAttributes runs later.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob spawns on the ground, against the MOTION_BLOCKING_NO_LEAVES heightmap, and each
		// spawn must pass MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only. Each renderer gets its own new ModelNilbog and the value 0.5f.
			RenderingRegistry.registerEntityRenderingHandler(NilbogEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelNilbog(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/nilbog.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the builder that MobEntity.func_233666_p_ returns. Each func_233815_a_ call
		// replaces ammma with the returned builder before the next one.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 60.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		// Builds the map and stores it against the shared entity type, so entity must already be
		// set.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class ModelNilbog extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelNilbog() {
			// Sets both of these fields to 128 before any part is created, so the boxes below are
			// added with them already in place.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 13.25F, 0.5F);
			// Worked example: addBoxHelper(right_leg, 52, 37, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F,
			// false) first sets the mirror flag to false. It then calls func_217178_a("", -2.0F,
			// 8.75F, -3.5F, 4, 2, 6, 0.0F, 52, 37), which moves the two texture offsets to the
			// end.
			addBoxHelper(right_leg, 52, 37, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(right_leg, 30, 53, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 13.25F, 0.5F);
			addBoxHelper(left_leg, 50, 51, -2.0F, 8.75F, -3.5F, 4, 2, 6, 0.0F, false);
			addBoxHelper(left_leg, 14, 49, -2.0F, -0.25F, -1.5F, 4, 9, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 0, 25, -1.75F, -9.75F, -2.5F, 8, 12, 5, 0.0F, false);
			addBoxHelper(body, 21, 0, -0.75F, 2.25F, -2.5F, 6, 2, 1, 0.0F, false);
			addBoxHelper(body, 21, 3, 0.25F, 4.25F, -2.5F, 4, 2, 1, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, 2.0F, 1.0F);
			addBoxHelper(right_arm, 47, 22, -3.0F, 0.0F, -2.0F, 3, 11, 4, 0.0F, false);
			addBoxHelper(right_arm, 26, 26, -2.0F, 9.0F, -13.0F, 1, 1, 11, 0.0F, false);
			addBoxHelper(right_arm, 20, 38, -4.0F, 7.0F, -19.0F, 5, 5, 6, 0.0F, false);
			addBoxHelper(right_arm, 0, 6, -2.0F, 12.0F, -17.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 36, 38, -5.0F, 10.0F, -18.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 32, 0, 1.0F, 10.0F, -18.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 37, 1, -6.0F, 10.0F, -19.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 26, 31, 2.0F, 10.0F, -19.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_arm, 52, 8, -2.0F, 9.0F, 2.0F, 1, 1, 8, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.4375F, 0.8125F);
			addBoxHelper(head, 0, 0, -3.0F, -5.4375F, -5.8125F, 6, 6, 9, 0.0F, false);
			addBoxHelper(head, 0, 15, -4.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, -5.4375F, -2.8125F, 1, 3, 3, 0.0F, false);
			addBoxHelper(head, 26, 26, -4.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 25, 16, 3.0F, -5.4375F, 0.1875F, 1, 2, 3, 0.0F, false);
			addBoxHelper(head, 39, 30, -4.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 39, 26, 3.0F, -5.4375F, 3.1875F, 1, 1, 3, 0.0F, false);
			addBoxHelper(head, 14, 42, -1.0F, -2.4375F, -6.8125F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 46, 0, -3.0F, -6.4375F, 3.1875F, 6, 14, 1, 0.0F, false);
			addBoxHelper(head, 0, 42, -3.0F, 0.5625F, 2.1875F, 6, 14, 1, 0.0F, false);
			addBoxHelper(head, 0, 15, -4.0F, -6.4375F, -5.8125F, 8, 1, 9, 0.0F, false);
			addBoxHelper(head, 52, 59, -4.0F, -5.4375F, -4.8125F, 1, 12, 2, 0.0F, false);
			addBoxHelper(head, 46, 57, 3.0F, -5.4375F, -4.8125F, 1, 12, 2, 0.0F, false);
			addBoxHelper(head, 25, 6, -3.0F, -7.4375F, -4.8125F, 6, 1, 9, 0.0F, false);
			addBoxHelper(head, 25, 16, -2.0F, -8.4375F, -3.8125F, 4, 1, 9, 0.0F, false);
			addBoxHelper(head, 0, 57, -1.0F, -9.4375F, -0.8125F, 2, 1, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.8F, 1.75F, 1.0F);
			addBoxHelper(left_arm, 42, 42, -0.8F, 0.25F, -2.0F, 3, 11, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws all six parts in this fixed order, each with the same matrix stack, buffer,
			// light, overlay and colour.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three values as given, without the degree-to-radian division that
		 * func_225597_a_ applies to the head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 57.29577951308232 (180/π) turns f3 and f4 from degrees into radians.
			this.head.field_78796_g = f3 / 57.29577951308232F;
			this.head.field_78795_f = f4 / 57.29577951308232F;
			// The legs use the same term with sign factors of -1 and +1, so their values are
			// always negatives of each other. Because every limb value is multiplied by f1, all
			// four are 0 when f1 is 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The right arm adds π to the argument the left arm uses, and both arms scale f by
			// 0.6662 where the legs scale it by 1.0.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	// Adds a box using the renderer's current mirror setting
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current field_78809_i back in, so the flag is left as it was.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is set on the renderer itself, so it stays in effect after this call for any
		// box added through the overload without a mirror argument.
		renderer.field_78809_i = mirror;
		// The box name is always an empty string, and the texture offsets go after delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the registered type. That type must already be set when
			// a client creates the mob.
			this(NilbogEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Target goals go in field_70715_bh and movement and attack goals in field_70714_bg,
			// and each selector has its own priority numbers. Retaliation comes first, at priority
			// 1.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(2, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// Players come next, then the other mod mobs in listed order up to 15. Each of these
			// goals passes false for both flags.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal<>(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<>(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal<>(this, GnomeEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal<>(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<>(this, DrowEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal<>(this, DryadEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<>(this, HalfDragonEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(14, new NearestAttackableTargetGoal<>(this, TieflingEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(15, new NearestAttackableTargetGoal<>(this, WizardEntity.CustomEntity.class, false, false));
			// Added last, but its priority is 1, the lowest number in field_70714_bg, ahead of
			// swimming, walking and looking around. The arguments are 1.25, an interval of 20 and
			// a range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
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
			super.func_213333_a(source, looting, recentlyHitIn);
			// The parent drops run first. Then one extra stack of Items.field_151065_br is dropped
			// on every death, whatever the looting level or hit source.
			this.func_199701_a_(new ItemStack(Items.field_151065_br, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up again by name in the Forge sound registry. The hurt and
			// death sounds do the same.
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

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// If func_76364_f() of the source is a PotionEntity, the hit is refused with false
			// before the parent's damage handling runs. Every other source goes through normally.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Every ranged attack is handed to MagicMissileItem.shoot with this mob as shooter,
			// and flval is not used.
			MagicMissileItem.shoot(this, target);
		}
	}
}
