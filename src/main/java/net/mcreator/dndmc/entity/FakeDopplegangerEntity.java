/*
 * Defines and registers a hostile mob. initElements builds its EntityType and a spawn egg. The mob
 * is then added to the monster spawns of each biome that fires BiomeLoadingEvent and to dungeon
 * spawners, and common setup gives it base attributes and ground placement rules. Each of these
 * reads the static entity field, so initElements must run before setup, biome loading, renderer
 * registration or the building of any CustomEntity. CustomEntity holds the mob's gear, AI goals,
 * sounds and a hurt hook, while on the client ModelOrc supplies a six-part model whose head, legs
 * and arms are posed each frame.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.procedures.FakeDopplegangerEntityIsHurtProcedure;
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
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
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
public class FakeDopplegangerEntity extends DndmcModElements.ModElement {
	/**
	 * Shared by every step below; stays null until initElements assigns it, so anything reading it
	 * earlier gets null.
	 */
	public static EntityType entity = null;
	public FakeDopplegangerEntity(DndmcModElements instance) {
		super(instance, 535);
		// Two buses are needed: ModelRegistryEvent is posted on the mod event bus, while
		// BiomeLoadingEvent reaches addFeatureToBiomes through the Forge bus that this instance
		// joins.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory routes the client's spawn through the packet constructor,
		// which pairs with the spawning packet returned by CustomEntity.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 2.1f)
				.func_206830_a("fake_doppleganger").setRegistryName("fake_doppleganger");
		// Registered as suppliers, so the type and egg are read only when the registry asks for
		// them, after this method has assigned entity.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -10079488, new Item.Properties().func_200916_a(null))
				.setRegistryName("fake_doppleganger_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so each biome that fires this event gets the mob with spawn
		// weight 2 and a group size of exactly one (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred rather than run inline, so the attribute map is registered from the queued
		// main-thread work instead of inside parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
		// Adds the mob to dungeon spawner picks with a rarity weight of 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client-only: every instance of this type is drawn with a fresh ModelOrc and a shadow
			// size of 0.5.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelOrc(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// The same texture is returned for any entity, so all instances look
						// alike.
						return new ResourceLocation("dndmc:textures/orc.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the MobEntity base set and overrides four attribute values; each call
		// returns the builder, which is reassigned so the chain keeps one map.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Keyed by the static type, so this only works after initElements has assigned entity.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Needs entity to be set, since the packet itself carries no type here.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			// Gear is set in the constructor, so every instance, server- or client-built, starts
			// with one item in each of the six slots.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151049_t, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151052_q, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(Items.field_151024_Q, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(Items.field_151026_S, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(Items.field_151021_T, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client side builds the mob through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first within one selector; the two selectors rank separately, so
			// target goals 2 and 6 only compete with each other.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// Each sound is looked up by name in the sound registry on every call rather than
			// cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcliving"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orchurt"));
		}
		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:orcdeath"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This local shadows the static entity field, so inside this method entity means the
			// mob being hurt, not its type.
			Entity entity = this;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			source.func_76346_g();
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				// The procedure runs before the parent's damage handling, on every call, whatever
				// that handling then returns.
				FakeDopplegangerEntityIsHurtProcedure.executeProcedure($_dependencies);
			}
			return super.func_70097_a(source, amount);
		}
	}
	public static class ModelOrc extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer right_arm;
		private final ModelRenderer left_arm;
		/**
		 * Every box is placed relative to its part's pivot, so a box's model-space position is
		 * pivot plus box offset.
		 */
		public ModelOrc() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// The legs' pivots sit at x = -4 and x = 4, mirrored across the centre.
			right_leg.func_78793_a(-4.0F, 10.0F, -0.75F);
			addBoxHelper(right_leg, 40, 9, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(right_leg, 0, 39, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 10.0F, -0.75F);
			addBoxHelper(left_leg, 40, 0, -3.0F, 11.0F, -3.25F, 6, 3, 6, 0.0F, false);
			addBoxHelper(left_leg, 34, 22, -3.0F, 0.0F, -2.25F, 6, 11, 5, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main torso: offset -7 with width 14 spans x from -7 to 7, centred on the pivot.
			addBoxHelper(body, 0, 0, -7.0F, -30.0F, -4.0F, 14, 16, 6, 0.0F, false);
			addBoxHelper(body, 51, 33, -11.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 51, 18, 4.0F, -31.0F, -3.0F, 7, 1, 5, 0.0F, false);
			addBoxHelper(body, 51, 24, -6.0F, -14.0F, -4.0F, 12, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 39, -5.0F, -13.0F, -4.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(body, 53, 41, -4.0F, -12.0F, -4.0F, 8, 1, 1, 0.0F, false);
			addBoxHelper(body, 24, 24, -3.0F, -11.0F, -4.0F, 6, 1, 1, 0.0F, false);
			addBoxHelper(body, 34, 3, -2.0F, -10.0F, -4.0F, 4, 2, 1, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -5.875F, -2.25F);
			addBoxHelper(head, 0, 22, -4.0F, -9.125F, -2.75F, 8, 9, 8, 0.0F, false);
			addBoxHelper(head, 35, 40, -3.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 0, 39, 2.0F, -4.125F, -3.75F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 17, 40, -2.0F, -3.125F, -3.75F, 4, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 55, -2.0F, -11.125F, 1.25F, 4, 2, 4, 0.0F, false);
			addBoxHelper(head, 34, 0, -2.0F, -10.125F, -0.75F, 4, 1, 2, 0.0F, false);
			addBoxHelper(head, 30, 22, -1.0F, -10.125F, -1.75F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 24, 59, -1.0F, -10.125F, 5.25F, 2, 7, 2, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Fractional pivot with matching box offsets: -7.3077 + -3.6923 gives x = -11, -5.5385
			// + -0.4615 gives y = -6, and -0.1538 + -2.8462 gives z = -3, so this arm lines up
			// with the left one.
			right_arm.func_78793_a(-7.3077F, -5.5385F, -0.1538F);
			addBoxHelper(right_arm, 40, 40, -3.6923F, -0.4615F, -2.8462F, 4, 14, 5, 0.0F, false);
			// The remaining small boxes hang off this arm, most extending forward to z near -16,
			// so they turn with it when its angle changes.
			addBoxHelper(right_arm, 19, 26, -2.6923F, 11.5385F, -14.8462F, 1, 1, 13, 0.0F, false);
			addBoxHelper(right_arm, 40, 9, -2.6923F, 11.5385F, 2.1538F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 56, 26, -2.6923F, 13.5385F, -13.8462F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 35, 40, -2.6923F, 9.5385F, -13.8462F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_arm, 10, 55, -2.6923F, 14.5385F, -14.8462F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_arm, 50, 51, -2.6923F, 15.5385F, -15.8462F, 1, 1, 8, 0.0F, false);
			addBoxHelper(right_arm, 24, 26, -2.6923F, 10.5385F, -12.8462F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 2, 25, -2.6923F, 12.5385F, -12.8462F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_arm, 0, 22, -5.6923F, -1.4615F, 0.1538F, 1, 4, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 28, -5.6923F, 2.5385F, -1.8462F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 24, 22, -5.6923F, 2.5385F, 0.1538F, 2, 1, 1, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -5.6923F, -1.4615F, -1.8462F, 1, 4, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			// Pivot 7 plus box offset 0 places the left arm from x = 7 to 11, mirroring the right
			// arm's -11 to -7.
			left_arm.func_78793_a(7.0F, -6.0F, -0.5F);
			addBoxHelper(left_arm, 22, 40, 0.0F, 0.0F, -2.5F, 4, 14, 5, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Each part draws its own boxes around its own pivot, using the angles last set by the
			// posing method.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three angle fields of one part at once.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians: a yaw of 90 becomes 90 / 57.2958 ≈
			// 1.5708.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Legs share the same phase but opposite signs, so one swings forward as the other
			// swings back; f1 scales the swing, and f1 = 0 leaves all four limbs at angle 0.
			left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Arms swing at 0.6662 of the leg rate, and the extra π puts the right arm half a
			// cycle out of step with the left.
			right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so a box added this way keeps
		// whatever mirroring is already set.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag stays set on the renderer after this call, so it also affects later boxes added
		// through the other overload.
		renderer.field_78809_i = mirror;
		// The box is added with an empty name, and the texture offsets go last, after the size and
		// delta.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texOffX, texOffY);
	}

}
