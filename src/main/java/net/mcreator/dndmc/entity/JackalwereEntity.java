/*
 * Defines a hostile humanoid mob and registers everything it needs: its entity type and spawn egg,
 * natural monster spawns in every loaded biome, ground spawn placement, base attributes, and a
 * client-only renderer with a six-part box model. The static entity field set in initElements is
 * shared by the egg supplier, the spawn entry, the placement rule, the attribute map and the
 * renderer, so initElements must run before any of those read it. At runtime CustomEntity supplies
 * AI goals, sounds, drops and damage filtering, and hands each base tick to an external procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.JackalwereNighTickProcedure;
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
import net.minecraft.entity.projectile.ArrowEntity;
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

/**
 * Mod element whose constructor hooks the renderer handler onto the mod bus and this object onto
 * the Forge bus, so the biome spawn handler below receives its events.
 */
@DndmcModElements.ModElement.Tag
public class JackalwereEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; all other registration steps read this one shared type.
	 */
	public static EntityType entity = null;
	public JackalwereEntity(DndmcModElements instance) {
		super(instance, 227);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 hitbox, tracked within 64 blocks and
		// updated every 3 ticks; the client factory lets a spawn packet build the entity through
		// the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)

				.func_220321_a(0.6f, 1.8f)).func_206830_a("jackalwere").setRegistryName("jackalwere");
		elements.entities.add(() -> entity);
		// The egg is built inside a supplier, so it captures whatever type entity holds when the
		// supplier is called, not when this line runs.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("jackalwere_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the mob to the monster spawn list of every biome that loads, with weight 1 and a
		// group size of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later rather than done inline here.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Limits natural spawns to ground positions on the heightmap that ignores leaves, filtered
		// by MonsterEntity's spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each time the client builds the renderer, it gets a new model instance and a 0.5
			// shadow size.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelJackalwere(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses the same texture, whichever entity is passed in.
						return new ResourceLocation("dndmc:textures/jackalwere.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute set and overrides four values; the map is stored against
	 * the shared type, so it must be in place before any instance spawns.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ar = MobEntity.func_233666_p_();
		ar = ar.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ar = ar.func_233815_a_(Attributes.field_233818_a_, (double) 38);
		ar = ar.func_233815_a_(Attributes.field_233826_i_, (double) 12);
		ar = ar.func_233815_a_(Attributes.field_233823_f_, (double) 5);
		GlobalEntityTypeAttributes.put(entity, ar.func_233813_a_());
	}
	/**
	 * The live mob; its constructors, AI, sound, drop and damage overrides all work on the type
	 * held in the outer static field.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path: a spawn packet carries no type argument, so it falls back to the
		 * static type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience amount the mob gives, 5, before any other setup.
			field_70728_aV = 5;
			func_94061_f(false);
		}

		/**
		 * Sends the Forge spawn packet, which leads the client back to the packet constructor
		 * above.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		/**
		 * Lower numbers run first: melee attack at 1 outranks wandering at 3 and looking around at
		 * 5, while the target selector prefers retaliating at 2 over hunting players at 7.
		 */
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.5));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));
			// The two false flags turn off the line-of-sight check and the nearby-only check when
			// picking a player target.
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Runs after the parent drops, so this one extra item stack is added on top of any
			// normal loot.
			this.func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}
		/**
		 * All three sounds are looked up by name each call; if a name is not registered, the
		 * lookup result is what gets returned.
		 */
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollliving"));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnollhurt"));
		}
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:gnolldeath"));
		}
		/**
		 * Damage whose direct source is an arrow or a player is refused by returning false before
		 * the parent handler runs; any other source goes through normally.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * After the parent tick, it packs this entity, its world and its x, y, z position into a
		 * string-keyed map for the procedure; the keys must match the names the procedure reads.
		 */
		public void func_70030_z() {
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				JackalwereNighTickProcedure.executeProcedure($_dependencies);
			}
		}
	}
	/**
	 * Six-part box model; the parts are built once in the constructor and posed again on every
	 * frame.
	 */
	public static class ModelJackalwere extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelJackalwere() {
			// Texture sheet size of 64 by 64, which every texU and texV offset below is measured
			// against.
			field_78090_t = 64;
			field_78089_u = 64;
			right_leg = new ModelRenderer(this);
			// The pivot is set before the boxes, so each box's coordinates are relative to this
			// point, not the model origin.
			right_leg.func_78793_a(-2.0F, 11.0F, 1.0F);
			addBoxHelper(right_leg, 26, 0, -2.0F, 11.0F, -6.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(right_leg, 16, 34, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 11.0F, 1.0F);
			addBoxHelper(left_leg, 16, 24, -2.0F, 11.0F, -6.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(left_leg, 0, 30, -2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 10.75F, 0.5F);
			addBoxHelper(body, 26, 10, -1.75F, 0.25F, -2.5F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 42, 0, -0.75F, 1.25F, -2.5F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 32, 24, 0.25F, 2.25F, -2.5F, 4, 2, 1, 0.0F, false);
			// The main torso block; the other five boxes on this part are smaller pieces attached
			// around it.
			addBoxHelper(body, 0, 0, -1.75F, -12.75F, -2.5F, 8, 13, 5, 0.0F, false);
			addBoxHelper(body, 0, 18, 0.25F, -2.75F, 2.5F, 4, 4, 8, 0.0F, false);
			addBoxHelper(body, 32, 27, 1.25F, -1.75F, 10.5F, 2, 2, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-4.0F, -2.0F, 0.0F);
			addBoxHelper(right_arm, 42, 20, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			addBoxHelper(head, 20, 12, -3.0F, -6.0F, -3.0F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 26, 0, -4.0F, -10.0F, 0.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 18, 1.0F, -10.0F, 0.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(head, 16, 24, -3.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 24, 1.0F, -11.0F, 0.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 44, 10, -2.0F, -4.0F, -8.0F, 4, 4, 5, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, -2.0F, 0.5F);
			addBoxHelper(left_arm, 32, 34, 0.0F, 0.0F, -2.5F, 3, 12, 4, 0.0F, false);
		}

		/**
		 * Draws all six parts with the same light, overlay and tint, passing the matrix stack and
		 * vertex builder on to each one.
		 */
		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			right_leg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(ms, vb, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Turns the head by the yaw and pitch (degrees to radians, e.g. 90 becomes about 1.571)
		 * and swings the limbs by the cosine of the walk position, scaled by the swing amount.
		 */
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs swing in opposite directions: with f = 0 and f1 = 1, left_leg is -1 and
			// right_leg is +1 radian.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The pi offset puts the arms in opposite phase: with f = 0 and f1 = 1, right_arm is
			// cos(pi) = -1 and left_arm is +1, so each arm moves with the leg on the other side.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * 1F * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 1F * f1;
		}
	}

	/**
	 * Shorter form that keeps the renderer's current mirror flag.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	/**
	 * Sets the mirror flag and then adds the box using the texture offset, corner and size given;
	 * the flag stays set on the renderer afterwards.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
