/*
 * Defines a hostile spider-like mob and wires it into the game: it builds the entity type and its
 * spawn egg, adds the mob to the monster spawn lists of nine biomes, and sets its attributes and
 * ground spawn rule at common setup. On the client it binds a hand-built model and texture. The
 * static entity field is the shared handle: initElements fills it, and the biome event, setup,
 * renderer and client spawn constructor all read it later, so initElements must run before any of
 * them. CustomEntity supplies AI goals, sounds and drops, and runs TeleportProcedure each time it
 * is damaged.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.TeleportProcedure;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
public class PhaseSpiderEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member of this class that reads it depends
	 * on that call having happened first.
	 */
	public static EntityType entity = null;
	public PhaseSpiderEntity(DndmcModElements instance) {
		super(instance, 269);
		// The model handler goes on the mod event bus, which carries model registration, while
		// this instance goes on the Forge bus so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder takes two factories, one for the server and one for clients built from a
		// spawn packet, and uses a 1 by 2.2 size; the id passed to the final build call must match
		// the registry name given after it.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 2.2f))
						.func_206830_a("phase_spider").setRegistryName("phase_spider");
		// Registered as suppliers, so entity is read when the supplier is called, not when the
		// lambda is created.
		elements.entities.add(() -> entity);
		// The egg is built from whatever entity holds when the supplier runs; -1 and the second
		// int are its two egg colours, and the item is placed in the mod's spawns tab.
		elements.items
				.add(() -> new SpawnEggItem(entity, -1, -10027009, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("phase_spider_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any one of the nine name matches sets the flag; a biome not in the list leaves it false,
		// and the method returns without changing that biome.
		boolean biomeCriteria = false;
		if (new ResourceLocation("plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("sunflower_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("flower_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("birch_forest_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tall_birch_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Weight 2 with a group size of exactly one (min 1, max 1), so each successful spawn
		// attempt places a single spider.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is written to a shared global table, so the work is queued to run
		// later instead of running directly in the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Limits natural spawns to ground placement on the leaf-ignoring heightmap and reuses the
		// standard monster spawn check as the predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity,
				EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Lives only on the mod bus; registerModels is client-only, so the renderer and model are
	 * never touched on a dedicated server.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5f is the shadow size; the anonymous subclass only overrides the texture
				// lookup, returning the same texture for every instance.
				return new MobRenderer(renderManager, new ModelPhaseSpider(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/phasespider.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the default mob attribute set and overrides four values (0.3, 32, 7 and 7); each
	 * call returns the builder, which is why the result is reassigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 32);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 7);
		// Stores the built map for this type; the entity needs this entry before any instance can
		// be created.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The mob itself: it overrides goals, creature type, drops, sounds and damage handling on top
	 * of the standard monster behaviour.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: the packet is ignored and the type is taken from the static field,
		 * which must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience value for this mob to 11 and leaves AI enabled.
			field_70728_aV = 11;
			func_94061_f(false);
		}

		/**
		 * Modded entities with a custom client factory need the Forge spawning packet so clients
		 * can rebuild them through the packet constructor.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		/**
		 * Lower numbers have higher priority; movement and combat goals go into one selector,
		 * while the two targeting goals (retaliate, then hunt players) go into the other.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
		}

		/**
		 * Returns a fixed creature type instead of the default, which changes how type-specific
		 * damage and effects apply to this mob.
		 */
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223224_c_;
		}

		/**
		 * Keeps the default special drops and always adds one stack of a single item, whatever the
		 * looting level.
		 */
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151079_bi, 1));
		}

		/**
		 * All three sounds are looked up by name in the sound registry on every call, so these
		 * names must match registered sound events.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:spiderdeath"));
		}

		/**
		 * Runs the teleport procedure on every damage call, before super decides whether the
		 * damage applies, so it fires even for hits that super rejects.
		 */
		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			damagesource.func_76346_g();
			{
				// Dependencies are passed by string key: the entity, its position from before the
				// hit, and its world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				TeleportProcedure.executeProcedure($_dependencies);
			}
			// Damage is then processed normally, and super's result is returned unchanged.
			return super.func_70097_a(damagesource, amount);
		}
	}

	/**
	 * Built from boxes on ten independent parts with no parent links, so each part must be drawn
	 * explicitly in the render method.
	 */
	public static class ModelPhaseSpider extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer body1;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer leg5;
		private final ModelRenderer leg6;
		private final ModelRenderer leg7;

		public ModelPhaseSpider() {
			// Texture size 128 by 128; the texture offsets passed to addBoxHelper are positions
			// within a texture of that size.
			field_78090_t = 128;
			field_78089_u = 128;

			// The pivot set here is what the head turns around in the rotation method; box
			// coordinates below are relative to this pivot.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, -12.0F);

			addBoxHelper(head, 0, 8, -6.0F, 7.0F, -14.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(head, 0, 0, 3.0F, 7.0F, -14.0F, 3, 5, 3, 0.0F, false);
			addBoxHelper(head, 6, 37, 3.0F, 12.0F, -14.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(head, 12, 12, 3.0F, 15.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 11, 7, -4.0F, 15.0F, -14.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 34, -5.0F, 12.0F, -14.0F, 2, 3, 2, 0.0F, false);
			addBoxHelper(head, 70, 24, -6.0F, -1.0F, -14.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 45, 45, 4.0F, -1.0F, -14.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 44, 1.0F, -3.0F, -14.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 6, 42, 1.0F, 0.0F, -14.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 39, 43, -3.0F, -3.0F, -14.0F, 2, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 40, -3.0F, 0.0F, -14.0F, 2, 2, 2, 0.0F, false);
			// The largest head box (12 by 12 by 13), with the smaller boxes above placed in front
			// of it.
			addBoxHelper(head, 41, 46, -6.0F, -5.0F, -13.0F, 12, 12, 13, 0.0F, false);

			body1 = new ModelRenderer(this);
			// The body has no rotation or animation; its three boxes are offset from this pivot.
			body1.func_78793_a(0.0F, 15.0F, 9.0F);

			addBoxHelper(body1, 0, 0, -9.0F, -21.0F, -6.0F, 18, 17, 17, 0.0F, false);
			addBoxHelper(body1, 0, 34, -6.0F, -18.0F, -21.0F, 12, 10, 15, 0.0F, false);
			addBoxHelper(body1, 0, 59, -8.0F, -20.0F, 11.0F, 16, 15, 1, 0.0F, false);

			leg0 = new ModelRenderer(this);
			leg0.func_78793_a(-4.0F, 1.0F, 2.0F);
			// The Y rotation is in radians; 0.7854 is about 45 degrees and 0.2618 about 15
			// degrees, and paired legs use opposite signs so each side mirrors the other.
			setRotationAngle(leg0, 0.0F, 0.7854F, 0.0F);

			// Each leg has a horizontal segment 20 to 23 units long and a vertical segment 22 tall
			// hanging from its outer end.
			addBoxHelper(leg0, 70, 20, -22.5355F, -1.0F, -1.7071F, 20, 2, 2, 0.0F, false);
			addBoxHelper(leg0, 44, 71, -23.9497F, 1.0F, -1.7071F, 2, 22, 2, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(4.0F, 1.0F, 2.0F);
			setRotationAngle(leg1, 0.0F, -0.7854F, 0.0F);

			addBoxHelper(leg1, 70, 16, 2.5355F, -1.0F, -1.7071F, 22, 2, 2, 0.0F, false);
			addBoxHelper(leg1, 68, 71, 23.9497F, 1.0F, -1.7071F, 2, 22, 2, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.0F, 1.0F, 1.0F);
			setRotationAngle(leg2, 0.0F, 0.2618F, 0.0F);

			addBoxHelper(leg2, 53, 12, -23.3801F, -1.0F, -3.7083F, 22, 2, 2, 0.0F, false);
			addBoxHelper(leg2, 52, 71, -24.3461F, 1.0F, -3.9671F, 2, 22, 2, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(4.0F, 1.0F, 1.0F);
			setRotationAngle(leg3, 0.0F, -0.2618F, 0.0F);

			addBoxHelper(leg3, 39, 34, 0.4142F, -1.0F, -3.4495F, 23, 2, 2, 0.0F, false);
			addBoxHelper(leg3, 8, 75, 22.3801F, 1.0F, -3.7083F, 2, 22, 2, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.0F, 1.0F, 0.0F);
			setRotationAngle(leg4, 0.0F, -0.2618F, 0.0F);

			addBoxHelper(leg4, 0, 75, -26.2968F, 1.0F, -6.0748F, 2, 22, 2, 0.0F, false);
			addBoxHelper(leg4, 53, 0, -25.4507F, -1.0F, -6.0191F, 22, 2, 2, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(4.0F, 1.0F, 0.0F);
			setRotationAngle(leg5, 0.0F, 0.2618F, 0.0F);

			addBoxHelper(leg5, 53, 8, 2.4848F, -1.0F, -6.2779F, 22, 2, 2, 0.0F, false);
			addBoxHelper(leg5, 0, 75, 23.4507F, 1.0F, -6.0191F, 2, 22, 2, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-4.0F, 1.0F, -1.0F);
			setRotationAngle(leg6, 0.0F, -0.7854F, 0.0F);

			addBoxHelper(leg6, 53, 4, -29.4853F, -1.0F, -6.6569F, 22, 2, 2, 0.0F, false);
			addBoxHelper(leg6, 60, 71, -30.8995F, 1.0F, -6.6569F, 2, 22, 2, 0.0F, false);

			leg7 = new ModelRenderer(this);
			leg7.func_78793_a(4.0F, 1.0F, -1.0F);
			setRotationAngle(leg7, 0.0F, 0.7854F, 0.0F);

			addBoxHelper(leg7, 39, 39, 7.1924F, -1.0F, -7.364F, 23, 2, 2, 0.0F, false);
			addBoxHelper(leg7, 16, 75, 29.6066F, 1.0F, -7.364F, 2, 22, 2, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields in X, Y, Z order; the constructor uses it only to set a
		 * fixed Y angle on each leg.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Head yaw and pitch come in degrees and are converted to radians; for example, 90 divided
		 * by 180/pi gives about 1.571.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180f / (float) Math.PI);
			this.head.field_78795_f = f4 / (180f / (float) Math.PI);
			// Each leg's X rotation is cos(f) times f1 with sign -1 or +1; at f = 0 and f1 = 1,
			// legs 0 to 3 get -1 radian and legs 4 to 7 get +1, and when f1 is 0 every leg rests
			// at 0.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.leg7.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
		}
	}
	/**
	 * Keeps whatever mirror flag the renderer already has by passing its current value to the full
	 * overload.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffX, int textureOffY, float x, float y,
			float z, int width, int height, int depth, float scaleFactor) {
		addBoxHelper(modelRenderer, textureOffX, textureOffY, x, y, z, width, height, depth, scaleFactor,
				modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int textureOffX, int textureOffY, float x, float y,
			float z, int width, int height, int depth, float scaleFactor, boolean mirrorIn) {
		// The mirror flag is stored on the renderer, so it stays in effect for later boxes added
		// to the same part until set again.
		modelRenderer.field_78809_i = mirrorIn;
		// Adds one box with an empty name; the texture offsets go last, after the size and scale
		// arguments.
		modelRenderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, textureOffX, textureOffY);
	}
}
