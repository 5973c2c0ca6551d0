/*
 * Registers a hostile mob type with a spawn egg, biome spawns, attributes and a client renderer,
 * and defines the mob's behaviour and block model. The constructor hooks this element onto both
 * event buses. initElements builds the static entity type that the biome handler, init,
 * setupAttributes, the renderer factory and the packet constructor all read, so it has to run
 * before any of them. CustomEntity carries the behaviour and passes player collisions to a
 * separate procedure. ModelUmberHulk builds six parts whose limbs swing from the walk inputs, with
 * boxes added through the two addBoxHelper overloads.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
import net.mcreator.dndmc.procedures.UmberHulkPlayerCollidesWithThisEntityProcedure;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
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
public class UmberHulkEntity extends DndmcModElements.ModElement {
	/**
	 * Null until initElements assigns it, so any reader that runs earlier sees null.
	 */
	public static EntityType entity = null;
	public UmberHulkEntity(DndmcModElements instance) {
		super(instance, 297);
		// The model handler goes on the mod bus, where ModelRegistryEvent is posted; this element
		// goes on the Forge bus so addFeatureToBiomes receives each BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds a MONSTER-class type with a 0.6 by 1.8 size, a tracking range of 64 and an update
		// interval of 3. The client factory routes spawn packets to the packet constructor of
		// CustomEntity.
		entity = (EntityType) EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f).func_206830_a("umber_hulk")
				.setRegistryName("umber_hulk");
		// Both suppliers read the static field when they are invoked, not when they are added, so
		// they return the type built just above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -9872599, -10991084, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
				.setRegistryName("umber_hulk_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// No biome is filtered out, so every loaded biome gets this spawner with weight 2 and a
		// group size of exactly 1 (min 1, max 1).
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 2, 1, 1));

	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute setup is deferred to the work queue rather than run inside the event; it reads
		// the static type, which is already set by this point.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Restricts natural spawns to ground placement against the MOTION_BLOCKING_NO_LEAVES
		// heightmap, gated by the MonsterEntity spawn predicate.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@SuppressWarnings("unchecked")
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a mob renderer with a 0.5 shadow size and a fresh model for each
			// render manager.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelUmberHulk(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Every instance uses this one texture, whatever entity is passed in.
						return new ResourceLocation("dndmc:textures/umberhulk.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Starts from the base mob attribute map and overrides four attributes with 0.3, 92, 16
		// and 8. Each call returns the builder, which is reassigned before the map is built and
		// stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 92);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 16);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 8);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet contents are ignored; the client instance is built from the static type
			// exactly as on the server.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 25;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take priority. Melee attack (speed 1.3) outranks swimming, wandering
			// and looking around in the first selector.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.3, false));
			// Targeting goals go in the second selector: retaliating against an attacker (2)
			// outranks seeking the nearest player (6).
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// The base drops run first, then exactly one extra stack is dropped, whatever the
			// source, looting level or recent-hit flag.
			this.func_199701_a_(new ItemStack(Items.field_151070_bp, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up in the Forge registry by id on every call rather than cached;
			// the hurt and death sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:umberhulkdeath"));
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The base collision handling runs before the procedure, and the colliding player is
			// not passed on.
			super.func_70100_b_(sourceentity);
			Entity entity = this;
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			// The procedure receives a map with a single key, "entity", bound to this mob.
			java.util.Map<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			UmberHulkPlayerCollidesWithThisEntityProcedure.executeProcedure($_dependencies);
		}
	}

	public static class ModelUmberHulk extends EntityModel {
		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelUmberHulk() {
			field_78090_t = 128;
			field_78089_u = 128;
			right_leg = new ModelRenderer(this);
			// The pivot sits at y=2 and the boxes are offset from it. The upper box spans y 0 to
			// 13 and the lower box spans 13 to 22, so the two stack without a gap; the left leg
			// uses the same layout.
			right_leg.func_78793_a(-4.0F, 2.0F, 3.0F);
			addBoxHelper(right_leg, 46, 54, -3.0F, 13.0F, -3.0F, 6, 9, 6, 0.0F, false);
			addBoxHelper(right_leg, 42, 69, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false);
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 2.0F, 3.0F);
			addBoxHelper(left_leg, 66, 66, -2.0F, 0.0F, -2.0F, 4, 13, 4, 0.0F, false);
			addBoxHelper(left_leg, 0, 59, -3.0F, 13.0F, -3.0F, 6, 9, 6, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(-2.25F, 0.75F, 0.5F);
			// The body pivot is offset by -2.25 on x, so the 16-wide main box runs from -8 to 8 in
			// model space once -5.75 is added.
			addBoxHelper(body, 0, 0, -5.75F, -18.75F, -3.5F, 16, 20, 10, 0.0F, false);
			addBoxHelper(body, 0, 30, -4.75F, -19.75F, -3.5F, 14, 1, 9, 0.0F, false);
			addBoxHelper(body, 0, 40, -4.75F, -17.75F, 6.5F, 14, 18, 1, 0.0F, false);
			addBoxHelper(body, 52, 0, -3.75F, -16.75F, 7.5F, 12, 16, 1, 0.0F, false);
			right_arm = new ModelRenderer(this);
			// Each arm pivots at y=-18 and hangs two stacked boxes below it, spanning 0 to 12 and
			// 12 to 24, so rotating the part swings the whole arm about the shoulder.
			right_arm.func_78793_a(-8.0F, -18.0F, -1.0F);
			addBoxHelper(right_arm, 52, 17, -4.0F, 12.0F, -3.0F, 5, 12, 6, 0.0F, false);
			addBoxHelper(right_arm, 70, 47, -3.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -18.0F, -3.0F);
			addBoxHelper(head, 30, 40, -3.0F, 3.0F, -7.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 37, 32, 1.0F, 3.0F, -7.0F, 2, 3, 1, 0.0F, false);
			addBoxHelper(head, 37, 30, 4.0F, 2.0F, -7.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 36, -7.0F, 2.0F, -7.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 37, 37, 6.0F, 3.0F, -7.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 0, 7, -9.0F, 3.0F, -7.0F, 3, 1, 1, 0.0F, false);
			addBoxHelper(head, 42, 0, 7.0F, 9.0F, -7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 36, 40, -9.0F, 9.0F, -7.0F, 2, 1, 1, 0.0F, false);
			addBoxHelper(head, 36, 42, 6.0F, 9.0F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 41, 41, -7.0F, 9.0F, -7.0F, 1, 3, 1, 0.0F, false);
			addBoxHelper(head, 4, 30, 8.0F, 4.0F, -7.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 0, 30, -9.0F, 4.0F, -7.0F, 1, 5, 1, 0.0F, false);
			addBoxHelper(head, 42, 5, -3.0F, 6.0F, -7.0F, 1, 2, 1, 0.0F, false);
			addBoxHelper(head, 42, 2, 2.0F, 6.0F, -7.0F, 1, 2, 1, 0.0F, false);
			// An 8 by 8 by 8 block spanning y -5 to 3. The small boxes above, all at z=-7, sit on
			// its front face, and the two 1 by 6 boxes below reach up to y=-11.
			addBoxHelper(head, 38, 38, -4.0F, -5.0F, -7.0F, 8, 8, 8, 0.0F, false);
			addBoxHelper(head, 4, 0, -3.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false);
			addBoxHelper(head, 0, 0, 2.0F, -11.0F, -6.0F, 1, 6, 1, 0.0F, false);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(8.0F, -18.0F, -1.0F);
			addBoxHelper(left_arm, 70, 31, 0.0F, 0.0F, -2.0F, 3, 12, 4, 0.0F, false);
			addBoxHelper(left_arm, 24, 54, -1.0F, 12.0F, -3.0F, 5, 12, 6, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// The six parts are drawn one after another with the same matrix, buffer, light,
			// overlay and colour, so none of them is tinted or transformed separately.
			right_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_leg.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			right_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			left_arm.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns the degree inputs into radians, e.g. f3 = 90 gives about
			// 1.5708; f3 drives the head's yaw field and f4 its pitch field.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The legs take the same function of f with opposite signs, so they swing as mirror
			// images. The right arm's input is shifted by π from the left arm's and uses the
			// slower 0.6662 rate. Every limb is scaled by f1, so f1 = 0 leaves all four at zero.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f + (float) Math.PI) * 1f * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1f * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662f) * 1f * f1;
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves the flag as
		// it was.
		addBoxHelper(renderer, texOffX, texOffY, x, y, z, width, height, depth, delta, renderer.field_78809_i);
	}

	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texOffX, int texOffY, float x, float y, float z, int width, int height,
			int depth, float delta, boolean mirror) {
		// The flag is assigned before the box is added, and it stays set on the renderer for later
		// boxes. The box gets an empty name, and the texture offsets are passed after delta.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, width, height, depth, delta, texOffX, texOffY);
	}
}
