/*
 * Registers a hostile mob type with a spawn egg, lets it spawn in three mod biomes, and gives it
 * attributes and ground spawn placement during common setup. On the client it binds a renderer
 * built from the nested model. The static entity field is shared by all of these: initElements
 * assigns it, and the biome handler, setup, renderer registration and the network spawn
 * constructor all read it, so initElements has to run before any of them. CustomEntity holds the
 * behaviour, choosing between melee and a ranged attack that fires through ForceBeamSpellItem.
 * ModelRetriever builds an eight-legged body from boxes and each frame swings the legs and turns
 * the head.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.ForceBeamSpellItem;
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
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.Item;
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
public class RetrieverEntity extends DndmcModElements.ModElement {
	/**
	 * Raw-typed and null until initElements runs; the other members read it at call time rather
	 * than capturing it, so the order of lifecycle calls decides whether they see a real type.
	 */
	public static EntityType entity = null;
	public RetrieverEntity(DndmcModElements instance) {
		super(instance, 465);
		// The model handler goes on the mod bus, where model registration events fire, while this
		// instance goes on the Forge bus so addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3; setCustomClientFactory routes client-side
		// creation through the packet constructor, which pairs with the Forge spawning packet
		// returned by func_213297_N.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8F, 2.0F)
				.func_206830_a("retriever").setRegistryName("retriever");
		// Both lists take suppliers, so the spawn egg lambda reads entity when it is invoked,
		// after the assignment above has already set it.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -11250604, -16777216, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("retriever_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Stays false unless the event's name equals one of three fixed mod biome ids; for a biome
		// such as minecraft:plains all three checks fail and the method returns without touching
		// the spawn list.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a MONSTER-category spawner with weight 1 and a group size of exactly one (minimum
		// 1, maximum 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}
	@SuppressWarnings("deprecation")
	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued to run later rather than inside this call; the placement
		// registration below runs immediately and needs entity already assigned.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn rule: on the ground, positioned by the MOTION_BLOCKING_NO_LEAVES heightmap and
		// filtered by MonsterEntity's shared predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory returns an anonymous MobRenderer that owns a fresh ModelRetriever, with
			// shadow size 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelRetriever(), 0.5f) {
					// Every entity drawn by this renderer gets the same single texture; the entity
					// argument is ignored.
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/retriever.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map, overrides four attributes with 0.3, 210, 18 and
		// 3, then stores the built map for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 210);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * Implements IRangedAttackMob so RangedAttackGoal can drive it; the goal's shots arrive in
	 * func_82196_d.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {

		/**
		 * Called by the custom client factory when the spawn packet arrives; it ignores the packet
		 * and rebuilds from the static entity type, so the client relies on entity being assigned.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 90;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client call the custom client factory
			// registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// First selector: melee and ranged attack share priority 1, then swimming at 3,
			// wandering at 4 and idle looking at 5; the second selector holds the two targeting
			// goals, retaliation at 2 and players at 6.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[] {}));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			// Movement speed 1.25, attack interval 20 and maximum distance 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				// Re-running the start check as the continue check ends the goal as soon as its
				// start conditions fail, instead of using the parent's own continue logic.
				@Override
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks the sound up in the Forge registry by id; this override and the
			// damage-source overload below return the same modronhurt event, and ds is ignored.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modronhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:modrondeath"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When the source's func_76364_f() entity is a PotionEntity, the method returns false
			// before super is reached, so that damage is refused; any other source goes through
			// normally.
			if (source.func_76364_f() instanceof PotionEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is unused; every ranged shot is delegated to ForceBeamSpellItem.shoot with
			// this mob as the shooter.
			ForceBeamSpellItem.shoot(this, target);
		}
	}

	/**
	 * Ten parts, all attached to the model root; only the render method draws them and only the
	 * animation method moves them.
	 */
	public static class ModelRetriever extends EntityModel {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer leg8;
		private final ModelRenderer body2;
		private final ModelRenderer head_rotate_z_y_x;

		public ModelRetriever() {
			// Both 128 values are set before any part is created, and every texU/texV offset below
			// stays under them, the largest being 76 and 80.
			field_78090_t = 128;
			field_78089_u = 128;
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 6.0F, -6.0F);
			// Leg yaws mirror across the body: leg1 -0.4363 against leg5 +0.4363, leg3 +0.3491
			// against leg7 -0.3491, and leg4 +0.6981 against leg8 -0.6981; leg2 and leg6 keep
			// zero.
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			// Each left leg (pivot x -5) is an L: a 2-wide post of height 24 or 25 at x
			// -19.2006..-17.2006, and a 19-long bar from -18.2006 to 0.7994 that runs from the
			// pivot outward and overlaps the post by one unit.
			addBoxHelper(leg1, 16, 80, -19.2006F, -7.0F, -0.3942F, 2, 24, 2, 0.0F, false);
			addBoxHelper(leg1, 76, 28, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.0F, 3.0F, 0.0F);
			addBoxHelper(leg2, 8, 80, -19.2006F, -4.0F, -2.3942F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg2, 76, 24, -18.2006F, -2.0F, -2.3942F, 19, 2, 2, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-5.0F, 6.0F, 5.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(leg3, 0, 80, -18.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg3, 76, 20, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			addBoxHelper(leg4, 74, 78, -18.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg4, 0, 76, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(5.0F, 6.0F, -5.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			// Right legs flip the left geometry along x: pivots at +5, the post at
			// 17.2006..19.2006 and the bar from -0.7994 to 18.2006.
			addBoxHelper(leg5, 66, 78, 17.2006F, -7.0F, -0.3942F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg5, 74, 36, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(5.0F, 6.0F, -2.0F);
			addBoxHelper(leg6, 58, 78, 17.2006F, -7.0F, -0.3942F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg6, 0, 72, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(5.0F, 6.0F, 5.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(leg7, 50, 68, 16.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg7, 0, 68, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);

			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			addBoxHelper(leg8, 42, 68, 16.8586F, -7.0F, -1.3339F, 2, 25, 2, 0.0F, false);
			addBoxHelper(leg8, 60, 54, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);

			body2 = new ModelRenderer(this);
			body2.func_78793_a(-2.25F, 10.75F, 0.5F);
			// Body boxes chain along z without gaps: the 16-deep section spans -7.5..8.5 and the
			// 20-deep one 8.5..28.5, then three 2-deep plates start at 28.5, 30.5 and 32.5 and
			// shrink from 16 to 14 to 12 across, ending at 34.5.
			addBoxHelper(body2, 60, 60, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false);
			addBoxHelper(body2, 44, 38, -4.75F, -15.75F, 30.5F, 14, 14, 2, 0.0F, false);
			addBoxHelper(body2, 76, 40, -3.75F, -14.75F, 32.5F, 12, 12, 2, 0.0F, false);
			addBoxHelper(body2, 0, 38, -4.75F, -15.75F, -7.5F, 14, 14, 16, 0.0F, false);
			addBoxHelper(body2, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false);

			head_rotate_z_y_x = new ModelRenderer(this);
			head_rotate_z_y_x.func_78793_a(0.0F, 24.0F, 0.0F);
			// Head boxes run from z -20 to -7; with the body pivot's 0.5 offset, the body's front
			// face is also at -7, so head and body meet.
			addBoxHelper(head_rotate_z_y_x, 0, 0, -4.0F, -26.0F, -18.0F, 8, 9, 2, 0.0F, false);
			addBoxHelper(head_rotate_z_y_x, 0, 11, -3.0F, -25.0F, -20.0F, 6, 7, 2, 0.0F, false);
			addBoxHelper(head_rotate_z_y_x, 56, 0, -5.0F, -27.0F, -16.0F, 10, 11, 9, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Draws every part in a fixed order with the same light, overlay and colour arguments;
			// a new part field must be added here too or it is never drawn.
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head_rotate_z_y_x.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// The three arguments land in three separate angle fields; the animation below writes
			// only the first of these on the legs, so the yaw set in the constructor persists.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns a degree value into radians, so 90 becomes about 1.571; f3
			// drives the head's second angle field and f4 its first.
			this.head_rotate_z_y_x.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head_rotate_z_y_x.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every leg gets cos(f) times f1, with sign -1 for legs 1, 2, 3, 4 and 7 and +1 for
			// legs 5, 6 and 8, so the two groups swing opposite; when f1 is 0 all legs rest at 0,
			// and at f = π with f1 = 1 the first group reaches +1 and the second -1.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the bone's current mirror flag, so boxes added through this overload inherit
		// whatever the last call with an explicit flag left behind.
		addBoxHelper(bone, texU, texV, x, y, z, dx, dy, dz, delta, bone.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is written to the bone and stays set, so it also applies to later boxes on the
		// same bone; every call in this file passes false.
		bone.field_78809_i = mirror;
		bone.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
