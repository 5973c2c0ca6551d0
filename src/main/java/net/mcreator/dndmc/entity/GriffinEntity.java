/*
 * Defines a flying griffin monster and registers it with the game. initElements builds the
 * EntityType and a spawn egg. The BiomeLoadingEvent handler adds the type to the monster spawns of
 * five mountain biomes. init queues attribute setup and registers ground spawn placement. The
 * static entity field is shared state: it stays null until initElements runs, and the biome
 * handler, attribute setup, renderer and packet constructor all read it, so initElements must run
 * first. CustomEntity supplies flying movement and AI goals, and ModelGriffon builds and animates
 * an eight-part model through the addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.EnumSet;
import java.util.Random;

import net.mcreator.dndmc.DndmcModElements;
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
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class GriffinEntity extends DndmcModElements.ModElement {
	/**
	 * Read by every handler here and by CustomEntity's packet constructor; null until initElements
	 * assigns it, so anything reading it earlier sees null.
	 */
	public static EntityType entity = null;
	public GriffinEntity(DndmcModElements instance) {
		super(instance, 538);
		// Model registration goes on the mod event bus, while this object's own @SubscribeEvent
		// method (biome loading) goes on the Forge bus; both are registered in the constructor so
		// they are in place before those events fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);

	}

	@Override
	public void initElements() {
		// CustomEntity::new serves both as the normal factory and, through setCustomClientFactory,
		// as the client-side factory for spawn packets; tracking range 64 and update interval 3
		// are set here along with velocity updates.
		entity = (EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.9f, 2.1f)
				.func_206830_a("griffin").setRegistryName("griffin")) ;
		// Suppliers are stored, not values, so entity is read when each supplier is called.
		elements.entities.add(() -> entity);
		// The egg is built from the same entity field, so it relies on the assignment above; it is
		// placed in DNDMCSpawnsItemGroup.tab.
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1024, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("griffin_spawn_egg"));
	}	
	
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the five checks can set the flag on its own; names given without a namespace
		// resolve to the minecraft namespace, so only those vanilla biomes match.
		boolean biomeCriteria = false;
		if (new ResourceLocation("mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("mountain_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("wooded_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("gravelly_mountains").equals(event.getName()))
			biomeCriteria = true;
		// Any other biome returns with its spawn lists untouched.
		if (!biomeCriteria)
			return;
		// Spawners takes type, weight, minimum and maximum count: weight 3, groups of 1 to 3, in
		// the MONSTER list only.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is not run inside this handler but queued through
		// DeferredWorkQueue.runLater.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn placement uses the ON_GROUND type on the MOTION_BLOCKING_NO_LEAVES heightmap, with
		// MonsterEntity::func_223324_d as the spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Kept as a separate handler so the renderer and model classes are reached only from a method
	 * marked client-only.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer gets a new ModelGriffon and a shadow size of 0.5f, and every instance
			// uses the one fixed texture path.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelGriffon(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/griffon.png");
						}
					});
		}

	}

	/**
	 * Starts from MobEntity's base map and overrides five values (0.3, 59, 12, 6, 0.3); each call
	 * returns the builder, which is reassigned to ammma. The built map is stored under entity, so
	 * entity must already be assigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, (double) 59);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, (double) 12);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, (double) 6);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the client factory; the packet's contents are ignored and the static entity type
		 * is used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 24;
			func_94061_f(false);
			// The default movement controller and navigator are swapped for flying versions, so
			// the goals below can move the mob in three dimensions.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// This goal claims the MOVE flag at priority 1, so while it runs, lower-priority move
			// goals such as the random walk are held back.
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}

				@Override
				public boolean func_75250_a() {
					// Starts only when func_70638_az() returns an entity and func_75640_a() on
					// func_70605_aq() is false; it continues only while that call is true and the
					// entity still passes func_70089_S().
					if (CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					} else {
						return false;
					}
				}

				@Override
				public boolean func_75253_b() {
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null
							&& CustomEntity.this.func_70638_az().func_70089_S();
				}

				@Override
				public void func_75249_e() {
					// Aims the movement controller once at the point func_174824_e(1) returns for
					// the entity, passing 1 as the last argument.
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d vector3d = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
				}

				@Override
				public void func_75246_d() {
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// When func_72326_a reports that the two func_174813_aQ() values overlap,
					// func_70652_k is called on the entity. Otherwise it is re-aimed only when
					// func_70068_e gives less than 16; a value of 16 or more leaves the earlier
					// aim in place.
					if (CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					} else {
						double dist = CustomEntity.this.func_70068_e(livingentity);
						if (dist < 16) {
							Vector3d vector3d = livingentity.func_174824_e(1);
							CustomEntity.this.field_70765_h.func_75642_a(vector3d.field_72450_a, vector3d.field_72448_b, vector3d.field_72449_c, 1);
						}
					}
				}
			});
			// Random walk at priority 2 with 1.3 and 20 passed to RandomWalkingGoal. The override
			// picks a point up to 16 blocks off on every axis, height included, so it can choose a
			// point above or below the mob. For example, nextFloat 0.75 gives (0.75*2-1)*16 = 8,
			// an x offset of +8.
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1.3, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee attack at priority 3 with 1.6 passed to MeleeAttackGoal; it runs after the
			// custom goal at priority 1.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.6, false));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// The target selector picks HorseEntity instances; both boolean options are off.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, HorseEntity.class, false, false));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			// Retaliation target goal, given an empty class array.
			this.field_70715_bh.func_75776_a(7, new HurtByTargetGoal(this, new Class[] {}));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One Items.field_151116_aA stack is dropped on top of the base drops, whatever the
			// looting level or recent hit.
			func_199701_a_(new ItemStack(Items.field_151116_aA, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound getters looks up its sound by registry name in
			// ForgeRegistries.SOUND_EVENTS on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:griffindeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returns false without calling super, and func_184231_a below has an empty body, so
			// neither runs the base class handling.
			return false;
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean value) {
			// The argument is ignored and true is always passed to super; func_70636_d repeats the
			// call after its own super call, so any value set elsewhere is replaced there.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}

	}

	/**
	 * Eight parts, each placed with func_78793_a and filled with boxes through addBoxHelper;
	 * func_225598_a_ draws them and func_225597_a_ poses the legs, head and wings.
	 */
	public static class ModelGriffon extends EntityModel {
		private final ModelRenderer Body;
		private final ModelRenderer Leg1A;
		private final ModelRenderer Leg2A;
		private final ModelRenderer Leg3A;
		private final ModelRenderer Leg4A;
		private final ModelRenderer Head;
		private final ModelRenderer wingright;
		private final ModelRenderer wingleft;

		public ModelGriffon() {
			field_78090_t = 256;
			field_78089_u = 256;

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 11.0F, 9.0F);
			addBoxHelper(Body, 0, 0, -6.0F, -9.0F, -20.0F, 12, 11, 26, 0.0F, false);
			addBoxHelper(Body, 18, 42, -0.5F, -7.0F, 8.0F, 1, 14, 1, 0.0F, false);

			Leg1A = new ModelRenderer(this);
			Leg1A.func_78793_a(4.0F, 13.0F, 13.0F);
			addBoxHelper(Leg1A, 48, 48, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false);
			addBoxHelper(Leg1A, 0, 15, -2.0F, 9.0F, -5.0F, 4, 2, 7, 0.0F, false);

			Leg2A = new ModelRenderer(this);
			Leg2A.func_78793_a(-4.0F, 13.0F, 13.0F);
			addBoxHelper(Leg2A, 0, 37, -2.0F, 9.0F, -5.0F, 4, 2, 7, 0.0F, false);
			addBoxHelper(Leg2A, 0, 46, -2.0F, 0.0F, -2.0F, 4, 9, 4, 0.0F, false);

			Leg3A = new ModelRenderer(this);
			Leg3A.func_78793_a(4.0F, 13.0F, -9.0F);
			addBoxHelper(Leg3A, 0, 67, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(Leg3A, 50, 12, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Leg3A, 21, 18, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg3A, 21, 15, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg3A, 20, 0, -1.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false);

			Leg4A = new ModelRenderer(this);
			Leg4A.func_78793_a(-4.0F, 13.0F, -9.0F);
			addBoxHelper(Leg4A, 50, 0, -2.0F, 0.0F, -2.0F, 4, 8, 4, 0.0F, false);
			addBoxHelper(Leg4A, 48, 39, -2.0F, 8.0F, -3.0F, 4, 2, 6, 0.0F, false);
			addBoxHelper(Leg4A, 19, 5, -2.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg4A, 16, 3, 1.0F, 9.0F, -4.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(Leg4A, 16, 0, 0.0F, 9.0F, 3.0F, 1, 2, 1, 0.0F, false);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -4.0F, -11.0F);
			// The 0.5236 radian (30 degree) x tilt lasts only until func_225597_a_ runs, because
			// that method writes headPitch into Head.field_78795_f.
			setRotationAngle(Head, 0.5236F, 0.0F, 0.0F);
			addBoxHelper(Head, 0, 99, -4.0F, -5.0F, -8.0F, 8, 9, 10, 0.0F, false);
			addBoxHelper(Head, 0, 0, -2.0F, 1.5F, -6.0622F, 4, 7, 8, 0.0F, false);
			addBoxHelper(Head, 66, 0, -3.0F, -3.634F, -9.634F, 6, 6, 2, 0.0F, false);
			addBoxHelper(Head, 33, 67, -2.0F, -3.268F, -12.0F, 4, 5, 3, 0.0F, false);
			addBoxHelper(Head, 0, 0, -1.0F, -2.5359F, -13.7321F, 2, 5, 2, 0.0F, false);
			addBoxHelper(Head, 15, 15, -1.0F, -1.3039F, -14.5981F, 2, 5, 1, 0.0F, false);
			addBoxHelper(Head, 0, 15, -1.0F, -0.4378F, -15.0981F, 2, 5, 1, 0.0F, false);

			wingright = new ModelRenderer(this);
			wingright.func_78793_a(-6.0F, 2.0F, -3.0F);
			addBoxHelper(wingright, 48, 48, -10.0F, 0.0F, -6.0F, 10, 2, 28, 0.0F, false);
			addBoxHelper(wingright, 0, 67, -12.0F, 0.0F, -6.0F, 2, 2, 29, 0.0F, false);
			addBoxHelper(wingright, 95, 95, -13.0F, 0.0F, -5.0F, 1, 2, 29, 0.0F, false);
			addBoxHelper(wingright, 81, 0, -14.0F, 0.0F, -4.0F, 1, 2, 29, 0.0F, false);
			addBoxHelper(wingright, 96, 61, -15.0F, 0.0F, -2.0F, 1, 2, 28, 0.0F, false);

			wingleft = new ModelRenderer(this);
			wingleft.func_78793_a(6.0F, 2.0F, -3.0F);
			addBoxHelper(wingleft, 0, 37, 0.0F, 0.0F, -6.0F, 10, 2, 28, 0.0F, false);
			addBoxHelper(wingleft, 48, 8, 10.0F, 0.0F, -6.0F, 2, 2, 29, 0.0F, false);
			addBoxHelper(wingleft, 64, 80, 12.0F, 0.0F, -5.0F, 1, 2, 29, 0.0F, false);
			addBoxHelper(wingleft, 33, 78, 13.0F, 0.0F, -4.0F, 1, 2, 29, 0.0F, false);
			addBoxHelper(wingleft, 96, 31, 14.0F, 0.0F, -2.0F, 1, 2, 28, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack poseStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Parts are drawn in a fixed order, all with the same light, overlay and color values,
			// using the caller's pose stack.
			Body.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg1A.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg2A.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg3A.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Leg4A.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			Head.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingright.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			wingleft.func_228309_a_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly; in this class it is called only for the head.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Leg1A and Leg3A get func_76134_b(limbSwing) times limbSwingAmount, and Leg2A and
			// Leg4A get the negative of the same product, so the two pairs mirror each other. With
			// limbSwingAmount 0, every leg and wing angle is 0.
			this.Leg1A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			this.Leg3A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
			// Dividing by 57.295776 (180/π) turns degrees into radians; for example, netHeadYaw 90
			// gives about 1.5708.
			this.Head.field_78796_g = netHeadYaw / 57.295776f;
			this.Head.field_78795_f = headPitch / 57.295776f;
			// Both wings use the rate 0.6662, and the right wing's phase is shifted by π, so it
			// runs half a period apart from the left wing.
			this.wingright.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			this.Leg2A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.Leg4A.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
			this.wingleft.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}

	/**
	 * Shorter overload: it passes the renderer's current field_78809_i back in, so the mirror
	 * setting stays as it is.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta) {
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ,
			float delta, boolean mirror) {
		// The mirror flag is stored on the renderer before func_217178_a runs, so it also carries
		// over to later boxes added through the shorter overload; the box is added with an empty
		// name string.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", (float) x, (float) y, (float) z, sizeX, sizeY, sizeZ, delta, (int) texOffX, (int) texOffY);
	}
}
