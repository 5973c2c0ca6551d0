/*
 * Defines a hostile mob type, registers it with its spawn egg, adds it to the natural spawns of a
 * fixed set of biomes, and supplies its attributes, AI, drops, sounds, client model and renderer.
 * The constructor hooks the element onto both event buses, and initElements builds the static
 * entity type that every later step reads. Spawns, attributes, spawn placement and the renderer
 * all take that type, so initElements must run before them. CustomEntity holds per-mob behaviour,
 * ModelLizardfolk draws it, and the static addBoxHelper methods build the model's boxes.
 */
package net.mcreator.dndmc.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.dndmc.DndmcModElements;
import net.mcreator.dndmc.item.StoneSpearItem;
import net.mcreator.dndmc.itemgroup.DNDMCSpawnsItemGroup;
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
public class LizardfolkEntity extends DndmcModElements.ModElement {
	/**
	 * Stays null until initElements runs; the spawn egg, spawn entries, attributes, renderer and
	 * the packet constructor all read it afterwards.
	 */
	public static EntityType entity = null;
	public LizardfolkEntity(DndmcModElements instance) {
		super(instance, 87);
		// The model handler goes on the mod bus, while this instance goes on the Forge bus so
		// addFeatureToBiomes receives BiomeLoadingEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The builder takes CustomEntity::new both as the server factory and as the custom client
		// factory, so clients build the mob through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.7f, 1.9f)
				.func_206830_a("lizardfolk").setRegistryName("lizardfolk"));
		// Suppliers are registered rather than values, so each lambda reads the static field when
		// it is invoked, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items
				.add(() -> new SpawnEggItem(entity, -15900149, -15781631, new Item.Properties().func_200916_a(DNDMCSpawnsItemGroup.tab))
						.setRegistryName("lizardfolk_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Each of the nine checks can only raise the flag, so the order does not matter and a
		// match on any one name is enough; names without a namespace resolve to the minecraft one.
		boolean biomeCriteria = false;
		if (new ResourceLocation("swamp").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("beach").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("stone_shore").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("swamp_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("modified_jungle_edge").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Appends a monster spawner with weight 6 and groups of 3 to 8 to the matching biome; any
		// biome not on the list returns early and gets no entry.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 6, 3, 8));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the global attribute map is written later on the work queue rather than
		// inside the parallel setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ties spawning to the ground placement type and the motion-blocking-no-leaves heightmap,
		// with the monster class's own predicate deciding each spawn.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * A separate object because it listens on the mod bus, while the outer element listens on the
	 * Forge bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The last argument, 0.5, is the renderer's shadow size; every lizardfolk gets the
				// same model and texture.
				return new MobRenderer(renderManager, new ModelLizardfolk(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity, so all instances look the
						// same.
						return new ResourceLocation("dndmc:textures/lizardfolk.png");
					}
				};
			});
		}
	}

	private void setupAttributes() {
		// Each chained call returns the builder, which is reassigned at every step; the four
		// values 0.3, 22, 9 and 7 are added on top of the mob defaults.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 22);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 9);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 7);
		// Keyed by the static type, so this needs initElements to have run first.
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used on the client when the spawn packet arrives; it ignores the packet and builds
			// from the static type, which must already be set.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Setting and equipping happen in the constructor, so every instance, including ones
			// built on the client, starts with the same items in both hands.
			field_70728_aV = 7;
			func_94061_f(false);
			func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(StoneSpearItem.block, 1));
			func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_185159_cQ, 1));
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends the Forge spawn message so the custom client factory given in initElements is
			// used on the receiving side.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
        protected void func_184651_r() {
            // The super call runs first, so the goals below are added after any the parent
            // registers.
            super.func_184651_r();
            // Priorities 1, 3, 4 and 5 go into one selector for movement and combat, while 2 and 6
            // go into the other as target goals; lower numbers are preferred within each selector.
            this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
            // The empty class array means no entity class is excluded from the retaliation goal.
            this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this, new Class[0]));
            this.field_70714_bg.func_75776_a(3, new RandomWalkingGoal(this, 0.8));
            this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
            // Targets players, with both boolean options turned off.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal((MobEntity)this,
                    PlayerEntity.class, false, false));
        }
		
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            super.func_213333_a(source, looting, recentlyHitIn);
            // Runs after the default drops and ignores looting and recentlyHitIn, so every death
            // adds exactly one of this item.
            this.func_199701_a_(new ItemStack(Items.field_203183_eM, 1));
        }

		@Override
		public SoundEvent func_184639_G() {
			// The sound is looked up by name on every call, not cached, so it follows whatever the
			// sound registry holds at that moment.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkliving"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The damage source is ignored; every hurt plays the same sound.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dndmc:lizardfolkdeath"));
		}
	}

	public static class ModelLizardfolk extends EntityModel {

		private final ModelRenderer right_leg;
		private final ModelRenderer left_leg;
		private final ModelRenderer body;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;
		private final ModelRenderer left_arm;

		public ModelLizardfolk() {
			// Both texture dimensions are 128, which bounds the U and V offsets passed to
			// addBoxHelper below.
			field_78090_t = 128;
			field_78089_u = 128;

			right_leg = new ModelRenderer(this);
			// Each part first gets its pivot point; the boxes that follow are placed relative to
			// that pivot, and rotations set in func_225597_a_ turn the part around it.
			right_leg.func_78793_a(-2.0F, 12.0F, 1.0F);

			addBoxHelper(right_leg, 16, 49, -2.0F, 10.0F, -7.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(right_leg, 50, 61, -2.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_leg, 60, 22, 0.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(right_leg, 18, 59, -2.0F, 0.0F, -3.0F, 4, 10, 5, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 12.0F, 1.0F);

			addBoxHelper(left_leg, 54, 41, 1.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_leg, 48, 9, -1.0F, 10.0F, -10.0F, 1, 1, 3, 0.0F, false);
			addBoxHelper(left_leg, 0, 46, -2.0F, 10.0F, -7.0F, 4, 2, 8, 0.0F, false);
			addBoxHelper(left_leg, 59, 0, -2.0F, 9.0F, -6.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(left_leg, 48, 37, -6.0F, 9.0F, -6.0F, 4, 1, 3, 0.0F, false);
			addBoxHelper(left_leg, 0, 56, -2.0F, 0.0F, -3.0F, 4, 10, 5, 0.0F, false);

			body = new ModelRenderer(this);
			// The body is never rotated in func_225597_a_, so its boxes stay fixed relative to
			// this pivot.
			body.func_78793_a(-2.25F, 10.75F, 0.5F);

			addBoxHelper(body, 38, 0, -1.75F, -2.75F, -2.5F, 8, 4, 5, 0.0F, false);
			addBoxHelper(body, 0, 33, 0.25F, 8.25F, 15.5F, 4, 3, 10, 0.0F, false);
			addBoxHelper(body, 62, 47, 0.25F, 8.25F, 10.5F, 4, 2, 5, 0.0F, false);
			addBoxHelper(body, 34, 26, 0.25F, 4.25F, 4.5F, 4, 2, 4, 0.0F, false);
			addBoxHelper(body, 47, 50, 0.25F, 4.25F, 8.5F, 4, 4, 7, 0.0F, false);
			addBoxHelper(body, 66, 32, 0.25F, 6.25F, 15.5F, 4, 2, 5, 0.0F, false);
			addBoxHelper(body, 20, 0, 0.25F, 1.25F, 2.5F, 4, 3, 10, 0.0F, false);
			addBoxHelper(body, 0, 71, 0.25F, -1.75F, 4.5F, 4, 3, 4, 0.0F, false);
			addBoxHelper(body, 66, 39, 0.25F, -2.75F, 2.5F, 4, 4, 2, 0.0F, false);
			addBoxHelper(body, 0, 17, -2.75F, -12.75F, -2.5F, 10, 10, 5, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.0F, -2.0F, 0.0F);

			addBoxHelper(right_arm, 60, 5, -3.0F, 0.0F, -2.0F, 3, 13, 4, 0.0F, false);
			addBoxHelper(right_arm, 23, 43, -2.0F, 11.0F, 0.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 29, 13, -2.0F, 11.0F, -5.0F, 1, 1, 5, 0.0F, false);
			addBoxHelper(right_arm, 0, 0, -3.0F, 10.0F, -19.0F, 3, 3, 14, 0.0F, false);
			addBoxHelper(right_arm, 63, 55, -3.0F, 9.0F, -25.0F, 3, 5, 6, 0.0F, false);
			addBoxHelper(right_arm, 30, 43, -3.0F, 10.0F, -26.0F, 3, 3, 1, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.5F);

			// Head boxes turn together, since the head's two rotation fields are set from the look
			// angles.
			addBoxHelper(head, 34, 13, -3.0F, -6.0F, -4.5F, 6, 6, 7, 0.0F, false);
			addBoxHelper(head, 44, 26, -3.0F, -5.0F, -10.5F, 6, 5, 6, 0.0F, false);
			addBoxHelper(head, 0, 0, -1.0F, -7.0F, -9.5F, 2, 2, 5, 0.0F, false);
			addBoxHelper(head, 63, 66, -1.0F, -8.0F, -4.5F, 2, 2, 7, 0.0F, false);
			addBoxHelper(head, 0, 46, -1.0F, -8.0F, 2.5F, 2, 7, 1, 0.0F, false);
			addBoxHelper(head, 16, 46, -1.0F, -7.0F, 3.5F, 2, 5, 1, 0.0F, false);
			addBoxHelper(head, 70, 0, -1.0F, -9.0F, -3.5F, 2, 1, 6, 0.0F, false);
			addBoxHelper(head, 62, 22, -2.0F, 0.0F, -9.5F, 4, 1, 7, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.0F, -2.0F, 1.0F);

			addBoxHelper(left_arm, 20, 22, 3.0F, 6.0F, -7.0F, 2, 11, 10, 0.0F, false);
			addBoxHelper(left_arm, 38, 38, 4.0F, 5.0F, -5.0F, 2, 13, 6, 0.0F, false);
			addBoxHelper(left_arm, 0, 32, 4.0F, 7.0F, -6.0F, 2, 9, 1, 0.0F, false);
			addBoxHelper(left_arm, 20, 0, 4.0F, 7.0F, 1.0F, 2, 9, 1, 0.0F, false);
			addBoxHelper(left_arm, 50, 61, 3.0F, 4.0F, -6.0F, 2, 2, 8, 0.0F, false);
			addBoxHelper(left_arm, 54, 37, 3.0F, 17.0F, -6.0F, 2, 2, 8, 0.0F, false);
			addBoxHelper(left_arm, 36, 57, 0.0F, 0.0F, -3.0F, 3, 13, 4, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder vertexBuilder, int i, int i1, float v, float v1, float v2, float v3) {
			// All six parts receive the same stack, buffer, light, overlay and colour arguments,
			// so a tint applies uniformly to the whole model.
			right_leg.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
			left_leg.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
			body.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
			right_arm.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
			head.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
			left_arm.func_228309_a_(matrixStack, vertexBuilder, i, i1, v, v1, v2, v3);
		}

		/**
		 * Writes the three rotation fields of one part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians, so a head turn of 90 becomes about
			// 1.571.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Every limb angle is multiplied by f1, so with f1 equal to 0 all four limbs sit at 0;
			// the legs share the same input with opposite signs, so they swing against each other.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// The arms use a slower factor, 0.6662, than the legs, and the right arm's input is
			// shifted by π relative to the left arm's.
			this.right_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta) {
		// Passes the renderer's current mirror flag back in, so this overload leaves the mirror
		// setting unchanged.
		addBoxHelper(renderer, texU, texV, x, y, z, dx, dy, dz, delta, renderer.field_78809_i);
	}
	@OnlyIn(Dist.CLIENT)
	public static void addBoxHelper(ModelRenderer renderer, int texU, int texV, float x, float y, float z, int dx, int dy, int dz, float delta, boolean mirror) {
		// The flag is stored on the renderer itself, so it stays in effect for boxes added later
		// through the short overload; every call in this file passes false.
		renderer.field_78809_i = mirror;
		renderer.func_217178_a("", x, y, z, dx, dy, dz, delta, texU, texV);
	}
}
