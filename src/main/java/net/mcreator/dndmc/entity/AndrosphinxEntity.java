/*
 * Registers a flying desert monster and supplies its behaviour, its renderer model and its spawn
 * rules. initElements builds the EntityType into the static entity field. Every later step reads
 * that field: the biome listener, the common-setup hook, the attribute setup, the client renderer
 * and the packet constructor of CustomEntity. CustomEntity holds the creature's logic: AI goals,
 * damage filtering, drops, sounds and a flag it keeps forcing to true. ModelAndrosphinx builds
 * boxes on pivoted ModelRenderer parts through the shared addBoxHelper overloads, then turns head,
 * legs and wings from limb-swing values.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.Random;
import java.util.function.Supplier;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.AndrosphinxRoarItem;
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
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

/**
 * Mod element that owns the entity type; the constructor hooks both event buses, and initElements
 * must run before init because init reads entity.
 */
@DndmcModElements.ModElement.Tag
public class AndrosphinxEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs, so no reader of it may run before initElements.
	 */
	public static EntityType entity = null;
	public AndrosphinxEntity(DndmcModElements instance) {
		super(instance, 300);
		// The handler goes on the mod event bus for the client model event. This instance goes on
		// the global Forge bus so that addFeatureToBiomes receives BiomeLoadingEvent; dropping
		// either line silently disables that hook.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// CustomEntity::new serves as both the normal factory and the custom client factory, so a
		// client-side spawn goes through the packet constructor; the float pair 0.9 and 2.1 is
		// passed as given.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 2.1f)).func_206830_a("androsphinx").setRegistryName("androsphinx");
		// Both are added as suppliers, so their bodies run only when invoked; the egg supplier
		// needs entity set by then, which the assignment above ensures.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -4282508, -4595230, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("androsphinx_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// A biome qualifies if its name equals any one of the three ResourceLocations, which carry
		// no namespace and so use the default one; the checks only ever set the flag to true, so
		// their order does not matter.
		boolean biomeCriteria = false;
		if (new ResourceLocation("desert").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_lakes").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("desert_hills").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Only matching biomes get this one MONSTER-category spawner entry, with all three numbers
		// set to 1; every other biome returns above untouched.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued through DeferredWorkQueue instead of running inside the
		// setup event, while the placement rule below is registered at once; both need entity
		// already built.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns use the ON_GROUND placement, the MOTION_BLOCKING_NO_LEAVES heightmap, and
		// MonsterEntity::func_223324_d as the predicate checked for each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client only: binds entity to an anonymous MobRenderer that draws a new
			// ModelAndrosphinx with the float 0.5 and returns the same texture path for any entity
			// it is given.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelAndrosphinx(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/androsphinx.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from MobEntity.func_233666_p_() and overrides five attributes in turn, each call
	 * returning the builder that the next line keeps chaining. The built map is then stored for
	 * entity; a new attribute needs one more func_233815_a_ line before func_233813_a_.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 199);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 17);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Implements IRangedAttackMob so that the RangedAttackGoal registered below can call
	 * func_82196_d.
	 */
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Path chosen by setCustomClientFactory: the packet's contents are ignored and the type
		 * comes from the static entity field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// After super, field_70728_aV is set to 0 and false is passed to func_94061_f. The
			// movement controller and path navigator are then replaced with flying versions built
			// on this entity and its world field_70170_p.
			field_70728_aV = 0;
			func_94061_f(false);
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawn packet, which is what lets the client build this entity
			// through the packet constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so inherited goals are registered before these; field_70715_bh
			// receives only the HurtByTargetGoal, and every other goal goes to field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
			// The target picker is overridden to choose any point in a cube spanning 16 either
			// side of the current coordinates, read from func_226277_ct_, func_226278_cu_ and
			// func_226281_cx_. The vertical axis is included, which the flying navigator allows.
			// For example, nextFloat 0.75 gives (0.75*2-1)*16 = +8; the range per axis is [-16,
			// 16).
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Added last but at priority 1, so it shares the top priority with MeleeAttackGoal;
			// 1.25, 20 and 10 go to RangedAttackGoal as given.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// Continuing depends only on the same check as starting, func_75250_a, so the
					// goal stops as soon as that start condition fails rather than using the
					// parent's own continue logic.
					return this.func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			// Returns the same CreatureAttribute constant for every instance.
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// super runs first, then one extra stack of Items.field_151045_i is dropped through
			// func_199701_a_ regardless of source, looting or recentlyHitIn.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_151045_i, 1));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sound overrides look up the same registry name, so a change to the sound must
			// be made in both places.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:androsphinxhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:androsphinxhurt"));
		}

		@Override
		public boolean func_225503_b_(float fallDistance, float damageMultiplier) {
			// Returns false without calling super, so the inherited handling never runs.
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The source's func_76364_f() is checked first. When it is an ArrowEntity or a
			// PlayerEntity, the method returns false and super is skipped, so no damage is
			// applied. Any other value, including null (instanceof is false for null), falls
			// through to super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			if (source.func_76364_f() instanceof PlayerEntity)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Called through IRangedAttackMob by the ranged goal; all projectile work is delegated
			// to AndrosphinxRoarItem.shoot, and flval is ignored.
			AndrosphinxRoarItem.shoot(this, target);
		}

		/**
		 * Empty body without super, so the inherited behaviour for this call is dropped entirely.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean val) {
			// Whatever val a caller passes, super receives true, so this flag cannot be cleared
			// through this method.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Runs after super on every call, so the flag is set again whatever the parent's
			// update did to it.
			this.func_189654_d(true);
		}
	}

	/**
	 * Boxes are laid out once in the constructor, each relative to its part's pivot set by
	 * func_78793_a. func_225597_a_ only changes rotation fields, and func_225598_a_ draws the
	 * top-level parts with the caller's matrix, light, overlay and colour.
	 */
	public static class ModelAndrosphinx extends EntityModel<Entity> {
		private final ModelRenderer left_front;
		private final ModelRenderer right_front;
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone6;
		private final ModelRenderer right_wing;
		private final ModelRenderer bone12;
		private final ModelRenderer left_wing;
		private final ModelRenderer bone2;
		public ModelAndrosphinx() {
			// Both set to 256; every texture offset passed below stays under it, the largest being
			// 179 and 172.
			field_78090_t = 256;
			field_78089_u = 256;
			left_front = new ModelRenderer(this);
			left_front.func_78793_a(-5.5F, 10.0F, -1.0F);
			// After the part come texture u and v, then the box origin x, y and z, the integer
			// sizes dx, dy and dz, then delta and mirror; every call here passes delta 0 and
			// mirror false.
			addBoxHelper(left_front, 93, 42, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(left_front, 20, 27, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_front, 10, 27, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(left_front, 93, 59, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(left_front, 0, 27, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			right_front = new ModelRenderer(this);
			right_front.func_78793_a(5.5F, 10.0F, -1.0F);
			addBoxHelper(right_front, 65, 92, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(right_front, 20, 24, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_front, 10, 24, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(right_front, 63, 44, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(right_front, 0, 24, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.5F, 0.8056F, -5.5972F);
			// The head pivot has fractional coordinates that each head box offset cancels: pivot y
			// 0.8056 plus box y 0.1944 gives 1.0.
			addBoxHelper(head, 0, 0, -1.5F, 0.1944F, -11.4028F, 3, 2, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, -4.5F, -5.8056F, -12.4028F, 9, 12, 12, 0.0F, false);
			addBoxHelper(head, 47, 47, -7.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false);
			addBoxHelper(head, 0, 44, 4.5F, -7.8056F, -10.4028F, 3, 16, 10, 0.0F, false);
			addBoxHelper(head, 47, 73, -4.5F, -8.8056F, -10.4028F, 9, 3, 10, 0.0F, false);
			addBoxHelper(head, 0, 70, -4.5F, 6.1944F, -10.4028F, 9, 3, 10, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 24.0F, 0.0F);
			addBoxHelper(bone, 47, 0, -8.0F, -26.0F, -6.0F, 16, 12, 30, 0.0F, false);
			addBoxHelper(bone, 0, 88, -7.0F, -25.0F, 24.0F, 14, 10, 3, 0.0F, false);
			addBoxHelper(bone, 0, 24, -1.0F, -23.0F, 27.0F, 2, 2, 16, 0.0F, false);
			addBoxHelper(bone, 20, 24, -2.0F, -24.0F, 43.0F, 4, 4, 6, 0.0F, false);
			addBoxHelper(bone, 0, 24, -1.0F, -23.0F, 44.0F, 2, 2, 6, 0.0F, false);
			addBoxHelper(bone, 151, 163, -2.0F, -28.0F, -6.0F, 5, 2, 30, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-5.5F, 10.0F, 21.0F);
			addBoxHelper(bone4, 45, 92, -2.5F, 0.0F, -2.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(bone4, 0, 9, -2.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone4, 4, 7, -0.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone4, 47, 17, -2.5F, 12.0F, -5.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(bone4, 6, 1, 1.5F, 12.0F, -7.0F, 1, 1, 2, 0.0F, false);
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(5.5F, 10.0F, 22.0F);
			addBoxHelper(bone5, 47, 0, -2.5F, 0.0F, -3.0F, 5, 12, 5, 0.0F, false);
			addBoxHelper(bone5, 0, 6, -2.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone5, 4, 4, -0.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(bone5, 16, 44, -2.5F, 12.0F, -6.0F, 5, 2, 8, 0.0F, false);
			addBoxHelper(bone5, 0, 3, 1.5F, 12.0F, -8.0F, 1, 1, 2, 0.0F, false);
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(0.0F, 8.0F, 0.0F);
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(8.0F, 2.0F, 12.0F);
			addBoxHelper(right_wing, 45, 88, 0.0F, -4.0F, -15.0F, 15, 2, 2, 0.0F, false);
			addBoxHelper(right_wing, 138, 43, 0.0F, -3.0F, -13.0F, 6, 1, 38, 0.0F, false);
			addBoxHelper(right_wing, 0, 131, 6.0F, -3.0F, -13.0F, 3, 1, 40, 0.0F, false);
			addBoxHelper(right_wing, 95, 126, 9.0F, -3.0F, -13.0F, 2, 1, 41, 0.0F, false);
			addBoxHelper(right_wing, 48, 87, 11.0F, -3.0F, -13.0F, 2, 1, 42, 0.0F, false);
			addBoxHelper(right_wing, 0, 44, 13.0F, -3.0F, -13.0F, 2, 1, 43, 0.0F, false);
			addBoxHelper(right_wing, 94, 84, 15.0F, -3.0F, -10.0F, 2, 1, 41, 0.0F, false);
			addBoxHelper(right_wing, 140, 126, 17.0F, -3.0F, -4.0F, 2, 1, 36, 0.0F, false);
			addBoxHelper(right_wing, 0, 172, 19.0F, -3.0F, 1.0F, 2, 1, 27, 0.0F, false);
			addBoxHelper(right_wing, 57, 171, 19.0F, -4.0F, 4.0F, 3, 2, 29, 0.0F, false);
			bone12 = new ModelRenderer(this);
			bone12.func_78793_a(30.0F, -2.5F, -4.0F);
			// bone12 is handed to right_wing's func_78792_a instead of being listed in
			// func_225598_a_; its 0.3491 rad turn, about 20 degrees, is passed as the y argument
			// of setRotationAngle.
			right_wing.func_78792_a(bone12);
			setRotationAngle(bone12, 0.0F, 0.3491F, 0.0F);
			addBoxHelper(bone12, 179, 82, -13.2762F, -1.5F, -15.1046F, 3, 2, 20, 0.0F, false);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(-8.0F, 2.0F, 12.0F);
			// The left wing mirrors the right one in x: the right box at 6 with width 3 spans 6 to
			// 9, and the left box at -9 spans -9 to -6.
			addBoxHelper(left_wing, 0, 83, -15.0F, -4.0F, -15.0F, 15, 2, 2, 0.0F, false);
			addBoxHelper(left_wing, 138, 4, -6.0F, -3.0F, -13.0F, 6, 1, 38, 0.0F, false);
			addBoxHelper(left_wing, 46, 130, -9.0F, -3.0F, -13.0F, 3, 1, 40, 0.0F, false);
			addBoxHelper(left_wing, 93, 42, -11.0F, -3.0F, -13.0F, 2, 1, 41, 0.0F, false);
			addBoxHelper(left_wing, 47, 44, -13.0F, -3.0F, -13.0F, 2, 1, 42, 0.0F, false);
			addBoxHelper(left_wing, 0, 0, -15.0F, -3.0F, -13.0F, 2, 1, 43, 0.0F, false);
			addBoxHelper(left_wing, 0, 89, -17.0F, -3.0F, -10.0F, 2, 1, 41, 0.0F, false);
			addBoxHelper(left_wing, 139, 84, -19.0F, -3.0F, -4.0F, 2, 1, 36, 0.0F, false);
			addBoxHelper(left_wing, 109, 0, -21.0F, -3.0F, 1.0F, 2, 1, 27, 0.0F, false);
			addBoxHelper(left_wing, 103, 168, -22.0F, -4.0F, 4.0F, 3, 2, 29, 0.0F, false);
			bone2 = new ModelRenderer(this);
			// bone2 mirrors bone12: pivot x -30 instead of 30, and angle -0.3491 instead of
			// 0.3491. Its box spans x 10.2762 to 13.2762, the negation of bone12's -13.2762 to
			// -10.2762.
			bone2.func_78793_a(-30.0F, -2.5F, -4.0F);
			left_wing.func_78792_a(bone2);
			setRotationAngle(bone2, 0.0F, -0.3491F, 0.0F);
			addBoxHelper(bone2, 31, 172, 10.2762F, -1.5F, -15.1046F, 3, 2, 20, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws only the nine top-level parts, since the two wing tips hang off their wings;
			// each call passes the same matrix stack, buffer, light, overlay and colour unchanged.
			left_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_front.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			bone6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_wing.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three rotation fields directly; the constructor calls it for the two wing
		 * tips.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Angles arrive in degrees and are divided by 180/π to get radians: netHeadYaw 90
			// gives about 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// left_front pairs with bone5 (factor -1) and right_front with bone4 (factor +1), so
			// the diagonal legs swing together. At limbSwing 0 and amount 1, left_front is -1 rad
			// and right_front +1 rad.
			this.left_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Adding π inside the cosine negates it, so the wings move opposite each other: at
			// limbSwing 0 and amount 0.5, right_wing gets -0.5 and left_wing +0.5. Their 0.6662
			// rate differs from the legs' 1.0, so wings and legs drift out of phase.
			this.right_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			this.left_wing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			this.bone5.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.bone4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.right_front.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Overload that keeps the part's current mirror flag by passing field_78809_i back into the
	 * full version.
	 */
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta) {
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz,
			float delta, boolean mirror) {
		// The mirror flag is written onto the renderer before the box is added and stays set
		// afterwards, so later boxes added through the short overload inherit it; the box itself
		// gets an empty name.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
