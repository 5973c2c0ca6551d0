/*
 * Defines a hostile troll mob and wires it into the game: its entity type, spawn egg, biome
 * spawns, attribute values, on-ground spawn placement, client renderer and block model.
 * Registration happens in stages that share the static entity field: initElements builds and
 * stores the type, the Forge bus handler adds it to biome spawn lists, init defers attribute setup
 * and registers placement, and the client model event binds a renderer. CustomEntity supplies the
 * mob's behaviour goals and sounds, while ModelHillTroll supplies its geometry and walking
 * animation.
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
public class HillTrollEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so every other stage, including both CustomEntity
	 * constructors, must run after that call.
	 */
	public static EntityType entity = null;
	public HillTrollEntity(DndmcModElements instance) {
		super(instance, 448);
		// Model registration listens on the mod event bus, while this object joins the Forge bus
		// so addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets clients build the mob from Forge's spawn packet through
		// the packet constructor, which pairs with func_213297_N below; 1.7f and 5f are the sizes
		// handed to the builder.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
				.setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(1.7f, 5f)).func_206830_a("hill_troll")
						.setRegistryName("hill_troll");
		// Added as suppliers so the element list reads the built type when registry events fire,
		// not when this line runs.
		elements.entities.add(() -> entity);
		// The egg is handed the entity field as it stands at this point, which is why it is
		// created only after the builder assignment above.
		elements.items.add(() -> new SpawnEggItem(entity, -16751053, -16751104, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("hill_troll_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets this monster entry, with weight 3
		// and a group size of exactly one.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is queued on the deferred work queue instead of running inline with the
		// parallel common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// 0.5f is the shadow radius; the anonymous subclass exists only to return the
				// troll's own texture for every instance.
				return new MobRenderer(renderManager, new ModelHillTroll(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/hilltroll.png");
					}
				};
			});
		}
	}
	public static class ModelHillTroll extends EntityModel {
		private final ModelRenderer measure;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		public ModelHillTroll() {
			// Texture dimensions are 512 by 512, which the large UV offsets below, such as 182,
			// rely on.
			field_78090_t = 512;
			field_78089_u = 512;
			measure = new ModelRenderer(this);
			// Each rotation point set here is the pivot that the angles in func_225597_a_ turn a
			// part around, so moving a pivot changes how that limb swings.
			measure.func_78793_a(-11.0F, 24.0F, 0.0F);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-12.5F, -14.75F, 3.75F);
			// Leg boxes are built relative to the leg pivot; the lower slab at y 32.75 extends
			// forward to -17.75 in z to form the foot.
			addBoxHelper(right_leg, 154, 42, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false);
			addBoxHelper(right_leg, 41, 178, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(12.5F, -14.75F, 3.75F);
			addBoxHelper(left_leg, 150, 150, -8.5F, -0.25F, -8.75F, 17, 33, 19, 0.0F, false);
			addBoxHelper(left_leg, 60, 144, -8.5F, 32.75F, -17.75F, 17, 6, 28, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 22.0F, 2.0F);
			// Body boxes hang upward from a pivot at y 22, so negative y values such as -81 place
			// the torso well above the legs.
			addBoxHelper(body, 0, 0, -30.0F, -81.0F, -7.0F, 42, 44, 19, 0.0F, false);
			addBoxHelper(body, 98, 98, -29.0F, -79.0F, -11.0F, 40, 42, 4, 0.0F, false);
			addBoxHelper(body, 182, 0, -27.0F, -77.0F, -13.0F, 36, 40, 2, 0.0F, false);
			addBoxHelper(body, 73, 81, -30.0F, -38.0F, -8.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 76, -30.0F, -38.0F, 12.0F, 42, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 70, -26.0F, -34.0F, 12.0F, 34, 4, 1, 0.0F, false);
			addBoxHelper(body, 152, 91, -22.0F, -30.0F, 12.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 166, 124, -31.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 122, 144, 12.0F, -38.0F, -8.0F, 1, 4, 20, 0.0F, false);
			addBoxHelper(body, 98, 86, -24.0F, -34.0F, -8.0F, 30, 4, 1, 0.0F, false);
			addBoxHelper(body, 98, 91, -22.0F, -30.0F, -8.0F, 26, 4, 1, 0.0F, false);
			addBoxHelper(body, 45, 113, -20.0F, -26.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 73, 63, -20.0F, -22.0F, -8.0F, 22, 4, 1, 0.0F, false);
			addBoxHelper(body, 0, 83, -14.0F, -18.0F, -8.0F, 10, 4, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -55.0F, 1.0F);
			addBoxHelper(head, 0, 63, -12.0F, -22.0F, -25.0F, 24, 25, 25, 0.0F, false);
			addBoxHelper(head, 78, 118, -14.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 0, 0, 12.0F, -16.0F, -16.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 60, 118, -14.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 103, 0, 12.0F, -18.0F, -14.0F, 2, 5, 7, 0.0F, false);
			addBoxHelper(head, 103, 12, -14.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head, 0, 12, 12.0F, -18.0F, -7.0F, 2, 3, 3, 0.0F, false);
			addBoxHelper(head, 110, 15, -14.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head, 7, 15, 12.0F, -18.0F, -4.0F, 2, 1, 3, 0.0F, false);
			addBoxHelper(head, 0, 63, -3.0F, -13.0F, -31.0F, 6, 14, 6, 0.0F, false);
			addBoxHelper(head, 45, 118, 3.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);
			addBoxHelper(head, 0, 113, -5.0F, -11.0F, -28.0F, 2, 6, 3, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(22.0F, -56.3889F, -1.6111F);
			// The arm boxes start just below the shoulder pivot and run 55 units down, so rotating
			// the pivot swings the whole arm from the top.
			addBoxHelper(left_arm, 122, 0, -1.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-22.0F, -56.3889F, -1.6111F);
			addBoxHelper(right_arm, 0, 113, -14.0F, -0.6111F, -7.3889F, 15, 55, 15, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Every part is drawn with the same light, overlay and colour values, so tinting or
			// fading affects the whole model evenly.
			measure.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Writes the three rotation angles, in radians, of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head yaw and pitch arrive in degrees and are divided by about 57.2958 to get
			// radians; a yaw of 90 becomes about 1.5708.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs use cos(f) with opposite signs so they swing against each other, scaled by
			// f1 so a standing mob with f1 = 0 keeps its legs still.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms run at 0.6662 times the leg frequency, and the pi offset puts them in
			// opposite phase; at f = 0 and f1 = 1 the left leg is -1, the right leg 1, the right
			// arm -1 and the left arm 1.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor used by the custom client factory; it reads the static entity
		 * field, so the type must already be built.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Sets the mob's value for this inherited field to 25 on each new instance.
			field_70728_aV = 25;
			this.func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is required here so clients create this class through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The superclass goals are kept, and the goals below are added with lower numbers
			// running first.
			super.func_184651_r();
			// Behaviour goals go on one selector and targeting goals on the other, so the priority
			// numbers only compete within the same selector.
			this.field_70714_bg.func_75776_a(1, new RestrictSunGoal(this));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			// Players come first among the target choices, ahead of the other races listed below,
			// which are chosen in the order given when several are near.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, DwarfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, KenderEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, HumanEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal(this, ElfEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(12, new NearestAttackableTargetGoal(this, WizardEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal(this, TieflingEntity.CustomEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sounds are looked up by key in the Forge sound registry on each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrollhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:cavetrolldeath"));
		}
	}

	private void setupAttributes() {
		// Each setter call returns the builder, which is reassigned so the chain keeps every value
		// before the final map is built.
		AttributeModifierMap.MutableAttribute ammap = MobEntity.func_233666_p_();
		ammap = ammap.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammap = ammap.func_233815_a_(Attributes.field_233818_a_, 85.0);
		ammap = ammap.func_233815_a_(Attributes.field_233826_i_, 8.0);
		ammap = ammap.func_233815_a_(Attributes.field_233823_f_, 15.0);
		// Needs entity to be non-null, which the deferred run after initElements ensures.
		GlobalEntityTypeAttributes.put(entity, ammap.func_233813_a_());
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta) {
		// Keeps whatever mirror flag the part already has instead of changing it.
		addBoxHelper(renderer, u, v, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
		// The mirror flag is left on the part after the box is added, so it also applies to later
		// boxes added through the other overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, u, v);
	}
}
