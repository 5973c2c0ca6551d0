/*
 * Defines a hostile flying mob that registers with Forge, spawns in every biome, and shoots at
 * players from range. The constructor subscribes the element to the mod and Forge event buses, and
 * initElements builds the entity type and spawn egg that the later steps read from the static
 * entity field. init then queues the attribute setup and spawn placement. On the client, the model
 * handler binds ModelMindwitness and its texture to that type. The nested entity keeps itself
 * airborne by forcing no gravity every tick, and it routes its ranged attack to EyerayItem.shoot.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.BeholdersEyeItem;
import net.mcreator.dndmc.item.EyerayItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.minecraft.block.BlockState;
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
import net.minecraft.entity.ai.goal.SwimGoal;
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
public class MindwitnessEntity extends DndmcModElements.ModElement {

	/**
	 * Stays null until initElements runs, so any code reading it earlier, such as the spawn packet
	 * constructor or the renderer registration, depends on initElements having been called first.
	 */
	public static EntityType entity = null;

	public MindwitnessEntity(DndmcModElements instance) {
		super(instance, 230);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// The mod bus delivers the model registry event to the handler, while the Forge bus
		// delivers BiomeLoadingEvent to addFeatureToBiomes on this instance.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The packet constructor is set as the client factory so clients can build the entity from
		// a spawn packet, and updates are sent every 3 ticks within a range of 100.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(100).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)).func_206830_a("mindwitness")
						.setRegistryName("mindwitness");
		elements.entities.add(() -> entity);
		// The two negative ints are packed egg colours, and the egg joins the mod's spawns tab.
		elements.items.add(() -> new SpawnEggItem(entity, -4128679, -11776, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("mindwitness_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every loaded biome gets one monster spawner entry with
		// weight 1 and group size exactly 1.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is handed to DeferredWorkQueue so that it runs later from the
		// queue and not inside this setup callback itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use the ground placement type with the motion-blocking-no-leaves heightmap, and
		// they are gated by the standard monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The renderer gives the mob a shadow of radius 0.5 and always draws it with the same
			// fixed texture.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelMindwitness(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/mindwitness.png");
					}
				};
			});
		}

	}

	/**
	 * Starts from the mob base attribute set and overrides five values (0.3, 75, 14, 3, 0.3)
	 * before building the map and storing it globally against the entity type.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 75);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates using the static entity type, so this only works after initElements has
			// assigned it.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Grants 25 experience on death and keeps the AI enabled, then swaps in flying
			// movement and navigation so that path targets can lie anywhere in the air rather than
			// on the ground.
			field_70728_aV = 25;
			func_94061_f(false);
			field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// A Forge spawning packet is needed because the entity type uses a custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Targets are chosen in order: first retaliation against whoever hurt it, and then, at
			// priority 5, the nearest player.
			this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random point within 16 blocks on every axis, so the mob wanders in the air
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Example: a nextFloat of 0.75 gives (1.5 - 1) * 16 = 8, so the target lies 8
					// blocks ahead of the current coordinate on that axis; values span -16 to just
					// under 16.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
			// Priority 1 puts the ranged attack ahead of wandering. The arguments are a speed of
			// 1.25, an interval of 20 ticks, and a range of 10.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuation reuses the start check, so the attack stops as soon as the goal
					// could no longer start, for example when the target is lost.
					return func_75250_a();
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
			// Runs after the default drops, so each death adds exactly one BeholdersEyeItem stack
			// on top of them, whatever the looting level or damage source.
			this.func_199701_a_(new ItemStack(BeholdersEyeItem.block, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The sound is looked up from the Forge sound registry by id on every call rather than
			// being cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			// Returning false means a landing never causes fall damage.
			return false;
		}

		public void func_82196_d(LivingEntity target, float flval) {
			// The second argument is ignored, so the shot does not depend on it.
			EyerayItem.shoot(this, target);
		}

		/**
		 * Left empty so that no fall distance or landing effects are tracked while the mob flies.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always kept off, whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Reapplied after the base tick each time, so nothing run during the tick can leave
			// gravity on.
			func_189654_d(true);
		}
	}

	public static class ModelMindwitness extends EntityModel {
		private final ModelRenderer main_body;

		public ModelMindwitness() {
			// The texture size must be set before the renderer is created, because ModelRenderer
			// copies the model's texture size in its constructor, and UVs such as 160, 157 only
			// fit a 256 by 256 sheet.
			field_78090_t = 256;
			field_78089_u = 256;

			main_body = new ModelRenderer(this);
			main_body.func_78793_a(0.1563F, -4.9375F, -2.5F);
			// Every box is attached to main_body, so it shares the pivot set just above and
			// rotates with it. Each call passes mirror false explicitly.
			addBoxHelper(main_body, 0, 0, -16.1563F, -30.0625F, -13.5F, 32, 27, 25, 0.0F, false);
			addBoxHelper(main_body, 131, 98, -15.1563F, -29.0625F, -14.5F, 30, 25, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 100, 15.8438F, -29.0625F, -12.5F, 1, 25, 23, 0.0F, false);
			addBoxHelper(main_body, 83, 98, -17.1563F, -29.0625F, -12.5F, 1, 25, 23, 0.0F, false);
			addBoxHelper(main_body, 131, 131, -15.1563F, -29.0625F, 11.5F, 30, 25, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 76, -15.1563F, -31.0625F, -12.5F, 30, 1, 23, 0.0F, false);
			addBoxHelper(main_body, 0, 52, -15.1563F, -3.0625F, -12.5F, 30, 1, 23, 0.0F, false);
			addBoxHelper(main_body, 150, 157, -14.1563F, -28.0625F, -15.5F, 28, 23, 1, 0.0F, false);
			addBoxHelper(main_body, 83, 76, -14.1563F, -32.0625F, -11.5F, 28, 1, 21, 0.0F, false);
			addBoxHelper(main_body, 48, 125, -18.1563F, -28.0625F, -11.5F, 1, 23, 21, 0.0F, false);
			addBoxHelper(main_body, 114, 0, 16.8438F, -28.0625F, -11.5F, 1, 23, 21, 0.0F, false);
			addBoxHelper(main_body, 92, 157, -14.1563F, -28.0625F, 12.5F, 28, 23, 1, 0.0F, false);
			addBoxHelper(main_body, 83, 52, -14.1563F, -2.0625F, -11.5F, 28, 1, 21, 0.0F, false);
			addBoxHelper(main_body, 89, 0, -6.0F, -21.0F, -16.0F, 12, 8, 1, 0.0F, false);
			addBoxHelper(main_body, 4, 18, 6.0F, -20.0F, -16.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(main_body, 0, 18, -7.0F, -20.0F, -16.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(main_body, 40, 169, -5.0F, -1.0F, -8.0F, 5, 26, 5, 0.0F, false);
			addBoxHelper(main_body, 160, 31, 8.0F, -1.0F, -7.0F, 5, 26, 5, 0.0F, false);
			addBoxHelper(main_body, 83, 76, 4.0F, -40.0F, -10.0F, 5, 9, 5, 0.0F, false);
			addBoxHelper(main_body, 0, 0, 8.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false);
			addBoxHelper(main_body, 83, 52, -1.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false);
			addBoxHelper(main_body, 0, 76, -7.0F, -40.0F, -9.0F, 5, 9, 5, 0.0F, false);
			addBoxHelper(main_body, 0, 52, -13.0F, -40.0F, -3.0F, 5, 9, 5, 0.0F, false);
			addBoxHelper(main_body, 160, 74, 5.0F, -53.0F, -7.0F, 3, 13, 3, 0.0F, false);
			addBoxHelper(main_body, 137, 0, -12.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false);
			addBoxHelper(main_body, 115, 0, -6.0F, -53.0F, -6.0F, 3, 13, 3, 0.0F, false);
			addBoxHelper(main_body, 71, 126, 0.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false);
			addBoxHelper(main_body, 108, 98, 9.0F, -53.0F, 0.0F, 3, 13, 3, 0.0F, false);
			addBoxHelper(main_body, 83, 105, 4.0F, -55.0F, -11.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(main_body, 68, 100, -1.0F, -55.0F, -5.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(main_body, 89, 9, 8.0F, -55.0F, -4.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(main_body, 25, 100, -7.0F, -55.0F, -11.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(main_body, 0, 100, -13.0F, -55.0F, -4.0F, 5, 5, 5, 0.0F, false);
			addBoxHelper(main_body, 20, 148, 1.0F, -1.0F, 2.0F, 5, 26, 5, 0.0F, false);
			addBoxHelper(main_body, 48, 100, 1.0F, -1.0F, -9.0F, 5, 26, 5, 0.0F, false);
			addBoxHelper(main_body, 158, 0, -13.0F, -1.0F, -7.0F, 5, 26, 5, 0.0F, false);
			addBoxHelper(main_body, 0, 148, -7.0F, -1.0F, 2.0F, 5, 26, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// Drawing main_body draws all of its boxes, since it is the only part the model holds.
			main_body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/pi turns degrees into radians, so a head yaw of 90 becomes about
			// 1.571; the two angles set yaw and pitch on the whole body.
			this.main_body.field_78796_g = f3 / (180F / (float) Math.PI);
			this.main_body.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer already holds, so it inherits the setting left
		// by an earlier call.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The mirror flag stays on the renderer after this call, so it also affects boxes added
		// later through the first overload.
		renderer.field_78809_i = mirror;
		// The box uses the given texture offset and origin, with integer sizes and delta as the
		// growth applied on each side.
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
