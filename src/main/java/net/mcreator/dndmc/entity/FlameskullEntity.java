/*
 * Defines a flying hostile mob, registers it with the mod loader, and wires its spawn egg, biome
 * spawns, attributes and client renderer. The constructor subscribes to the mod and game event
 * buses, and initElements builds the shared static entity type. Later setup steps, spawn entries,
 * the renderer and the packet-spawn constructor all read that static field, so it must be built
 * first. CustomEntity holds the behaviour: goals, sounds, fireball attacks, forced no-gravity and
 * per-tick particles. ModelFlameskull draws a single skull part that turns to follow the head
 * angles.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.FireballSpellItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.DemilichOnEntityTickUpdateProcedure;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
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
public class FlameskullEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; raw type so both the builder result and the generic
	 * constructors can share it.
	 */
	public static EntityType entity = null;
	public FlameskullEntity(DndmcModElements instance) {
		super(instance, 29);
		// The renderer handler goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives biome loading events.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Tracks the mob within 64 blocks and sends updates every 3 ticks with velocity; the
		// custom client factory lets the packet constructor build the client copy.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.7f, 1.9f)).func_206830_a("flameskull").setRegistryName("flameskull");
		// Suppliers read the static field lazily, so they see the built type as long as
		// registration happens after this method.
		elements.entities.add(() -> entity);
		// The spawn egg's two colour ints are passed to the egg as given.
		elements.items.add(() -> new SpawnEggItem(entity, -3355648, -16711936, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab)).setRegistryName("flameskull_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("deprecation")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Adds the mob to every loaded biome's monster list with weight 5, in groups of 1 to 3.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(FlameskullEntity.entity, 5, 1, 3));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred onto the work queue, while spawn placement is
		// registered immediately.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Natural spawns must be on the ground at a motion-blocking, leaf-ignoring heightmap
		// position and pass the standard monster spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance uses the same fixed texture and a 0.5 shadow size, whatever entity is
			// passed in.
			RenderingRegistry.registerEntityRenderingHandler(FlameskullEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelFlameskull(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("dndmc:textures/flameskull.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from the shared mob base attributes and overrides five values; each builder call
		// returns the builder, so reassignment keeps the chain.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.6);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 40.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 11.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3.0);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.6);
		// Registers the built map against the static type, so it must already exist when the
		// deferred task runs.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());

	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static type, so it depends on initElements having
			// run.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 20;
			func_94061_f(false);
			// Swapping in a flying controller and navigator lets the mob path through air instead
			// of along the ground.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the loader's spawn packet so clients build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Melee chase at 1.2 times speed.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			// Retaliates against whatever hurt it; the empty class array excludes no attacker
			// types.
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 1, 20) {
				// Picks a random point in a 16-block cube around the entity, including vertically
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis offset is (r*2-1)*16, so r = 0.75 gives +8 blocks and r = 0.25
					// gives -8.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Target selection picks up players after revenge targeting, which has higher
			// priority.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(6, new SwimGoal(this));

			// Fires a ranged attack every 20 ticks at targets within 10 blocks, moving at 1.25
			// times speed; shares priority 1 with the melee goal.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Keeps running only while the start condition still holds, so it stops as
					// soon as it could no longer begin.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The same living sound serves as both ambient and hurt sound; a name missing from the
			// registry is looked up the same way each call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskullliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskullliving"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:flameskulldeath"));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Always returns false, so the fall-damage path does nothing for this mob.
			return false;
		}

		@Override
		public void func_70030_z() {
			// Runs the normal entity tick first, then hands this entity to the shared procedure
			// under the key "entity".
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
			// Each ranged attack fires through the fireball spell helper, from this mob towards
			// the target; the float argument is unused.
			FireballSpellItem.shoot(this, target);
		}

		/**
		 * Left empty, so the superclass's fall-state bookkeeping never runs for this mob.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		// Gravity is always disabled regardless of the requested value
		@Override
		public void func_189654_d(boolean ignored) {
			// Passing true on every call means the no-gravity flag can never be cleared through
			// this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-asserted after the superclass update each tick, so the flag is forced back on
			// even if something else changed it.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			// Spawns five particles per tick, each placed within one block above the entity's
			// coordinates on every axis.
			for (int l = 0; l < 5; l++) {
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity component lies in [-0.25, 0.25); a roll of 0.9 gives (0.9-0.5)*0.5
				// = 0.2.
				double d3 = (random.nextFloat() - 0.5D) * 0.5D;
				double d4 = (random.nextFloat() - 0.5D) * 0.5D;
				double d5 = (random.nextFloat() - 0.5D) * 0.5D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_218421_R, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	public static class ModelFlameskull extends EntityModel {
		private final ModelRenderer skull;

		public ModelFlameskull() {
			// The box texture offsets below are laid out on a 128 by 128 texture.
			field_78090_t = 128;
			field_78089_u = 128;

			skull = new ModelRenderer(this);
			// Pivots the skull at y = 24, so the boxes' negative y offsets lift the skull above
			// that point.
			skull.func_78793_a(0.0F, 24.0F, 0.0F);
			// Largest box, 13 by 10 by 12, forms the main cranium; the smaller boxes below add the
			// brow, jaw, teeth and eye rims.
			addBoxHelper(skull, 0, 0, -6.0F, -21.0F, -6.0F, 13, 10, 12, 0.0F, false);
			addBoxHelper(skull, 33, 22, -5.0F, -22.0F, -5.0F, 11, 1, 10, 0.0F, false);
			addBoxHelper(skull, 0, 22, -5.0F, -7.0F, -6.0F, 11, 2, 11, 0.0F, false);
			addBoxHelper(skull, 0, 35, -5.0F, -5.0F, -5.0F, 10, 1, 9, 0.0F, false);
			addBoxHelper(skull, 38, 38, -5.0F, -11.0F, -1.0F, 11, 4, 6, 0.0F, false);
			addBoxHelper(skull, 0, 35, -1.0F, -16.0F, -7.0F, 3, 5, 1, 0.0F, false);
			addBoxHelper(skull, 0, 0, 0.0F, -17.0F, -7.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(skull, 29, 35, -5.0F, -8.0F, -6.0F, 11, 1, 1, 0.0F, false);
			addBoxHelper(skull, 33, 27, -5.0F, -8.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(skull, 33, 22, 5.0F, -8.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(skull, 0, 27, 5.0F, -11.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(skull, 0, 22, 5.0F, -10.0F, -5.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(skull, 0, 6, -5.0F, -10.0F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(skull, 0, 0, -5.0F, -11.0F, -6.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(skull, 38, 2, -4.0F, -11.0F, -6.0F, 10, 1, 1, 0.0F, false);
			addBoxHelper(skull, 38, 0, -4.0F, -10.0F, -6.0F, 10, 1, 1, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the skull part is rendered, with the caller's light, overlay and colour passed
			// straight through.
			skull.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Assigns the three rotation angles in x, y, z order, in radians.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(net.minecraft.entity.Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/pi: a 90 degree head yaw becomes
			// about 1.571.
			skull.field_78796_g = f3 / (180F / (float) Math.PI);
			skull.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta) {
		// Reuses the renderer's current mirror flag, so an earlier setting carries over.
		addBoxHelper(modelRenderer, texOffX, texOffY, x, y, z, sizeX, sizeY, sizeZ, delta, modelRenderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer modelRenderer, int texOffX, int texOffY, float x, float y, float z, int sizeX, int sizeY, int sizeZ, float delta, boolean mirror) {
		// The mirror flag is stored on the renderer and stays set for any later box added without
		// an explicit flag.
		modelRenderer.field_78809_i = mirror;
		// Adds a box with an empty name at the given corner, size, inflation and texture offset.
		modelRenderer.func_217178_a("", x, y, z, sizeX, sizeY, sizeZ, delta, texOffX, texOffY);
	}

}
