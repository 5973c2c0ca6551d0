/*
 * Registers a hostile mob type together with its spawn egg, its spawning in five biomes, its
 * ground placement rule, its base attributes, its client renderer and its block model. Every part
 * reads the shared static entity field, which stays null until initElements builds the type. So
 * the egg supplier, biome hook, placement call, attribute setup, renderer factory and packet
 * constructor all depend on that call having run first. At common setup the attribute map is
 * queued for later and the placement rule is registered. On the client, the renderer pairs a 128
 * by 128 texture with a ten-part model whose legs swing as the mob walks.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.function.Supplier;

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
import net.minecraft.entity.ai.goal.RestrictSunGoal;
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
public class CholdrithEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every member below and null until initElements runs; it is left raw-typed so one
	 * field can serve the egg, spawner, placement and renderer calls.
	 */
	public static EntityType entity = null;

	public CholdrithEntity(DndmcModElements instance) {
		super(instance, 282);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted, while this
		// object goes on the global Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors act as factories, and the client one builds the entity from a spawn
		// packet. The floats 1.2 and 2.2 are the hitbox width and height; tracking range is 64
		// with updates every 3 ticks and velocity updates on.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.2f, 2.2f)
				.func_206830_a("choldrith").setRegistryName("choldrith");
		// Stored as suppliers, so the built type is read when the registry calls them rather than
		// when each lambda is created.
		elements.entities.add(() -> entity);
		// The two ints are the egg's base and spot colours; the egg is listed in the mod's spawns
		// tab.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -1507584, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("choldrith_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the five exact names sets the flag; any other biome returns with its spawn
		// list untouched.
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
		// Weight 2 with groups of 1 to 8 in the monster category; the weight only counts relative
		// to the biome's other monster entries.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is registered on the main thread after setup rather than
		// on the parallel setup worker.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// The mob may only spawn on the ground, located through the motion-blocking heightmap that
		// ignores leaves, and each spawn is gated by MonsterEntity's static spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5 is the shadow radius; the anonymous renderer only overrides the texture
				// lookup and returns the same path for any entity.
				return new MobRenderer(renderManager, new ModelCholdrith(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/choldrith.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map, overrides four base values and stores the result
	 * under the static type, so it must run after initElements has set entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 66);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; it ignores the packet and builds with the registered type,
		 * so entity must already be non-null.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets 25 experience points dropped on death and keeps AI enabled.
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is needed so the client builds this entity through the
			// custom client factory registered in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The super call comes first so the goals below are added after any base goals.
			super.func_184651_r();
			// Lower numbers win when goals compete for the same controls. Movement goals go in
			// field_70714_bg and targeting goals in field_70715_bh, so the priority numbers of the
			// two selectors are independent; SwimGoal at 6 ranks below wandering and looking.
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			// Chases at 1.2 times speed; false means the chase is not kept up once the target can
			// no longer be seen.
			this.field_70714_bg.func_75776_a(2,
					new MeleeAttackGoal(this, 1.2, false));
			// An empty class array means no attacker type is excluded from retaliation.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Retaliation at priority 3 outranks picking the nearest player at 7 when choosing a
			// target.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this,
					PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one extra item on top of whatever the parent drops, whatever the looting level
			// or cause of death.
			this.func_199701_a_(new ItemStack(Items.field_151007_F, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Ambient, hurt and death sounds are looked up by id in the Forge registry each time
			// they are requested.
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:phasespiderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:phasespiderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("dndmc:phasespiderdeath"));
		}
	}

	/**
	 * Ten independent parts, each created with a pivot and given boxes whose coordinates are
	 * offsets from that pivot.
	 */
	public static class ModelCholdrith extends EntityModel<Entity> {
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;
		private final ModelRenderer leg8;
		private final ModelRenderer head;
		private final ModelRenderer body2;

		public ModelCholdrith() {
			// The texture sheet is 128 by 128, and every texU and texV pair below indexes into it.
			field_78090_t = 128;
			field_78089_u = 128;
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-5.0F, 6.0F, 0.0F);
			// Angles are in radians: 0.4363 is about 25 degrees, 0.3491 about 20 and 0.6981 about
			// 40. Left legs (pivot x -5) and right legs (pivot x +5) use opposite signs, so the
			// two sides fan out as mirror images, while leg2 and leg6 stay straight.
			setRotationAngle(leg1, 0.0F, -0.4363F, 0.0F);
			// Each leg is an upright 2x21x2 box plus a 19x2x2 bar. For the left legs, the bar runs
			// from about -18.2 to 0.8 on x and joins the upright at the outer end; the right legs
			// mirror this.
			addBoxHelper(leg1, 50, 83, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg1, 75, 36, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.0F, 6.0F, 4.0F);
			addBoxHelper(leg2, 82, 40, -19.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg2, 0, 72, -18.2006F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-5.0F, 6.0F, 8.0F);
			setRotationAngle(leg3, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(leg3, 32, 76, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg3, 0, 68, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-5.0F, 6.0F, 12.0F);
			setRotationAngle(leg4, 0.0F, 0.6981F, 0.0F);
			addBoxHelper(leg4, 24, 76, -18.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg4, 56, 16, -17.8586F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(5.0F, 6.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.4363F, 0.0F);
			addBoxHelper(leg5, 16, 76, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg5, 56, 12, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(5.0F, 6.0F, 4.0F);
			addBoxHelper(leg6, 8, 76, 17.2006F, -3.0F, -0.3942F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg6, 56, 8, -0.7994F, -5.0F, -0.3942F, 19, 2, 2, 0.0F, false);
			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(5.0F, 6.0F, 8.0F);
			setRotationAngle(leg7, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(leg7, 0, 76, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg7, 56, 4, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			leg8 = new ModelRenderer(this);
			leg8.func_78793_a(5.0F, 6.0F, 12.0F);
			setRotationAngle(leg8, 0.0F, -0.6981F, 0.0F);
			addBoxHelper(leg8, 42, 68, 16.8586F, -3.0F, -1.3339F, 2, 21, 2, 0.0F, false);
			addBoxHelper(leg8, 56, 0, -1.1414F, -5.0F, -1.3339F, 19, 2, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.1364F, -12.0F);
			// The head pivot's y of 3.1364 cancels the .1364 in these offsets, so the box edges
			// land on whole numbers: -9.1364 + 3.1364 gives -6.
			addBoxHelper(head, 52, 58, -5.0F, -9.1364F, -10.0F, 10, 15, 10, 0.0F, false);
			addBoxHelper(head, 76, 28, -6.0F, -6.1364F, -7.0F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 76, 20, 5.0F, -6.1364F, -7.0F, 1, 3, 5, 0.0F, false);
			addBoxHelper(head, 7, 52, -6.0F, -7.1364F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 7, 14, 5.0F, -7.1364F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(head, 12, 6, -5.0F, 5.8636F, -9.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(head, 12, 0, 2.0F, 5.8636F, -9.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(head, 9, 38, 2.0F, 10.8636F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 14, 14, -4.0F, 10.8636F, -9.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(head, 17, 44, -3.0F, 12.8636F, -9.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 17, 38, 2.0F, 12.8636F, -9.0F, 1, 2, 1, 0.0F, false);
			body2 = new ModelRenderer(this);
			body2.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body2, 0, 38, -5.75F, -4.75F, -10.5F, 3, 16, 3, 0.0F, false);
			addBoxHelper(body2, 58, 83, -4.75F, 8.25F, -15.5F, 1, 3, 5, 0.0F, false);
			addBoxHelper(body2, 12, 42, -4.75F, 9.25F, -17.5F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body2, 12, 38, -4.75F, 9.25F, -7.5F, 1, 1, 3, 0.0F, false);
			addBoxHelper(body2, 0, 0, 7.25F, -4.75F, -10.5F, 3, 16, 3, 0.0F, false);
			addBoxHelper(body2, 41, 38, -5.75F, -16.75F, 28.5F, 16, 16, 2, 0.0F, false);
			addBoxHelper(body2, 0, 38, -2.75F, -12.75F, -12.5F, 10, 9, 21, 0.0F, false);
			// The largest box, 18x18x20, sits behind the pivot at z 8.5 to 28.5, and the 16x16x2
			// plate above caps its rear.
			addBoxHelper(body2, 0, 0, -6.75F, -17.75F, 8.5F, 18, 18, 20, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn separately with the same light, overlay and tint; no part is a
			// child of another, so rotating one moves nothing else.
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// All three angles are overwritten, so a second call replaces the earlier rotation
			// rather than adding to it.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 arrive in degrees and dividing by 180/π turns them into radians; for
			// example, 90 becomes about 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Each leg takes the same cos(f) * f1 swing about x, with the left four negated so the
			// two sides rock against each other. With f = 0 and f1 = 0.5, leg1 gets -0.5 and leg5
			// gets +0.5. When f1 is 0 every leg returns to 0 about x, and the y angles from the
			// constructor are left as they are.
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg8.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer already holds.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag stays on the renderer after this call, so it also applies to boxes added later
		// through the overload without a mirror argument. The empty string is the box name, and
		// delta grows the box on every side.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
