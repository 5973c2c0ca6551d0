/*
 * Defines a hostile mod mob and wires it into Forge. The constructor subscribes to the mod and
 * game event buses. initElements builds the entity type and a spawn egg, init schedules attribute
 * setup and ground spawn placement, and biome loading adds spawn entries for three mod biomes. The
 * static entity field is shared by every stage and by the client renderer, so initElements must
 * run before any supplier, setup, biome or rendering callback reads it. CustomEntity supplies
 * goals, sounds, drops and a spawn hook, while ModelPhantomFungus builds and animates the box
 * model that the registered renderer draws.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import javax.annotation.Nullable;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.PhantomFungusOnInitialEntitySpawnProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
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
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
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
public class PhantomFungusEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it; the element suppliers, spawn rules, attribute map, biome
	 * spawner and renderer all read this one shared value.
	 */
	public static EntityType entity = null;
	public PhantomFungusEntity(DndmcModElements instance) {
		super(instance, 459);
		// Model registration goes on the mod bus, while biome loading events arrive on the game
		// bus through register(this), so the two handlers need separate registrations.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Both constructors are given: CustomEntity::new of (type, world) for normal creation, and
		// the packet constructor as the client factory, which is reached because the spawn packet
		// comes from NetworkHooks. Tracking range 64 and update interval 3 set how far and how
		// often clients are synced.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f).func_206830_a("phantom_fungus").setRegistryName("phantom_fungus");
		// Registered as suppliers so the type and egg are read only when the element lists are
		// consumed, after entity has been assigned above.
		elements.entities.add(() -> entity);
		elements.items.add(
				() -> new SpawnEggItem(entity, -12889843, -8168324, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("phantom_fungus_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Any of the three biome names sets the flag; e.g. loading dndmc:densemushroomforest
		// matches the second check and the spawn is added, while any other biome returns
		// untouched.
		boolean biomeCriteria = false;
		if (new ResourceLocation("dndmc:mystical_wastelands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:densemushroomforest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("dndmc:glowing_mushroom_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Spawner arguments are weight 2 and a group size of exactly one (min 1, max 1), in the
		// monster category.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued to run later rather than inside this setup call, while spawn
		// placement is registered right away.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground positions on the heightmap that ignores leaves,
		// filtered by the monster spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The anonymous renderer pairs a new model with a shadow size of 0.5 and returns one
			// fixed texture whatever entity is passed.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelPhantomFungus(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dndmc:textures/phantomfungus.png");
					}
				};
			});
		}
	}

	/**
	 * Starts from the base mob attribute map, overrides four attributes with 0.3, 26, 10 and 4,
	 * then stores the built map under the shared entity type; each call returns the builder, so
	 * the chain is reassigned.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 26.0);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10.0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4.0);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor: the packet is ignored and the shared type is used, so entity
		 * must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 7;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Priorities run 1 to 6 across two selectors, lower numbers winning within one, so
			// melee attack at 1 preempts wandering at 3 and looking around at 4; on the target
			// side, retaliation at 2 outranks the nearest player at 6.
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
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Items.field_204840_eX, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Sounds are looked up by name in the Forge registry on each call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The parent's spawn result is returned unchanged; the extra work only hands this
			// entity to the spawn procedure in a map under the key "entity".
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			this.func_226277_ct_();
			this.func_226278_cu_();
			this.func_226281_cx_();
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			PhantomFungusOnInitialEntitySpawnProcedure.executeProcedure($_dependencies);
			return retval;
		}
	}

	public static class ModelPhantomFungus extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left1;
		private final ModelRenderer left2;
		private final ModelRenderer right1;
		private final ModelRenderer right2;

		public ModelPhantomFungus() {
			// Texture size is 128 by 128, large enough for the UV offsets used below, the largest
			// starting at 60.
			field_78090_t = 128;
			field_78089_u = 128;
			// Body pivot sits at (9, 7, -4) and every body box is placed relative to it; most are
			// long 3x3x25 rods sharing UV 0,36 around one 18x11x25 block.
			body = new ModelRenderer(this);
			body.func_78793_a(9.0F, 7.0F, -4.0F);
			addBoxHelper(body, 0, 36, 1.0F, -7.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 0.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 1.0F, 1.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -21.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 3.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 4.0F, -7.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 6.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -27.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 0.0F, -10.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -24.0F, -11.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -7.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -15.0F, -16.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -14.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 0, -18.0F, -10.0F, -6.0F, 18, 11, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -6.0F, -16.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -4.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, 3.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, false);
			// Passing true leaves the renderer's mirror flag set, so these three boxes use
			// mirrored UVs; the call after them passes false and restores it.
			addBoxHelper(body, 0, 36, -21.0F, -2.0F, -6.0F, 3, 3, 25, 0.0F, true);
			addBoxHelper(body, 0, 36, -24.0F, -3.0F, -6.0F, 3, 3, 25, 0.0F, true);
			addBoxHelper(body, 0, 36, -24.0F, 0.0F, -6.0F, 3, 3, 25, 0.0F, true);
			addBoxHelper(body, 0, 36, 4.0F, 1.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 0, 36, -24.0F, -8.0F, -6.0F, 3, 3, 25, 0.0F, false);
			addBoxHelper(body, 46, 36, -9.0F, -11.0F, -33.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 6, 21, -9.0F, -10.0F, -34.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 15, 0, -18.0F, -6.0F, -33.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 30, 38, -9.0F, -11.0F, -29.0F, 1, 1, 26, 0.0F, false);
			addBoxHelper(body, 60, 10, -1.0F, -6.0F, -29.0F, 1, 1, 26, 0.0F, false);
			addBoxHelper(body, 0, 21, -1.0F, -5.0F, -34.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 18, 19, -18.0F, -5.0F, -34.0F, 1, 1, 2, 0.0F, false);
			addBoxHelper(body, 15, 36, -1.0F, -6.0F, -33.0F, 1, 1, 4, 0.0F, false);
			addBoxHelper(body, 0, 2, -1.0F, -4.0F, -34.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(body, 58, 58, -18.0F, -6.0F, -29.0F, 1, 1, 26, 0.0F, false);
			addBoxHelper(body, 0, 0, -18.0F, -4.0F, -34.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(body, 15, 0, -9.0F, -9.0F, -34.0F, 1, 1, 1, 0.0F, false);
			addBoxHelper(body, 0, 36, -17.0F, -13.0F, -6.0F, 3, 3, 25, 0.0F, false);
			left1 = new ModelRenderer(this);
			// Each leg pivots at height 8 with its box hanging 16 units down from the pivot, so
			// the rotation set in func_225597_a_ swings it from the top. Front legs sit at z -5.5
			// and back legs at 11.5, placed at x +6.5 and -6.5.
			left1.func_78793_a(6.5F, 8.0F, -5.5F);
			addBoxHelper(left1, 31, 36, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false);
			left2 = new ModelRenderer(this);
			left2.func_78793_a(6.5F, 8.0F, 11.5F);
			addBoxHelper(left2, 0, 0, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false);
			right1 = new ModelRenderer(this);
			right1.func_78793_a(-6.5F, 8.0F, -5.5F);
			addBoxHelper(right1, 58, 37, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false);
			right2 = new ModelRenderer(this);
			right2.func_78793_a(-6.5F, 8.0F, 11.5F);
			addBoxHelper(right2, 0, 36, -2.5F, 0.0F, -2.5F, 5, 16, 5, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Draws the five parts in order with the same matrix, light, overlay and colour; a new
			// part must be added here to be drawn.
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		/**
		 * Writes the three angle fields of a part directly; they act around the pivot set on that
		 * part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Right legs take the MathHelper value of f times f1 and left legs its negation, so
			// the two sides swing out of phase; e.g. with a value of 0.5 and f1 of 1, both right
			// legs get 0.5 and both left legs -0.5. When f1 is 0, all four legs return to 0.
			this.right1.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.right2.field_78795_f = MathHelper.func_76134_b(f * 1f) * 1f * f1;
			this.left2.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
			this.left1.field_78795_f = MathHelper.func_76134_b(f * 1f) * -1f * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Reuses whatever mirror flag the renderer currently holds, which may be left over from an
		// earlier mirrored call.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta,
			boolean mirror) {
		// The flag is written onto the renderer and stays set after the box is added, so it also
		// affects later boxes built through the nine-argument overload.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
