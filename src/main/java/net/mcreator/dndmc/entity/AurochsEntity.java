/*
 * Defines an aurochs mob for a Forge mod: it registers the entity type with its spawn egg, adds
 * natural spawns, sets base attributes and spawn placement rules, and on the client registers a
 * renderer built from a box model. The static entity field is shared state: initElements fills it,
 * and the spawn hook, setup steps, renderer and packet constructor all read it later, so
 * initElements must run before them. On a right-click the entity hands its position, world and the
 * clicking player to a separate procedure.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.AurochsRightClickedOnEntityProcedure;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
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
public class AurochsEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements builds the type; every other member reads it after that point.
	 */
	public static EntityType entity = null;
	public AurochsEntity(DndmcModElements instance) {
		super(instance, 167);
		// Model registration is a mod-bus event, while biome loading arrives on the main Forge
		// bus, so the two handlers go to different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder chain ends with a name and a registry name; both are "aurochs", and the
		// spawn egg below reuses the same type object.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 1.9f)).func_206830_a("aurochs").setRegistryName("aurochs");
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's two colours as packed RGB values; the egg is created
		// lazily through the supplier, after entity has been set.
		elements.items.add(() -> new SpawnEggItem(entity, -13294581, -14348029, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("aurochs_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is checked, so each biome load adds this spawner: weight 6, in groups of 3 to
		// 5.
		event.getSpawns().getSpawner(EntityClassification.CREATURE).add(new MobSpawnInfo.Spawners(entity, 6, 3, 5));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map is built later on the work queue, not inside the setup event itself;
		// it reads entity, so initElements must already have run.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground spawns pass only when the block under the position has the listed material and
		// the world query at the position with 0 returns more than 8.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,

				(entityType, world, reason, pos, random) -> (world.func_180495_p(pos.func_177977_b()).func_185904_a() == Material.field_151577_b
						&& world.func_226659_b_(pos, 0) > 8));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// An anonymous MobRenderer with shadow size 0.5 that always returns the same
				// texture, whatever entity it is given.
				return new MobRenderer(renderManager, new ModelAurochs(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/aurochs.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each call returns the builder, so the result is reassigned; four base values are set on
		// top of MobEntity's defaults before the map is built and stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * The live mob; it is built either server-side from the type or client-side from a spawn
	 * packet.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet form ignores the packet and uses the static type, which must be set by
			// then.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawn packet so the client can build the entity through the custom
			// client factory given to the builder.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers win when goals conflict: melee at speed 1.2 ranks above wandering, and
			// swimming ranks last; retaliation goes in the target selector, so it picks targets
			// for the melee goal.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// The base drops come first; one extra item stack of size 1 is then added on every
			// call.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151082_bd, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on each call, and the same is
			// true for the hurt and death sounds below.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cow.death"));
		}

		@Override
		public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			// The result comes from the world's side flag before anything else runs, and the value
			// returned by super is discarded, so the procedure's outcome never changes what this
			// method returns.
			ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
			super.func_230254_b_(sourceentity, hand);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// The procedure reads its inputs from this map by key, so the key strings must
				// match what it expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("sourceentity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AurochsRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}

	/**
	 * A 128 by 128 textured box model with six parts; each box call gives texture offsets, a
	 * corner, whole-number sizes and mirror false.
	 */
	public static class ModelAurochs extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer leg0;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		public ModelAurochs() {
			field_78090_t = 128;
			field_78089_u = 128;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 5.0F, 2.0F);
			// 1.5708 radians is a quarter turn about x, so the 28-long body box lies along the mob
			// instead of standing upright.
			setRotationAngle(body, 1.5708F, 0.0F, 0.0F);
			addBoxHelper(body, 0, 0, -8.0F, -10.0F, -7.0F, 16, 28, 14, 0.0F, false);
			addBoxHelper(body, 34, 42, -1.0F, 18.0F, -10.0F, 2, 2, 12, 0.0F, false);
			addBoxHelper(body, 8, 0, -1.0F, 18.0F, -16.0F, 2, 2, 1, 0.0F, false);
			addBoxHelper(body, 27, 42, -2.0F, 18.0F, -15.0F, 4, 2, 5, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 3.0F, -8.0F);
			addBoxHelper(head, 0, 42, -5.0F, -6.0F, -7.0F, 10, 10, 7, 0.0F, false);
			addBoxHelper(head, 44, 56, -2.0F, -1.0F, -8.0F, 4, 3, 1, 0.0F, false);
			addBoxHelper(head, 46, 0, -4.0F, 4.0F, -7.0F, 8, 3, 7, 0.0F, false);
			addBoxHelper(head, 60, 14, -3.0F, 7.0F, -7.0F, 6, 1, 7, 0.0F, false);
			addBoxHelper(head, 34, 49, 5.0F, -6.0F, -5.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(head, 46, 10, -7.0F, -8.0F, -5.0F, 14, 2, 2, 0.0F, false);
			addBoxHelper(head, 0, 8, -9.0F, -6.0F, -5.0F, 4, 2, 2, 0.0F, false);
			addBoxHelper(head, 62, 66, 8.0F, 1.0F, -11.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(head, 60, 22, -10.0F, 1.0F, -11.0F, 2, 2, 7, 0.0F, false);
			addBoxHelper(head, 20, 59, 8.0F, -5.0F, -6.0F, 2, 6, 2, 0.0F, false);
			addBoxHelper(head, 0, 0, -10.0F, -5.0F, -6.0F, 2, 6, 2, 0.0F, false);
			leg0 = new ModelRenderer(this);
			// The legs hang from y 12 and are 12 tall, reaching y 24; the back pair sits at z 17.5
			// and the front pair at z -5.5.
			leg0.func_78793_a(-5.5F, 12.0F, 17.5F);
			addBoxHelper(leg0, 0, 59, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false);
			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(5.5F, 12.0F, 17.5F);
			addBoxHelper(leg1, 49, 56, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-5.5F, 12.0F, -5.5F);
			addBoxHelper(leg2, 29, 56, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false);
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(5.5F, 12.0F, -5.5F);
			addBoxHelper(leg3, 55, 37, -2.5F, 0.0F, -2.5F, 5, 12, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// All six parts are drawn with the same light, overlay and colour values.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg0.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Head angles arrive in degrees and are divided by 180 over pi, so 90 becomes about
			// 1.5708 radians.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both left legs use -1 and both right legs use +1, so each side swings as a pair
			// against the other; with f 0 and f1 1 the left legs get -1 and the right get +1, and
			// f1 0 leaves all four still.
			this.leg0.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg1.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Keeps whatever mirror flag the part already has.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is stored on the part itself, so it stays in force for boxes added to that part
		// later.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
