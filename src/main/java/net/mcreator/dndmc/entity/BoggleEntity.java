/*
 * Registers a hostile mob type and its spawn egg, adds the mob to the monster spawn list of every
 * loaded biome, and during common setup sets its base attributes and ground spawn rule. On the
 * client it attaches a renderer that draws a six-part box model with a fixed texture. The static
 * entity field stays null until initElements fills it, and every later handler reads it. The
 * constructor puts a model handler on the mod bus and this element on the Forge bus for biome
 * loading. The mob runs a procedure with its position and world each time it takes a damage call,
 * then continues with normal damage handling.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.BoggleOilProcedure;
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
public class BoggleEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every registration step and read by the suppliers, spawn list, attribute map and
	 * renderer, so none of them may run before initElements assigns it.
	 */
	public static EntityType entity = null;
	public BoggleEntity(DndmcModElements instance) {
		super(instance, 72);
		// Model registration fires on the mod bus, so a separate handler object is registered
		// there, while biome loading fires on the Forge bus, which receives this instance.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Built once with a MONSTER classification and a 0.6 by 1.8 bounding size; the custom
		// client factory lets the client construct the entity from the spawn packet through the
		// packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("boggle").setRegistryName("boggle");
		// Suppliers defer creation to registry time; entity is assigned just above, before either
		// supplier is added, so the spawn egg never sees null.
		elements.entities.add(() -> entity);
		// The two ints are the egg's primary and secondary colours.
		elements.items.add(() -> new SpawnEggItem(entity, -13759162, -393472, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("boggle_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// There is no biome filter, so each loaded biome gets the entry: weight 3, with a group
		// size of exactly one because the minimum and maximum are both 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued so attribute registration runs on the main thread after parallel setup instead of
		// inside the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Limits natural spawns to ground placement on the heightmap that ignores leaves, checked
		// by the MonsterEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager and builds a fresh model each time, with a
			// shadow radius of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelBoggle(), 0.5f) {
					// Returns the same texture for every entity, whatever entity is passed in.
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/boggle.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute set and overrides four base values (0.3, 18, 14 and
		// 3); each call returns the builder, so the result is reassigned.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		// Keyed by the entity type, so this relies on initElements having built entity first.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob: a monster subclass with its own goals, sounds and damage hook, built either
	 * from the registered type or from a client spawn packet.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and delegates using the shared static type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the experience dropped on death to 7.
			field_70728_aV = 7;
			// Leaves AI enabled so the goals registered below actually run.
			func_94061_f(false);
		}

		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet, which the custom client factory set in initElements
			// consumes on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Keeps the goals the superclass adds and appends these.
			super.func_184651_r();
			// Goals with lower priority numbers take precedence. Panicking at priority 1 outranks
			// wandering at priority 2.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 1.2));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
		}

		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		public SoundEvent func_184639_G() {
			// The sound is looked up by id on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:boggleliving"));
		}

		/**
		 * The damage source is ignored, so every hit plays the same sound.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:bogglehurt"));
		}

		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:boggledeath"));
		}

		// Runs the oil procedure at the boggle's position whenever it is hurt
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The position is read before super runs, so the procedure sees where the mob stood at
			// the moment of the hit.
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure takes its inputs as a name-keyed map and here receives only x, y,
				// z and world.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				// Runs on every damage call, including ones that super then refuses, because it
				// runs before super decides.
				BoggleOilProcedure.executeProcedure($_dependencies);
			}
			// Returns super's result unchanged, so whether the hit lands is decided as for any
			// monster.
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Client model made of six independently drawn parts; the head, legs and arms are animated and
	 * the body is static.
	 */
	public static class ModelBoggle extends EntityModel<Entity> {
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer body;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		public ModelBoggle() {
			// Size of the texture sheet; the texX and texY offsets below are pixel positions
			// within this 32 by 32 sheet.
			field_78090_t = 32;
			field_78089_u = 32;
			left_leg = new ModelRenderer(this);
			// The rotation point is the pivot the part swings about, and box offsets are relative
			// to it: with the pivot at y 19 and the foot box offset by 4, the foot begins at y 23.
			left_leg.func_78793_a(1.0F, 19.0F, 1.0F);
			addBoxHelper(left_leg, 0, 12, 0.0F, 4.0F, -5.0F, 2, 1, 5, 0.0F, false);
			addBoxHelper(left_leg, 18, 0, 0.0F, 0.0F, -2.0F, 2, 4, 2, 0.0F, false);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-1.0F, 19.0F, 1.0F);
			addBoxHelper(right_leg, 18, 12, -2.0F, 0.0F, -2.0F, 2, 4, 2, 0.0F, false);
			addBoxHelper(right_leg, 9, 13, -2.0F, 4.0F, -5.0F, 2, 1, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(2.0F, 23.0F, 0.0F);
			addBoxHelper(body, 0, 19, -4.0F, -9.0F, 0.0F, 4, 5, 2, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.0F, 14.0F, 1.3333F);
			addBoxHelper(left_arm, 24, 6, 1.0F, 0.0F, -0.3333F, 1, 5, 1, 0.0F, false);
			addBoxHelper(left_arm, 0, 12, 0.0F, 0.0F, -0.3333F, 1, 3, 1, 0.0F, false);
			addBoxHelper(left_arm, 12, 23, 1.0F, 5.0F, -1.3333F, 1, 4, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-2.0F, 14.0F, 1.3333F);
			addBoxHelper(right_arm, 24, 24, -2.0F, 0.0F, -0.3333F, 1, 5, 1, 0.0F, false);
			addBoxHelper(right_arm, 9, 12, -1.0F, 0.0F, -0.3333F, 1, 3, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -2.0F, 5.0F, -1.3333F, 1, 4, 2, 0.0F, false);
			head = new ModelRenderer(this);
			// With this pivot, the 6-unit head cube spans y 9 to 15 (14.65 - 5.65 = 9) and z -5 to
			// 1 (0.25 - 5.25 = -5) in model space.
			head.func_78793_a(0.0F, 14.65F, 0.25F);
			addBoxHelper(head, 0, 0, -3.0F, -5.65F, -5.25F, 6, 6, 6, 0.0F, false);
			addBoxHelper(head, 18, 24, -1.0F, -2.65F, -6.25F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 24, 0, -3.0F, -4.65F, -6.25F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 22, 18, 1.0F, -4.65F, -6.25F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 4, 26, 6.0F, -5.65F, -2.25F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 26, -7.0F, -5.65F, -2.25F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 8, 26, 7.0F, -5.65F, -2.25F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 24, 12, -8.0F, -5.65F, -2.25F, 1, 1, 1, 0.0F, false);
			addBoxHelper(head, 20, 20, 3.0F, -5.65F, -2.25F, 3, 3, 1, 0.0F, false);
			addBoxHelper(head, 12, 19, -6.0F, -5.65F, -2.25F, 3, 3, 1, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each part is drawn about its own pivot with the same light, overlay and colour
			// values.
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees, and dividing by 180/pi converts them to
			// radians, so 90 becomes about 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// f is the limb swing and f1 the swing amount. The legs use cos(f) with opposite signs
			// and the arms use cos(0.6662 f) with a pi shift, so at f = 0 and f1 = 1 the left leg
			// gets -1, the right leg +1, the right arm -1 and the left arm +1 radians.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * -1F * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1F) * 1F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor) {
		// This overload keeps whatever mirror flag the part already has.
		addBoxHelper(renderer, texX, texY, x, y, z, width, height, depth, scaleFactor, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texX, int texY, float x, float y, float z, int width, int height, int depth,
			float scaleFactor, boolean mirror) {
		// The mirror flag is stored on the part itself, so it stays set for later boxes added to
		// that part through the shorter overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, scaleFactor, texX, texY);
	}
}
