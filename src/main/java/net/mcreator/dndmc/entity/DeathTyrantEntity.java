/*
 * Registers a hostile flying mob with the mod's element system, along with its spawn egg, biome
 * spawn entry, spawn placement rule, attributes and client renderer. Construction hooks a model
 * handler onto the mod event bus and this object onto the Forge bus. initElements fills the static
 * entity field, and the biome, setup and renderer handlers all read it afterward, so it must run
 * first. CustomEntity flies, wanders in three dimensions, targets players and
 * AnkhegEntity.CustomEntity instances, and fires via EyerayItem.shoot. ModelDeathTyrant builds one
 * renderer from fixed boxes and turns it with the head angles.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.EyerayItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.EntityRendererManager;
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
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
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
public class DeathTyrantEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the biome handler, init, the renderer factory and the
	 * spawn-packet constructor all dereference it.
	 */
	public static EntityType entity = null;

	public DeathTyrantEntity(DndmcModElements instance) {
		// 228 is passed to the element base class as this element's sort value.
		super(instance, 228);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Registering this object on MinecraftForge.EVENT_BUS is what delivers BiomeLoadingEvent
		// to addFeatureToBiomes; model registration goes on the mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build a CustomEntity from the Forge spawn
		// packet that func_213297_N sends.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("death_tyrant").setRegistryName("death_tyrant");
		// Suppliers are queued, so the registry and the spawn egg read entity only after this
		// assignment has happened.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colour values, passed unchanged to SpawnEggItem.
		elements.items.add(() -> new SpawnEggItem(entity, -52, -65485, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("death_tyrant_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome filter is applied, so every loaded biome gets a MONSTER entry with weight 1 and
		// a group size of exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue rather than done inline
		// during common setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns are placed on the ground at the MOTION_BLOCKING_NO_LEAVES height, gated
		// by MonsterEntity's func_223324_d predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory makes a MobRenderer with a new ModelDeathTyrant, a 0.5f shadow size and
			// a fixed texture for every instance.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelDeathTyrant(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/deathtyrant.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each func_233815_a_ call sets one attribute value on the builder, starting from
		// MobEntity's defaults; the finished map is stored for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 187);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static entity type, so this client path requires initElements to
			// have already assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// field_70728_aV gets the fixed value 51 for every instance.
			field_70728_aV = 51;
			func_94061_f(false);
			// Swapping in a flying movement controller and FlyingPathNavigator is what makes the
			// mob path through the air rather than along the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The wander goal picks targets in 3D instead of on the ground; each axis gets an
			// offset in [-16, 16), e.g. nextFloat 0.75 gives (1.5 - 1) * 16 = 8 blocks.
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Target priorities 3 to 5 mean players come first, then AnkhegEntity.CustomEntity,
			// then whatever last hurt this mob.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, AnkhegEntity.CustomEntity.class, false, false));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
			// Shares priority 1 with the wander goal; 1.25, 20 and 10f are RangedAttackGoal's
			// speed, attack interval and maximum attack distance.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f) {
				@Override
				public boolean func_75253_b() {
					// Continuing is judged by the same check as starting, so the attack stops as
					// soon as its start condition fails.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// Adds one BeholdersEyeItem.block stack on every call after the superclass drops,
			// whatever the source, looting or recentlyHitIn values are.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each damage source yields the same sound, looked up by name in the Forge sound
			// registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float dist, float dmg) {
			// Returns false for any dist and dmg without calling the superclass.
			return false;
		}

		@Override
		public void func_70030_z() {
			// The superclass tick runs first, then the procedure gets a freshly built map holding
			// only this entity under "entity".
			super.func_70030_z();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DemilichOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// flval is ignored; every ranged attack goes through EyerayItem.shoot aimed at target.
			EyerayItem.shoot(this, target);
		}

		/**
		 * Empty body, so none of the superclass handling for y, onGroundIn, state and pos takes
		 * place.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		@Override
		public void func_189654_d(boolean ignored) {
			// The argument is discarded and the superclass always receives true, so callers cannot
			// clear this flag through this method.
			super.func_189654_d(true);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reasserts the flag with true after each superclass pass, overriding anything that
			// changed it during that call.
			this.func_189654_d(true);
		}
	}

	public static class ModelDeathTyrant extends EntityModel {

		/**
		 * Every box hangs on this single renderer, so render and rotation calls move the whole
		 * model together.
		 */
		private final ModelRenderer main_body;

		public ModelDeathTyrant() {
			// Both fields get 256 before any ModelRenderer is made from this model.
			field_78090_t = 256;
			field_78089_u = 256;

			main_body = new ModelRenderer(this);
			main_body.func_78793_a(0.1563F, 8.0625F, -2.5F);

			// Every box call passes delta 0.0F and mirror false, so no box is inflated or
			// mirrored.
			addBoxHelper(main_body, 0, 0, -15.1563F, -30.0625F, -13.5F, 30, 21, 31, 0.0F, false);
			addBoxHelper(main_body, 31, 137, -14.1563F, -29.0625F, -14.5F, 28, 19, 1, 0.0F, false);
			addBoxHelper(main_body, 60, 137, 14.8438F, -29.0625F, -12.5F, 1, 20, 29, 0.0F, false);
			addBoxHelper(main_body, 0, 137, -16.1563F, -29.0625F, -12.5F, 1, 20, 29, 0.0F, false);
			addBoxHelper(main_body, 162, 112, -15.1563F, -29.0625F, 17.5F, 30, 19, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 83, -14.1563F, -31.0625F, -12.5F, 28, 1, 29, 0.0F, false);
			addBoxHelper(main_body, 0, 52, -15.1563F, -9.0625F, -13.5F, 30, 1, 30, 0.0F, false);
			addBoxHelper(main_body, 91, 139, -13.1563F, -28.0625F, -15.5F, 26, 17, 1, 0.0F, false);
			addBoxHelper(main_body, 90, 52, -13.1563F, -32.0625F, -11.5F, 26, 1, 27, 0.0F, false);
			addBoxHelper(main_body, 149, 157, -17.1563F, -28.0625F, -11.5F, 1, 18, 27, 0.0F, false);
			addBoxHelper(main_body, 120, 139, 15.8438F, -28.0625F, -11.5F, 1, 18, 27, 0.0F, false);
			addBoxHelper(main_body, 149, 139, -14.1563F, -28.0625F, 18.5F, 28, 17, 1, 0.0F, false);
			addBoxHelper(main_body, 85, 83, -14.1563F, -8.0625F, -12.5F, 28, 1, 28, 0.0F, false);
			addBoxHelper(main_body, 91, 112, -12.1563F, 3.9375F, -11.5F, 24, 4, 23, 0.0F, false);
			addBoxHelper(main_body, 165, 0, -12.1563F, -8.0625F, 9.5F, 24, 12, 2, 0.0F, false);
			addBoxHelper(main_body, 0, 113, -11.1563F, 7.9375F, -11.5F, 22, 1, 23, 0.0F, false);
			addBoxHelper(main_body, 122, 26, -10.1563F, 8.9375F, -11.5F, 20, 1, 23, 0.0F, false);
			addBoxHelper(main_body, 91, 0, -13.1563F, -7.0625F, -11.5F, 26, 4, 22, 0.0F, false);
			addBoxHelper(main_body, 91, 26, -11.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 91, 15, -8.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 90, 67, -10.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 90, 62, -7.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 90, 57, -4.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 90, 52, -1.1563F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 16, 88, 1.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 16, 83, 4.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 0, 76, 7.8437F, 0.9375F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 91, 10, -5.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 91, 5, -2.1563F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 91, 0, 0.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 8, 91, 3.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 0, 91, 6.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 90, 72, 9.8437F, -3.0625F, -11.5F, 2, 3, 2, 0.0F, false);
			addBoxHelper(main_body, 67, 113, 8.8437F, -3.0625F, -5.5F, 4, 7, 15, 0.0F, false);
			addBoxHelper(main_body, 169, 50, -13.1563F, -3.0625F, -5.5F, 4, 7, 15, 0.0F, false);
			addBoxHelper(main_body, 31, 157, -8.0F, -21.0F, -16.0F, 16, 8, 1, 0.0F, false);
			addBoxHelper(main_body, 16, 24, -2.0F, -18.0F, -17.0F, 4, 4, 1, 0.0F, false);
			addBoxHelper(main_body, 85, 85, 25.0F, -18.0F, -13.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 83, 25.0F, -9.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 12, 8, -31.0F, -9.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 12, -23.0F, -21.0F, -9.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 4, -30.0F, -26.0F, 11.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 12, 72, 21.0F, -27.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 68, 32.0F, -21.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 12, 64, 18.0F, -42.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 60, 9.0F, -42.0F, 14.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 12, 56, 9.0F, -42.0F, -8.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 52, 0.0F, -42.0F, 4.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 20, -8.0F, -42.0F, -8.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 12, 16, -16.0F, -42.0F, 7.0F, 4, 4, 4, 0.0F, false);
			addBoxHelper(main_body, 0, 0, -7.0F, -22.0F, -16.0F, 14, 1, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 2, -6.0F, -23.0F, -16.0F, 12, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// One call draws all boxes, because they are children of main_body only, with the
			// caller's light, overlay and colour values.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			//made to rotate with head
			main_body.field_78796_g = f3/(180F/(float)Math.PI);
			// Dividing by 180/π turns degrees into radians, e.g. f3 = 90 gives 90 / 57.2958 ≈
			// 1.5708; the whole body turns, not a separate head part.
			main_body.field_78795_f = f4/(180F/(float)Math.PI);			
		}

	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses the renderer's current field_78809_i as the mirror flag, so it inherits whatever
		// an earlier call left there.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the shared renderer and remains set after return, affecting
		// later calls to the shorter overload.
		renderer.field_78809_i = mirror;
		// Each box is added with an empty name, the given offset, size and inflation, and texture
		// origin (texU, texV).
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}

}
