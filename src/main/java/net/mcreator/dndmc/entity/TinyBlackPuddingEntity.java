/*
 * Defines a hostile mob as a mod element: the constructor hooks a client renderer registration
 * onto the mod event bus, initElements builds the static entity type and a spawn egg, and init
 * defers attribute setup and adds the type to dungeon spawners. CustomEntity holds the runtime
 * behaviour (goals, sounds, a death procedure and a player-collision procedure), while
 * ModelBlackPudding and the addBoxHelper overloads build the rendered shape. The static entity
 * field is shared by every part, so initElements must run before init, the renderer registration
 * or any CustomEntity construction reads it.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BlackPuddingSlimeBallItem;
import net.mcreator.dndmc.procedures.GrayOozePlayerCollidesWithThisEntitProcedure;
import net.mcreator.dndmc.procedures.TinyBlackPuddingEntityDiesProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@DndmcModElements.ModElement.Tag
public class TinyBlackPuddingEntity extends DndmcModElements.ModElement {

	public static EntityType entity = null;

	public TinyBlackPuddingEntity(DndmcModElements instance) {
		super(instance, 416);
		// The handler is registered here, at construction, so its model-registry listener exists
		// before that event fires; its listener method is client-only.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// setCustomClientFactory points at the packet constructor, which is how the client builds
		// this mob from the spawn packet returned by func_213297_N.
		entity = (EntityType) (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8F, 2.0F).func_206830_a("tiny_black_pudding").setRegistryName("tiny_black_pudding"));

		// Both suppliers read the static field when they are called, not now, so they see the type
		// assigned just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -16777216, new Item.Properties().func_200916_a(null)).setRegistryName("tiny_black_pudding_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue rather than run inline; setupAttributes reads entity,
		// which initElements has already set by this stage.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Adds the type to Forge's dungeon spawner list with weight 180.
		DungeonHooks.addDungeonMob(entity, 180);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer ignores its Entity argument and returns the same texture path
			// for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlackPudding(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/blackpudding.png");
						}
					});
		}

	}

	private void setupAttributes() {
		// Starts from the map returned by MobEntity.func_233666_p_, sets four attribute values on
		// top of it, then builds it and stores it against this entity type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 21);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 7);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path: the packet is not read; the instance is created with the shared
			// static type, which must already be set.
			this(entity, world);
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
			// Attack, wander, look and swim goals go into field_70714_bg, and the retaliation and
			// player-targeting goals into field_70715_bh; the priority numbers 1 to 6 are unique
			// across both.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 0.6, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.5));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the inherited call, one stack of BlackPuddingSlimeBallItem.block is always
			// passed to func_199701_a_, whatever the looting and recentlyHitIn values.
			this.func_199701_a_(new ItemStack(BlackPuddingSlimeBallItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks the sound up in the Forge registry by name on
			// every call rather than caching it.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozeliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource dsource) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozehurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:oozedeath"));
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// Position and world are passed in a string-keyed map, so a misspelt key compiles
				// fine and only shows up when the procedure runs.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				TinyBlackPuddingEntityDiesProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited behaviour runs first; the procedure then gets only the "entity" key,
			// with no position or world.
			super.func_70100_b_(sourceentity);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			GrayOozePlayerCollidesWithThisEntitProcedure.executeProcedure($_dependencies);
		}

	}

	// Model made of flat stacked boxes on a single bone
	public static class ModelBlackPudding extends EntityModel {

		private final ModelRenderer bone;

		/**
		 * Every box is one unit tall except one that is two tall, and each layer is stacked at a
		 * different height along y.
		 */
		public ModelBlackPudding() {
			field_78090_t = 256;
			field_78089_u = 256;

			bone = new ModelRenderer(this);
			// The fractional box offsets cancel against these values: for the first box, -10.73 +
			// -1.27 = -12, 1.19 + 20.81 = 22 and -10.86 + 3.86 = -7, so corners land on whole
			// numbers.
			bone.func_78793_a(-1.27F, 20.81F, 3.86F);

			// Each call passes mirror false explicitly, so the flag left on bone from an earlier
			// call never carries over.
			addBoxHelper(bone, 0, 24, -10.73F, 1.19F, -10.86F, 22, 1, 22, 0.0F, false);
			addBoxHelper(bone, 0, 55, -3.73F, -2.81F, 7.14F, 5, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 0, -11.73F, 2.19F, -11.86F, 24, 1, 23, 0.0F, false);
			addBoxHelper(bone, 92, 0, -4.73F, -4.81F, -5.86F, 10, 1, 9, 0.0F, false);
			addBoxHelper(bone, 0, 47, -7.73F, 0.19F, -10.86F, 16, 1, 21, 0.0F, false);
			addBoxHelper(bone, 53, 47, -6.73F, -0.81F, -9.86F, 14, 1, 19, 0.0F, false);
			addBoxHelper(bone, 66, 24, -6.73F, -1.81F, -8.86F, 14, 1, 16, 0.0F, false);
			addBoxHelper(bone, 97, 100, -3.73F, -6.81F, -4.86F, 8, 2, 7, 0.0F, false);
			addBoxHelper(bone, 100, 62, -4.73F, -2.81F, 5.14F, 10, 1, 2, 0.0F, false);
			addBoxHelper(bone, 62, 67, -5.73F, -2.81F, -6.86F, 13, 1, 12, 0.0F, false);
			addBoxHelper(bone, 99, 67, 7.27F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 103, 81, -6.73F, -2.81F, -6.86F, 1, 1, 12, 0.0F, false);
			addBoxHelper(bone, 0, 41, -4.73F, -1.81F, 8.14F, 7, 1, 2, 0.0F, false);
			addBoxHelper(bone, 11, 0, -6.73F, -3.81F, -4.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 10, -2.73F, -7.81F, -3.86F, 6, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 33, -7.73F, -2.81F, -5.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 45, 77, -5.73F, -2.81F, -7.86F, 12, 1, 1, 0.0F, false);
			addBoxHelper(bone, 45, 72, -6.73F, -1.81F, 7.14F, 13, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 24, -8.73F, -1.81F, -5.86F, 1, 1, 8, 0.0F, false);
			addBoxHelper(bone, 98, 10, -7.73F, -1.81F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 53, 47, 9.27F, -0.81F, -2.86F, 2, 1, 5, 0.0F, false);
			addBoxHelper(bone, 10, 24, -11.73F, 0.19F, -0.86F, 1, 1, 5, 0.0F, false);
			addBoxHelper(bone, 0, 0, 9.27F, -0.81F, -4.86F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 46, 92, 7.27F, -0.81F, -7.86F, 2, 1, 15, 0.0F, false);
			addBoxHelper(bone, 0, 19, -2.73F, 0.19F, -11.86F, 10, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 16, -5.73F, -0.81F, 9.14F, 9, 1, 2, 0.0F, false);
			addBoxHelper(bone, 82, 100, -10.73F, 0.19F, -7.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 65, 92, 11.27F, 1.19F, -7.86F, 1, 1, 14, 0.0F, false);
			addBoxHelper(bone, 22, 69, -9.73F, 0.19F, -9.86F, 2, 1, 19, 0.0F, false);
			addBoxHelper(bone, 69, 107, 10.27F, 0.19F, -5.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 71, 0, 8.27F, 0.19F, -9.86F, 1, 1, 19, 0.0F, false);
			addBoxHelper(bone, 25, 89, 9.27F, 0.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 47, 11.27F, 0.19F, -3.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 53, 53, -12.73F, 1.19F, -1.86F, 1, 1, 7, 0.0F, false);
			addBoxHelper(bone, 100, 41, -11.73F, 1.19F, -6.86F, 1, 1, 13, 0.0F, false);
			addBoxHelper(bone, 45, 69, -3.73F, 1.19F, -12.86F, 12, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 90, -12.73F, 2.19F, -8.86F, 1, 1, 17, 0.0F, false);
			addBoxHelper(bone, 0, 0, 12.27F, 1.19F, -4.86F, 1, 1, 9, 0.0F, false);
			addBoxHelper(bone, 71, 20, -8.73F, 1.19F, -11.86F, 18, 1, 1, 0.0F, false);
			addBoxHelper(bone, 38, 108, -13.73F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 66, 41, -9.73F, 2.19F, 11.14F, 20, 1, 2, 0.0F, false);
			addBoxHelper(bone, 0, 108, 13.27F, 2.19F, -4.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 100, 58, -8.73F, 2.19F, 13.14F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 100, 60, -5.73F, 2.19F, -13.86F, 15, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 69, 12.27F, 2.19F, -10.86F, 1, 1, 20, 0.0F, false);
			addBoxHelper(bone, 100, 55, -8.73F, 1.19F, 11.14F, 14, 1, 2, 0.0F, false);
			addBoxHelper(bone, 66, 44, -9.73F, 2.19F, -12.86F, 21, 1, 1, 0.0F, false);
			addBoxHelper(bone, 0, 3, 9.27F, -0.81F, 2.14F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone, 45, 74, -6.73F, 0.19F, 10.14F, 11, 1, 2, 0.0F, false);
			addBoxHelper(bone, 25, 107, -9.73F, -0.81F, -6.86F, 1, 1, 11, 0.0F, false);
			addBoxHelper(bone, 53, 80, -5.73F, -3.81F, -6.86F, 12, 1, 11, 0.0F, false);
			addBoxHelper(bone, 82, 82, -8.73F, -0.81F, -8.86F, 2, 1, 17, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only bone is drawn, and it carries every box, so the colour and alpha arguments
			// apply to the whole shape at once.
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of the given renderer directly, with no clamping or
		 * conversion.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * The body is empty, so nothing in the model changes in response to the entity or the five
		 * float arguments.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// This overload takes no mirror argument and passes on the renderer's current
		// field_78809_i, so it repeats whatever flag the last call left set.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer before the box is added, and it stays set for any
		// later box on the same renderer.
		renderer.field_78809_i = mirror;
		// The box gets an empty string as its name, and the texture offsets are passed after the
		// size and delta arguments, so their order differs from this method's parameters.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
