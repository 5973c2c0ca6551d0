/*
 * Defines a hostile mob for the dndmc mod: its entity type and spawn egg, a biome spawn entry, a
 * spawn placement rule, its attributes, a six-part model with a renderer, and the entity class
 * itself. The constructor registers this instance on the Forge bus and a model handler on the mod
 * bus. initElements then fills the static entity field that every later step reads, so
 * registration must happen before biome loading, setup, rendering or spawning use it. Common setup
 * queues the attributes to run later and registers the placement rule. On every tick the entity
 * passes its position and world to BarghestOnEntityTickUpdateProcedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BarghestOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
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
public class BarghestEntity extends DndmcModElements.ModElement {
	/**
	 * Shared type, null until initElements runs; the egg, spawn entry, placement, renderer,
	 * attributes and packet constructor all read it, so none of them may run earlier.
	 */
	public static EntityType entity = null;
	public BarghestEntity(DndmcModElements instance) {
		super(instance, 163);
		// The model handler goes on the mod event bus, while this instance goes on the Forge bus,
		// where addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new is passed both as the normal factory and as the custom client factory,
		// so clients build the mob through the packet constructor; barghest is used both in the
		// builder call and as the registry name.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("barghest").setRegistryName("barghest");
		// Suppliers are added rather than values, so entity and the egg are read when the element
		// lists are consumed, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -13684945, -3631466, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("barghest_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome check, so a monster spawner entry with arguments 4, 1, 1 is added to
		// every biome that fires this event.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 4, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attributes are not set directly during this setup event; they go through
		// DeferredWorkQueue to run later.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap, with the spawn test taken
		// from MonsterEntity.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBarghest(), 0.5f) {
					// Every instance gets the same texture path, whatever entity is passed in.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/barghest.png");
					}
				};
			});
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		// Passes the renderer's current field_78809_i value back in, so this overload leaves that
		// flag unchanged.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The flag is written onto the renderer itself and stays set after the call, so it also
		// applies to boxes added later through the short overload.
		modelRenderer.field_78809_i = mirror;
		// Boxes get an empty name, and the texture offsets come last here, after delta, although
		// the helper takes them first.
		modelRenderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}
	public static class ModelBarghest extends EntityModel<Entity> {
		/**
		 * One renderer per part; func_225598_a_ draws exactly these six, so a new part must be
		 * added both here and there.
		 */
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer leftleg;
		private final ModelRenderer backleft;
		private final ModelRenderer rightleg;
		private final ModelRenderer backright;
		public ModelBarghest() {
			field_78090_t = 128;
			field_78089_u = 128;

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, -4.0F);
			// The main head block spans z -9 to 0, and the 6x6x2 box below spans z -11 to -9, so
			// it sits flush against its front face.
			addBoxHelper(head, 34, 37, -3.0F, -4.0F, -9.0F, 6, 8, 9, 0.0F, false);
			addBoxHelper(head, 0, 42, -4.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 0, 37, 3.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 18, 23, -4.0F, -5.0F, -4.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(head, 15, 9, -4.0F, -3.0F, -6.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 32, 54, -3.0F, -2.0F, -11.0F, 6, 6, 2, 0.0F, false);
			addBoxHelper(head, 15, 0, 3.0F, -3.0F, -6.0F, 1, 2, 4, 0.0F, false);
			addBoxHelper(head, 15, 18, 3.0F, -4.0F, -5.0F, 1, 1, 4, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The trunk box runs from z -4 to 24 (-4 + 28), and the 4x4x13 box starts at z 24, so
			// it extends straight out of the rear face.
			addBoxHelper(body, 0, 0, -6.0F, -18.0F, -4.0F, 12, 9, 28, 0.0F, false);
			addBoxHelper(body, 0, 37, -2.0F, -17.0F, 24.0F, 4, 4, 13, 0.0F, false);

			leftleg = new ModelRenderer(this);
			// Front legs pivot at z -2 and back legs at z 21, with x at 4 or -4 for the two sides.
			// Every leg has the same pair of boxes, a 4x7x4 piece from y 0 to 7 and a 4x2x7 piece
			// from y 7 to 9; only the texture offsets differ.
			leftleg.func_78793_a(4.0F, 15.0F, -2.0F);
			addBoxHelper(leftleg, 16, 54, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
			addBoxHelper(leftleg, 21, 37, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);

			backleft = new ModelRenderer(this);
			backleft.func_78793_a(4.0F, 15.0F, 21.0F);
			addBoxHelper(backleft, 0, 18, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backleft, 0, 54, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			rightleg = new ModelRenderer(this);
			rightleg.func_78793_a(-4.0F, 15.0F, -2.0F);
			addBoxHelper(rightleg, 0, 9, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(rightleg, 52, 11, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);

			backright = new ModelRenderer(this);
			backright.func_78793_a(-4.0F, 15.0F, 21.0F);
			addBoxHelper(backright, 0, 0, -2.0F, 7.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(backright, 52, 0, -2.0F, 0.0F, -2.0F, 4, 7, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float r, float g, float b,
				float a) {
			// All six parts are drawn in field order with the same matrix stack, light, overlay
			// and colour values.
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			leftleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			backleft.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			rightleg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
			backright.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, r, g, b, a);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π converts degrees to radians; for example f3 = 90 gives about
			// 1.571.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Take v as the MathHelper value of f times f1: rightleg and backright get v, while
			// leftleg and backleft get -v. Diagonal legs therefore swing together, against the
			// other diagonal, and when f1 is 0 all four legs rest at 0.
			this.rightleg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
            this.leftleg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
            this.backleft.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
           	this.backright.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used as the client factory; it ignores the packet and builds from the static entity,
			// which must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 32;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet, so the client builds the mob through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals on field_70714_bg and targets on field_70715_bh share one numbering from 1 to
			// 11; lower numbers take precedence when goals compete.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.5, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// Players are targeted first, then the four goblin types in the order listed; each
			// target goal is given false, false for its two flags.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, GoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, GreenGoblinEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, GoblinBomberEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, GoblinChiefEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// This single stack is dropped after the inherited drops, on every death, regardless
			// of looting or whether the mob was recently hit.
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by name in the Forge registry on every call rather than
			// cached.
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundliving")));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhoundhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:hellhounddeath")));
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// This local shadows the static entity field, so inside this method entity means this
			// mob, not its type.
			Entity entity = this;
			// A fresh map is built on each tick, after the inherited tick logic, holding this mob,
			// its coordinates and its world under string keys.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("entity", entity);
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", this.field_70170_p);
			BarghestOnEntityTickUpdateProcedure.executeProcedure(dependencies);
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity defaults and overrides four attributes with 0.3, 90, 18 and 6;
		// each call returns the builder, hence the reassignment.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 90);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		// Registration uses the static entity, so initElements must have run before the deferred
		// queue executes this.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
}
