/*
 * Defines a flying hostile mob and wires it into the game. initElements builds the static entity
 * type and its spawn egg, and every later hook reads that static field, so it must run first.
 * Biome loading adds the mob to the monster spawn list of six named biomes. Common setup registers
 * its ground spawn rule and queues its attribute table, and a client-side handler binds a renderer
 * that draws ModelVargouille with a fixed texture. CustomEntity swaps in flying movement and
 * navigation, keeps reapplying one setting every tick, and puts a direct charge goal above random
 * flight and melee goals.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
public class VargouilleEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements runs. The spawn egg, spawn list, placement rule, attributes,
	 * renderer and packet constructor all read this one static field.
	 */
	public static EntityType entity = null;
	public VargouilleEntity(DndmcModElements instance) {
		super(instance, 70);
		// The model handler goes on the mod event bus, which carries ModelRegistryEvent. This
		// object goes on the Forge event bus, which carries the BiomeLoadingEvent that
		// addFeatureToBiomes handles.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER type whose client-side instances come from the packet constructor;
		// tracking range 64 and update interval 3 are the builder's network settings.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f))
						.func_206830_a("vargouille").setRegistryName("vargouille");
		// Added as a supplier, so entity is read when the supplier is called rather than when the
		// list is filled; the spawn egg lambda below also reads entity only when invoked.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -10000567, -5202270, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("vargouille_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each check can only set the flag, never clear it, so a match on any one of the six names
		// enables spawning. A biome that matches none returns before its spawn list is touched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:abyss").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:undead_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		// This location has no namespace, so ResourceLocation places it in the minecraft
		// namespace, unlike the five dndmc locations above.
		if (new ResourceLocation("soul_sand_valley").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a MONSTER spawner entry with weight 3 and group size 3 to 8.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 3, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later, while the placement rule below is
		// registered at once. Both use entity, so initElements must already have run.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawn positions are taken at ground level from the MOTION_BLOCKING_NO_LEAVES heightmap
		// and filtered by MonsterEntity::func_223324_d.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	/**
	 * Client-only handler, registered on the mod bus in the constructor. Each renderer gets a new
	 * ModelVargouille and returns the same texture location for every entity.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelVargouille(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/vargouille.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from MobEntity.func_233666_p_ and sets five attribute values one at a time,
	 * reassigning the builder after each call. It then stores the built map for entity in
	 * GlobalEntityTypeAttributes.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 13);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Uses the static entity rather than a type taken from the packet, so it needs
			// initElements to have run.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 6;
			func_94061_f(false);
			// Replacing the movement controller and navigator with flying ones makes every goal
			// below steer in three dimensions; the charge goal also calls field_70765_h directly.
			field_70765_h = new FlyingMovementController(this,10,true);
			field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);

		}
		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets the client build the entity through the custom
			// client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Base goals are added first. In each selector a lower number wins when goals compete
			// for the same flags.
			super.func_184651_r();
			// Flies straight at the target's eyes and hits it on contact
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
                    // Claiming only MOVE lets this priority-1 goal push aside random flight and
                    // melee movement, while look goals stay free to run.
                    this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
                }
				@Override
				public boolean func_75250_a(){
					// Starts only when func_70638_az is non-null and the movement controller's
					// func_75640_a is false.
					if(CustomEntity.this.func_70638_az() != null && !CustomEntity.this.func_70605_aq().func_75640_a()) {
						return true;
					}else{
					    return false;
					}
				}
				@Override
				public boolean func_75253_b(){
					// Unlike the start test, continuing requires func_75640_a to be true, plus a
					// non-null func_70638_az that passes func_70089_S. func_75249_e hands the
					// controller a point as soon as the goal starts.
					return CustomEntity.this.func_70605_aq().func_75640_a() && CustomEntity.this.func_70638_az() != null && CustomEntity.this.func_70638_az().func_70089_S();
				}
				@Override
				public void func_75249_e(){
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					Vector3d randompos = livingentity.func_174824_e(1);
					CustomEntity.this.field_70765_h.func_75642_a(randompos.field_72450_a,randompos.field_72448_b,randompos.field_72449_c,1);
				}
				@Override
				public void func_75246_d(){
					LivingEntity livingentity = CustomEntity.this.func_70638_az();
					// While the two boxes from func_174813_aQ pass func_72326_a, func_70652_k is
					// called on the target on every tick, and no new point is sent on those ticks.
					if(CustomEntity.this.func_174813_aQ().func_72326_a(livingentity.func_174813_aQ())) {
						CustomEntity.this.func_70652_k(livingentity);
					}else{
						// Outside contact, the aim point is refreshed only while this value is
						// below 16; otherwise the last point sent stays in force.
						double distance = CustomEntity.this.func_70068_e(livingentity);

						if (distance < 16){
                            Vector3d randompos = livingentity.func_174824_e(1);
                            CustomEntity.this.field_70765_h.func_75642_a(randompos.field_72450_a, randompos.field_72448_b, randompos.field_72449_c, 1);
                        }
					}
				}
			});
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1, 20){
				@Override
				protected Vector3d func_190864_f(){
					// Each axis adds (nextFloat*2-1)*16 to the current position, an offset in
					// [-16, 16). For example, nextFloat 0.75 gives 0.5*16 = 8. No block or ground
					// check is made, so y can land above or below the mob.
					Random random = CustomEntity.this.func_70681_au();

					double dir_x = CustomEntity.this.func_226277_ct_() + ((float)(random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((float)(random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((float)(random.nextFloat() * 2 - 1) * 16);

					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Melee can move the mob only while the priority-1 charge goal is not holding MOVE.
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.3, false));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			// These target goals sit in field_70715_bh, a separate selector from the movement
			// goals in field_70714_bg, so they never compete with them for flags.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}


        @Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouilleliving"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouillehurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:vargouillehurt"));
		}
		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		@Override
		public void func_189654_d(boolean ignored) {
		    // Whatever argument is passed in is replaced by true before reaching the superclass,
		    // so calls through this method can never set it to false.
		    super.func_189654_d(true);
	    }
	    @Override
	    public void func_70636_d(){
		    super.func_70636_d();
		    // Reapplied after every superclass func_70636_d call, so any change made during that
		    // call is overwritten on each one.
		    this.func_189654_d(true);
        }
	}

	/**
	 * One body box and two wings of twelve thin boxes each. The left wing mirrors the right across
	 * x: for example, the right wing's first box spans x -15 to 0 from its pivot, and the left
	 * wing's spans 0 to 15.
	 */
	public static class ModelVargouille extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer right_wing;
		private final ModelRenderer left_wing;
		public ModelVargouille() {
			// These two fields are set before any part is built from this model.
			field_78090_t = 64;
			field_78089_u = 64;
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 13.0F, 3.0F);
			addBoxHelper(body, 0, 0, -3.0F, -4.0F, -3.0F, 6, 8, 6, 0.0F, false);

			right_wing = new ModelRenderer(this);
			// Box z values are relative to this pivot: -1.5417 plus 2.5417 puts the first box at z
			// 1, and -0.5417 puts the flat boxes at z 2.
			right_wing.func_78793_a(-3.0F, 13.5F, 2.5417F);
			addBoxHelper(right_wing, 0, 16, -15.0F, -0.5F, -1.5417F, 15, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 24, 26, -7.0F, -0.5F, 2.4583F, 7, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 33, 17, -11.0F, -0.5F, 3.4583F, 4, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 33, 21, -15.0F, -0.5F, 4.4583F, 3, 1, 1, 0.0F, false);
			addBoxHelper(right_wing, 26, 32, -4.0F, -0.5F, -0.5417F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 12, 31, -3.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 0, 31, -7.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false);
			addBoxHelper(right_wing, 14, 26, -11.0F, -0.5F, -0.5417F, 3, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 24, 6, -15.0F, -0.5F, -0.5417F, 3, 1, 5, 0.0F, false);
			addBoxHelper(right_wing, 30, 32, -8.0F, -0.5F, -0.5417F, 1, 1, 4, 0.0F, false);
			addBoxHelper(right_wing, 25, 18, -12.0F, -0.5F, -0.5417F, 1, 1, 6, 0.0F, false);
			addBoxHelper(right_wing, 16, 18, -16.0F, -0.5F, -0.5417F, 1, 1, 7, 0.0F, false);

			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(3.0F, 13.5F, 2.5417F);
			addBoxHelper(left_wing, 0, 14, 0.0F, -0.5F, -1.5417F, 15, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 24, 12, 0.0F, -0.5F, 2.4583F, 7, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 31, 15, 7.0F, -0.5F, 3.4583F, 4, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 33, 19, 12.0F, -0.5F, 4.4583F, 3, 1, 1, 0.0F, false);
			addBoxHelper(left_wing, 10, 26, 3.0F, -0.5F, -0.5417F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_wing, 29, 0, 0.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false);
			addBoxHelper(left_wing, 25, 28, 4.0F, -0.5F, -0.5417F, 3, 1, 3, 0.0F, false);
			addBoxHelper(left_wing, 0, 26, 8.0F, -0.5F, -0.5417F, 3, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 18, 0, 12.0F, -0.5F, -0.5417F, 3, 1, 5, 0.0F, false);
			addBoxHelper(left_wing, 20, 32, 7.0F, -0.5F, -0.5417F, 1, 1, 4, 0.0F, false);
			addBoxHelper(left_wing, 9, 18, 11.0F, -0.5F, -0.5417F, 1, 1, 6, 0.0F, false);
			addBoxHelper(left_wing, 0, 18, 15.0F, -0.5F, -0.5417F, 1, 1, 7, 0.0F, false);
		}
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
						   float red, float green, float blue, float alpha) {
			// All three parts draw with the same light, overlay and colour values. The wings are
			// separate parts, so the rotations set in func_225597_a_ apply to each one alone.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Both wings use one expression of limbSwing scaled by limbSwingAmount. The right wing
			// adds π to the argument, putting it half a cycle off the left. At limbSwingAmount 0
			// both stay level.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F ) * limbSwingAmount;
			// Dividing by 180/π converts degrees to radians; for example, a netHeadYaw of 90 gives
			// about 1.571. The whole body turns, since the model has no separate head part.
			this.body.field_78796_g = netHeadYaw /( 180F / (float)Math.PI);
			this.body.field_78795_f = headPitch /( 180F / (float)Math.PI);
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int textureOffsetX, int textureOffsetY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float mcscale) {
		// Reuses whatever mirror flag the bone already holds.
		addBoxHelper(bone, textureOffsetX, textureOffsetY, x, y, z, sizeX, sizeY, sizeZ, mcscale, bone.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer bone, int textureOffsetX, int textureOffsetY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float mcscale, boolean mirror) {
		// The flag is stored on the bone, not just on this box, so it stays set for later boxes
		// added through the shorter overload.
		bone.field_78809_i = mirror;
		bone.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, mcscale, textureOffsetX, textureOffsetY);
	}
}
